/*
 * Chainable builder contract for the select-all header model, scoped with EpoxyBuildScope for use
 * in Epoxy's build code; each method returns the builder so calls chain. It covers ids, layout,
 * lifecycle listeners and span size, plus the header's count, selection flag and select-all
 * callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleEditHeaderEpoxyModelBuilder {

  /**
   * The id overloads give the model its identity for diffing across rebuilds, from numbers,
   * strings or combinations of the two.
   */
  TitleEditHeaderEpoxyModelBuilder id(long id);

  TitleEditHeaderEpoxyModelBuilder id(long id1, long id2);

  TitleEditHeaderEpoxyModelBuilder id(CharSequence id);

  TitleEditHeaderEpoxyModelBuilder id(CharSequence id, long id2);

  TitleEditHeaderEpoxyModelBuilder id(CharSequence id, CharSequence... other);

  TitleEditHeaderEpoxyModelBuilder id(Number... ids);

  TitleEditHeaderEpoxyModelBuilder layout(int layoutRes);

  TitleEditHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener);

  TitleEditHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener);

  TitleEditHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener);

  TitleEditHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleEditHeaderEpoxyModel_, TitleEditHeaderEpoxyModel.ViewHolder> listener);

  TitleEditHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Count shown in the header; the contract sets no range on it.
   */
  TitleEditHeaderEpoxyModelBuilder titleCount(int titleCount);

  TitleEditHeaderEpoxyModelBuilder isSelectAll(boolean isSelectAll);

  /**
   * Callback of the nested SelectAllListener type, paired with the isSelectAll flag above.
   */
  TitleEditHeaderEpoxyModelBuilder onSelectAllClicked(
      TitleEditHeaderEpoxyModel.SelectAllListener onSelectAllClicked);
}
