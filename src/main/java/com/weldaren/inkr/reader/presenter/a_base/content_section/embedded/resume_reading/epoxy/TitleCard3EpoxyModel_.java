/*
 * Concrete model for a title card. It keeps the card data in the TitleCard3EpoxyModel base through
 * that class's setters and getters, and adds four optional lifecycle listeners, the builder
 * methods, equality and Epoxy's debug checks. Each data and listener setter calls onMutation
 * before writing, so a change to a model already added to an EpoxyController is reported. addTo
 * records the state at add time, and handlePreBind and handlePostBind check it was not changed
 * around binding. equals and hashCode cover every data field but only whether each listener is
 * set, and Epoxy's diffing relies on them to decide whether a card must rebind.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy;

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

public class TitleCard3EpoxyModel_ extends TitleCard3EpoxyModel
    implements GeneratedModel<TitleCard3EpoxyModel.ViewHolder>, TitleCard3EpoxyModelBuilder {
  /**
   * Each listener is optional and null means none. Only its presence, not its identity, counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and remembers its state at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCard3EpoxyModel.ViewHolder object, final int position) {
    // Throws if any value that feeds hashCode changed after addTo, for example a call to titleName
    // on a model already given to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCard3EpoxyModel.ViewHolder object, int position) {
    // The listener runs before the check, so the check also catches a listener that changes the
    // model while it is bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) { 
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleCard3EpoxyModel_ onBind(
      OnModelBoundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener) {
    // Runs before the write so Epoxy can reject a change to a model that has already been added to
    // a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(
      TitleCard3EpoxyModel.ViewHolder object) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCard3EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleCard3EpoxyModel.ViewHolder object) {
    // The listener is notified before the base model's own visibility handling, which is the
    // reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCard3EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleCard3EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // As with the state callback, the base handling comes after the listener.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCard3EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ titleId(String titleId) {
    onMutation();
    // The value is stored by the base model; this method only adds the mutation check and returns
    // the concrete type for chaining.
    super.setTitleId(titleId);
    return this;
  }

  /**
   * A plain read with no onMutation call, so it is allowed after the model has been added.
   */
  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public TitleCard3EpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleCard3EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleCard3EpoxyModel_ lastReadChapterName(String lastReadChapterName) {
    onMutation();
    super.setLastReadChapterName(lastReadChapterName);
    return this;
  }

  public String lastReadChapterName() {
    return super.getLastReadChapterName();
  }

  @Override
  public TitleCard3EpoxyModel_ lastReadDate(Date lastReadDate) {
    onMutation();
    super.setLastReadDate(lastReadDate);
    return this;
  }

  public Date lastReadDate() {
    return super.getLastReadDate();
  }

  @Override
  public TitleCard3EpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public TitleCard3EpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    // Being an int, the width enters hashCode as its raw value and resets to 0 rather than null.
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public TitleCard3EpoxyModel_ progress(String progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public String progress() {
    return super.getProgress();
  }

  @Override
  public TitleCard3EpoxyModel_ location(String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  public String location() {
    return super.getLocation();
  }

  @Override
  public TitleCard3EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    // null is accepted and is the reset value; equals treats two null badges as equal.
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleCard3EpoxyModel_ onItemClick(Function1<? super View, Unit> onItemClick) {
    onMutation();
    // The function object takes part in equals, so passing a new lambda on every build makes each
    // build look changed to Epoxy.
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super View, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public TitleCard3EpoxyModel_ id(long id) {
    // The id and layout overrides only narrow the return type so chained calls keep
    // TitleCard3EpoxyModel_; all the work is done in the base model.
    super.id(id);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ show() {
    // show, show(boolean) and hide likewise forward to the base model and return this.
    super.show();
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCard3EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCard3EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // parent is not used here; the holder starts empty, and Epoxy attaches it to a view
    // afterwards.
    return new TitleCard3EpoxyModel.ViewHolder();
  }

  @Override
  public TitleCard3EpoxyModel_ reset() {
    // Clears the listeners first, then sets every data field to null, or to 0 for itemWidth, and
    // finally lets the base model clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setTitleName(null);
    super.setThumbnail(null);
    super.setLastReadChapterName(null);
    super.setLastReadDate(null);
    super.setChapterId(null);
    super.setItemWidth(0);
    super.setProgress(null);
    super.setLocation(null);
    super.setMonetizationBadge(null);
    super.setOnItemClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This uses instanceof, so a subclass instance can compare equal; super.equals then checks the
    // state held by the base model.
    if (!(o instanceof TitleCard3EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleCard3EpoxyModel_ that = (TitleCard3EpoxyModel_) o;
    // Listeners count only by presence. For example, two models whose bound listeners are
    // different non-null objects are equal, so replacing one listener with another does not by
    // itself cause a rebind.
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
    // Each nullable field follows the same rule: it matches when both values are null or when
    // equals agrees.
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
    // The only primitive field is compared with != instead of equals.
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    if (getProgress() != null ? !getProgress().equals(that.getProgress()) : that.getProgress() != null) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    // onItemClick is compared by its own equals, so two distinct function objects make the models
    // unequal unless their equals says otherwise.
    if (getOnItemClick() != null ? !getOnItemClick().equals(that.getOnItemClick()) : that.getOnItemClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals field for field so that equal models hash equally. A set listener adds 1
    // and an unset one adds 0, a null field adds 0, and itemWidth adds its raw value. For example,
    // with a base hash of 7 and only the bound listener set, this step gives 31 * 7 + 1 = 218.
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
    // The width is added directly, so a width of 0 contributes the same as a null field would.
    result = 31 * result + getItemWidth();
    result = 31 * result + (getProgress() != null ? getProgress().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? getOnItemClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but not the listeners or onItemClick, then appends the base model's
    // own string.
    return "TitleCard3EpoxyModel_{" +
        "titleId=" + getTitleId() +
        ", titleName=" + getTitleName() +
        ", thumbnail=" + getThumbnail() +
        ", lastReadChapterName=" + getLastReadChapterName() +
        ", lastReadDate=" + getLastReadDate() +
        ", chapterId=" + getChapterId() +
        ", itemWidth=" + getItemWidth() +
        ", progress=" + getProgress() +
        ", location=" + getLocation() +
        ", monetizationBadge=" + getMonetizationBadge() +
        "}" + super.toString();
  }
}
