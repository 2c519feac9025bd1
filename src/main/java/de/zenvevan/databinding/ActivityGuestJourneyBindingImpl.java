/*
 * Wires the guest journey layout's root LinearLayout and its included logo app bar binding
 * together. mapBindings fills two slots, the root at 0 and the include at 1. Afterwards every
 * invalidate, pending check, execute and lifecycle-owner change is also applied to the app bar
 * binding. Dirty bit 0x1 records a change reported by that child, and 0x2 records a full
 * invalidate.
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

public class ActivityGuestJourneyBindingImpl extends ActivityGuestJourneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main_logo"},
        new int[] {1},
        new int[] {R.layout.app_bar_main_logo});
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityGuestJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityGuestJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0 in onFieldChange, watches the app bar binding.
    super(bindingComponent, root, 1
      , (de.zenvevan.databinding.AppBarMainLogoBinding) bindings[1]
      );
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Runs after setting this binding's own flags, so the child is also marked for a full rebind.
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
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
    // Forwards the owner so the included layout observes the same lifecycle.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainLogoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainLogoBinding AppBarLayout, int fieldId) {
    // Any other field id from the child is ignored; only BR._all sets bit 0x1.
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
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's own flags; this layout has
    // no expressions of its own to apply.
    executeBindingsOn(appBarLayout);
  }

  private long mDirtyFlags = -1L;
}
