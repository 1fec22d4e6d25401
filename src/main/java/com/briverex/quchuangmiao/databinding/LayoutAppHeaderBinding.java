/*
 * Binds layout_app_header: an AppBarLayout root holding a toolbar, a title, two image buttons, a
 * search card with a hint text, a chip group and a horizontal scroll view. Both inflate overloads
 * end in bind, which resolves eight child ids one after another and stops at the first one not
 * found, throwing a NullPointerException that names it. Every view reference is a public final
 * field set once by the private constructor, so callers read views straight from the binding.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class LayoutAppHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not a separate child: bind fills this with the root itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * appBarLayout.
   */
  private LayoutAppHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnLeft,
      @NonNull ImageButton btnRight, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScrollView, @NonNull MaterialCardView searchCard,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearchHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
    this.searchCard = searchCard;
    this.toolbar = toolbar;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve the root's layout attributes; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException even when children are also missing.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The eight lookups run in this order and each overwrites id before searching, so the order
      // decides which id the error names when several are absent.
      id = R.id.btnLeft;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // chipGroup is checked first, so if both it and chipScrollView are absent the message names
      // chipGroup.
      id = R.id.chipScrollView;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, matching the NonNull
      // annotations on the fields.
      return new LayoutAppHeaderBinding((AppBarLayout) rootView, appBarLayout, btnLeft, btnRight,
          chipGroup, chipScrollView, searchCard, toolbar, tvSearchHint, tvTitle);
    }
    // id holds whichever lookup failed; for example, if only tvTitle is absent, all seven earlier
    // checks pass, id is R.id.tvTitle, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
