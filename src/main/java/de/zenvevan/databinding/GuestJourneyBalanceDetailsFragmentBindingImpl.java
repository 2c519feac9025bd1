/*
 * Wires the balance details layout into seven binding slots. The root LinearLayout is slot 0, the
 * hint text and line-item list are slots 1 and 2 by view id, and four included layouts fill slots
 * 3 to 6. Each included binding is registered as contained. The outer binding forwards
 * invalidation, pending checks, lifecycle owners and executeBindings to all four children in the
 * fixed order subtotal, service fee, total, open balance. mDirtyFlags holds one bit per child (0x1
 * to 0x8) plus 0x10 for a full invalidation.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

public class GuestJourneyBalanceDetailsFragmentBindingImpl extends GuestJourneyBalanceDetailsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // All four includes hang off slot 0, the root. The arrays are parallel, so the first
    // service_fee_item goes to slot 3 (subtotal) and the second to slot 4 (service fee).
    sIncludes.setIncludes(0,
        new String[] {"service_fee_item", "service_fee_item", "total_item", "open_balance_view"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.service_fee_item, R.layout.service_fee_item, R.layout.total_item, R.layout.open_balance_view});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than as includes; slots 1 and 2 must not collide with 0
    // or 3 to 6.
    sViewsWithIds.put(R.id.hintTextView, 1);
    sViewsWithIds.put(R.id.lineItemsRecyclerView, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GuestJourneyBalanceDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indexes 0 to 6 read below; a smaller count would put bindings[6] out of
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GuestJourneyBalanceDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields, one per nested binding, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (de.zenvevan.databinding.OpenBalanceViewBinding) bindings[6]
      , (de.zenvevan.databinding.ServiceFeeItemBinding) bindings[4]
      , (de.zenvevan.databinding.ServiceFeeItemBinding) bindings[3]
      , (de.zenvevan.databinding.TotalItemBinding) bindings[5]
      );
    // Each child is registered here before invalidateAll, which calls into all four.
    setContainedBinding(this.subtotalLayout);
    setContainedBinding(this.serviceFeeLayout);
    setContainedBinding(this.totalItemLayout);
    setContainedBinding(this.openBalanceLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits above the four child bits, so a full refresh stays distinguishable from a
        // single child change.
        mDirtyFlags = 0x10L;
    }
    subtotalLayout.invalidateAll();
    serviceFeeLayout.invalidateAll();
    totalItemLayout.invalidateAll();
    openBalanceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The first child with pending work short-circuits the remaining checks.
    if (subtotalLayout.hasPendingBindings()) {
        return true;
    }
    if (serviceFeeLayout.hasPendingBindings()) {
        return true;
    }
    if (totalItemLayout.hasPendingBindings()) {
        return true;
    }
    if (openBalanceLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subtotalLayout.setLifecycleOwner(lifecycleOwner);
    serviceFeeLayout.setLifecycleOwner(lifecycleOwner);
    totalItemLayout.setLifecycleOwner(lifecycleOwner);
    openBalanceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubtotalLayout((de.zenvevan.databinding.ServiceFeeItemBinding) object, fieldId);
      case 1 :
        return onChangeServiceFeeLayout((de.zenvevan.databinding.ServiceFeeItemBinding) object, fieldId);
      case 2 :
        return onChangeTotalItemLayout((de.zenvevan.databinding.TotalItemBinding) object, fieldId);
      case 3 :
        return onChangeOpenBalanceLayout((de.zenvevan.databinding.OpenBalanceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtotalLayout(de.zenvevan.databinding.ServiceFeeItemBinding SubtotalLayout, int fieldId) {
    // Only a whole-binding change (BR._all) marks the child dirty; any other field id returns
    // false and leaves the flags alone. For example, the flags are 0x10 after invalidateAll, and a
    // subtotal change makes them 0x11.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServiceFeeLayout(de.zenvevan.databinding.ServiceFeeItemBinding ServiceFeeLayout, int fieldId) {
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTotalItemLayout(de.zenvevan.databinding.TotalItemBinding TotalItemLayout, int fieldId) {
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOpenBalanceLayout(de.zenvevan.databinding.OpenBalanceViewBinding OpenBalanceLayout, int fieldId) {
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the children run, so a change raised while they
      // execute sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(subtotalLayout);
    executeBindingsOn(serviceFeeLayout);
    executeBindingsOn(totalItemLayout);
    executeBindingsOn(openBalanceLayout);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x10.
   */
  private long mDirtyFlags = -1L;
}
