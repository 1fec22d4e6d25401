/*
 * View holder for the login layout. inflate inflates the layout and passes its root to bind, which
 * looks up each of the ten child views by id and returns an instance holding them, with the root
 * cast to CoordinatorLayout. bind throws a NullPointerException naming the first id it cannot
 * find, so every listed view is required in the layout. Fields are public final and set once in
 * the private constructor, so callers get instances only through inflate or bind.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Holds the views of R.layout.activity_login that LoginActivity uses, the splash ad container among them.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the root to this type, so a layout with any other root
     * type throws ClassCastException.
     */
    private final CoordinatorLayout rootView;
    public final CheckBox agreementCheckBox;
    public final MaterialButton loginButton;
    public final TextInputEditText passwordEditText;
    public final TextView privacyPolicyLink;
    public final ProgressBar progressBar;
    public final MaterialButton registerButton;
    public final CheckBox rememberPasswordCheckBox;
    /**
     * Looked up by the id splash_ad_container; renaming this field does not change the id the
     * layout must provide.
     */
    public final FrameLayout splashAdContainer;
    public final TextView userAgreementLink;
    public final TextInputEditText usernameEditText;

    private ActivityLoginBinding(CoordinatorLayout rootView, CheckBox agreementCheckBox,
            MaterialButton loginButton, TextInputEditText passwordEditText, TextView privacyPolicyLink,
            ProgressBar progressBar, MaterialButton registerButton, CheckBox rememberPasswordCheckBox,
            FrameLayout splashAdContainer, TextView userAgreementLink, TextInputEditText usernameEditText) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.privacyPolicyLink = privacyPolicyLink;
        this.progressBar = progressBar;
        this.registerButton = registerButton;
        this.rememberPasswordCheckBox = rememberPasswordCheckBox;
        this.splashAdContainer = splashAdContainer;
        this.userAgreementLink = userAgreementLink;
        this.usernameEditText = usernameEditText;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root's layout params are not resolved against a
     * container.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached and then added by hand, so the returned view is the layout's
        // own root rather than the parent, which is what bind needs. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, skipping the return, so the code after the block knows which id to report.
        missingId: {
            // Lookups follow field order, so with several views missing the error names the
            // earliest, e.g. agreementCheckBox before loginButton.
            id = R.id.agreementCheckBox;
            // Searches inside rootView, not rootView itself.
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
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

            id = R.id.rememberPasswordCheckBox;
            CheckBox rememberPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberPasswordCheckBox == null) {
                break missingId;
            }

            id = R.id.splash_ad_container;
            FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashAdContainer == null) {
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

            // Reached only when all ten lookups found their view.
            return new ActivityLoginBinding((CoordinatorLayout) rootView, agreementCheckBox, loginButton,
                    passwordEditText, privacyPolicyLink, progressBar, registerButton,
                    rememberPasswordCheckBox, splashAdContainer, userAgreementLink, usernameEditText);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // ends like quchuangmiao:id/loginButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
