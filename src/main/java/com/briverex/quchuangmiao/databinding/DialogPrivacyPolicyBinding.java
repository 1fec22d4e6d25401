/*
 * Binds the privacy policy dialog layout, which has a title, content text, a scroll view, a linear
 * container, two link text views and agree and disagree buttons. inflate creates the view tree and
 * passes its root to bind. bind looks up all eight views in a fixed order and returns a binding
 * only when every one is present; otherwise it throws with the first missing id's name. The root
 * is stored privately and returned by getRoot.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnAgree;
    public final Button btnDisagree;
    public final LinearLayout llLinkContainer;
    /**
     * Looked up like every other view; bind only requires each id to be found beneath the root,
     * not any particular nesting among these views.
     */
    public final ScrollView scrollView;
    public final TextView tvContent;
    public final TextView tvPrivacyPolicyLink;
    public final TextView tvTitle;
    public final TextView tvUserAgreementLink;

    /**
     * Private; bind is the only caller and passes non-null views in field order.
     */
    private DialogPrivacyPolicyBinding(ConstraintLayout rootView, Button btnAgree, Button btnDisagree,
            LinearLayout llLinkContainer, ScrollView scrollView, TextView tvContent, TextView tvPrivacyPolicyLink,
            TextView tvTitle, TextView tvUserAgreementLink) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.llLinkContainer = llLinkContainer;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
        this.tvTitle = tvTitle;
        this.tvUserAgreementLink = tvUserAgreementLink;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false; manual attachment below keeps the inflated root as bind's input
        // and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run from btn_agree first to tv_user_agreement_link last. If, say, tv_title is
        // missing, six lookups succeed, the seventh breaks out with id set to R.id.tv_title, and
        // the message names tv_title.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btnDisagree == null) {
                break missingId;
            }

            id = R.id.ll_link_container;
            LinearLayout llLinkContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLinkContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy_link;
            TextView tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicyLink == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement_link;
            TextView tvUserAgreementLink = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreementLink == null) {
                break missingId;
            }

            // The cast requires the root element to be a ConstraintLayout.
            return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
                    llLinkContainer, scrollView, tvContent, tvPrivacyPolicyLink, tvTitle,
                    tvUserAgreementLink);
        }
        // Only one id is ever reported, the first absent one in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
