/*
 * Gives the password change screen typed access to its toolbar, three input fields with their
 * wrapping layouts, a progress bar and a submit button. The caller gets an instance from inflate
 * or from bind on an existing root; inflate only builds the view tree and leaves every lookup to
 * bind. bind finds each view by id in a fixed order and either returns a fully populated binding
 * or throws, naming the first id it could not find. The root, a CoordinatorLayout, is held
 * privately and exposed through getRoot.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * Each password entry comes as a pair: the edit text that holds the typed value and the
     * TextInputLayout around it. They are kept separately so callers can read input from one and
     * set hints or errors on the other.
     */
    public final TextInputEditText confirmPasswordEditText;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText newPasswordEditText;
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText oldPasswordEditText;
    public final TextInputLayout oldPasswordLayout;
    /**
     * Shares the id name progressBar with the splash and agreement layouts; lookup still finds the
     * right view because it only searches beneath this root.
     */
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final MaterialButton updatePasswordButton;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private ActivityUpdatePasswordBinding(CoordinatorLayout rootView, TextInputEditText confirmPasswordEditText,
            TextInputLayout confirmPasswordLayout, TextInputEditText newPasswordEditText,
            TextInputLayout newPasswordLayout, TextInputEditText oldPasswordEditText, TextInputLayout oldPasswordLayout,
            ProgressBar progressBar, MaterialToolbar toolbar, MaterialButton updatePasswordButton) {
        this.rootView = rootView;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordLayout = newPasswordLayout;
        this.oldPasswordEditText = oldPasswordEditText;
        this.oldPasswordLayout = oldPasswordLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.updatePasswordButton = updatePasswordButton;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent; the caller must attach the returned root itself.
     */
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Adding happens below, so the value
        // passed to bind is the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_update_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // In this labeled block, a null lookup breaks straight to the error path with id still
        // holding the id just tried. With oldPasswordEditText absent, for instance, the first four
        // lookups pass, the fifth breaks, and the message names oldPasswordEditText while the
        // later views stay unchecked.
        missingId: {
            id = R.id.confirmPasswordEditText;
            TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEditText == null) {
                break missingId;
            }

            id = R.id.confirmPasswordLayout;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.newPasswordEditText;
            TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordEditText == null) {
                break missingId;
            }

            id = R.id.newPasswordLayout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.oldPasswordEditText;
            TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordEditText == null) {
                break missingId;
            }

            id = R.id.oldPasswordLayout;
            TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.updatePasswordButton;
            MaterialButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (updatePasswordButton == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a CoordinatorLayout; anything
            // else throws ClassCastException.
            return new ActivityUpdatePasswordBinding((CoordinatorLayout) rootView,
                    confirmPasswordEditText, confirmPasswordLayout, newPasswordEditText, newPasswordLayout,
                    oldPasswordEditText, oldPasswordLayout, progressBar, toolbar, updatePasswordButton);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
