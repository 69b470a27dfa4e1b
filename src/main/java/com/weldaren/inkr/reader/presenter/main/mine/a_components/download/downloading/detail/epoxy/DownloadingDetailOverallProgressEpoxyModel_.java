package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

import androidx.lifecycle.LiveData;
import com.weldaren.inkr.android.masterlist.utils.DataResult;
import com.weldaren.inkr.reader.domain.entities.title.DownloadingTitleStatus;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DownloadingDetailOverallProgressEpoxyModel_ extends DownloadingDetailOverallProgressEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DownloadingDetailOverallProgressEpoxyModelBuilder {
  private OnModelBoundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ onBind(
      OnModelBoundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingDetailOverallProgressEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ remainingTime(LiveData<DataResult<Integer>> remainingTime) {
    onMutation();
    super.setRemainingTime(remainingTime);
    return this;
  }

  public LiveData<DataResult<Integer>> remainingTime() {
    return super.getRemainingTime();
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ numberOfChapters(LiveData<DataResult<Integer>> numberOfChapters) {
    onMutation();
    super.setNumberOfChapters(numberOfChapters);
    return this;
  }

  public LiveData<DataResult<Integer>> numberOfChapters() {
    return super.getNumberOfChapters();
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ progress(LiveData<DataResult<Integer>> progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public LiveData<DataResult<Integer>> progress() {
    return super.getProgress();
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ status(LiveData<DataResult<DownloadingTitleStatus>> status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  public LiveData<DataResult<DownloadingTitleStatus>> status() {
    return super.getStatus();
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DownloadingDetailOverallProgressEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRemainingTime(null);
    super.setNumberOfChapters(null);
    super.setProgress(null);
    super.setStatus(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DownloadingDetailOverallProgressEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DownloadingDetailOverallProgressEpoxyModel_ that = (DownloadingDetailOverallProgressEpoxyModel_) o;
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
    if (getRemainingTime() != null ? !getRemainingTime().equals(that.getRemainingTime()) : that.getRemainingTime() != null) {
      return false;
    }
    if (getNumberOfChapters() != null ? !getNumberOfChapters().equals(that.getNumberOfChapters()) : that.getNumberOfChapters() != null) {
      return false;
    }
    if (getProgress() != null ? !getProgress().equals(that.getProgress()) : that.getProgress() != null) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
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
    _result = 31 * _result + (getRemainingTime() != null ? getRemainingTime().hashCode() : 0);
    _result = 31 * _result + (getNumberOfChapters() != null ? getNumberOfChapters().hashCode() : 0);
    _result = 31 * _result + (getProgress() != null ? getProgress().hashCode() : 0);
    _result = 31 * _result + (getStatus() != null ? getStatus().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "DownloadingDetailOverallProgressEpoxyModel_{"
        + "remainingTime=" + getRemainingTime()
        + ", numberOfChapters=" + getNumberOfChapters()
        + ", progress=" + getProgress()
        + ", status=" + getStatus()
        + "}"
        + super.toString();
  }
}
