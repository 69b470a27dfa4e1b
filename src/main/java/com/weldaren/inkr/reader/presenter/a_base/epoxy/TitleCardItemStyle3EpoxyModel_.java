/*
 * Wraps the style-3 title card model so it can be configured through chained setters and can
 * report bind, unbind and visibility events to optional listeners. Each setter first calls
 * onMutation so Epoxy can detect changes made after the model was added to a controller, then
 * writes through the parent's property setter. When the model is added, addTo stores it in the
 * controller and starts debug validation; the pre-bind and post-bind hooks then check that the
 * model's state has not changed since. equals and hashCode compare data fields by value, but
 * compare listeners and click callbacks only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model that also implements the builder interface, so each fluent setter returns
 * this concrete type and calls can be chained.
 */
public class TitleCardItemStyle3EpoxyModel_ extends TitleCardItemStyle3EpoxyModel
    implements GeneratedModel<TitleCardItemStyle3EpoxyModel.ViewHolder>,
        TitleCardItemStyle3EpoxyModelBuilder {
  /**
   * Optional event listeners, null until set through onBind, onUnbind or the visibility setters;
   * reset sets all four back to null.
   */
  private OnModelBoundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first, so debug validation starts from the state
    // the model has once it is in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemStyle3EpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound, so a setter called after the model was added is reported here
    // rather than showing up as a wrong view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemStyle3EpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second state check, so if the listener changes this
    // model, that change is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener) {
    // Recorded as a mutation because the listener's null-ness is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemStyle3EpoxyModel.ViewHolder object) {
    // The parent unbinds first, and only then is the unbound listener called with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemStyle3EpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is called before the parent's handling of the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleCardItemStyle3EpoxyModel.ViewHolder object) {
    // Receives both percentages and pixel sizes of the visible area; the listener runs before the
    // parent sees the values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ titleId(String titleId) {
    // Every generated setter follows this pattern: mark a mutation, write through the parent's
    // setter, and return this for chaining.
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  /**
   * Getters only read the parent's property and record no mutation, so they can be called at any
   * time.
   */
  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ lastReadChapterName(String lastReadChapterName) {
    onMutation();
    super.setLastReadChapterName(lastReadChapterName);
    return this;
  }

  public String lastReadChapterName() {
    return super.getLastReadChapterName();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ lastReadDate(Date lastReadDate) {
    onMutation();
    super.setLastReadDate(lastReadDate);
    return this;
  }

  public Date lastReadDate() {
    return super.getLastReadDate();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ progress(String progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public String progress() {
    return super.getProgress();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onInfoClickListener(
      Function1<? super View, Unit> onInfoClickListener) {
    onMutation();
    super.setOnInfoClickListener(onInfoClickListener);
    return this;
  }

  public Function1<? super View, Unit> onInfoClickListener() {
    return super.getOnInfoClickListener();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  /**
   * Each id, layout, span and show overload forwards to the parent and only narrows the return
   * type to this class.
   */
  @Override
  public TitleCardItemStyle3EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemStyle3EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCardItemStyle3EpoxyModel.ViewHolder();
  }

  @Override
  public TitleCardItemStyle3EpoxyModel_ reset() {
    // Listeners and every data field are cleared before the parent's reset, returning the model to
    // its unset state for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setTitleName(null);
    super.setThumbnail(null);
    super.setLastReadChapterName(null);
    super.setLastReadDate(null);
    super.setChapterId(null);
    super.setProgress(null);
    super.setMonetizationBadge(null);
    super.setOnInfoClickListener(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check rejects models of other classes before any field is read through the
    // cast.
    if (!(o instanceof TitleCardItemStyle3EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleCardItemStyle3EpoxyModel_ that = (TitleCardItemStyle3EpoxyModel_) o;
    // Listeners are compared only by null-ness, so replacing one non-null listener with another
    // does not make two models unequal.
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
    // Data fields use value equality, with two nulls counting as equal, so a card with the same
    // title, chapter and progress compares equal.
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getLastReadChapterName() != null ? !getLastReadChapterName().equals(that.getLastReadChapterName()) : that.getLastReadChapterName() != null) {
      return false;
    }
    if (getLastReadDate() != null ? !getLastReadDate().equals(that.getLastReadDate()) : that.getLastReadDate() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getProgress() != null ? !getProgress().equals(that.getProgress()) : that.getProgress() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    // Click callbacks are compared like the event listeners, only by whether they are set, so a
    // new lambda on each rebuild does not count as a change.
    if ((getOnInfoClickListener() == null) != (that.getOnInfoClickListener() == null)) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike; each listener adds 1 or 0, so a
    // set bound listener turns a running result r into 31*r+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getLastReadChapterName() != null ? getLastReadChapterName().hashCode() : 0);
    result = 31 * result + (getLastReadDate() != null ? getLastReadDate().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + (getProgress() != null ? getProgress().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getOnInfoClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields; listeners and click callbacks are left out, and the parent's
    // text is appended after the closing brace.
    return "TitleCardItemStyle3EpoxyModel_{" +
        "titleId=" + getTitleId() +
        ", titleName=" + getTitleName() +
        ", thumbnail=" + getThumbnail() +
        ", lastReadChapterName=" + getLastReadChapterName() +
        ", lastReadDate=" + getLastReadDate() +
        ", chapterId=" + getChapterId() +
        ", progress=" + getProgress() +
        ", monetizationBadge=" + getMonetizationBadge() +
        "}" + super.toString();
  }
}
