/*
 * Binds native_video_button_item, whose whole layout is a single Button, so the binding holds that
 * one view under two names. bind does no id lookup. It casts the given root to Button and stores
 * it as both rootView and btAction.
 */
package com.briverex.quchuangmiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briverex.quchuangmiao.R;

public final class NativeVideoButtonItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btAction;

  private NativeVideoButtonItemBinding(@NonNull Button rootView, @NonNull Button btAction) {
    this.rootView = rootView;
    this.btAction = btAction;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeVideoButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeVideoButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the Button itself; attaching, when asked,
    // is done by addView below.
    View root = inflater.inflate(R.layout.native_video_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeVideoButtonItemBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" before the casts below would throw a
    // bare NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btAction and the root are the same object; a root that is not a Button throws
    // ClassCastException here.
    Button btAction = (Button) rootView;

    return new NativeVideoButtonItemBinding((Button) rootView, btAction);
  }
}
