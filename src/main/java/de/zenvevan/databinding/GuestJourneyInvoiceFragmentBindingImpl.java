/*
 * Maps the invoice layout into seven slots: the root LinearLayout at 0, five id-mapped views at 1
 * to 5, and the included outstanding-balance layout at 6. The included binding is registered as
 * contained and is the only observed local field. Invalidation, pending checks, the lifecycle
 * owner and executeBindings all pass through to it. mDirtyFlags uses 0x1 for a change in that
 * child and 0x2 for a full invalidation.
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

public class GuestJourneyInvoiceFragmentBindingImpl extends GuestJourneyInvoiceFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include hangs off slot 0 and lands in slot 6, the last index the seven-slot arrays
    // allow.
    sIncludes.setIncludes(0,
        new String[] {"guest_journey_outstanding_balance_layout"},
        new int[] {6},
        new int[] {R.layout.guest_journey_outstanding_balance_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTextView, 1);
    sViewsWithIds.put(R.id.headerSubtitleTextView, 2);
    sViewsWithIds.put(R.id.fieldsLayout, 3);
    sViewsWithIds.put(R.id.hintLayout, 4);
    sViewsWithIds.put(R.id.submitButton, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GuestJourneyInvoiceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GuestJourneyInvoiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the balance binding, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
      , (de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
      , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[4]
      , (android.widget.Button) bindings[5]
      );
    setContainedBinding(this.balanceLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stays distinct from the child bit 0x1.
        mDirtyFlags = 0x2L;
    }
    balanceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; a pending change inside the child also counts.
    if (balanceLayout.hasPendingBindings()) {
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
    balanceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceLayout((de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceLayout(de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding BalanceLayout, int fieldId) {
    // Only BR._all marks the child dirty. For example, 0x2 after invalidateAll becomes 0x3 when
    // the child reports a change.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change raised during it sets a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(balanceLayout);
  }

  /**
   * Overwritten with 0x2 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
}
