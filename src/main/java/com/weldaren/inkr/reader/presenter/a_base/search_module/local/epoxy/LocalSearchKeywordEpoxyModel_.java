package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocalSearchKeywordEpoxyModel_ extends LocalSearchKeywordEpoxyModel implements GeneratedModel<LocalSearchKeywordEpoxyModel.ViewHolder>, LocalSearchKeywordEpoxyModelBuilder {
  private OnModelBoundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocalSearchKeywordEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocalSearchKeywordEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ onBind(
      OnModelBoundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocalSearchKeywordEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ onUnbind(
      OnModelUnboundListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocalSearchKeywordEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocalSearchKeywordEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchKeywordEpoxyModel_, LocalSearchKeywordEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ query(String query) {
    onMutation();
    super.setQuery(query);
    return this;
  }

  public String query() {
    return super.getQuery();
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected LocalSearchKeywordEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new LocalSearchKeywordEpoxyModel.ViewHolder();
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LocalSearchKeywordEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setQuery(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocalSearchKeywordEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocalSearchKeywordEpoxyModel_ that = (LocalSearchKeywordEpoxyModel_) o;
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
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LocalSearchKeywordEpoxyModel_{"
        + "query=" + getQuery()
        + "}"
        + super.toString();
  }
}
