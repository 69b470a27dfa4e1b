package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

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

public class LocalSearchTitleEpoxyModel_ extends LocalSearchTitleEpoxyModel implements GeneratedModel<LocalSearchTitleEpoxyModel.ViewHolder>, LocalSearchTitleEpoxyModelBuilder {
  private OnModelBoundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocalSearchTitleEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocalSearchTitleEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocalSearchTitleEpoxyModel_ onBind(
      OnModelBoundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocalSearchTitleEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocalSearchTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocalSearchTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocalSearchTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocalSearchTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocalSearchTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ query(String query) {
    onMutation();
    super.setQuery(query);
    return this;
  }

  public String query() {
    return super.getQuery();
  }

  @Override
  public LocalSearchTitleEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public LocalSearchTitleEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public LocalSearchTitleEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ onItemClicked(View.OnClickListener onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public LocalSearchTitleEpoxyModel_ onItemClicked(final OnModelClickListener<LocalSearchTitleEpoxyModel_, LocalSearchTitleEpoxyModel.ViewHolder> onItemClicked) {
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
  public LocalSearchTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected LocalSearchTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new LocalSearchTitleEpoxyModel.ViewHolder();
  }

  @Override
  public LocalSearchTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocalSearchTitleEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setQuery(null);
    super.setThumbnail(null);
    super.setMonetizationBadge(null);
    this.showTittleAccess = false;
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocalSearchTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocalSearchTitleEpoxyModel_ that = (LocalSearchTitleEpoxyModel_) o;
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
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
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
    _result = 31 * _result + (getQuery() != null ? getQuery().hashCode() : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    _result = 31 * _result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    _result = 31 * _result + (showTittleAccess ? 1 : 0);
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LocalSearchTitleEpoxyModel_{"
        + "query=" + getQuery()
        + ", thumbnail=" + getThumbnail()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", showTittleAccess=" + showTittleAccess
        + ", onItemClicked=" + getOnItemClicked()
        + "}"
        + super.toString();
  }
}
