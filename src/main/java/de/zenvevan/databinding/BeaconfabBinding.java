/*
 * Binds the floating action button layout, whose root is the button itself, so getRoot and
 * notificationFloatingActionButton return the same instance. inflate builds the view detached,
 * adds it to parent when asked, and passes it to bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zenvevan.R;

public final class BeaconfabBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton notificationFloatingActionButton;

  private BeaconfabBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton notificationFloatingActionButton) {
    this.rootView = rootView;
    this.notificationFloatingActionButton = notificationFloatingActionButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconfabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconfabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, but adding happens
    // only below and only when requested.
    View root = inflater.inflate(R.layout.beaconfab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconfabBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast silently and be stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FloatingActionButton notificationFloatingActionButton = (FloatingActionButton) rootView;

    return new BeaconfabBinding((FloatingActionButton) rootView, notificationFloatingActionButton);
  }
}
