/*
 * Declares the chainable setters that configure a LocalSearchTitleEpoxyModel_: ids, layout, span
 * size, lifecycle and visibility listeners, and the title fields. Every method returns the
 * builder, so calls can be strung together before the model is added.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

@EpoxyBuildScope
public interface LocalSearchTitleEpoxyModelBuilder {
  LocalSearchTitleEpoxyModelBuilder id(long id);

  LocalSearchTitleEpoxyModelBuilder id(long id1, long id2);

  LocalSearchTitleEpoxyModelBuilder id(CharSequence key);

  LocalSearchTitleEpoxyModelBuilder id(CharSequence key, long id);

  LocalSearchTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LocalSearchTitleEpoxyModelBuilder id(Number... ids);

  LocalSearchTitleEpoxyModelBuilder layout(int layoutRes);

  LocalSearchTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These listener types are tied to LocalSearchTitleEpoxyModel_ and its ViewHolder, so a callback
   * receives that exact model and holder.
   */
  LocalSearchTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener);

  LocalSearchTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener);

  LocalSearchTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener);

  LocalSearchTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener);

  LocalSearchTitleEpoxyModelBuilder query(String query);

  LocalSearchTitleEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  /**
   * This is a boxed Integer rather than an int, so null can be passed.
   */
  LocalSearchTitleEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  LocalSearchTitleEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  /**
   * There are two click overloads: this one passes the model and its holder to the callback, while
   * the next one takes a plain View.OnClickListener.
   */
  LocalSearchTitleEpoxyModelBuilder onItemClicked(OnModelClickListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener);

  LocalSearchTitleEpoxyModelBuilder onItemClicked(View.OnClickListener clickListener);
}
