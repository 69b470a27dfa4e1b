/*
 * Concrete binding for the chapter cell with a thumbnail, built from an array of root views;
 * roots[0] is passed up as the binding's root. mapBindings fills 20 slots: slots 0 to 7 hold views
 * tagged in the layout and slots 8 to 19 hold views found by id. With no includes, variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutStoreChapterCellWithThumbnailV2BindingImpl extends LayoutStoreChapterCellWithThumbnailV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts; for example, chapterCellThumbnail at slot 8
    // becomes the Thumbnail field.
    sViewsWithIds.put(R.id.chapterCellThumbnail, 8);
    sViewsWithIds.put(R.id.chapterCellGradient, 9);
    sViewsWithIds.put(R.id.chapterCellProgressBackground, 10);
    sViewsWithIds.put(R.id.chapterCellProgressBar, 11);
    sViewsWithIds.put(R.id.lockBackground, 12);
    sViewsWithIds.put(R.id.iePerks, 13);
    sViewsWithIds.put(R.id.iePerksTimeLeft, 14);
    sViewsWithIds.put(R.id.imgCoin, 15);
    sViewsWithIds.put(R.id.vwOriginalCoinDivider, 16);
    sViewsWithIds.put(R.id.tvOriginalCoin, 17);
    sViewsWithIds.put(R.id.tvTargetCoin, 18);
    sViewsWithIds.put(R.id.coinSaleTimeLeft, 19);
  }
  /**
   * Read and written only under synchronized(this); 0x1 means a full rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutStoreChapterCellWithThumbnailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 20 is one past the highest slot used, which is 19 for coinSaleTimeLeft.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
  }
  private LayoutStoreChapterCellWithThumbnailV2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Zero local fields because nothing is observed. The casts must match the slot table index by
    // index; for example, slot 0 is the CardView and slot 1 the pricing icon.
    super(bindingComponent, roots[0], 0
      , (com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[10]
      , (android.widget.ProgressBar) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.briravia.ui.kit.Thumbnail) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.constraintlayout.widget.Barrier) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.view.View) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (android.view.View) bindings[16]
      );
    // Only slots 0 to 7 carried layout tags, so only those are cleared; views found by id are left
    // alone.
    this.chapterCellBadge.setTag(null);
    this.chapterCellCard.setTag(null);
    this.chapterCellSubtext.setTag(null);
    this.chapterCellTitle.setTag(null);
    this.coinSaleContainer.setTag(null);
    this.iePerkContainer.setTag(null);
    this.iePerksBarrier.setTag(null);
    this.pricingIcon.setTag(null);
    // Each root gets this binding as its tag, so the binding can be looked up from any of them.
    setRootTag(roots);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every field change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
