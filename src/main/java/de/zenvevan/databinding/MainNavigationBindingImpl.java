package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

/**
 * Concrete binding for the DrawerLayout root and its two included layouts, kept as child bindings.
 * Its dirty flags combine three bits: 0x1 and 0x2 are set when the screen or the retry child
 * reports a whole change, and 0x4 is set by invalidateAll for this binding itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * parent and its children are always invalidated, queried and rebound together.
 */
public class MainNavigationBindingImpl extends MainNavigationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // Three slots, root included. setIncludes records that inside slot 0 the
    // main_navigation_screen and retry_layout includes go to slots 1 and 2, with their layout ids,
    // so mapBindings builds child bindings there instead of storing plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"main_navigation_screen", "retry_layout"},
        new int[] {1, 2},
        new int[] {R.layout.main_navigation_screen, R.layout.retry_layout});
  }
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

  public MainNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 3 must match the IncludedLayouts size: root plus two includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, because both child bindings are observed. Field 0 is the screen and field
    // 1 is the retry layout, matching the onFieldChange switch.
    super(bindingComponent, root, 2
      , (de.zenvevan.databinding.MainNavigationScreenBinding) bindings[1]
      , (de.zenvevan.databinding.RetryLayoutBinding) bindings[2]
      );
    // Registers each child as contained in this binding so that the child's changes and rebinds
    // are coordinated with this parent.
    setContainedBinding(this.mainNavigationLayout);
    setContainedBinding(this.retryLayout);
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's own bit; the bits of the two children are set only through
        // onFieldChange.
        mDirtyFlags = 0x4L;
    }
    // Invalidation cascades, so both children rebind too.
    mainNavigationLayout.invalidateAll();
    retryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has any bit set, or else if either child still has pending
        // bindings. The first true ends the check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mainNavigationLayout.hasPendingBindings()) {
        return true;
    }
    if (retryLayout.hasPendingBindings()) {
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
    // Each child gets the same lifecycle owner, so its observation follows the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mainNavigationLayout.setLifecycleOwner(lifecycleOwner);
    retryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the screen and 1 is the retry layout. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMainNavigationLayout((de.zenvevan.databinding.MainNavigationScreenBinding) object, fieldId);
      case 1 :
        return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainNavigationLayout(de.zenvevan.databinding.MainNavigationScreenBinding MainNavigationLayout, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Any other field id is
    // ignored.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
    // The same rule for the retry layout, using bit 0x2.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all three bits at once, then rebinds both children in a fixed order: screen first,
      // then retry layout.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainNavigationLayout);
    executeBindingsOn(retryLayout);
  }

  /**
   * -1 until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
}
