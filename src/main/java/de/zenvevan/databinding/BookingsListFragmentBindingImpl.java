/*
 * Concrete binding for bookings_list_fragment. The constructor maps the layout's views into a
 * five-slot array, hands them to the abstract parent, and registers the included bottom button
 * binding as a contained binding. A dirty-flag bitmask, guarded by synchronizing on this instance,
 * records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also forward to the included binding, so both are refreshed together.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class BookingsListFragmentBindingImpl extends BookingsListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty before the constructor's first
   * invalidateAll. Bit 0x1 marks a change in the included layout, and bit 0x2 marks a full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    // Five slots: 0 is the root RelativeLayout, 1 the CoordinatorLayout that contains the include,
    // 2 the included binding, and 3 and 4 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside slot 1 and its binding is stored in slot 2, which is why bindings[2]
    // is later cast to BottomButtonLayoutBinding.
    sIncludes.setIncludes(1, 
    new String[] {"bottom_button_layout"},
    new int[] {2},
    new int[] {R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookingsExpandableListView, 3);
    sViewsWithIds.put(R.id.emptyBookingsTextView, 4);
  }
  public BookingsListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookingsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because the included binding is observed as local field 0.
    super(bindingComponent, root, 1
        , (ExpandableListView) bindings[3]
        , (CustomFontTextView) bindings[4]
        , (CoordinatorLayout) bindings[1]
        , (BottomButtonLayoutBinding) bindings[2]
        );
    this.mainContent.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included binding as contained, so it is tied to this binding's lifecycle and
    // rebinds.
    setContainedBinding(this.viewBookingAndExtrasBottomLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the whole mask with 0x2 rather than OR-ing, and then also invalidates the
        // nested binding.
        mDirtyFlags = 0x2L;
    }
    viewBookingAndExtrasBottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // mask is zero.
    if (viewBookingAndExtrasBottomLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewBookingAndExtrasBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewBookingAndExtrasBottomLayout((BottomButtonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBookingAndExtrasBottomLayout(
      BottomButtonLayoutBinding ViewBookingAndExtrasBottomLayout, int fieldId) {
    // Only fieldId 0 marks the include as changed (bit 0x1) and returns true; any other field id
    // is ignored.
    if (fieldId == 0) {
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
      mDirtyFlags = 0;
    }
    // Flags are cleared before the nested binding is executed, since this layout binds nothing of
    // its own.
    executeBindingsOn(viewBookingAndExtrasBottomLayout);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so the value is never stored, whatever variableId holds.
    boolean variableSet = true;
      return variableSet;
  }

}
