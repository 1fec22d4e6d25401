/*
 * View holder for the main layout, with the same inflate-then-bind flow as the login binding. bind
 * finds the bottom navigation view and the toolbar by id under a ConstraintLayout root. It throws
 * a NullPointerException naming the first view it cannot find.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of R.layout.activity_main that MainActivity uses.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's root must be one.
     */
    private final ConstraintLayout rootView;
    public final BottomNavigationView navView;
    public final MaterialToolbar toolbar;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView navView,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so the returned view is the layout root; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // nav_view is checked before toolbar, so if both are missing the error names nav_view.
        missingId: {
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, navView, toolbar);
        }
        // id still holds the id whose lookup failed; getResourceName gives its full name, e.g.
        // ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
