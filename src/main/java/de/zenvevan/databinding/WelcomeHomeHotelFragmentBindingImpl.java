/*
 * Wires the welcome_home_hotel_fragment layout to its fields and coordinates two included
 * bindings, the toolbar and the bottom CTA layout, with this one. mapBindings fills a four-slot
 * array as the static tables direct: the root at 0, the recycler view at 1, the toolbar binding at
 * 2 and the CTA binding at 3. Dirty bit 0x1 tracks the toolbar, 0x2 the CTA layout and 0x4 a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and executeBindings are all
 * forwarded to both includes, so they refresh together with this binding.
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

public class WelcomeHomeHotelFragmentBindingImpl extends WelcomeHomeHotelFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Both includes sit under index 0. Names and indices pair in order, so
    // app_bar_translucent_logo goes to slot 2 and bottom_button_layout to slot 3.
    sIncludes.setIncludes(0,
        new String[] {"app_bar_translucent_logo", "bottom_button_layout"},
        new int[] {2, 3},
        new int[] {R.layout.app_bar_translucent_logo, R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.welcomeRecyclerView, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WelcomeHomeHotelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WelcomeHomeHotelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers field ids 0 and 1, which onFieldChange maps to the toolbar
    // and the CTA layout.
    super(bindingComponent, root, 2
      , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[3]
      , (de.zenvevan.databinding.AppBarTranslucentLogoBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // With this binding as their container, rebind requests from either include are routed here,
    // so one pass covers all three.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.ctaBottomLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit just above the two local-field bits.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    ctaBottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks run in order, so the CTA include is asked only when the toolbar has nothing
    // pending.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (ctaBottomLayout.hasPendingBindings()) {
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
    // Both includes get the same owner as this binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((de.zenvevan.databinding.AppBarTranslucentLogoBinding) object, fieldId);
      case 1 :
        return onChangeCtaBottomLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
    }
    // Any other field id falls through and returns false.
    return false;
  }
  private boolean onChangeToolbarLayout(de.zenvevan.databinding.AppBarTranslucentLogoBinding ToolbarLayout, int fieldId) {
    // Only a whole-object change marks the toolbar bit. A single-property change returns false.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCtaBottomLayout(de.zenvevan.databinding.BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // The toolbar runs before the CTA layout, and both run after this binding's flags are cleared.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(ctaBottomLayout);
  }

  /**
   * The constructor leaves 0x4. If a whole-object change on the CTA include arrives before the
   * next pass, the flags become 0x6 and the next pass clears both bits.
   */
  private long mDirtyFlags = -1L;
}
