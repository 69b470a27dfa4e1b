/*
 * Declares the chainable calls used to configure a FilterUnlockMethodEpoxyModel: its tag-click and
 * header-click handlers, the quick-filter flag, the tag list, Epoxy ids, layout, span size and the
 * bind, unbind and visibility listeners. Each method returns the builder, so calls can be chained
 * in any order. The listener types refer to FilterUnlockMethodEpoxyModel_ and its ViewHolder, so
 * callbacks receive that concrete model.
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

/**
 * A builder interface to generate {@link FilterUnlockMethodEpoxyModel}.
 */
@EpoxyBuildScope
public interface FilterUnlockMethodEpoxyModelBuilder {
  FilterUnlockMethodEpoxyModelBuilder onClick(OnFilterTagClick onClick);

  /**
   * The handler gets the clicked View and returns Kotlin's Unit, so a Kotlin lambda can be passed
   * directly.
   */
  FilterUnlockMethodEpoxyModelBuilder onHeaderClick(
      Function1<? super View, Unit> onHeaderClick);

  FilterUnlockMethodEpoxyModelBuilder isQuickFilter(boolean isQuickFilter);

  FilterUnlockMethodEpoxyModelBuilder tags(List<? extends FilterTagGroupView.FilterTag> tags);

  /**
   * The id overloads build the model's id from one or two numbers, a string key, a key with a
   * number, several keys or any count of numbers.
   */
  FilterUnlockMethodEpoxyModelBuilder id(long id);

  FilterUnlockMethodEpoxyModelBuilder id(long id1, long id2);

  FilterUnlockMethodEpoxyModelBuilder id(CharSequence key);

  FilterUnlockMethodEpoxyModelBuilder id(CharSequence key, long id);

  FilterUnlockMethodEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FilterUnlockMethodEpoxyModelBuilder id(Number... ids);

  FilterUnlockMethodEpoxyModelBuilder layout(int layoutRes);

  FilterUnlockMethodEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener's type parameters name the concrete model class, so a callback gets
   * FilterUnlockMethodEpoxyModel_ and its ViewHolder without a cast.
   */
  FilterUnlockMethodEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelBoundListener);

  FilterUnlockMethodEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelUnboundListener);

  FilterUnlockMethodEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  FilterUnlockMethodEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelVisibilityChangedListener);
}
