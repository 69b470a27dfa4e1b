/*
 * Fluent Epoxy builder for the SearchLessThan3CharEpoxyModel_ row, used to set its id, layout,
 * lifecycle listeners, click handler and search term. Each setter returns the builder so calls
 * chain. @EpoxyBuildScope marks a Kotlin DSL scope, so a nested build block cannot implicitly call
 * an outer builder's methods.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SearchLessThan3CharEpoxyModelBuilder {
  /**
   * Each id overload sets the stable id Epoxy uses to match this row across rebuilds. Multi-part
   * overloads fold their parts into that single id.
   */
  SearchLessThan3CharEpoxyModelBuilder id(long id);

  SearchLessThan3CharEpoxyModelBuilder id(long id1, long id2);

  SearchLessThan3CharEpoxyModelBuilder id(CharSequence key);

  SearchLessThan3CharEpoxyModelBuilder id(CharSequence key, long id);

  SearchLessThan3CharEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchLessThan3CharEpoxyModelBuilder id(Number... keys);

  /**
   * Replaces the layout resource the model inflates.
   */
  SearchLessThan3CharEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete model class and its ViewHolder, and are called as the row is
   * bound, unbound or changes visibility.
   */
  SearchLessThan3CharEpoxyModelBuilder onBind(
      OnModelBoundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> listener);

  SearchLessThan3CharEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> listener);

  SearchLessThan3CharEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> listener);

  SearchLessThan3CharEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> listener);

  /**
   * Takes a Kotlin function that is called with the clicked View; its Unit result carries no
   * value.
   */
  SearchLessThan3CharEpoxyModelBuilder onReEnterKeywordClick(Function1<? super View, Unit> onReEnterKeywordClick);

  /**
   * Search term shown by the row.
   */
  SearchLessThan3CharEpoxyModelBuilder searchTerm(String searchTerm);

  /**
   * Lets the row report its own span count in a grid layout in place of the default.
   */
  SearchLessThan3CharEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
