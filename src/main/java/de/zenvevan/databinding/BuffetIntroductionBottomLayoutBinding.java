/*
 * Declares the data-binding contract for the buffet_introduction_bottom_layout layout, a
 * bottom-sheet container with a header row (title and arrow) and a FrameLayout for content. The
 * static factories resolve the concrete subclass through the ViewDataBinding helpers, by layout
 * id. The overloads without a component delegate using DataBindingUtil's default component, while
 * the deprecated ones accept an explicit component object. All five view fields are final and set
 * once in the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BuffetIntroductionBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomSheetArrow;

  @NonNull
  public final LinearLayout bottomSheetHeader;

  /**
   * The root of this layout, as the concrete binding maps it from slot 0.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * The empty container where callers place the sheet's content.
   */
  @NonNull
  public final FrameLayout introductionBottomContent;

  /**
   * The concrete subclass supplies the views in this parameter order; a mismatch with the layout
   * would surface as a ClassCastException there.
   */
  protected BuffetIntroductionBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomSheetArrow, LinearLayout bottomSheetHeader,
      LinearLayout bottomSheetLayout, TextView bottomSheetTitle,
      FrameLayout introductionBottomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetArrow = bottomSheetArrow;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetTitle = bottomSheetTitle;
    this.introductionBottomContent = introductionBottomContent;
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates as a detached view; the caller must add getRoot to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuffetIntroductionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path, with a fixed null root and no attaching.
    return ViewDataBinding.<BuffetIntroductionBottomLayoutBinding>inflateInternal(inflater, R.layout.buffet_introduction_bottom_layout, null, false, component);
  }

  @NonNull
  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuffetIntroductionBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from this layout, because the lookup keys on the layout
    // id.
    return (BuffetIntroductionBottomLayoutBinding)bind(component, view, R.layout.buffet_introduction_bottom_layout);
  }
}
