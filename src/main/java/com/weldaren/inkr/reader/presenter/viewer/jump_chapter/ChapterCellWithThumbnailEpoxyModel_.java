/*
 * Wraps the chapter-cell-with-thumbnail Epoxy model so a controller can build it with chained
 * setters, attach optional lifecycle listeners, and compare it by value. Each builder call goes
 * through onMutation and then stores the value on the superclass. addTo registers the model with
 * the controller and records its state for debug validation. When the view holder is bound,
 * handlePreBind and handlePostBind check that the model has not changed since it was added or
 * during the bind. Unbind and visibility callbacks forward to whichever listeners are set, and
 * equals and hashCode cover every displayed property plus whether each listener is present.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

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
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithThumbnailEpoxyModel;

import java.util.Date;

/**
 * Implements both the generated-model contract for its view holder type and the builder interface,
 * so every setter returns this concrete type and calls can be chained.
 */
public class ChapterCellWithThumbnailEpoxyModel_ extends ChapterCellWithThumbnailEpoxyModel
    implements GeneratedModel<AllChapterCellWithThumbnailEpoxyModel.ViewHolder>, ChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * These four optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass addTo runs first, then addWithDebugValidation, which in Epoxy records the
   * model's state so a later change made after adding can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs just before the view holder is bound; if any property changed after addTo, the recorded
   * state no longer matches and Epoxy's validation fails with this message and the adapter
   * position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second validation, so a listener or bind that mutates the
   * model is also caught.
   */
  @Override
  public void handlePostBind(final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like the property setters, each listener setter calls onMutation before storing, so it counts
   * as a model change; passing null removes the listener.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, and the unbound listener is notified afterwards with the
   * same view holder.
   */
  @Override
  public void unbind(AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is notified before the superclass handles the new visibility state, the
   * opposite order to unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fraction and pixel size of the view on both axes to the listener first,
   * then to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter below follows one pattern: onMutation, then the superclass setter, then
   * return this; the matching no-argument method reads the value back through the superclass
   * getter.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
    onMutation();
    super.setChapterOrder(chapterOrder);
    return this;
  }

  public int chapterOrder() {
    return super.getChapterOrder();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ currentChapter(boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ totalPages(int totalPages) {
    onMutation();
    super.setTotalPages(totalPages);
    return this;
  }

  public int totalPages() {
    return super.getTotalPages();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  /**
   * Unlike the other properties, clickable is written and read directly as a field rather than
   * through a superclass setter and getter.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ chapterThumbnail(ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener, which turns a plain view
   * click into a callback that also receives this model, its view holder and position; null clears
   * the listener instead of being wrapped.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      final OnModelClickListener<ChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
    onMutation();
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  /**
   * The plain View.OnClickListener is stored as given; both overloads write the same superclass
   * field, so whichever is called later replaces the earlier one.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ chapterState(ChapterCellStates chapterState) {
    onMutation();
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState) {
    onMutation();
    super.setCountryClubChapterState(countryClubChapterState);
    return this;
  }

  public CountryClubChapterCellStates countryClubChapterState() {
    return super.getCountryClubChapterState();
  }

  /**
   * The id, layout, span and visibility overrides only delegate to EpoxyModel and narrow the
   * return type so chaining stays on this class; they make no onMutation call of their own here.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterCellWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is not used; each call returns a fresh, empty view holder instance.
   */
  @Override
  protected AllChapterCellWithThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AllChapterCellWithThumbnailEpoxyModel.ViewHolder();
  }

  /**
   * Returns the model to its freshly built state: listeners and object properties become null,
   * numbers 0 and booleans false.
   */
  @Override
  public ChapterCellWithThumbnailEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setChapterId(null);
    super.setChapterOrder(0);
    super.setProgress(0.0F);
    super.setCurrentChapter(false);
    super.setTotalPages(0);
    super.setLastRead(null);
    this.clickable = false;
    super.setChapterThumbnail(null);
    super.setOnChapterCellClickListener(null);
    super.setChapterState(null);
    super.setCountryClubChapterState(null);
    // The superclass resets its own state last, after this class has cleared everything it adds.
    super.reset();
    return this;
  }

  /**
   * Models are equal only when both are this exact generated type, the superclass fields match and
   * every property below matches; Epoxy's diffing relies on this to decide whether a cell must be
   * rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChapterCellWithThumbnailEpoxyModel_)) {return false;}
    if (!super.equals(o)) return false;
    ChapterCellWithThumbnailEpoxyModel_ that = (ChapterCellWithThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one lambda
    // for another leaves two models equal; the click listener further down is treated the same
    // way.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) return false;
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) return false;
    if (getChapterOrder() != that.getChapterOrder()) return false;
    // Float.compare is used instead of ==, so a NaN progress still equals itself, and 0.0f and
    // -0.0f count as different values.
    if (Float.compare(that.getProgress(), getProgress()) != 0) return false;
    if (getCurrentChapter() != that.getCurrentChapter()) return false;
    if (getTotalPages() != that.getTotalPages()) return false;
    if (getLastRead() != null ? !getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) return false;
    if (clickable != that.clickable) return false;
    if (getChapterThumbnail() != null ? !getChapterThumbnail().equals(that.getChapterThumbnail()) : that.getChapterThumbnail() != null) return false;
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) return false;
    if (getChapterState() != null ? !getChapterState().equals(that.getChapterState()) : that.getChapterState() != null) return false;
    if (getCountryClubChapterState() != null ? !getCountryClubChapterState().equals(that.getCountryClubChapterState()) : that.getCountryClubChapterState() != null) return false;
    return true;
  }

  /**
   * Combines the same fields as equals with the usual multiply-by-31 scheme, starting from the
   * superclass hash; each listener adds 1 when present and 0 when absent.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + getChapterOrder();
    // Zero progress contributes 0 instead of its bit pattern; since -0.0f != +0.0f is false, -0.0f
    // also contributes 0, and equal progress values still hash the same.
    result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
    result = 31 * result + (getCurrentChapter() ? 1 : 0);
    result = 31 * result + getTotalPages();
    result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
    result = 31 * result + (clickable ? 1 : 0);
    result = 31 * result + (getChapterThumbnail() != null ? getChapterThumbnail().hashCode() : 0);
    result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getChapterState() != null ? getChapterState().hashCode() : 0);
    result = 31 * result + (getCountryClubChapterState() != null ? getCountryClubChapterState().hashCode() : 0);
    return result;
  }

  /**
   * Lists the displayed properties, with the click listener shown through its own toString,
   * followed by the superclass string; the bound, unbound and visibility listeners are left out.
   */
  @Override
  public String toString() {
    return "ChapterCellWithThumbnailEpoxyModel_{"
        + "chapterName=" + getChapterName()
        + ", chapterId=" + getChapterId()
        + ", chapterOrder=" + getChapterOrder()
        + ", progress=" + getProgress()
        + ", currentChapter=" + getCurrentChapter()
        + ", totalPages=" + getTotalPages()
        + ", lastRead=" + getLastRead()
        + ", clickable=" + clickable
        + ", onChapterCellClickListener=" + getOnChapterCellClickListener()
        + ", chapterState=" + getChapterState()
        + ", countryClubChapterState=" + getCountryClubChapterState()
        + "}"
        + super.toString();
  }
}
