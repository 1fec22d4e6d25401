/*
 * Binds layout_detail_header: an AppBarLayout root with an ImageButton backButton, a Toolbar
 * detailToolbar and a TextView pageIndicator. inflate builds the views and bind wires them,
 * looking up each child in turn and casting the root in between. A missing child stops bind with a
 * NullPointerException naming its id; otherwise the private constructor stores all four views plus
 * the root.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Filled with the root view itself, so detailAppBar and getRoot() are the same object.
   */
  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final TextView pageIndicator;

  /**
   * Private, so only bind creates instances, after every child was found.
   */
  private LayoutDetailHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppBarLayout detailAppBar,
      @NonNull Toolbar detailToolbar, @NonNull TextView pageIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailAppBar = detailAppBar;
    this.detailToolbar = detailToolbar;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done just below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root cast sits between lookups: if the root is not an AppBarLayout and backButton is
      // missing, the NullPointerException wins; if backButton exists, ClassCastException is raised
      // here before detailToolbar is searched.
      AppBarLayout detailAppBar = (AppBarLayout) rootView;

      id = R.id.detailToolbar;
      Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolbar == null) {
        break missingId;
      }

      // Checked last, so pageIndicator is named in the error only when backButton and
      // detailToolbar were both found.
      id = R.id.pageIndicator;
      TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      return new LayoutDetailHeaderBinding((AppBarLayout) rootView, backButton, detailAppBar,
          detailToolbar, pageIndicator);
    }
    // At this point id is the first child that was not found, e.g. R.id.detailToolbar when only
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
