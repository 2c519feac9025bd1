/*
 * Declares the typed handle for the bottom sheet dialog layout, which exposes the RecyclerView as
 * a final field. Static entry points either inflate the layout fresh or wrap a view that was
 * already inflated. Both paths go through the library with the default binding component, and the
 * concrete subclass fills the field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

public abstract class BottomSheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  protected BottomSheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id chooses which binding class the library builds; with attachToRoot true the
    // root is also added to the given parent.
    return ViewDataBinding.<BottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree unattached, so the caller must add
    // the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View view) {
    return (BottomSheetDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_dialog_layout);
  }
}
