/*
 * Binds item_mood_history: a LinearLayout root with an ImageView ivFavorite and TextViews
 * tvHistoryContent and tvHistoryDate. inflate and bind are the two entry points, and inflate
 * always ends in bind. bind checks the three ids in a fixed order and builds the binding only when
 * all resolve; otherwise it throws a NullPointerException carrying the resource name of the id it
 * stopped on.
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

public final class ItemMoodHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvHistoryContent;

  @NonNull
  public final TextView tvHistoryDate;

  /**
   * Private, so every instance comes from bind with all three children non-null.
   */
  private ItemMoodHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull TextView tvHistoryContent, @NonNull TextView tvHistoryDate) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryDate = tvHistoryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the attach step below does it, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mood_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodHistoryBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // Example: with ivFavorite present but both text views missing, id still holds
      // R.id.tvHistoryContent when the break leaves the block, so that is the name reported and
      // tvHistoryDate is never looked up.
      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      id = R.id.tvHistoryDate;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemMoodHistoryBinding((LinearLayout) rootView, ivFavorite, tvHistoryContent,
          tvHistoryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
