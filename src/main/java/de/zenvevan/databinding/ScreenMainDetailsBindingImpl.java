/*
 * Connects screen_main_details to its views and keeps the included bottom button binding in step
 * with it. Static tables tell mapBindings where each of the eleven slots is filled from. The
 * constructor passes those slots to the parent in its parameter order, registers ctaBottomLayout
 * as contained, and queues the first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings are each forwarded to ctaBottomLayout, and a change it reports sets bit 0x1
 * of mDirtyFlags.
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

public class ScreenMainDetailsBindingImpl extends ScreenMainDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 11 equals the count given to mapBindings: the root at 0, id views at 1 to 6 and 8 to
    // 10, and the include at 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits directly under parent index 0; its binding fills slot 7 and is built from
    // R.layout.bottom_button_layout.
    sIncludes.setIncludes(0,
        new String[] {"bottom_button_layout"},
        new int[] {7},
        new int[] {R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot, and the constructor's casts read the same slots. A
    // changed number here must be changed there too, or a cast will fail or pick the wrong view.
    sViewsWithIds.put(R.id.appBarLayoutDetailsScreen, 1);
    sViewsWithIds.put(R.id.toolbarActionbarTitle, 2);
    sViewsWithIds.put(R.id.customTitleToolBar, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.descriptionWebView, 5);
    sViewsWithIds.put(R.id.ctaBottomLayoutFakeScrollableArea, 6);
    sViewsWithIds.put(de.zenvevan.R.id.imagesGallery, 8);
    sViewsWithIds.put(de.zenvevan.R.id.detailsButtonsView, 9);
    sViewsWithIds.put(de.zenvevan.R.id.detailsInfoView, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ScreenMainDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ScreenMainDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives observer slot 0 to ctaBottomLayout. The casts follow the
    // parent's parameter order rather than slot order; for example, slot 7 is the second argument.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[7]
      , (android.view.View) bindings[6]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
      , (android.webkit.WebView) bindings[5]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
      , (de.zenvevan.presentation.components.views.gallery.DetailsGalleryView) bindings[8]
      , (de.zenvevan.presentation.components.views.detailsButtons.view.DetailsButtonsView) bindings[9]
      , (de.zenvevan.presentation.components.views.detailsButtons.view.DetailsInfoView) bindings[10]
      );
    // Registering the include as contained lets it share this binding's lifecycle and rebind
    // scheduling.
    setContainedBinding(this.ctaBottomLayout);
    // The root here is a CoordinatorLayout, and the cast must match the layout's top element.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means a full invalidation and overwrites earlier bits, so flags of 0x1 become 0x2
        // before the child is invalidated as well.
        mDirtyFlags = 0x2L;
    }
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
    // This check runs outside the lock, so pending work in the bottom button binding alone makes
    // this method return true.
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
    // The owner is passed down so LiveData in the included layout observes the same lifecycle.
    ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCtaBottomLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCtaBottomLayout(de.zenvevan.databinding.BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
    // Only BR._all from the included binding sets bit 0x1; for example, flags of 0x2 become 0x3.
    // Other field ids return false and leave the flags unchanged.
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
    // The flags are zeroed before the child runs its bindings, so a change reported during that
    // run stays recorded for a later pass.
    executeBindingsOn(ctaBottomLayout);
  }

  /**
   * -1 is assigned after the super constructor and becomes 0x2 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
}
