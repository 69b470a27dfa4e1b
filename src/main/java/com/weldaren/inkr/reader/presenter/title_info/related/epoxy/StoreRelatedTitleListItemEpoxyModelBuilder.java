/*
 * Declares the chainable setters that configure one related-title row model,
 * StoreRelatedTitleListItemEpoxyModel_; every setter returns the builder, so settings can be
 * chained in one expression. The setters fall into identity and layout, lifecycle and visibility
 * listeners typed to the model and its ViewHolder, the row's displayed content and click handlers,
 * and grid sizing.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy's build-scope marker, which keeps Kotlin builder lambdas from calling setters on an outer
 * builder by accident.
 */
@EpoxyBuildScope
public interface StoreRelatedTitleListItemEpoxyModelBuilder {
  /**
   * Each id overload sets the model id that Epoxy uses to match models between builds, so rows in
   * the same list need distinct keys.
   */
  StoreRelatedTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeyValue);

  StoreRelatedTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  StoreRelatedTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  StoreRelatedTitleListItemEpoxyModelBuilder id(long id);

  StoreRelatedTitleListItemEpoxyModelBuilder id(long id1, long id2);

  StoreRelatedTitleListItemEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  StoreRelatedTitleListItemEpoxyModelBuilder layout(int layoutRes);

  StoreRelatedTitleListItemEpoxyModelBuilder onItemClickListener(
      Function1<? super View, Unit> onItemClickListener);

  /**
   * These listeners receive both the model and its ViewHolder, so callers can reach the bound
   * views at each bind, unbind or visibility event.
   */
  StoreRelatedTitleListItemEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreRelatedTitleListItemEpoxyModel_, StoreRelatedTitleListItemEpoxyModel.ViewHolder> onModelBoundListener);

  StoreRelatedTitleListItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreRelatedTitleListItemEpoxyModel_, StoreRelatedTitleListItemEpoxyModel.ViewHolder> onModelUnboundListener);

  StoreRelatedTitleListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreRelatedTitleListItemEpoxyModel_, StoreRelatedTitleListItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  StoreRelatedTitleListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreRelatedTitleListItemEpoxyModel_, StoreRelatedTitleListItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  StoreRelatedTitleListItemEpoxyModelBuilder rank(String rank);

  StoreRelatedTitleListItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  StoreRelatedTitleListItemEpoxyModelBuilder name(String name);

  StoreRelatedTitleListItemEpoxyModelBuilder infoArea2(String infoArea2);

  StoreRelatedTitleListItemEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  StoreRelatedTitleListItemEpoxyModelBuilder endIcon(int endIcon);

  StoreRelatedTitleListItemEpoxyModelBuilder endIconColor(int endIconColor);

  /**
   * Takes a boxed Integer, while endIcon and endIconColor take primitive ints.
   */
  StoreRelatedTitleListItemEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  StoreRelatedTitleListItemEpoxyModelBuilder onIconClickListener(
      Function1<? super View, Unit> onClickListener);

  /**
   * Sets the store context for this row; the parameter name is kept as declared.
   */
  StoreRelatedTitleListItemEpoxyModelBuilder storeContextArea(StoreContextArea storeContexArea);

  StoreRelatedTitleListItemEpoxyModelBuilder shouldShowBottomDivider(
      boolean shouldShowBottomDivider);

  StoreRelatedTitleListItemEpoxyModelBuilder titleOID(String titleOID);

  StoreRelatedTitleListItemEpoxyModelBuilder itemWidthCallback(ItemWidthCallback widthCallback);

  /**
   * Epoxy consults this callback for how many grid spans the row takes, which works alongside the
   * width reported through itemWidthCallback.
   */
  StoreRelatedTitleListItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
