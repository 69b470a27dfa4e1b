package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy.SearchEmptyEpoxyModel} by Epoxy.
 */
@EpoxyBuildScope
public interface SearchEmptyEpoxyModelBuilder {

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(long id);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(long id1, long id2);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(CharSequence key);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an id for this model. It should be called with either {@link #id(long)}, {@link #id(CharSequence)},
   * or {@link #id(Number...)}. If this is not called, the model id will be determined by its position in the
   * adapter, so it is necessary to call one of the id methods for models when using animation, more
   * than one view type in the adapter, adding a removing models dynamically, or calling setHasStableIds(true)
   * on the adapter.
   */
  SearchEmptyEpoxyModelBuilder id(Number... ids);

  /**
   * Layout to be inflated
   */
  SearchEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * A listener that will be called when this model is bound to a view.<br>
   */
  SearchEmptyEpoxyModelBuilder onBind(OnModelBoundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model is unbound from a view.<br>
   */
  SearchEmptyEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model is visible on the screen.<br>
   */
  SearchEmptyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener);

  /**
   * A listener that will be called when this model scrolls out of the screen.<br>
   */
  SearchEmptyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener);

  /**
   * Add a custom span override for this model to determine how it is laid out in a grid.
   * @see EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)
   */
  SearchEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
