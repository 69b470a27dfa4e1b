package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnRemoveSavingPayID;

  @NonNull
  public final AppCompatTextView btnRemoveSavingPayTextID;

  @NonNull
  public final IconButton close;

  @NonNull
  public final AppCompatTextView creditNameID;

  @NonNull
  public final Avatar creditThumbnailID;

  @NonNull
  public final FrameLayout ctaButtonID;

  @NonNull
  public final AppCompatTextView ctbButtonTextID;

  @NonNull
  public final Group discountInfoGroupID;

  @NonNull
  public final AppCompatTextView discountLabelID;

  @NonNull
  public final AppCompatTextView discountValueID;

  @NonNull
  public final View lineID;

  @NonNull
  public final AppCompatTextView noOfChaptersValueID;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final AppCompatTextView pricePerChapterValueID;

  @NonNull
  public final AppCompatTextView removeBulkID;

  @NonNull
  public final AppCompatTextView subTotalValueID;

  @NonNull
  public final AppCompatTextView termAndConditionID;

  @NonNull
  public final AppCompatTextView titleNameID;

  @NonNull
  public final Thumbnail titleThumbnailID;

  @NonNull
  public final AppCompatTextView totalValueRealID;

  @NonNull
  public final AppCompatTextView totalValueSubID;

  @NonNull
  public final AppCompatTextView tvSavingAlwaysAppliedID;

  @NonNull
  public final AppCompatTextView tvSupportID;

  @NonNull
  public final View vwContainerView;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnRemoveSavingPayID, AppCompatTextView btnRemoveSavingPayTextID,
      IconButton close, AppCompatTextView creditNameID, Avatar creditThumbnailID,
      FrameLayout ctaButtonID, AppCompatTextView ctbButtonTextID, Group discountInfoGroupID,
      AppCompatTextView discountLabelID, AppCompatTextView discountValueID, View lineID,
      AppCompatTextView noOfChaptersValueID, ProgressBar prgLoading,
      AppCompatTextView pricePerChapterValueID, AppCompatTextView removeBulkID,
      AppCompatTextView subTotalValueID, AppCompatTextView termAndConditionID,
      AppCompatTextView titleNameID, Thumbnail titleThumbnailID, AppCompatTextView totalValueRealID,
      AppCompatTextView totalValueSubID, AppCompatTextView tvSavingAlwaysAppliedID,
      AppCompatTextView tvSupportID, View vwContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveSavingPayID = btnRemoveSavingPayID;
    this.btnRemoveSavingPayTextID = btnRemoveSavingPayTextID;
    this.close = close;
    this.creditNameID = creditNameID;
    this.creditThumbnailID = creditThumbnailID;
    this.ctaButtonID = ctaButtonID;
    this.ctbButtonTextID = ctbButtonTextID;
    this.discountInfoGroupID = discountInfoGroupID;
    this.discountLabelID = discountLabelID;
    this.discountValueID = discountValueID;
    this.lineID = lineID;
    this.noOfChaptersValueID = noOfChaptersValueID;
    this.prgLoading = prgLoading;
    this.pricePerChapterValueID = pricePerChapterValueID;
    this.removeBulkID = removeBulkID;
    this.subTotalValueID = subTotalValueID;
    this.termAndConditionID = termAndConditionID;
    this.titleNameID = titleNameID;
    this.titleThumbnailID = titleThumbnailID;
    this.totalValueRealID = totalValueRealID;
    this.totalValueSubID = totalValueSubID;
    this.tvSavingAlwaysAppliedID = tvSavingAlwaysAppliedID;
    this.tvSupportID = tvSupportID;
    this.vwContainerView = vwContainerView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
