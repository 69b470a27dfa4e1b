/*
 * Concrete banner-row model for an Epoxy list. It adds chainable setters over the thumbnail, color
 * and click-listener properties kept in OnGoingEventEpoxyModel, stores optional bind, unbind and
 * visibility callbacks, and fires them around the base-class hooks. Every content or listener
 * setter calls onMutation first, so Epoxy can reject changes once the model is added to a
 * controller. handlePreBind and handlePostBind then check that the state did not change between
 * adding and binding, or during the bind. equals and hashCode decide whether a rebuilt model
 * counts as changed, and getDefaultLayout supplies the banner layout.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events.epoxy;

import androidx.annotation.LayoutRes;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OnGoingEventEpoxyModel_ extends OnGoingEventEpoxyModel implements GeneratedModel<OnGoingEventEpoxyModel.ViewHolder>, OnGoingEventEpoxyModelBuilder {
  /**
   * Set through onBind and invoked in handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and invoked from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OnGoingEventEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records its state when
    // the controller's debug validation is on, and later validateStateHasNotChangedSinceAdded
    // calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OnGoingEventEpoxyModel.ViewHolder object, final int position) {
    // A setter call made after addTo changes the hashCode, and Epoxy reports it with this message
    // and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OnGoingEventEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OnGoingEventEpoxyModel_ onBind(
      OnModelBoundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a model already added to a controller fails
    // instead of silently changing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(OnGoingEventEpoxyModel.ViewHolder object) {
    // The base unbind runs before the user listener, which therefore sees the holder after the
    // base handling.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OnGoingEventEpoxyModel_ onUnbind(
      OnModelUnboundListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OnGoingEventEpoxyModel.ViewHolder object) {
    // Here the user listener runs before the base class, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OnGoingEventEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OnGoingEventEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OnGoingEventEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnGoingEventEpoxyModel_, OnGoingEventEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ thumbnail(String thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  /**
   * The no-argument overload is the getter and reads back through the superclass accessor.
   */
  public String thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public OnGoingEventEpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public OnGoingEventEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  /**
   * The id, layout, span and show/hide overrides only call super and return this, so chaining
   * keeps the concrete type.
   */
  @Override
  public OnGoingEventEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnGoingEventEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OnGoingEventEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a bare ViewHolder is returned and its views are attached later.
    return new OnGoingEventEpoxyModel.ViewHolder();
  }

  @Override
  public OnGoingEventEpoxyModel_ reset() {
    // Clears every listener and property back to null before super.reset restores the base state,
    // so a recycled model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setColor(null);
    super.setOnItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OnGoingEventEpoxyModel_)) {
      return false;
    }
    // super.equals compares the base EpoxyModel fields before the fields below are checked.
    if (!super.equals(o)) {
      return false;
    }
    OnGoingEventEpoxyModel_ that = (OnGoingEventEpoxyModel_) o;
    // Listeners are compared only by presence. Two models with different non-null lambdas count as
    // equal, so swapping a lambda alone does not make the row look changed.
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
    // Strings are compared by value and null-safely: null equals only null.
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike. Each listener adds only 1 or 0 for its presence,
    // so two models that differ only in their click lambda get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only thumbnail and color, leaving out the listeners, then appends the base
    // description.
    return "OnGoingEventEpoxyModel_{"  + "thumbnail=" + getThumbnail() + ", color=" + getColor() + "}" + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout() was not called on the model.
    return com.weldaren.inkr.reader.R.layout.layout_item_store_banner;
  }
}
