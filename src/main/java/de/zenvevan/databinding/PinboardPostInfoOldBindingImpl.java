/*
 * Concrete binding for pinboard_post_info_old, with a 5-slot view array, no includes and no bound
 * expressions. When the header binding contains it, that binding's invalidateAll,
 * hasPendingBindings and executeBindings reach it. On its own, the invalidateAll call at
 * construction schedules the single pass that clears the dirty flag.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class PinboardPostInfoOldBindingImpl extends PinboardPostInfoOldBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 follow the root at slot 0, hence the array length of 5 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.postTitleTextView, 1);
    sViewsWithIds.put(R.id.postProfileNameTextView, 2);
    sViewsWithIds.put(R.id.staffMemberImageView, 3);
    sViewsWithIds.put(R.id.postDateTextView, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with all bits set, so the binding counts as dirty until invalidateAll narrows the flags
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PinboardPostInfoOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PinboardPostInfoOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor, so bindings[4] becomes postDateTextView and
    // bindings[1] becomes postTitleTextView.
    super(bindingComponent, root, 0
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The mapping tag on the root is cleared, and setRootTag then stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flag against concurrent reads in hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No values are pushed to views; clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so no notice is handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

}
