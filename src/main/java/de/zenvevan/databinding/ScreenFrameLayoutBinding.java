/*
 * View binding for the screen_frame_layout layout, which has a LinearLayout root holding an
 * included app bar and a FrameLayout. Both inflate methods inflate the layout detached, add the
 * root to the parent only when asked, and pass it to bind. bind looks up each required child by id
 * and throws if one is missing.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ScreenFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private ScreenFrameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarMainLogoBinding appBarLayout, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null or the addView call
    // fails.
    View root = inflater.inflate(R.layout.screen_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFrameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is an included layout, so its own binding is built from the view that was
      // found.
      AppBarMainLogoBinding binding_appBarLayout = AppBarMainLogoBinding.bind(appBarLayout);

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ScreenFrameLayoutBinding((LinearLayout) rootView, binding_appBarLayout,
          frameLayout);
    }
    // Reached only through a break, with id holding the first missing view, which the error
    // message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
