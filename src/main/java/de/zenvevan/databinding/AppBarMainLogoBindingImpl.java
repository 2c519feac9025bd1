/*
 * Binds the app_bar_main_logo tree. There is no include, and three views are found by id, so
 * mapBindings returns four slots and the root AppBarLayout sits in slot 0. Nothing is observed and
 * no variables exist, so the dirty-flag word is the only state. When a parent binding includes
 * this one, the parent's invalidateAll and executeBindings call into it.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class AppBarMainLogoBindingImpl extends AppBarMainLogoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, slot 1 is the toolbar, slot 2 is the logo and slot 3 is the title;
    // mapBindings receives the matching count of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarActionbarLogo, 1);
    sViewsWithIds.put(R.id.appBarLogo, 2);
    sViewsWithIds.put(R.id.customLogoTitleToolBar, 3);
  }
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView0;

  public AppBarMainLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AppBarMainLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no field is watched, so onFieldChange returns false for every
    // input.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
      );
    this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A parent's invalidateAll calls this, so a parent invalidation also makes this binding
        // report pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A parent's hasPendingBindings checks this result as well as its own flags.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing anything, because the layout declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since the layout has no expressions to apply.
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds -1L until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
}
