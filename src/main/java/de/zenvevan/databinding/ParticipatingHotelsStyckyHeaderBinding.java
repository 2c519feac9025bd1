/*
 * Binding type for participating_hotels_stycky_header, exposing a title and a subtitle text view.
 * The inflate overloads build the view tree and its binding in one step. bind attaches to a view
 * already inflated from this layout. All of them use the default component from DataBindingUtil.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ParticipatingHotelsStyckyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView subtitleTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * The text views arrive from the subclass already cast, and the subtitle comes before the title
   * in this parameter list.
   */
  protected ParticipatingHotelsStyckyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView subtitleTextView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ParticipatingHotelsStyckyHeaderBinding>inflateInternal(inflater, R.layout.participating_hotels_stycky_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and attachToRoot false, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipatingHotelsStyckyHeaderBinding bind(@NonNull View view) {
    return (ParticipatingHotelsStyckyHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.participating_hotels_stycky_header);
  }
}
