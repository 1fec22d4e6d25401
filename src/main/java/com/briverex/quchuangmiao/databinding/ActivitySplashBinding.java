/*
 * Binds the splash screen layout by inflating a root or accepting one, then finding its logo
 * image, progress bar and three text views by id and holding them as public final fields of one
 * instance. Both inflate overloads end in bind, which checks the views in a fixed order and throws
 * on the first one missing, so a returned binding has no null fields.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root passed to bind, narrowed to ConstraintLayout and handed back by getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivSplashLogo;
    public final ProgressBar progressBar;
    public final TextView tvAppName;
    public final TextView tvAppSlogan;
    public final TextView tvCompanyName;

    private ActivitySplashBinding(ConstraintLayout rootView, ImageView ivSplashLogo, ProgressBar progressBar,
            TextView tvAppName, TextView tvAppSlogan, TextView tvCompanyName) {
        this.rootView = rootView;
        this.ivSplashLogo = ivSplashLogo;
        this.progressBar = progressBar;
        this.tvAppName = tvAppName;
        this.tvAppSlogan = tvAppSlogan;
        this.tvCompanyName = tvCompanyName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. When attachToParent is set, the root is added by hand so
        // bind receives the inflated root, and a null parent then fails in addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it holds the missing view's id. For
        // example, a layout lacking tv_app_slogan stops at that step and reports its resource
        // name, and tv_company_name is never checked.
        missingId: {
            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_app_slogan;
            TextView tvAppSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvAppSlogan == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails if the layout root is
            // not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashLogo, progressBar,
                    tvAppName, tvAppSlogan, tvCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
