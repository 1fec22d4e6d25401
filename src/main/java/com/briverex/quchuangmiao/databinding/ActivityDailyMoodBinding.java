/*
 * Gives typed access to the views of the activity_daily_mood layout. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * ten required children by id in a fixed order, stopping at the first one that is absent. It then
 * throws with that id's resource name, or constructs the binding through the private constructor.
 * The root must be a CoordinatorLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDailyMoodBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to CoordinatorLayout; it is reachable only via getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final MaterialButton btnGetMood;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView historyCard;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final MaterialCardView todayMoodCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyHistory;

  @NonNull
  public final TextView tvMoodContent;

  /**
   * Called from bind alone once all ten views were found, so no field can be null.
   */
  private ActivityDailyMoodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFavorite, @NonNull MaterialButton btnGetMood,
      @NonNull MaterialButton btnShare, @NonNull MaterialCardView historyCard,
      @NonNull RecyclerView recyclerViewHistory, @NonNull MaterialCardView todayMoodCard,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvEmptyHistory,
      @NonNull TextView tvMoodContent) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnGetMood = btnGetMood;
    this.btnShare = btnShare;
    this.historyCard = historyCard;
    this.recyclerViewHistory = recyclerViewHistory;
    this.todayMoodCard = todayMoodCard;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvMoodContent = tvMoodContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout attributes produce no LayoutParams until the
    // view is added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned root is the inflated view; passing parent
    // still lets LayoutParams be built for it.
    View root = inflater.inflate(R.layout.activity_daily_mood, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyMoodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The looked-up view is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException instead of breaking out.
      id = R.id.btnFavorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnGetMood;
      MaterialButton btnGetMood = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMood == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.historyCard;
      MaterialCardView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.todayMoodCard;
      MaterialCardView todayMoodCard = ViewBindings.findChildViewById(rootView, id);
      if (todayMoodCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      TextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvMoodContent;
      TextView tvMoodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a CoordinatorLayout fails
      // at this cast.
      return new ActivityDailyMoodBinding((CoordinatorLayout) rootView, btnFavorite, btnGetMood,
          btnShare, historyCard, recyclerViewHistory, todayMoodCard, toolbar, tvDate,
          tvEmptyHistory, tvMoodContent);
    }
    // getResourceName converts the integer id into its package:type/name form; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind and any inflate call above it, so no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
