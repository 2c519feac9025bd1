/*
 * Builds the concrete binding for the post info layout. A static table maps each child view id to
 * a slot, mapBindings fills a seven-slot array from the view tree, and the slots go to the base
 * constructor in its parameter order. There are no variables or observed fields, so the dirty flag
 * set at construction is cleared by the first executeBindings without touching any view.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class PinboardPostInfoBindingImpl extends PinboardPostInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor. Slot 0 is kept for the
    // root view, so child ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.postTitleTextView, 1);
    sViewsWithIds.put(R.id.postProfileNameTextView, 2);
    sViewsWithIds.put(R.id.staffMemberImageView, 3);
    sViewsWithIds.put(R.id.postDateTextView, 4);
    sViewsWithIds.put(R.id.postMessageTextView, 5);
    sViewsWithIds.put(R.id.answerCountTxt, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PinboardPostInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots are the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PinboardPostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order. For example,
    // answerCountTxt comes first and is read from bindings[6] because its id was registered as 6.
    super(bindingComponent, root, 0
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, once the root has been read from slot
    // 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until that pass
    // runs.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
