/*
 * Wraps the custom toast layout, a LinearLayout root with a logo image and a message text view,
 * and exposes both views as fields. The inflate overloads build the layout and call bind, which
 * fails with the missing id's name if either view is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;

public final class CustomToastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView toastLogo;
    public final TextView toastMessage;

    /**
     * Reached only from bind, once both views are known to be non-null.
     */
    private CustomToastBinding(LinearLayout rootView, ImageView toastLogo, TextView toastMessage) {
        this.rootView = rootView;
        this.toastLogo = toastLogo;
        this.toastMessage = toastMessage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only; with no parent, as in the one-argument
        // overload, the root stays detached.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomToastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // toast_logo is checked before toast_message, so a layout missing both reports toast_logo.
        missingId: {
            id = R.id.toast_logo;
            ImageView toastLogo = ViewBindings.findChildViewById(rootView, id);
            if (toastLogo == null) {
                break missingId;
            }

            id = R.id.toast_message;
            TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage == null) {
                break missingId;
            }

            return new CustomToastBinding((LinearLayout) rootView, toastLogo, toastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
