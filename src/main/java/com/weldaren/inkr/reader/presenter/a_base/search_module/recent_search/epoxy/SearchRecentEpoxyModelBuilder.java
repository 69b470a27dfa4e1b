package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy.SearchRecentEpoxyModel} by Epoxy.
 */
@EpoxyBuildScope
public interface SearchRecentEpoxyModelBuilder {

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(long id);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(CharSequence key);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchRecentEpoxyModelBuilder id(Number... ids);

  /**
   * Layout to be inflated
   */
  SearchRecentEpoxyModelBuilder layout(int layoutRes);

  /**
   * A listener that will be called when this model is bound to a view.<br>
   */
  SearchRecentEpoxyModelBuilder onBind(OnModelBoundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model is unbound from a view.<br>
   */
  SearchRecentEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model is visible on the screen.<br>
   */
  SearchRecentEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model scrolls out of the screen.<br>
   */
  SearchRecentEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * Add a custom span override for this model to determine how it is laid out in a grid.
   * @see EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
   */
  SearchRecentEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This listener will be called when the clear button is clicked on this model
   */
  SearchRecentEpoxyModelBuilder onClearButtonClicked(final OnModelClickListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * This listener will be called when the clear button is clicked on this model
   */
  SearchRecentEpoxyModelBuilder onClearButtonClicked(View.OnClickListener listener);

  /**
   * This listener will be called when the item is tapped on this model
   */
  SearchRecentEpoxyModelBuilder onItemClicked(final OnModelClickListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener);

  /**
   * This listener will be called when the item is tapped on this model
   */
  SearchRecentEpoxyModelBuilder onItemClicked(View.OnClickListener listener);

  /**
   * Sets the model's query attribute and returns the same builder so calls can be chained. Since
   * the interface is marked with EpoxyBuildScope, Kotlin callers inside a build block cannot reach
   * an outer builder's methods through an implicit receiver by mistake.
   */
  SearchRecentEpoxyModelBuilder query(String query);

  /**
   * Sets the thumbnail as a LoadableImage and returns this builder for chaining, in the same way
   * as query.
   */
  SearchRecentEpoxyModelBuilder thumbnail(LoadableImage thumbnail);
}
