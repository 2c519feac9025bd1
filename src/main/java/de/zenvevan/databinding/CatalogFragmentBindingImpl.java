/*
 * Concrete binding for catalog_fragment that maps the layout's views into a six-slot array, hands
 * them to the base fields and keeps the included bottom button binding in step with itself. Dirty
 * state lives in mDirtyFlags under the instance lock: bit 0x2 marks a full invalidation and bit
 * 0x1 marks a change reported by the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to orderButtonLayout, so the pair rebinds,
 * reports pending work and follows a lifecycle together.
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

public class CatalogFragmentBindingImpl extends CatalogFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and its include goes to slot 4, so together with the id map the array
    // reads root 0, warningLayout 1, catalogContentView 2, progressDialog 3, include 4,
    // bookingPrivacyView 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"bottom_button_layout"},
        new int[] {4},
        new int[] {R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.warningLayout, 1);
    sViewsWithIds.put(R.id.catalogContentView, 2);
    sViewsWithIds.put(R.id.progressDialog, 3);
    sViewsWithIds.put(de.zenvevan.R.id.bookingPrivacyView, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CatalogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 must cover every slot from 0 to 5 that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CatalogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 sizes the observed-field slots; onFieldChange treats slot 0 as the included
    // binding.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[4]
      , (android.widget.ProgressBar) bindings[3]
      , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[1]
      , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[5]
      );
    // Links the included binding to this one, so in the library its rebinds run within this
    // binding's pass.
    setContainedBinding(this.orderButtonLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it; setRootTag then records this binding on the
    // root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending 0x1 bit, which is harmless because 0x2 alone keeps
        // the state dirty.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both report pending work until the next pass.
    orderButtonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are 0.
    if (orderButtonLayout.hasPendingBindings()) {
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
    orderButtonLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOrderButtonLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOrderButtonLayout(de.zenvevan.databinding.BottomButtonLayoutBinding OrderButtonLayout, int fieldId) {
    // Only a whole-object change sets bit 0x1 and returns true to ask for a rebind; any other
    // field id returns false and requests nothing.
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
      // Flags are cleared before the child runs, so a change reported during this pass sets a
      // fresh bit that stays for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(orderButtonLayout);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;
}
