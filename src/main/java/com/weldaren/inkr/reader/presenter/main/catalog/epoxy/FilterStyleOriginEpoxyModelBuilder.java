/*
 * Declares the chainable setters for a FilterStyleOriginEpoxyModel_, whose listener types are tied
 * to that model and its ViewHolder. Every method returns the builder so calls can be chained, and
 * the @EpoxyBuildScope annotation marks it for use inside Epoxy's Kotlin model-building blocks.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface FilterStyleOriginEpoxyModelBuilder {
  /**
   * The six id overloads let callers key the model by number, by several numbers, by text or by
   * text plus a number.
   */
  FilterStyleOriginEpoxyModelBuilder id(long id);

  FilterStyleOriginEpoxyModelBuilder id(Number... ids);

  FilterStyleOriginEpoxyModelBuilder id(long id1, long id2);

  FilterStyleOriginEpoxyModelBuilder id(CharSequence key);

  FilterStyleOriginEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  FilterStyleOriginEpoxyModelBuilder id(CharSequence key, long id);

  FilterStyleOriginEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed on FilterStyleOriginEpoxyModel_, so each callback receives the concrete
   * model and its ViewHolder rather than a general one.
   */
  FilterStyleOriginEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelBoundListener);

  FilterStyleOriginEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelUnboundListener);

  FilterStyleOriginEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  FilterStyleOriginEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  FilterStyleOriginEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FilterStyleOriginEpoxyModelBuilder onClick(OnFilterTagClick onClick);

  /**
   * Takes a Kotlin function from View to Unit, so Kotlin callers can pass a lambda, while Java
   * callers must return Unit.INSTANCE.
   */
  FilterStyleOriginEpoxyModelBuilder onHeaderClick(
      Function1<? super View, Unit> onHeaderClick);

  FilterStyleOriginEpoxyModelBuilder isQuickFilter(boolean isQuickFilter);

  FilterStyleOriginEpoxyModelBuilder tags(List<? extends FilterTagGroupView.FilterTag> tags);
}
