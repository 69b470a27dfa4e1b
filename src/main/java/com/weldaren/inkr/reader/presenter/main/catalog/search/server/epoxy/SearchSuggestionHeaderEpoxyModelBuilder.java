package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SearchSuggestionHeaderEpoxyModelBuilder {
  SearchSuggestionHeaderEpoxyModelBuilder id(long id);

  SearchSuggestionHeaderEpoxyModelBuilder id(Number... ids);

  SearchSuggestionHeaderEpoxyModelBuilder id(long id1, long id2);

  SearchSuggestionHeaderEpoxyModelBuilder id(CharSequence key);

  SearchSuggestionHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchSuggestionHeaderEpoxyModelBuilder id(CharSequence key, long id);

  SearchSuggestionHeaderEpoxyModelBuilder layout(int layoutRes);

  SearchSuggestionHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SearchSuggestionHeaderEpoxyModelBuilder onBind(OnModelBoundListener<SearchSuggestionHeaderEpoxyModel_, SearchSuggestionHeaderEpoxyModel.ViewHolder> listener);

  SearchSuggestionHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchSuggestionHeaderEpoxyModel_, SearchSuggestionHeaderEpoxyModel.ViewHolder> listener);

  SearchSuggestionHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchSuggestionHeaderEpoxyModel_, SearchSuggestionHeaderEpoxyModel.ViewHolder> listener);

  SearchSuggestionHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchSuggestionHeaderEpoxyModel_, SearchSuggestionHeaderEpoxyModel.ViewHolder> listener);
}
