/*
 * Wraps the dialog_user_agreement_privacy layout so callers reach its ten child views through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every required id, fails fast with the name of the first
 * absent one, and only then constructs the object. The instance holds nothing beyond these
 * references, so getRoot returns the exact view that was inflated or bound.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.button.MaterialButton;

public final class DialogUserAgreementPrivacyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreementLinks;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field of a constructed instance
   * is null.
   */
  private DialogUserAgreementPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnDisagree,
      @NonNull View divider, @NonNull ImageView ivLogo, @NonNull LinearLayout llAgreementLinks,
      @NonNull ScrollView scrollView, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.llAgreementLinks = llAgreementLinks;
    this.scrollView = scrollView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so no parent-derived layout params are set on the root and
   * the caller must add the root to a container itself.
   */
  @NonNull
  public static DialogUserAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params, and
    // attaching happens below so that the returned binding wraps the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement_privacy, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a failed check leaves id naming the first absent view,
    // reported as for example "com.briverex.quchuangmiao:id/btn_agree".
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches beneath rootView and casts to the declared type, so a view with
      // this id but another class fails with ClassCastException rather than a missing-id error.
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MaterialButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement_links;
      LinearLayout llAgreementLinks = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementLinks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all ten
      // lookups pass.
      return new DialogUserAgreementPrivacyBinding((ConstraintLayout) rootView, btnAgree,
          btnDisagree, divider, ivLogo, llAgreementLinks, scrollView, tvAgreementContent,
          tvPrivacyPolicy, tvUserAgreement, tvWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
