/*
 * Binds the fragment_profile layout, exposing its coordinator root, two nested bindings and
 * seventeen other child views, among them an ATNativeView, as typed fields. inflate builds the
 * view tree without attaching it and passes the root to bind. bind resolves nineteen ids in
 * alphabetical field order and hands the header and self-render views to their own binding classes
 * as it meets them. It throws at the first absent id, and the private constructor runs only after
 * every lookup succeeds.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.anythink.nativead.api.ATNativeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and bind obtains it by casting the view passed in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final FrameLayout adviewContainer;

  /**
   * Nested binding built by LayoutAppHeaderBinding.bind from the view under R.id.appHeader.
   */
  @NonNull
  public final LayoutAppHeaderBinding appHeader;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final LinearLayout dailyMoodItem;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final LinearLayout myFavoritesItem;

  @NonNull
  public final ImageView nativeAdClose;

  /**
   * Typed as the imported ATNativeView; bind's lookup casts to it, so a view of another class
   * under R.id.native_ad_view throws ClassCastException.
   */
  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Nested binding built from the view under R.id.native_selfrender_view; the raw view is not kept
   * as its own field.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final LinearLayout settingsItem;

  @NonNull
  public final LinearLayout todayMoodContainer;

  @NonNull
  public final TextView todayMoodText;

  @NonNull
  public final TextView userDays;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionInfo;

  /**
   * Parameters follow bind's lookup order, with the two nested bindings in place of their raw
   * views.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout aboutItem, @NonNull FrameLayout adviewContainer,
      @NonNull LayoutAppHeaderBinding appHeader, @NonNull TextView companyInfo,
      @NonNull LinearLayout dailyMoodItem, @NonNull Button editProfileButton,
      @NonNull LinearLayout myFavoritesItem, @NonNull ImageView nativeAdClose,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout rlPanel,
      @NonNull RecyclerView rvButton, @NonNull LinearLayout settingsItem,
      @NonNull LinearLayout todayMoodContainer, @NonNull TextView todayMoodText,
      @NonNull TextView userDays, @NonNull TextView userName, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.adviewContainer = adviewContainer;
    this.appHeader = appHeader;
    this.companyInfo = companyInfo;
    this.dailyMoodItem = dailyMoodItem;
    this.editProfileButton = editProfileButton;
    this.myFavoritesItem = myFavoritesItem;
    this.nativeAdClose = nativeAdClose;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.profileImage = profileImage;
    this.rlPanel = rlPanel;
    this.rvButton = rvButton;
    this.settingsItem = settingsItem;
    this.todayMoodContainer = todayMoodContainer;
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the return value the layout root; the parent, if passed, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first null; if companyInfo and userName were both absent, companyInfo
      // is reported and userName is never looked up.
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
      // Runs before companyInfo and the later ids are looked up, so anything it throws precedes
      // those checks.
      LayoutAppHeaderBinding binding_appHeader = LayoutAppHeaderBinding.bind(appHeader);

      id = R.id.companyInfo;
      TextView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.dailyMoodItem;
      LinearLayout dailyMoodItem = ViewBindings.findChildViewById(rootView, id);
      if (dailyMoodItem == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.myFavoritesItem;
      LinearLayout myFavoritesItem = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesItem == null) {
        break missingId;
      }

      id = R.id.native_ad_close;
      ImageView nativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Looked up as a plain View, since only its nested binding is stored.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // Second nested bind, again called before the remaining ids from profileImage onward are
      // checked.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_panel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = ViewBindings.findChildViewById(rootView, id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.settingsItem;
      LinearLayout settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.todayMoodContainer;
      LinearLayout todayMoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayMoodContainer == null) {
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

      // Reached only after all nineteen lookups succeed; the root must be a CoordinatorLayout or
      // the cast throws ClassCastException.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, aboutItem, adviewContainer,
          binding_appHeader, companyInfo, dailyMoodItem, editProfileButton, myFavoritesItem,
          nativeAdClose, nativeAdView, binding_nativeSelfrenderView, profileImage, rlPanel,
          rvButton, settingsItem, todayMoodContainer, todayMoodText, userDays, userName,
          versionInfo);
    }
    // id keeps the value assigned just before the failing lookup, because the break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, for example
    // "com.briverex.quchuangmiao:id/rl_panel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
