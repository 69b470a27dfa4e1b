/*
 * Describes one downloaded-chapter cell in an Epoxy list and adds chainable setters over the
 * parent model's properties. Each property setter calls onMutation before writing, so a change
 * made after the model was added to a controller is reported. The model also holds four optional
 * callbacks, which run during binding, unbinding and visibility changes. Equality and hashing
 * compare the callbacks only by whether they are set, and the other properties by value. Epoxy
 * uses that equality to decide whether a cell needs rebinding.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter returns this, typed as the concrete class, so calls can be chained in any order
 * before the model is added.
 */
public class DownloadedDetailCellWithThumbnailEpoxyModel_ extends DownloadedDetailCellWithThumbnailEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DownloadedDetailCellWithThumbnailEpoxyModelBuilder {
  /**
   * Null means no callback is made. Only whether it is set, not which object it is, affects equals
   * and hashCode.
   */
  private OnModelBoundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the raw visibility state int that Epoxy passes in, before the parent model sees it.
   */
  private OnModelVisibilityStateChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registration with the controller comes first. addWithDebugValidation then records the model's
   * state so the later bind checks can detect changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Fails with this message if any property changed after addTo recorded the model's state,
    // catching edits made outside the setters' intended window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound callback runs before the second state check, so a callback that changes the model
    // during binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> listener) {
    // Listener setters call onMutation too, because setting or clearing a listener changes equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The parent's unbind runs first, so the callback sees the holder after the parent has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The callback is notified before the parent's handling. The same order is used for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailCellWithThumbnailEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ chapterId(String chapterId) {
    // Must come before the write so a model that may no longer change is reported instead of
    // silently altering what is displayed.
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ chapterThumbnail(
      ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  /**
   * Takes a boxed Float, so null is allowed. reset and equals treat null as its own distinct
   * value.
   */
  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ readingProgress(Float readingProgress) {
    onMutation();
    super.setReadingProgress(readingProgress);
    return this;
  }

  public Float readingProgress() {
    return super.getReadingProgress();
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ dayLeft(String dayLeft) {
    onMutation();
    super.setDayLeft(dayLeft);
    return this;
  }

  public String dayLeft() {
    return super.getDayLeft();
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ hideDivider(boolean hideDivider) {
    onMutation();
    // Writes the parent's field directly because it is exposed as a plain field rather than
    // through a setter.
    super.hideDivider = hideDivider;
    return this;
  }

  public boolean hideDivider() {
    return super.hideDivider;
  }

  /**
   * The id, layout, span and show overloads only pass through to the parent and narrow the return
   * type so chaining keeps this class.
   */
  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every property and callback to its default of null or false, then lets the parent
   * clear its own state. The model can then be filled again from scratch.
   */
  @Override
  public DownloadedDetailCellWithThumbnailEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterId(null);
    super.setChapterName(null);
    super.setChapterThumbnail(null);
    super.setReadingProgress(null);
    super.setDayLeft(null);
    super.setOnCellClickListener(null);
    super.hideDivider = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadedDetailCellWithThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DownloadedDetailCellWithThumbnailEpoxyModel_ that = (DownloadedDetailCellWithThumbnailEpoxyModel_) o;
    // Compares presence only. Two models whose bound callbacks are different non-null objects
    // still count as equal, so swapping that callback alone does not make the list rebind the
    // cell.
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
    // Null-safe comparison: two nulls match, and a null never matches a non-null value.
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getChapterThumbnail() != null ? !getChapterThumbnail().equals(that.getChapterThumbnail()) : that.getChapterThumbnail() != null) {
      return false;
    }
    if (getReadingProgress() != null ? !getReadingProgress().equals(that.getReadingProgress()) : that.getReadingProgress() != null) {
      return false;
    }
    if (getDayLeft() != null ? !getDayLeft().equals(that.getDayLeft()) : that.getDayLeft() != null) {
      return false;
    }
    // Unlike the lifecycle callbacks, the click listener is compared with its own equals. A new
    // function object that does not override equals makes the model unequal on every rebuild.
    if (getOnCellClickListener() != null ? !getOnCellClickListener().equals(that.getOnCellClickListener()) : that.getOnCellClickListener() != null) {
      return false;
    }
    if (hideDivider != that.hideDivider) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual multiply-by-31 fold. Each callback contributes 1
   * or 0, so models that equals treats as equal also hash alike. For example, when every property
   * after the parent's hash is null or false, each step is just result * 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterThumbnail() != null ? getChapterThumbnail().hashCode() : 0);
    result = 31 * result + (getReadingProgress() != null ? getReadingProgress().hashCode() : 0);
    result = 31 * result + (getDayLeft() != null ? getDayLeft().hashCode() : 0);
    result = 31 * result + (getOnCellClickListener() != null ? getOnCellClickListener().hashCode() : 0);
    result = 31 * result + (hideDivider ? 1 : 0);
    return result;
  }

  /**
   * Lists the data properties and hideDivider only, leaving out all callbacks, and appends the
   * parent's own string at the end.
   */
  @Override
  public String toString() {
    return "DownloadedDetailCellWithThumbnailEpoxyModel_{"
        + "chapterId=" + getChapterId()
        + ", chapterName=" + getChapterName()
        + ", chapterThumbnail=" + getChapterThumbnail()
        + ", readingProgress=" + getReadingProgress()
        + ", dayLeft=" + getDayLeft()
        + ", hideDivider=" + hideDivider
        + "}" + super.toString();
  }
}
