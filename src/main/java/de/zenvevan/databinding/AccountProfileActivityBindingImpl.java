/*
 * Builds the account profile binding from an inflated view tree and keeps it in step with its
 * included app bar binding. mapBindings fills a five-slot array from the id and include tables,
 * and the constructor hands those slots to the parent fields. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act here and also pass through to the app bar
 * binding.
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

public class AccountProfileActivityBindingImpl extends AccountProfileActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has five slots: the root at 0, the three id views at 1 to 3 and the app bar
    // include at 4. The include sits under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main_title"},
        new int[] {4},
        new int[] {R.layout.app_bar_main_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountNameTextView, 1);
    sViewsWithIds.put(R.id.accountProviderTextView, 2);
    sViewsWithIds.put(R.id.logoutButton, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AccountProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves dirty bit 0x1 for the observed app bar binding, which
    // leaves 0x2 as the invalidate-all bit.
    super(bindingComponent, root, 1
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[4]
      , (android.widget.Button) bindings[3]
      );
    // Registers the app bar binding as a child, so its rebind requests go through this binding.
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
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. For example, an all-fields change on it sets bit 1L << 0, which
    // is 0x1, and returns true so that a rebind follows.
    if (fieldId == de.zenvevan.BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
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
    executeBindingsOn(appBarLayout);
  }

  private long mDirtyFlags = -1L;
}
