/*
 * Holds typed references to the nineteen child views of the layout_native_self_mix layout and to
 * its FrameLayout root. Both inflate methods build the view tree from that resource and pass its
 * root to bind. bind resolves every child by id before it calls the private constructor. As a
 * result, a returned binding never has a null field, and a layout lacking any child ends in an
 * exception instead of a partial binding.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.anythink.nativead.api.ATNativeImageView;

public final class LayoutNativeSelfMixBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView developerTest;

  @NonNull
  public final TextView functionTest;

  @NonNull
  public final ImageView nativeAdClose;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final FrameLayout nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final FrameLayout nativeAdLogoContainer;

  @NonNull
  public final FrameLayout nativeAdShakeViewContainer;

  @NonNull
  public final FrameLayout nativeAdSlideViewContainer;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeSelfAdlogo;

  @NonNull
  public final TextView permissionTest;

  @NonNull
  public final TextView privacyTest;

  @NonNull
  public final RelativeLayout rlAdRoot;

  @NonNull
  public final LinearLayout sixInfo;

  @NonNull
  public final TextView versionTest;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments are stored unchanged.
   */
  private LayoutNativeSelfMixBinding(@NonNull FrameLayout rootView, @NonNull TextView developerTest,
      @NonNull TextView functionTest, @NonNull ImageView nativeAdClose,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage,
      @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo,
      @NonNull FrameLayout nativeAdLogoContainer,
      @NonNull FrameLayout nativeAdShakeViewContainer,
      @NonNull FrameLayout nativeAdSlideViewContainer, @NonNull TextView nativeAdTitle,
      @NonNull ImageView nativeSelfAdlogo, @NonNull TextView permissionTest,
      @NonNull TextView privacyTest, @NonNull RelativeLayout rlAdRoot,
      @NonNull LinearLayout sixInfo, @NonNull TextView versionTest) {
    this.rootView = rootView;
    this.developerTest = developerTest;
    this.functionTest = functionTest;
    this.nativeAdClose = nativeAdClose;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
    this.nativeAdShakeViewContainer = nativeAdShakeViewContainer;
    this.nativeAdSlideViewContainer = nativeAdSlideViewContainer;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.permissionTest = permissionTest;
    this.privacyTest = privacyTest;
    this.rlAdRoot = rlAdRoot;
    this.sixInfo = sixInfo;
    this.versionTest = versionTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelfMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_* attributes from the XML are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelfMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root itself. The parent is still passed so
    // the root gets layout params that match it.
    View root = inflater.inflate(R.layout.layout_native_self_mix, parent, false);
    // Attachment is done here by hand after inflation; with attachToParent true, parent has to be
    // a real container, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSelfMixBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.developer_test;
      // findChildViewById searches below rootView. The result is checked against the declared type
      // on assignment, so a view found under this id but of another class throws
      // ClassCastException rather than reaching the null check.
      TextView developerTest = ViewBindings.findChildViewById(rootView, id);
      if (developerTest == null) {
        break missingId;
      }

      id = R.id.function_test;
      TextView functionTest = ViewBindings.findChildViewById(rootView, id);
      if (functionTest == null) {
        break missingId;
      }

      id = R.id.native_ad_close;
      ImageView nativeAdClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_logo_container;
      FrameLayout nativeAdLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_shake_view_container;
      FrameLayout nativeAdShakeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdShakeViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_slide_view_container;
      FrameLayout nativeAdSlideViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSlideViewContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      id = R.id.permission_test;
      TextView permissionTest = ViewBindings.findChildViewById(rootView, id);
      if (permissionTest == null) {
        break missingId;
      }

      id = R.id.privacy_test;
      TextView privacyTest = ViewBindings.findChildViewById(rootView, id);
      if (privacyTest == null) {
        break missingId;
      }

      id = R.id.rl_ad_root;
      RelativeLayout rlAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlAdRoot == null) {
        break missingId;
      }

      id = R.id.six_info;
      LinearLayout sixInfo = ViewBindings.findChildViewById(rootView, id);
      if (sixInfo == null) {
        break missingId;
      }

      id = R.id.version_test;
      TextView versionTest = ViewBindings.findChildViewById(rootView, id);
      if (versionTest == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new LayoutNativeSelfMixBinding((FrameLayout) rootView, developerTest, functionTest,
          nativeAdClose, nativeAdContentImageArea, nativeAdDesc, nativeAdFrom, nativeAdImage,
          nativeAdInstallBtn, nativeAdLogo, nativeAdLogoContainer, nativeAdShakeViewContainer,
          nativeAdSlideViewContainer, nativeAdTitle, nativeSelfAdlogo, permissionTest, privacyTest,
          rlAdRoot, sixInfo, versionTest);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.briverex.quchuangmiao:id/native_ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers see one exception type whether
    // the root or a child is at fault. Because lookups run in field order, if both native_ad_title
    // and version_test are absent only native_ad_title is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
