/*
 * Binds the fragment_home layout, exposing its coordinator root, a nested header binding and four
 * child views as typed fields. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each id in turn, wraps the header in its own binding, and throws naming the first
 * missing id. Construction happens only when every lookup succeeds.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw view: bind wraps the view found under R.id.appHeader with
   * LayoutAppHeaderBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutAppHeaderBinding appHeader;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppHeaderBinding appHeader, @NonNull TextView emptyView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appHeader = appHeader;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching is done separately so the
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical field order; if both emptyView and recyclerView were absent,
      // the checks stop at emptyView and report that id.
      id = R.id.appHeader;
      View appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutAppHeaderBinding.bind throws surfaces
      // ahead of a later missing-id error.
      LayoutAppHeaderBinding binding_appHeader = LayoutAppHeaderBinding.bind(appHeader);

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, the type getRoot returns; any other root class throws
      // ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_appHeader, emptyView,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
