/*
 * View binding for the screen_sliding_pane layout, whose root is a CustomSlidingPaneLayout holding
 * an included app bar and two FrameLayouts. inflate creates the layout detached, adds it to the
 * parent only when asked, and then calls bind. bind checks app_bar_layout, then content_frame,
 * then right_frame, and throws naming the first one that is missing.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSlidingPaneLayout;

public final class ScreenSlidingPaneBinding implements ViewBinding {
  @NonNull
  private final CustomSlidingPaneLayout rootView;

  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final CustomSlidingPaneLayout slidingPaneLayout;

  private ScreenSlidingPaneBinding(@NonNull CustomSlidingPaneLayout rootView,
      @NonNull AppBarMainTitleBinding appBarLayout, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout rightFrame, @NonNull CustomSlidingPaneLayout slidingPaneLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.rightFrame = rightFrame;
    this.slidingPaneLayout = slidingPaneLayout;
  }

  @Override
  @NonNull
  public CustomSlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSlidingPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSlidingPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.screen_sliding_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSlidingPaneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is an include, so its own binding is created from the view that was found.
      AppBarMainTitleBinding binding_appBarLayout = AppBarMainTitleBinding.bind(appBarLayout);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // The sliding pane is the root itself, so no lookup is needed and the same object fills both
      // rootView and slidingPaneLayout.
      CustomSlidingPaneLayout slidingPaneLayout = (CustomSlidingPaneLayout) rootView;

      return new ScreenSlidingPaneBinding((CustomSlidingPaneLayout) rootView, binding_appBarLayout,
          contentFrame, rightFrame, slidingPaneLayout);
    }
    // Only the first gap is named: if both frames are missing, the message mentions content_frame
    // alone because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
