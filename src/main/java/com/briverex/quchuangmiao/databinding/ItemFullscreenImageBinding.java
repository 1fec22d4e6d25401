/*
 * Binds the item_fullscreen_image layout, whose root must be a FrameLayout holding a PhotoView
 * with id fullscreenPhotoView. Both inflate overloads end in bind, which finds that child, casts
 * the root and passes both to the private constructor. A missing child ends in a
 * NullPointerException naming the id.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverex.quchuangmiao.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView fullscreenPhotoView;

  /**
   * Only bind calls this, so every instance holds a root and a PhotoView that were both found
   * non-null.
   */
  private ItemFullscreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView fullscreenPhotoView) {
    this.rootView = rootView;
    this.fullscreenPhotoView = fullscreenPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout attributes be resolved against it, while
    // false stops the inflater from attaching; attaching is done just below instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenImageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fullscreenPhotoView;
      PhotoView fullscreenPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPhotoView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing PhotoView is reported before a wrong
      // root type would raise ClassCastException.
      return new ItemFullscreenImageBinding((FrameLayout) rootView, fullscreenPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
