/*
 * Describes one chapter row in a downloading-detail list built with Epoxy: a chapter, its download
 * event, page counts held in LiveData, a progress value and a cell click callback, all stored in
 * the parent class. Each fluent setter calls onMutation before writing the parent's property and
 * returns this, so calls can be chained while building the list. Binding runs handlePreBind, then
 * the parent bind, then handlePostBind, and unbind later; each hook checks state or calls an
 * optional listener. equals and hashCode, which Epoxy uses to diff models, compare data by value
 * but listeners and the click callback only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

import androidx.annotation.LayoutRes;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownloadingDetailWithThumbnailEpoxyModel_ extends DownloadingDetailWithThumbnailEpoxyModel implements GeneratedModel<DownloadingDetailWithThumbnailEpoxyModel.ViewHolder>, DownloadingDetailWithThumbnailEpoxyModelBuilder {
  /**
   * Optional callbacks for the bind, unbind and visibility hooks; null means no callback, and
   * equals and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The controller adds the model first; addWithDebugValidation then records its state, so
    // handlePreBind and handlePostBind can later detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DownloadingDetailWithThumbnailEpoxyModel.ViewHolder object, final int position) {
    // Compares the current state with the state recorded when the model was added, and fails with
    // this message if they differ, before any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DownloadingDetailWithThumbnailEpoxyModel.ViewHolder object,
      int position) {
    // Runs after the parent bind has filled the holder, so the listener sees a bound view; the
    // check that follows also catches a listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so the base model can catch a listener set after the
    // model was added; the same order holds in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DownloadingDetailWithThumbnailEpoxyModel.ViewHolder object) {
    // The parent unbind runs before the listener, so the listener sees the holder after the
    // parent's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DownloadingDetailWithThumbnailEpoxyModel.ViewHolder object) {
    // The listener is told of the new visibility state before the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DownloadingDetailWithThumbnailEpoxyModel.ViewHolder object) {
    // Passes the visible fractions and pixel sizes to the listener unchanged, then lets the parent
    // react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingDetailWithThumbnailEpoxyModel_, DownloadingDetailWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ chapter(IKChapter chapter) {
    // Writes through the parent's setter; calling it after the model is added is caught by
    // onMutation or by the bind-time check.
    onMutation();
    super.setChapter(chapter);
    return this;
  }

  public IKChapter chapter() {
    // Getters like this read the parent's property without calling onMutation, so reading is
    // allowed at any time.
    return super.getChapter();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ downloadEvent(DownloadEvent downloadEvent) {
    onMutation();
    super.setDownloadEvent(downloadEvent);
    return this;
  }

  public DownloadEvent downloadEvent() {
    return super.getDownloadEvent();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ numberOfPage(LiveData<Integer> numberOfPage) {
    // Stores the LiveData holder itself, not its current value; equals compares holders, so a new
    // LiveData instance counts as a change even if it holds the same number.
    onMutation();
    super.setNumberOfPage(numberOfPage);
    return this;
  }

  public LiveData<Integer> numberOfPage() {
    return super.getNumberOfPage();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ numberOfSuccessPage(
      LiveData<Integer> numberOfSuccessPage) {
    onMutation();
    super.setNumberOfSuccessPage(numberOfSuccessPage);
    return this;
  }

  public LiveData<Integer> numberOfSuccessPage() {
    return super.getNumberOfSuccessPage();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ progress(Integer progress) {
    // Progress is a boxed Integer, so it may be null, which is also what reset leaves here.
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public Integer progress() {
    return super.getProgress();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(long id) {
    // The id overloads only delegate to the parent and narrow the return type, so chaining keeps
    // this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would give for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DownloadingDetailWithThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Makes a fresh holder of the parent's nested ViewHolder type each time; the parent view is
    // not used here.
    return new ViewHolder();
  }

  @Override
  public DownloadingDetailWithThumbnailEpoxyModel_ reset() {
    // Clears the four listeners and each data property, then lets the parent clear its own state,
    // so a reset model equals a freshly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapter(null);
    super.setDownloadEvent(null);
    super.setOnCellClickListener(null);
    super.setNumberOfPage(null);
    super.setNumberOfSuccessPage(null);
    super.setProgress(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run from cheapest to costliest: identity, type, the parent's fields, listener
    // presence, then each data property.
    if (o == this) return true;
    if (!(o instanceof DownloadingDetailWithThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DownloadingDetailWithThumbnailEpoxyModel_ that = (DownloadingDetailWithThumbnailEpoxyModel_) o;
    // Only presence is compared, so swapping one bound listener for another does not count as a
    // change and does not force a rebind.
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
    // Null-safe value check: both null is equal, one null is unequal, otherwise the chapter's own
    // equals decides; the same pattern is used for the event, counts and progress.
    if (getChapter() != null ? !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
      return false;
    }
    if (getDownloadEvent() != null ? !getDownloadEvent().equals(that.getDownloadEvent()) : that.getDownloadEvent() != null) {
      return false;
    }
    // The click callback is compared by presence only, so a new lambda created on each rebuild
    // does not mark the row as changed, but a different callback is not seen as a change either.
    if ((getOnCellClickListener() == null) != (that.getOnCellClickListener() == null)) {
      return false;
    }
    if (getNumberOfPage() != null ? !getNumberOfPage().equals(that.getNumberOfPage()) : that.getNumberOfPage() != null) {
      return false;
    }
    if (getNumberOfSuccessPage() != null ? !getNumberOfSuccessPage().equals(that.getNumberOfSuccessPage()) : that.getNumberOfSuccessPage() != null) {
      return false;
    }
    if (getProgress() != null ? !getProgress().equals(that.getProgress()) : that.getProgress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step; with parent hash h and only the bound listener set,
    // the result after this line is 31h + 1, and later steps keep multiplying by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapter() != null ? getChapter().hashCode() : 0);
    result = 31 * result + (getDownloadEvent() != null ? getDownloadEvent().hashCode() : 0);
    // Matches equals: the click callback adds 1 or 0, never its own hash, so two models equal by
    // equals also hash the same.
    result = 31 * result + (getOnCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getNumberOfPage() != null ? getNumberOfPage().hashCode() : 0);
    result = 31 * result + (getNumberOfSuccessPage() != null ? getNumberOfSuccessPage().hashCode() : 0);
    result = 31 * result + (getProgress() != null ? getProgress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data properties, leaving out listeners and the click callback, then appends
    // the parent's text.
    return "DownloadingDetailWithThumbnailEpoxyModel_{"
        + "chapter=" + getChapter()
        + ", downloadEvent=" + getDownloadEvent()
        + ", numberOfPage=" + getNumberOfPage()
        + ", numberOfSuccessPage=" + getNumberOfSuccessPage()
        + ", progress=" + getProgress()
        + "}"
        + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout is never called on this model.
    return com.weldaren.inkr.reader.R.layout.layout_item_downloading_chapter_cell_with_thumbnail;
  }
}
