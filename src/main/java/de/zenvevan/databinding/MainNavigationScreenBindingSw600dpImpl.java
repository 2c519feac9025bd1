/*
 * Binds the sw600dp variant of main_navigation_screen, whose FrameLayout root holds a sliding pane
 * that is found by id instead of through an include. The private constructor takes slot 1 of the
 * bindings array and binds it with ScreenSlidingPaneBinding, leaving appBarLayout null. There are
 * no local fields and no expressions, so the dirty flags only record whether a rebind was
 * requested.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class MainNavigationScreenBindingSw600dpImpl extends MainNavigationScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the pane's id to slot 1, so that mapBindings stores that view where the constructor
    // reads it.
    sViewsWithIds.put(R.id.sliding_pane_layout, 1);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public MainNavigationScreenBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MainNavigationScreenBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The sliding pane is a view-binding layout, bound by its own class; this variant has no
    // app bar of its own, so appBarLayout stays null.
    super(bindingComponent, root, 0
      , null
      , (bindings[1] != null) ? de.zenvevan.databinding.ScreenSlidingPaneBinding.bind((android.view.View) bindings[1]) : null
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The local field count is 0, so no observed change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at -1 with every bit set; the constructor's invalidateAll sets it to 0x1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
}
