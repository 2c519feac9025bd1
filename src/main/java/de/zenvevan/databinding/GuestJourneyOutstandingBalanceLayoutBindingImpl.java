/*
 * Binds the outstanding-balance layout. mapBindings fills a three-slot array with the root
 * LinearLayout, the see-details button and the binding of the included open_balance_view, and the
 * private constructor passes those on to the parent. The included binding is contained by this one
 * and observed as local field 0: its BR._all notifications set dirty bit 0x1, while invalidateAll
 * sets 0x2 for this layout. Invalidation, pending checks, the lifecycle owner and executeBindings
 * are all forwarded to the child.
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

public class GuestJourneyOutstandingBalanceLayoutBindingImpl extends GuestJourneyOutstandingBalanceLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 for the root, 1 for the button and 2 for the included balance view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"open_balance_view"},
        new int[] {2},
        new int[] {R.layout.open_balance_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.openBalanceSeeDetailsButton, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GuestJourneyOutstandingBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GuestJourneyOutstandingBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (de.zenvevan.databinding.OpenBalanceViewBinding) bindings[2]
      , (android.widget.Button) bindings[1]
      );
    // Must follow super so openBalanceLayout is already assigned; after this the child's rebind
    // requests are handled by this binding.
    setContainedBinding(this.openBalanceLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this layout's own flag, and 0x1 is kept for child changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass refresh the balance view too.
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
    // A rebind still pending in the child counts as pending here.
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
    // The child gets the same owner so it observes with the same lifecycle as this layout.
    openBalanceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOpenBalanceLayout((de.zenvevan.databinding.OpenBalanceViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOpenBalanceLayout(de.zenvevan.databinding.OpenBalanceViewBinding OpenBalanceLayout, int fieldId) {
    // Only BR._all marks this binding dirty; any other field id returns false and requests
    // nothing.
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
      // Flags are cleared before the work so a change during the pass sets them again.
      mDirtyFlags = 0;
    }
    // Runs the contained child's bindings inside this pass.
    executeBindingsOn(openBalanceLayout);
  }

  private long mDirtyFlags = -1L;
}
