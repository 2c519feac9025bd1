/*
 * Concrete binding for order_list_item, whose LinearLayout root holds five views mapped by id plus
 * the root view of a quantity-adjust layout. mapBindings fills a seven-slot array, with the root
 * at 0 and slots 1 to 6 from sViewsWithIds. The private constructor casts the views into the base
 * class's parameter order and wraps slot 6 with QuantityAdjustLayoutBinding.bind. There are no
 * variables or expressions, so the flags only mark a pending rebind.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productView, 1);
    sViewsWithIds.put(R.id.productName, 2);
    sViewsWithIds.put(R.id.productComment, 3);
    sViewsWithIds.put(R.id.productPrice, 4);
    sViewsWithIds.put(R.id.deleteLayout, 5);
    // Slot 6 holds the root view of the quantity-adjust layout, found by id rather than as an
    // include, so the constructor binds it separately.
    sViewsWithIds.put(de.zenvevan.R.id.quantityAdjustLayout, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to parameter: 5 is deleteLayout, 3 productComment, 2 productName, 4 productPrice, 1
    // productView; slot 6 is bound with no null check, so the view with that id must be present.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
      , (android.widget.LinearLayout) bindings[1]
      , de.zenvevan.databinding.QuantityAdjustLayoutBinding.bind((android.view.View) bindings[6])
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit in use, since no local fields are tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
