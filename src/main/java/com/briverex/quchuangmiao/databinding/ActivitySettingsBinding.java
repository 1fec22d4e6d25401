/*
 * Holds typed references to the views of the settings screen layout, looked up once and then kept
 * as public final fields. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or hands an already inflated root to bind directly. bind
 * finds each required child by id in a fixed order and wraps the header subtree in its own
 * binding. It then either builds the instance or throws on the first id it cannot find. The root
 * is kept privately and returned by getRoot, so callers can place the whole tree.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Root of the layout, the same view given to bind, cast to ConstraintLayout and handed back by
     * getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView accountArrow;
    public final ConstraintLayout accountCancellationLayout;
    public final ImageView accountIcon;
    /**
     * Nested binding over the header subtree rather than a raw view, so the header's own children
     * are reached through this object.
     */
    public final LayoutAppHeaderBinding appHeader;
    public final ImageView cacheArrow;
    public final ImageView cacheIcon;
    /**
     * The only TextView in this binding, typed so callers can write text into it without a cast.
     */
    public final TextView cacheSize;
    public final ConstraintLayout changePasswordLayout;
    public final ConstraintLayout checkUpdateLayout;
    public final ConstraintLayout clearCacheLayout;
    public final MaterialButton logoutButton;
    public final ImageView passwordArrow;
    public final ImageView passwordIcon;
    public final CardView settingsContainer;
    public final ImageView updateArrow;
    public final ImageView updateIcon;

    /**
     * Private so every instance comes from bind, which has already checked that each reference is
     * non-null; arguments are stored into the fields of the same names.
     */
    private ActivitySettingsBinding(ConstraintLayout rootView, ImageView accountArrow,
            ConstraintLayout accountCancellationLayout, ImageView accountIcon, LayoutAppHeaderBinding appHeader,
            ImageView cacheArrow, ImageView cacheIcon, TextView cacheSize, ConstraintLayout changePasswordLayout,
            ConstraintLayout checkUpdateLayout, ConstraintLayout clearCacheLayout, MaterialButton logoutButton,
            ImageView passwordArrow, ImageView passwordIcon, CardView settingsContainer, ImageView updateArrow,
            ImageView updateIcon) {
        this.rootView = rootView;
        this.accountArrow = accountArrow;
        this.accountCancellationLayout = accountCancellationLayout;
        this.accountIcon = accountIcon;
        this.appHeader = appHeader;
        this.cacheArrow = cacheArrow;
        this.cacheIcon = cacheIcon;
        this.cacheSize = cacheSize;
        this.changePasswordLayout = changePasswordLayout;
        this.checkUpdateLayout = checkUpdateLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.logoutButton = logoutButton;
        this.passwordArrow = passwordArrow;
        this.passwordIcon = passwordIcon;
        this.settingsContainer = settingsContainer;
        this.updateArrow = updateArrow;
        this.updateIcon = updateIcon;
    }

    /**
     * Returns the root captured at bind time; the narrower ConstraintLayout type is allowed
     * because Java permits a covariant return when overriding ViewBinding.getRoot.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is left detached.
     */
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout parameters suit that
     * container, and attach is always false. The root is added by hand afterwards, so bind
     * receives the inflated root rather than the parent the inflater would return when attaching.
     * If attachToParent is true, parent must not be null or addView throws.
     */
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before looking it up, so when a lookup yields null and breaks
        // out of this block, id still names the missing view for the error below; reaching the
        // return means every view was found.
        missingId: {
            id = R.id.account_arrow;
            ImageView accountArrow = ViewBindings.findChildViewById(rootView, id);
            if (accountArrow == null) {
                break missingId;
            }

            id = R.id.account_cancellation_layout;
            ConstraintLayout accountCancellationLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountCancellationLayout == null) {
                break missingId;
            }

            id = R.id.account_icon;
            ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }

            // The header is fetched as a plain View and only then bound, so a missing header root
            // is reported here with this layout's id, while any failure inside the header comes
            // from LayoutAppHeaderBinding.bind instead.
            id = R.id.app_header;
            View appHeader = ViewBindings.findChildViewById(rootView, id);
            if (appHeader == null) {
                break missingId;
            }
            LayoutAppHeaderBinding binding_appHeader = LayoutAppHeaderBinding.bind(appHeader);

            id = R.id.cache_arrow;
            ImageView cacheArrow = ViewBindings.findChildViewById(rootView, id);
            if (cacheArrow == null) {
                break missingId;
            }

            id = R.id.cache_icon;
            ImageView cacheIcon = ViewBindings.findChildViewById(rootView, id);
            if (cacheIcon == null) {
                break missingId;
            }

            id = R.id.cache_size;
            TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
            if (cacheSize == null) {
                break missingId;
            }

            id = R.id.change_password_layout;
            ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordLayout == null) {
                break missingId;
            }

            id = R.id.check_update_layout;
            ConstraintLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateLayout == null) {
                break missingId;
            }

            id = R.id.clear_cache_layout;
            ConstraintLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheLayout == null) {
                break missingId;
            }

            id = R.id.logout_button;
            MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.password_arrow;
            ImageView passwordArrow = ViewBindings.findChildViewById(rootView, id);
            if (passwordArrow == null) {
                break missingId;
            }

            id = R.id.password_icon;
            ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
            if (passwordIcon == null) {
                break missingId;
            }

            id = R.id.settings_container;
            CardView settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            id = R.id.update_arrow;
            ImageView updateArrow = ViewBindings.findChildViewById(rootView, id);
            if (updateArrow == null) {
                break missingId;
            }

            id = R.id.update_icon;
            ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
            if (updateIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a root of another
            // type gives a ClassCastException here, after all lookups have passed.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, accountArrow,
                    accountCancellationLayout, accountIcon, binding_appHeader, cacheArrow, cacheIcon, cacheSize,
                    changePasswordLayout, checkUpdateLayout, clearCacheLayout, logoutButton, passwordArrow,
                    passwordIcon, settingsContainer, updateArrow, updateIcon);
        }
        // Example: if account_arrow through cache_arrow are found but cache_icon is not, the break
        // leaves id at R.id.cache_icon and the message ends with a name of the form
        // package:id/cache_icon; only the first missing id in check order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
