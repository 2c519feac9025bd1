/*
 * Gives typed access to the activity_video_frame_full_screen layout, whose only named view is a
 * FrameLayout kept in a final field. Instances come from inflating that layout through
 * inflateInternal with the default component, or from binding an existing root view. In both cases
 * the concrete class registered for the layout builds the object.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class ActivityVideoFrameFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoFullScreenLayout;

  protected ActivityVideoFrameFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout videoFullScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFullScreenLayout = videoFullScreenLayout;
  }

  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // provides layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<ActivityVideoFrameFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_frame_full_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned tree is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFrameFullScreenBinding bind(@NonNull View view) {
    // The base lookup runs under the activity_video_frame_full_screen layout id, and its result is
    // cast to this type.
    return (ActivityVideoFrameFullScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_frame_full_screen);
  }
}
