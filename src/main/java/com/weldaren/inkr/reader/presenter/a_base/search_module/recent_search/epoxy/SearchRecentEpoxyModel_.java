package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

public class SearchRecentEpoxyModel_ extends SearchRecentEpoxyModel implements GeneratedModel<SearchRecentEpoxyModel.ViewHolder>, SearchRecentEpoxyModelBuilder {
  private OnModelBoundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchRecentEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchRecentEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchRecentEpoxyModel_ onBind(
      OnModelBoundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchRecentEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchRecentEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchRecentEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchRecentEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchRecentEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchRecentEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ onClearButtonClicked(View.OnClickListener onClearButtonClicked) {
    onMutation();
    super.setOnClearButtonClicked(onClearButtonClicked);
    return this;
  }

  public SearchRecentEpoxyModel_ onClearButtonClicked(final OnModelClickListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onClearButtonClicked) {
    onMutation();
    if (onClearButtonClicked == null) {
      super.setOnClearButtonClicked(null);
    }
    else {
      super.setOnClearButtonClicked(new WrappedEpoxyModelClickListener(onClearButtonClicked));
    }
    return this;
  }

  public View.OnClickListener onClearButtonClicked() {
    return super.getOnClearButtonClicked();
  }

  @Override
  public SearchRecentEpoxyModel_ onItemClicked(View.OnClickListener onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public SearchRecentEpoxyModel_ onItemClicked(final OnModelClickListener<SearchRecentEpoxyModel_, SearchRecentEpoxyModel.ViewHolder> onItemClicked) {
    onMutation();
    if (onItemClicked == null) {
      super.setOnItemClicked(null);
    }
    else {
      super.setOnItemClicked(new WrappedEpoxyModelClickListener(onItemClicked));
    }
    return this;
  }

  public View.OnClickListener onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public SearchRecentEpoxyModel_ query(String query) {
    onMutation();
    super.setQuery(query);
    return this;
  }

  public String query() {
    return super.getQuery();
  }

  @Override
  public SearchRecentEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public SearchRecentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected SearchRecentEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SearchRecentEpoxyModel.ViewHolder();
  }

  @Override
  public SearchRecentEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SearchRecentEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClearButtonClicked(null);
    super.setOnItemClicked(null);
    super.setQuery(null);
    super.setThumbnail(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchRecentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchRecentEpoxyModel_ that = (SearchRecentEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnClearButtonClicked() == null) != (that.getOnClearButtonClicked() == null)) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnClearButtonClicked() != null ? 1 : 0);
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    _result = 31 * _result + (getQuery() != null ? getQuery().hashCode() : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SearchRecentEpoxyModel_{"
        + "onClearButtonClicked=" + getOnClearButtonClicked()
        + ", onItemClicked=" + getOnItemClicked()
        + ", query=" + getQuery()
        + ", thumbnail=" + getThumbnail()
        + "}"
        + super.toString();
  }
}
