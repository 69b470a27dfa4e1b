/*
 * Turns TitleCardItemStyle1EpoxyModel into a concrete Epoxy model for a title card. Fluent setters
 * store the name, subtitle, tag, thumbnail, badge, three click callbacks and item width in the
 * superclass, and each returns this so calls chain. Every setter calls onMutation first, so the
 * model refuses edits once it is in a controller, and the bind hooks check the state again before
 * and after binding. Four optional fields hold bind, unbind and visibility listeners, which run
 * around the superclass behaviour. equals and hashCode compare data by value but callbacks only by
 * whether they are set, and reset returns every field to its default.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TitleCardItemStyle1EpoxyModel_ extends TitleCardItemStyle1EpoxyModel implements GeneratedModel<TitleCardItemStyle1EpoxyModel.ViewHolder>, TitleCardItemStyle1EpoxyModelBuilder {
  /**
   * Runs after each bind, before the post-bind state check; null means no callback, and onBind
   * sets it.
   */
  private OnModelBoundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then records its state for the later bind-time checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; the later validateStateHasNotChangedSinceAdded calls compare the
    // model against the state captured here.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleCardItemStyle1EpoxyModel.ViewHolder object, final int position) {
    // Runs before binding and throws with this message if any field changed after the model was
    // added to its controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemStyle1EpoxyModel.ViewHolder object, int position) {
    // The listener runs before the check below, so a listener that edits the model during bind is
    // also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener) {
    // Fails once the model has been added to a controller, so listeners can only be set while it
    // is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemStyle1EpoxyModel.ViewHolder object) {
    // Superclass unbind runs first, so the listener sees the view holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleCardItemStyle1EpoxyModel.ViewHolder object) {
    // The listener is told about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleCardItemStyle1EpoxyModel.ViewHolder object) {
    // Passes visible fractions and pixel sizes through unchanged, in the same order as the library
    // callback.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle1EpoxyModel_, TitleCardItemStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter checks for mutation first, then writes through the superclass setter, then
   * returns this for chaining.
   */
  @Override
  public TitleCardItemStyle1EpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  /**
   * Getters skip onMutation, so reading stays allowed after the model has been added.
   */
  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ tag(String tag) {
    onMutation();
    super.setTag(tag);
    return this;
  }

  public String tag() {
    return super.getTag();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onKeyGenreClickListener(
      Function1<? super View, Unit> onKeyGenreClickListener) {
    onMutation();
    super.setOnKeyGenreClickListener(onKeyGenreClickListener);
    return this;
  }

  public Function1<? super View, Unit> onKeyGenreClickListener() {
    return super.getOnKeyGenreClickListener();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ onIconClickListener(
      Function1<? super View, Unit> onIconClickListener) {
    onMutation();
    super.setOnIconClickListener(onIconClickListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickListener() {
    return super.getOnIconClickListener();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type so chaining keeps this
   * class.
   */
  @Override
  public TitleCardItemStyle1EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like id, these delegate unchanged and return this typed as the concrete model.
   */
  @Override
  public TitleCardItemStyle1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ show(
      boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCardItemStyle1EpoxyModel.ViewHolder();
  }

  @Override
  public TitleCardItemStyle1EpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Calls the superclass setters directly rather than the fluent ones, so reset skips the
    // onMutation check.
    super.setTitleName(null);
    super.setSubtitle(null);
    super.setTag(null);
    super.setThumbnail(null);
    super.setMonetizationBadge(null);
    super.setOnItemClickListener(null);
    super.setOnKeyGenreClickListener(null);
    super.setOnIconClickListener(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleCardItemStyle1EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleCardItemStyle1EpoxyModel_ that = (TitleCardItemStyle1EpoxyModel_) o;
    // Listeners count only as set or unset; replacing one listener with another keeps the models
    // equal.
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
    // Null-safe comparison: two nulls match, and one null against a value does not.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    // Click callbacks are compared by presence only, so a new lambda built on each pass does not
    // by itself make the models differ.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getOnKeyGenreClickListener() == null) != (that.getOnKeyGenreClickListener() == null)) {
      return false;
    }
    if ((getOnIconClickListener() == null) != (that.getOnIconClickListener() == null)) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models share a hash, and the value taken at add
    // time reveals later edits.
    int result = super.hashCode();
    // Presence counts as 1 or 0; with a super hash h and only this listener set, the result here
    // is 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data fields add 0, matching how equals treats two nulls as the same.
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnKeyGenreClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnIconClickListener() != null ? 1 : 0);
    // The width is added as its raw int value, so widths 0 and 1 give hashes that differ by
    // exactly 1.
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields but no listener or callback, then appends the base model's string.
    return "TitleCardItemStyle1EpoxyModel_{" +
        "titleName=" + getTitleName() +
        ", subtitle=" + getSubtitle() +
        ", tag=" + getTag() +
        ", thumbnail=" + getThumbnail() +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
