/*
 * Binds the main_list_item_view row layout and exposes its name, time, place, favorite, type and
 * bookability views, plus a ViewStub for an image area that is inflated on demand. inflate creates
 * the views and bind wraps existing ones, both through the default component. Callers fill these
 * views directly, because the concrete binding evaluates no expressions.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class MainListItemViewBinding extends ViewDataBinding {
  /**
   * Container of the bookability bubble and its text.
   */
  @NonNull
  public final LinearLayout bookabilityStateLayout;

  /**
   * Bubble image of the bookability state.
   */
  @NonNull
  public final ImageView bookableStateBubble;

  /**
   * Text of the bookability state.
   */
  @NonNull
  public final CustomFontTextView bookableStateTextView;

  /**
   * Image found by R.id.conventionTypeImageView.
   */
  @NonNull
  public final ImageView conventionTypeImageView;

  /**
   * Image found by R.id.favoriteImageView.
   */
  @NonNull
  public final ImageView favoriteImageView;

  /**
   * Wraps R.id.image_view_stub. The stub's content does not exist until it is inflated, so callers
   * inflate it through this proxy and then reach the inflated view, or its binding, from the
   * proxy.
   */
  @NonNull
  public final ViewStubProxy imageViewStub;

  /**
   * Text view found by R.id.nameTxt.
   */
  @NonNull
  public final CustomFontTextView nameTxt;

  /**
   * Text view found by R.id.place, with placeImage beside it.
   */
  @NonNull
  public final CustomFontTextView place;

  @NonNull
  public final ImageView placeImage;

  /**
   * Container of timeTxt.
   */
  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final CustomFontTextView timeTxt;

  /**
   * The parameters follow field-name order, not layout order. The concrete binding reorders its
   * slots to match, so adding a view means keeping both orders in step.
   */
  protected MainListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bookabilityStateLayout, ImageView bookableStateBubble, CustomFontTextView bookableStateTextView, ImageView conventionTypeImageView, ImageView favoriteImageView, ViewStubProxy imageViewStub, CustomFontTextView nameTxt, CustomFontTextView place, ImageView placeImage, LinearLayout timeLayout, CustomFontTextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookabilityStateLayout = bookabilityStateLayout;
    this.bookableStateBubble = bookableStateBubble;
    this.bookableStateTextView = bookableStateTextView;
    this.conventionTypeImageView = conventionTypeImageView;
    this.favoriteImageView = favoriteImageView;
    this.imageViewStub = imageViewStub;
    this.nameTxt = nameTxt;
    this.place = place;
    this.placeImage = placeImage;
    this.timeLayout = timeLayout;
    // Each view is assigned once and stays fixed for the binding's lifetime.
    this.timeTxt = timeTxt;
  }

  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects the concrete binding. root only supplies layout params when
    // attachToRoot is false.
    return ViewDataBinding.<MainListItemViewBinding>inflateInternal(inflater, R.layout.main_list_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListItemViewBinding bind(@NonNull View view) {
    // The cast narrows the library result to this row binding.
    return (MainListItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_list_item_view);
  }
}
