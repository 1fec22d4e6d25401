/*
 * Collects typed references to the views of the activity_image_detail layout so callers need no id
 * lookups. inflate creates the tree unattached, optionally adds it to the parent, and hands the
 * root to bind. bind resolves sixteen children by id in a fixed order and wraps the included
 * header in its own binding. It also exposes the root itself a second time as rootCoordinator. The
 * first missing id ends the process with an exception naming that id. Otherwise the private
 * constructor stores every reference in a final field.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briverex.quchuangmiao.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomBar;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final TextView dateText;

  /**
   * A nested binding for the included header rather than a plain view; the header's children are
   * reached through it.
   */
  @NonNull
  public final LayoutDetailHeaderBinding detailHeader;

  @NonNull
  public final TextView downloadCount;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadSuccessText;

  @NonNull
  public final MaterialCardView imageInfoCard;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeIcon;

  /**
   * The same object as rootView, under a public name. It is not found by id, so it can never be
   * reported as missing.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final LinearLayout setWallpaperButton;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so each field is non-null.
   */
  private ActivityImageDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomBar, @NonNull LinearLayout clockLayout,
      @NonNull TextView collectCount, @NonNull TextView dateText,
      @NonNull LayoutDetailHeaderBinding detailHeader, @NonNull TextView downloadCount,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView downloadSuccessText,
      @NonNull MaterialCardView imageInfoCard, @NonNull TextView imageTitle,
      @NonNull LinearLayout infoButton, @NonNull LinearLayout likeButton,
      @NonNull ImageView likeIcon, @NonNull CoordinatorLayout rootCoordinator,
      @NonNull LinearLayout setWallpaperButton, @NonNull TextView timeHour,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.clockLayout = clockLayout;
    this.collectCount = collectCount;
    this.dateText = dateText;
    this.detailHeader = detailHeader;
    this.downloadCount = downloadCount;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSuccessText = downloadSuccessText;
    this.imageInfoCard = imageInfoCard;
    this.imageTitle = imageTitle;
    this.infoButton = infoButton;
    this.likeButton = likeButton;
    this.likeIcon = likeIcon;
    this.rootCoordinator = rootCoordinator;
    this.setWallpaperButton = setWallpaperButton;
    this.timeHour = timeHour;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout attributes are not turned into LayoutParams
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so root is the inflated view; the parent
    // only shapes the generated LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each result is cast to the declared type on assignment. A view with the right id but
      // another class throws ClassCastException rather than reaching the missing-view path.
      id = R.id.bottomBar;
      MaterialCardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      LinearLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.collectCount;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The include is found by its own id. On success its binding is built at once and may throw
      // for views missing inside the header, before the remaining ids are checked.
      id = R.id.detailHeader;
      View detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }
      LayoutDetailHeaderBinding binding_detailHeader = LayoutDetailHeaderBinding.bind(detailHeader);

      id = R.id.downloadCount;
      TextView downloadCount = ViewBindings.findChildViewById(rootView, id);
      if (downloadCount == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadSuccessText;
      TextView downloadSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessText == null) {
        break missingId;
      }

      id = R.id.imageInfoCard;
      MaterialCardView imageInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCard == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.infoButton;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      LinearLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      // The root itself fills this slot, with no id lookup and no null check. The cast comes
      // between likeIcon and setWallpaperButton, so a root that is not a CoordinatorLayout fails
      // here before setWallpaperButton, timeHour and viewPager are checked.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.setWallpaperButton;
      LinearLayout setWallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperButton == null) {
        break missingId;
      }

      id = R.id.timeHour;
      TextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen id lookups succeed. The root is cast again here, so
      // rootView and rootCoordinator end up as one reference.
      return new ActivityImageDetailBinding((CoordinatorLayout) rootView, bottomBar, clockLayout,
          collectCount, dateText, binding_detailHeader, downloadCount, downloadProgressBar,
          downloadSuccessText, imageInfoCard, imageTitle, infoButton, likeButton, likeIcon,
          rootCoordinator, setWallpaperButton, timeHour, viewPager);
    }
    // The error gives the resource name, e.g. "com.briverex.quchuangmiao:id/viewPager", rather
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates through inflate, so callers get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
