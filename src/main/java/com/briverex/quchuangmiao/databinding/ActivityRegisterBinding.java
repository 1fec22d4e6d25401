/*
 * Binds the register screen's layout to typed view fields. Both inflate overloads turn
 * R.layout.activity_register into a view tree and pass its root to bind. bind looks up each of the
 * nine required child views by id and only then builds the holder through the private constructor.
 * The form controls are read through the public final fields, and getRoot returns the
 * CoordinatorLayout at the top of the tree. If the layout lacks any of these ids, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of R.layout.activity_register that RegisterActivity uses.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it receives to CoordinatorLayout, so the
     * layout's root element must be one or a ClassCastException follows.
     */
    private final CoordinatorLayout rootView;
    public final CheckBox agreementCheckBox;
    public final MaterialButton backToLoginButton;
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputEditText passwordEditText;
    public final TextView privacyPolicyLink;
    public final ProgressBar progressBar;
    public final MaterialButton registerButton;
    public final TextView userAgreementLink;
    public final TextInputEditText usernameEditText;

    /**
     * Private, so instances come only from bind, which calls it after every lookup returned
     * non-null; the public fields are therefore never null.
     */
    private ActivityRegisterBinding(CoordinatorLayout rootView, CheckBox agreementCheckBox,
            MaterialButton backToLoginButton, TextInputEditText confirmPasswordEditText,
            TextInputEditText passwordEditText, TextView privacyPolicyLink, ProgressBar progressBar,
            MaterialButton registerButton, TextView userAgreementLink, TextInputEditText usernameEditText) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.backToLoginButton = backToLoginButton;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.passwordEditText = passwordEditText;
        this.privacyPolicyLink = privacyPolicyLink;
        this.progressBar = progressBar;
        this.registerButton = registerButton;
        this.userAgreementLink = userAgreementLink;
        this.usernameEditText = usernameEditText;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, which leaves the caller to place
     * getRoot in the window or a container.
     */
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root by hand, so the returned binding
     * wraps the layout root rather than the parent. Passing attachToParent as true needs a
     * non-null parent, since addView is then called on it.
     */
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of activity_register. Lookups run in a fixed order, so when
     * several ids are missing the exception names the first in that order, agreementCheckBox
     * before backToLoginButton and so on.
     */
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives every failed lookup one exit: break leaves id holding the id
        // just searched, and the code after the block turns it into the exception, while the
        // success path returns from inside.
        missingId: {
            id = R.id.agreementCheckBox;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.backToLoginButton;
            MaterialButton backToLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (backToLoginButton == null) {
                break missingId;
            }

            id = R.id.confirmPasswordEditText;
            TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEditText == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLink;
            TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLink == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.userAgreementLink;
            TextView userAgreementLink = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementLink == null) {
                break missingId;
            }

            id = R.id.usernameEditText;
            TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            return new ActivityRegisterBinding((CoordinatorLayout) rootView, agreementCheckBox,
                    backToLoginButton, confirmPasswordEditText, passwordEditText, privacyPolicyLink,
                    progressBar, registerButton, userAgreementLink, usernameEditText);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
