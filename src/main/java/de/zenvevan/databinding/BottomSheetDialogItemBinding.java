/*
 * Exposes the icon and text of one bottom_sheet_dialog_item row as public final fields. The static
 * inflate methods create a row with the default component, and bind wraps a row view that already
 * exists. A subclass passes in both views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BottomSheetDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomFontTextView itemText;

  /**
   * Stores the icon and label views, already cast by the subclass.
   */
  protected BottomSheetDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, CustomFontTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates a sheet item; pass the list container with false to resolve layout parameters
    // without attaching.
    return ViewDataBinding.<BottomSheetDialogItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogItemBinding bind(@NonNull View view) {
    // Returns the binding for a view previously inflated from bottom_sheet_dialog_item.
    return (BottomSheetDialogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_item);
  }
}
