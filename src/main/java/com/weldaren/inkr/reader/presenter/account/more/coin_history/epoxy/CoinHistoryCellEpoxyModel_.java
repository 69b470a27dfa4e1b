package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CoinHistoryCellEpoxyModel_ extends CoinHistoryCellEpoxyModel implements GeneratedModel<CoinHistoryCellEpoxyModel.ViewHolder>, CoinHistoryCellEpoxyModelBuilder {
  private OnModelBoundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CoinHistoryCellEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CoinHistoryCellEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CoinHistoryCellEpoxyModel_ onBind(
      OnModelBoundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CoinHistoryCellEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CoinHistoryCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CoinHistoryCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CoinHistoryCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CoinHistoryCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CoinHistoryCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CoinHistoryCellEpoxyModel_, CoinHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ type(CoinType type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public CoinType type() {
    return super.getType();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ numCoin(String numCoin) {
    onMutation();
    super.setNumCoin(numCoin);
    return this;
  }

  public String numCoin() {
    return super.getNumCoin();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public String time() {
    return super.getTime();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected CoinHistoryCellEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new CoinHistoryCellEpoxyModel.ViewHolder();
  }

  @Override
  public CoinHistoryCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CoinHistoryCellEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setType(null);
    super.setTitle(null);
    super.setSubTitle(null);
    super.setNumCoin(null);
    super.setTime(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CoinHistoryCellEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CoinHistoryCellEpoxyModel_ that = (CoinHistoryCellEpoxyModel_) o;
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
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getNumCoin() != null ? !getNumCoin().equals(that.getNumCoin()) : that.getNumCoin() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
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
    _result = 31 * _result + (getType() != null ? getType().hashCode() : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    _result = 31 * _result + (getNumCoin() != null ? getNumCoin().hashCode() : 0);
    _result = 31 * _result + (getTime() != null ? getTime().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "CoinHistoryCellEpoxyModel_{"
        + "type=" + getType()
        + ", title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", numCoin=" + getNumCoin()
        + ", time=" + getTime()
        + "}"
        + super.toString();
  }
}
