/*
 * Binds the fragment_notifications layout, giving typed access to its coordinator root, one nested
 * header binding and fifteen other child views. Each inflate overload builds the tree without
 * attaching it, optionally adds it to the parent, and delegates to bind. bind resolves the sixteen
 * ids one after another. It stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name. The private constructor runs only after all ids have been
 * found, so a binding never exists with a null field.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final FrameLayout adviewContainer;

  /**
   * Stored as LayoutAppHeaderBinding, not View: bind wraps the view found under R.id.appHeader
   * before constructing this object.
   */
  @NonNull
  public final LayoutAppHeaderBinding appHeader;

  @NonNull
  public final LinearLayout customerServiceItem;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final LinearLayout faqItem;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final LinearLayout myDownloadsItem;

  @NonNull
  public final LinearLayout myFavoritesItem;

  @NonNull
  public final LinearLayout notificationItem;

  /**
   * Typed as the imported CircleImageView; bind's generic lookup inserts the cast, so a plain
   * ImageView under this id would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final TextView todayMoodText;

  @NonNull
  public final TextView userDays;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionInfo;

  /**
   * Argument order matches the alphabetical lookup order in bind; only bind calls it.
   */
  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout aboutItem, @NonNull FrameLayout adviewContainer,
      @NonNull LayoutAppHeaderBinding appHeader, @NonNull LinearLayout customerServiceItem,
      @NonNull Button editProfileButton, @NonNull LinearLayout faqItem,
      @NonNull LinearLayout feedbackItem, @NonNull LinearLayout myDownloadsItem,
      @NonNull LinearLayout myFavoritesItem, @NonNull LinearLayout notificationItem,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout settingsItem,
      @NonNull TextView todayMoodText, @NonNull TextView userDays, @NonNull TextView userName,
      @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.adviewContainer = adviewContainer;
    this.appHeader = appHeader;
    this.customerServiceItem = customerServiceItem;
    this.editProfileButton = editProfileButton;
    this.faqItem = faqItem;
    this.feedbackItem = feedbackItem;
    this.myDownloadsItem = myDownloadsItem;
    this.myFavoritesItem = myFavoritesItem;
    this.notificationItem = notificationItem;
    this.profileImage = profileImage;
    this.settingsItem = settingsItem;
    this.todayMoodText = todayMoodText;
    this.userDays = userDays;
    this.userName = userName;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout root itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, attached or not, goes through the same bind checks.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical field order; if userName and versionInfo were both
      // missing, the break at userName fires first and versionInfo is never looked up.
      id = R.id.aboutItem;
      LinearLayout aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.appHeader;
      View appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }
      // The nested bind runs immediately, before customerServiceItem and later ids are checked, so
      // whatever it raises precedes any later missing-id error.
      LayoutAppHeaderBinding binding_appHeader = LayoutAppHeaderBinding.bind(appHeader);

      id = R.id.customerServiceItem;
      LinearLayout customerServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceItem == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.faqItem;
      LinearLayout faqItem = ViewBindings.findChildViewById(rootView, id);
      if (faqItem == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      LinearLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.myDownloadsItem;
      LinearLayout myDownloadsItem = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadsItem == null) {
        break missingId;
      }

      id = R.id.myFavoritesItem;
      LinearLayout myFavoritesItem = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesItem == null) {
        break missingId;
      }

      id = R.id.notificationItem;
      LinearLayout notificationItem = ViewBindings.findChildViewById(rootView, id);
      if (notificationItem == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.settingsItem;
      LinearLayout settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.todayMoodText;
      TextView todayMoodText = ViewBindings.findChildViewById(rootView, id);
      if (todayMoodText == null) {
        break missingId;
      }

      id = R.id.userDays;
      TextView userDays = ViewBindings.findChildViewById(rootView, id);
      if (userDays == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, aboutItem,
          adviewContainer, binding_appHeader, customerServiceItem, editProfileButton, faqItem,
          feedbackItem, myDownloadsItem, myFavoritesItem, notificationItem, profileImage,
          settingsItem, todayMoodText, userDays, userName, versionInfo);
    }
    // id still holds the value set just before the failing lookup, because each break leaves the
    // block without reassigning it.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the resource name, for example
    // "com.briverex.quchuangmiao:id/aboutItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
