/*
 * Turns the hand-written cell model into a chainable Epoxy builder and wires in Epoxy's lifecycle
 * hooks. Each property setter calls onMutation first, which rejects changes made after the model
 * was added to a controller, then stores the value and returns this so calls chain. addTo sets up
 * the state check that handlePreBind and handlePostBind run later. Four optional listeners are
 * kept here and called from the bind, unbind and visibility callbacks, and reset clears them along
 * with every property. equals and hashCode cover the displayed properties and whether each
 * listener is set, so Epoxy can tell when a cell must be rebound.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

public class DownloadedDetailCellWithoutThumbnailEpoxyModel_ extends DownloadedDetailCellWithoutThumbnailEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks set through the builder. Each stays null until set and is cleared
   * by reset, and only its presence, not its identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass call comes first, then addWithDebugValidation sets up the check that the
    // bind-time validations compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before the view is bound and fails if any property changed after addTo; the message and
    // position describe the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes this model during bind
    // is caught as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ onBind(OnModelBoundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters also call onMutation, because setting or clearing a listener changes equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbound listener is told only after the superclass has finished its own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ onUnbind(OnModelUnboundListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears about the new visibility state before the superclass handles it; the same
    // order holds for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DownloadedDetailCellWithoutThumbnailEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ chapterId(String chapterId) {
    // Writes go through the superclass setter, with onMutation guarding it first; the no-argument
    // overload below is a plain getter with no validation.
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ readingProgress(Float readingProgress) {
    onMutation();
    super.setReadingProgress(readingProgress);
    return this;
  }

  public Float readingProgress() {
    return super.getReadingProgress();
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ dayLeft(String dayLeft) {
    onMutation();
    super.setDayLeft(dayLeft);
    return this;
  }

  public String dayLeft() {
    return super.getDayLeft();
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ hideDivider(boolean hideDivider) {
    onMutation();
    // Unlike the other properties, hideDivider is written directly as a field rather than through
    // a setter, but it is still guarded by onMutation.
    this.hideDivider = hideDivider;
    return this;
  }

  public boolean hideDivider() {
    return this.hideDivider;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(long id) {
    // The id overloads only pass through to the superclass and narrow the return type for
    // chaining. They do not call onMutation here themselves.
    super.id(id);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DownloadedDetailCellWithoutThumbnailEpoxyModel_ reset() {
    // Returns the model to its initial state: listeners and object properties to null, hideDivider
    // to false, then the superclass state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterId(null);
    super.setChapterName(null);
    super.setReadingProgress(null);
    super.setDayLeft(null);
    super.setOnCellClickListener(null);
    hideDivider = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then superclass equality, then each property in turn.
    if (this == o) return true;
    if (!(o instanceof DownloadedDetailCellWithoutThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DownloadedDetailCellWithoutThumbnailEpoxyModel_ that = (DownloadedDetailCellWithoutThumbnailEpoxyModel_) o;
    // Lifecycle listeners compare only by whether they are set. Two models holding different
    // listener objects are still equal if both have one.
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
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getReadingProgress() != null ? !getReadingProgress().equals(that.getReadingProgress()) : that.getReadingProgress() != null) {
      return false;
    }
    if (getDayLeft() != null ? !getDayLeft().equals(that.getDayLeft()) : that.getDayLeft() != null) {
      return false;
    }
    // Unlike the four lifecycle listeners, the click listener is compared with equals, so a
    // different function object makes the models unequal.
    if (getOnCellClickListener() != null ? !getOnCellClickListener().equals(that.getOnCellClickListener()) : that.getOnCellClickListener() != null) {
      return false;
    }
    if (hideDivider != that.hideDivider) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each lifecycle listener adds 1 when set and 0 when null, matching the presence-only
    // comparison in equals. For example, a super hash of 7 with the bound listener set gives
    // 31*7+1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getReadingProgress() != null ? getReadingProgress().hashCode() : 0);
    result = 31 * result + (getDayLeft() != null ? getDayLeft().hashCode() : 0);
    result = 31 * result + (getOnCellClickListener() != null ? getOnCellClickListener().hashCode() : 0);
    result = 31 * result + (hideDivider ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the displayed properties and hideDivider, leaves out every listener, and appends the
    // superclass description.
    return "DownloadedDetailCellWithoutThumbnailEpoxyModel_{"
        + "chapterId=" + getChapterId()
        + ", chapterName=" + getChapterName()
        + ", readingProgress=" + getReadingProgress()
        + ", dayLeft=" + getDayLeft()
        + ", hideDivider=" + hideDivider
        + "}"
        + super.toString();
  }
}
