/*
 * Concrete chapter-row model: each builder setter records a mutation and writes into the parent
 * class's state, and each lifecycle hook forwards to an optional listener held in one of four
 * fields. Adding the model to a controller records its state, and the pre- and post-bind hooks
 * then check that it is unchanged, so setters must not run after addTo or inside the bind
 * listener. equals and hashCode decide when Epoxy treats a row as changed: data fields compare by
 * value, while the four listeners and the click callback count only as present or absent. reset
 * returns all of them to null.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail.epoxy;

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

public class DownloadingDetailChapterEpoxyModel_ extends DownloadingDetailChapterEpoxyModel
    implements
        GeneratedModel<DownloadingDetailChapterEpoxyModel.ViewHolder>,
        DownloadingDetailChapterEpoxyModelBuilder {
  /**
   * The four listener fields stay null until a setter supplies one; each hook checks for null
   * before calling, and equals and hashCode look only at whether they are set.
   */
  private OnModelBoundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller first, and addWithDebugValidation then records
    // its state so the later validation calls can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DownloadingDetailChapterEpoxyModel.ViewHolder object, final int position) {
    // Fails if the model's state no longer matches what was recorded in addTo, meaning a setter
    // ran between adding and binding; the adapter position is passed so the failure names the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DownloadingDetailChapterEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ onBind(
      OnModelBoundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is replaced, so setting a listener on a model already added
    // to a controller is flagged the same way as changing its data.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DownloadingDetailChapterEpoxyModel.ViewHolder object) {
    // The parent's unbind work runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state,
      final DownloadingDetailChapterEpoxyModel.ViewHolder object) {
    // Unlike unbind, both visibility hooks call the listener first and the parent's handler
    // second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DownloadingDetailChapterEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadingDetailChapterEpoxyModel_, DownloadingDetailChapterEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ chapter(IKChapter chapter) {
    // Each data setter keeps the same order: onMutation first, then the parent's setter, then
    // return this so calls keep chaining.
    onMutation();
    super.setChapter(chapter);
    return this;
  }

  /**
   * Plain read accessor that records no mutation, so calling it after the model is added does not
   * trip the validation.
   */
  public IKChapter chapter() {
    return super.getChapter();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ downloadEvent(DownloadEvent downloadEvent) {
    onMutation();
    super.setDownloadEvent(downloadEvent);
    return this;
  }

  public DownloadEvent downloadEvent() {
    return super.getDownloadEvent();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ numberOfPage(LiveData<Integer> numberOfPage) {
    onMutation();
    super.setNumberOfPage(numberOfPage);
    return this;
  }

  public LiveData<Integer> numberOfPage() {
    return super.getNumberOfPage();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ numberOfSuccessPage(
      LiveData<Integer> numberOfSuccessPage) {
    onMutation();
    super.setNumberOfSuccessPage(numberOfSuccessPage);
    return this;
  }

  public LiveData<Integer> numberOfSuccessPage() {
    return super.getNumberOfSuccessPage();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ progress(Integer progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public Integer progress() {
    return super.getProgress();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
    // this class, so a chain started with them still reaches the chapter setters; EpoxyModel does
    // the work.
    super.id(id);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DownloadingDetailChapterEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and each call makes a fresh, empty ViewHolder for Epoxy to bind.
    return new DownloadingDetailChapterEpoxyModel.ViewHolder();
  }

  @Override
  public DownloadingDetailChapterEpoxyModel_ reset() {
    // Clears every listener and data field back to null, then lets EpoxyModel reset its own state;
    // unlike the setters, no onMutation call is made here.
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
    if (o == this) return true;
    if (!(o instanceof DownloadingDetailChapterEpoxyModel_)) return false;
    // The base state held by EpoxyModel is compared first, so rows that differ there never reach
    // the field checks.
    if (!super.equals(o)) return false;
    DownloadingDetailChapterEpoxyModel_ that = (DownloadingDetailChapterEpoxyModel_) o;
    // Listeners are compared only by presence: two rows with different non-null bound listeners
    // are equal, so swapping one lambda for another does not by itself cause a rebind.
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
    if (getChapter() != null ? !getChapter().equals(that.getChapter()) : that.getChapter() != null) {
      return false;
    }
    if (getDownloadEvent() != null ? !getDownloadEvent().equals(that.getDownloadEvent()) : that.getDownloadEvent() != null) {
      return false;
    }
    // The click callback follows the same rule, so a new lambda on each build leaves the row
    // equal, but adding or removing one makes it differ.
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
    int _result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, which keeps hashCode consistent with
    // equals; for example, with a base hash of 7 and only the bound listener set, the first two
    // steps give 7*31+1 = 218 and then 218*31+0 = 6758.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getChapter() != null ? getChapter().hashCode() : 0);
    _result = 31 * _result + (getDownloadEvent() != null ? getDownloadEvent().hashCode() : 0);
    _result = 31 * _result + (getOnCellClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getNumberOfPage() != null ? getNumberOfPage().hashCode() : 0);
    _result = 31 * _result + (getNumberOfSuccessPage() != null ? getNumberOfSuccessPage().hashCode() : 0);
    _result = 31 * _result + (getProgress() != null ? getProgress().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The listeners and the click callback are left out of this text, and the parent's description
    // follows right after the closing brace.
    return "DownloadingDetailChapterEpoxyModel_{"
        + "chapter=" + getChapter()
        + ", downloadEvent=" + getDownloadEvent()
        + ", numberOfPage=" + getNumberOfPage()
        + ", numberOfSuccessPage=" + getNumberOfSuccessPage()
        + ", progress=" + getProgress()
        + "}"
        + super.toString();
  }
}
