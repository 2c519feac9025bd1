package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Concrete binding for the list row. An id table places eleven views into bindings slots 1 to 11,
 * the constructor casts them into the parent's fields and wraps the stub in a ViewStubProxy linked
 * back to this binding, then tags the root and invalidates. No expressions are bound, so
 * executeBindings clears the dirty flag and, once the stub has been inflated into a binding, runs
 * that child's bindings as well.
 */
public class MainListItemViewBindingImpl extends MainListItemViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the layout order, from the stub at 1 to the bookability text at 11. Slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_stub, 1);
    sViewsWithIds.put(R.id.nameTxt, 2);
    sViewsWithIds.put(R.id.timeLayout, 3);
    sViewsWithIds.put(R.id.timeTxt, 4);
    sViewsWithIds.put(R.id.placeImage, 5);
    sViewsWithIds.put(R.id.place, 6);
    sViewsWithIds.put(R.id.favoriteImageView, 7);
    sViewsWithIds.put(R.id.conventionTypeImageView, 8);
    sViewsWithIds.put(R.id.bookabilityStateLayout, 9);
    sViewsWithIds.put(R.id.bookableStateBubble, 10);
    sViewsWithIds.put(R.id.bookableStateTextView, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MainListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven mapped views, one more than the highest slot in the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MainListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments reorder slots into the parent's parameter order. For example,
    // bookabilityStateLayout is slot 9 yet comes first, and slot 1 is wrapped in a ViewStubProxy
    // rather than passed as a view.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[11]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
      );
    // Links the proxy to this binding, so a binding it creates when the stub inflates can be
    // attached as a child of this one.
    this.imageViewStub.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag is cleared on the root LinearLayout before setRootTag stores this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, for this binding itself.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before any child work, so hasPendingBindings turns false even while
      // the stub has not been inflated.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated into a binding, so before that there is
    // nothing to run.
    if (imageViewStub.getBinding() != null) {
      // Runs the stub content's pending bindings now, within this binding's pass.
      executeBindingsOn(imageViewStub.getBinding());
    }
  }

  /**
   * -1 until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;
}
