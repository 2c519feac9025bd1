/*
 * Gives typed access to the participating-hotels screen layout, namely nested bindings for the
 * included app bar and retry layout plus the content container, hotel list and progress bar, all
 * set once in the constructor by the concrete subclass the library creates when the static inflate
 * or bind methods run.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

public abstract class ScreenParticipatingHotelsBinding extends ViewDataBinding {
  /**
   * Binding object of the included app bar layout rather than a view; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView hotelsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included retry layout, held the same way as appBarLayout.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  protected ScreenParticipatingHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, LinearLayout contentLayout, RecyclerView hotelsRecyclerView, ProgressBar progressBar, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.hotelsRecyclerView = hotelsRecyclerView;
    this.progressBar = progressBar;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the screen layout and returns its binding; with attachToRoot false a non-null root
    // only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ScreenParticipatingHotelsBinding>inflateInternal(inflater, R.layout.screen_participating_hotels, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenParticipatingHotelsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of
    // R.layout.screen_participating_hotels.
    return (ScreenParticipatingHotelsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_participating_hotels);
  }
}
