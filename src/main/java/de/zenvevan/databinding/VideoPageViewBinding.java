/*
 * Declares the binding type for the video_page_view layout, with no view fields and no variables,
 * so it serves only as the handle the factories return. inflate builds a new view tree from
 * video_page_view with the default DataBindingComponent, and the one-argument overload does so
 * with no parent. bind wraps a tree that is already inflated.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class VideoPageViewBinding extends ViewDataBinding {
  protected VideoPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<VideoPageViewBinding>inflateInternal(inflater, R.layout.video_page_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPageViewBinding bind(@NonNull View view) {
    return (VideoPageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_page_view);
  }
}
