package com.weldaren.inkr.reader.presenter.title_info.all_info.stats.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StatsEpoxyModel_ extends StatsEpoxyModel implements GeneratedModel<StatsEpoxyModel.ViewHolder>, StatsEpoxyModelBuilder {
  private OnModelBoundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StatsEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StatsEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StatsEpoxyModel_ onBind(
      OnModelBoundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StatsEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StatsEpoxyModel_ onUnbind(
      OnModelUnboundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StatsEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StatsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StatsEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StatsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StatsEpoxyModel_ read(long read) {
    onMutation();
    super.setRead(read);
    return this;
  }

  public long read() {
    return super.getRead();
  }

  @Override
  public StatsEpoxyModel_ likes(long likes) {
    onMutation();
    super.setLikes(likes);
    return this;
  }

  public long likes() {
    return super.getLikes();
  }

  @Override
  public StatsEpoxyModel_ subscribes(long subscribes) {
    onMutation();
    super.setSubscribes(subscribes);
    return this;
  }

  public long subscribes() {
    return super.getSubscribes();
  }

  @Override
  public StatsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StatsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StatsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StatsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StatsEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StatsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StatsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StatsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected StatsEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StatsEpoxyModel.ViewHolder();
  }

  @Override
  public StatsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StatsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StatsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StatsEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRead(0L);
    super.setLikes(0L);
    super.setSubscribes(0L);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StatsEpoxyModel_ that = (StatsEpoxyModel_) o;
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
    if (getRead() != that.getRead()) {
      return false;
    }
    if (getLikes() != that.getLikes()) {
      return false;
    }
    if (getSubscribes() != that.getSubscribes()) {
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
    _result = 31 * _result + (int) (getRead() ^ (getRead() >>> 32));
    _result = 31 * _result + (int) (getLikes() ^ (getLikes() >>> 32));
    _result = 31 * _result + (int) (getSubscribes() ^ (getSubscribes() >>> 32));
    return _result;
  }

  @Override
  public String toString() {
    return "StatsEpoxyModel_{"
        + "read=" + getRead()
        + ", likes=" + getLikes()
        + ", subscribes=" + getSubscribes()
        + "}"
        + super.toString();
  }
}
