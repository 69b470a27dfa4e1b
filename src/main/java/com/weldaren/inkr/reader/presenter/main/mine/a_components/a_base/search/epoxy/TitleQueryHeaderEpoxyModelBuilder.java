/*
 * Defines the chained setters for the search title header row: each call returns the builder, so a
 * caller can set title, button visibility, click handler, id and lifecycle hooks in one
 * expression. TitleQueryHeaderEpoxyModel_ implements it and narrows each return type to itself.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleQueryHeaderEpoxyModelBuilder {

  /**
   * Takes an Epoxy click listener that also receives the model; the implementation wraps it into a
   * View.OnClickListener.
   */
  TitleQueryHeaderEpoxyModelBuilder onClearAllButtonClicked(
      OnModelClickListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onClearAllButtonClicked);

  /**
   * Both overloads write the same single slot, so whichever is called last wins.
   */
  TitleQueryHeaderEpoxyModelBuilder onClearAllButtonClicked(
      View.OnClickListener onClearAllButtonClicked);

  TitleQueryHeaderEpoxyModelBuilder titleText(
      String titleText);

  /**
   * Boxed, so null is a third state distinct from false, and null is what reset leaves.
   */
  TitleQueryHeaderEpoxyModelBuilder showButton(Boolean showButton);

  /**
   * Epoxy tells rows apart by id; these overloads differ only in how the key is built from strings
   * and numbers.
   */
  TitleQueryHeaderEpoxyModelBuilder id(CharSequence key);

  TitleQueryHeaderEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TitleQueryHeaderEpoxyModelBuilder id(long id);

  TitleQueryHeaderEpoxyModelBuilder id(long id1, long id2);

  TitleQueryHeaderEpoxyModelBuilder id(CharSequence key, long id);

  TitleQueryHeaderEpoxyModelBuilder id(Number... ids);

  TitleQueryHeaderEpoxyModelBuilder layout(int layoutRes);

  TitleQueryHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelBoundListener);

  TitleQueryHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelUnboundListener);

  TitleQueryHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  TitleQueryHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  TitleQueryHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
