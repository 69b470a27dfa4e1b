package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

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

public class StoreSearchSectionHeaderEpoxyModel_ extends StoreSearchSectionHeaderEpoxyModel implements GeneratedModel<StoreSearchSectionHeaderEpoxyModel.ViewHolder>, StoreSearchSectionHeaderEpoxyModelBuilder {
  private OnModelBoundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreSearchSectionHeaderEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreSearchSectionHeaderEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ onBind(
      OnModelBoundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreSearchSectionHeaderEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreSearchSectionHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreSearchSectionHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ showSeeAllButton(boolean showSeeAllButton) {
    onMutation();
    super.setShowSeeAllButton(showSeeAllButton);
    return this;
  }

  public boolean showSeeAllButton() {
    return super.getShowSeeAllButton();
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ onSeeAllClickedListener(Function1<? super View, Unit> onSeeAllClickedListener) {
    onMutation();
    super.setOnSeeAllClickedListener(onSeeAllClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onSeeAllClickedListener() {
    return super.getOnSeeAllClickedListener();
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected StoreSearchSectionHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreSearchSectionHeaderEpoxyModel.ViewHolder();
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreSearchSectionHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setShowSeeAllButton(false);
    super.setOnSeeAllClickedListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreSearchSectionHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreSearchSectionHeaderEpoxyModel_ that = (StoreSearchSectionHeaderEpoxyModel_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getShowSeeAllButton() != that.getShowSeeAllButton()) {
      return false;
    }
    if ((getOnSeeAllClickedListener() == null) != (that.getOnSeeAllClickedListener() == null)) {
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
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getShowSeeAllButton() ? 1 : 0);
    _result = 31 * _result + (getOnSeeAllClickedListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "StoreSearchSectionHeaderEpoxyModel_{"
        + "title=" + getTitle()
        + ", showSeeAllButton=" + getShowSeeAllButton()
        + "}"
        + super.toString();
  }
}
