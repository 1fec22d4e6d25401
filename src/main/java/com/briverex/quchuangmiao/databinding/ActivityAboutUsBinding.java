/*
 * Holds typed references to the views of the activity_about_us layout, built in one pass. inflate
 * creates the view tree unattached, adds it to the parent only if asked, and then passes the root
 * to bind. bind looks up each required child by id in a fixed order and wraps the included header
 * in its own binding. It then either builds the instance or throws for the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance exists only
 * when every view was found.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding built from the included header view, so the
   * header's own children are reached through it rather than found here.
   */
  @NonNull
  public final LayoutAppHeaderBinding appHeader;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final MaterialButton btnPrivacyPolicy;

  @NonNull
  public final MaterialButton btnUserAgreement;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final LinearLayout companyAddressLayout;

  @NonNull
  public final MaterialCardView companyCard;

  @NonNull
  public final TextView companyUrl;

  @NonNull
  public final LinearLayout companyUrlLayout;

  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView versionInfo;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field holds a
   * found view and the NonNull annotations hold for any instance.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppHeaderBinding appHeader, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull LinearLayout bottomButtonsContainer,
      @NonNull MaterialButton btnPrivacyPolicy, @NonNull MaterialButton btnUserAgreement,
      @NonNull TextView companyAddress, @NonNull LinearLayout companyAddressLayout,
      @NonNull MaterialCardView companyCard, @NonNull TextView companyUrl,
      @NonNull LinearLayout companyUrlLayout, @NonNull TextView copyUrl,
      @NonNull TextView copyrightText, @NonNull View divider, @NonNull TextView versionInfo) {
    this.rootView = rootView;
    this.appHeader = appHeader;
    this.appLogo = appLogo;
    this.appName = appName;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.companyAddress = companyAddress;
    this.companyAddressLayout = companyAddressLayout;
    this.companyCard = companyCard;
    this.companyUrl = companyUrl;
    this.companyUrlLayout = companyUrlLayout;
    this.copyUrl = copyUrl;
    this.copyrightText = copyrightText;
    this.divider = divider;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for, so the layout's
    // root layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that LayoutParams matching it are generated. Attaching is left
    // to addView below, so root is the inflated view itself and not the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // attachToParent true requires a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, whenever a break happens, it still holds the id
      // of the view that was not found.
      id = R.id.app_header;
      View appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }
      // The header's own bind runs here and can throw for a view missing inside the header, before
      // any of the ids below are checked.
      LayoutAppHeaderBinding binding_appHeader = LayoutAppHeaderBinding.bind(appHeader);

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      // Checking stops at the first failure. If app_logo and version_info were both absent, only
      // app_logo would be reported, because the break skips every later lookup.
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      MaterialButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      MaterialButton btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_address_layout;
      LinearLayout companyAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLayout == null) {
        break missingId;
      }

      id = R.id.company_card;
      MaterialCardView companyCard = ViewBindings.findChildViewById(rootView, id);
      if (companyCard == null) {
        break missingId;
      }

      id = R.id.company_url;
      TextView companyUrl = ViewBindings.findChildViewById(rootView, id);
      if (companyUrl == null) {
        break missingId;
      }

      id = R.id.company_url_layout;
      LinearLayout companyUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyUrlLayout == null) {
        break missingId;
      }

      id = R.id.copy_url;
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.version_info;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast to ConstraintLayout comes
      // last, so a root of another type fails with ClassCastException only after every child was
      // found.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_appHeader, appLogo,
          appName, bottomButtonsContainer, btnPrivacyPolicy, btnUserAgreement, companyAddress,
          companyAddressLayout, companyCard, companyUrl, companyUrlLayout, copyUrl, copyrightText,
          divider, versionInfo);
    }
    // The error carries the full resource name, e.g. "com.briverex.quchuangmiao:id/app_logo",
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also escapes inflate, so a caller never receives a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
