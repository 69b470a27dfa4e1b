/*
 * Adds chainable setters, listener hooks, value equality and reset to the ink history cell model
 * shown in an Epoxy list. Each setter calls onMutation() before storing its value and returns
 * this, so calls can chain. addTo records the model's state, and the bind hooks check that the
 * state has not changed since then. Listeners set through onBind, onUnbind and the two visibility
 * methods are called from the matching lifecycle callbacks. equals and hashCode cover the four
 * text fields, isAdding and whether each listener is set, which is how the list tells changed rows
 * apart.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class InkHistoryCellEpoxyModel_ extends InkHistoryCellEpoxyModel implements GeneratedModel<InkHistoryCellEpoxyModel.ViewHolder>, InkHistoryCellEpoxyModelBuilder {
  /**
   * The four listener fields start as null and go back to null in reset(). Each callback skips its
   * listener when that field is null.
   */
  private OnModelBoundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added. handlePreBind and handlePostBind later
    // compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InkHistoryCellEpoxyModel.ViewHolder object,
      final int position) {
    // Compares the current state against the one recorded in addTo, before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InkHistoryCellEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener. A bound listener that calls a setter on this model
    // during binding is therefore caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InkHistoryCellEpoxyModel_ onBind(
      OnModelBoundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so the base class can check the change while the old
    // listener is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InkHistoryCellEpoxyModel.ViewHolder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InkHistoryCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InkHistoryCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the base handler, which is the reverse of the order used in
      // unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InkHistoryCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InkHistoryCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InkHistoryCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InkHistoryCellEpoxyModel_, InkHistoryCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ title(String title) {
    onMutation();
    // Title, subTitle, time and value go through the superclass setters, while isAdding writes the
    // inherited field directly.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public InkHistoryCellEpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public InkHistoryCellEpoxyModel_ time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public String time() {
    return super.getTime();
  }

  @Override
  public InkHistoryCellEpoxyModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public String value() {
    return super.getValue();
  }

  @Override
  public InkHistoryCellEpoxyModel_ isAdding(boolean isAdding) {
    onMutation();
    this.isAdding = isAdding;
    return this;
  }

  public boolean isAdding() {
    return isAdding;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(long id) {
    // Each id, layout, spanSizeOverride, show and hide override only forwards to the base class.
    // Each one returns this typed as the cell model, so a chain can go on to the cell setters.
    super.id(id);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InkHistoryCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InkHistoryCellEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new ViewHolder.
    return new InkHistoryCellEpoxyModel.ViewHolder();
  }

  @Override
  public InkHistoryCellEpoxyModel_ reset() {
    // Listeners, text fields and isAdding go back to the defaults listed in the builder (null and
    // false) before super.reset() clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubTitle(null);
    super.setTime(null);
    super.setValue(null);
    this.isAdding = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InkHistoryCellEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    InkHistoryCellEpoxyModel_ that = (InkHistoryCellEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models with
    // different non-null bound listeners are equal, so swapping one listener for another does not
    // by itself make the model differ.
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
    // This is a null-safe comparison: two null titles match, and a null title never matches a
    // non-null one. The same pattern is used for subTitle, time and value.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    return isAdding == that.isAdding;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models get equal hashes. Example: with
    // super.hashCode() of 0, no listeners, all text null and isAdding true, each step multiplies
    // by 31 and adds 0 until the last step adds 1, giving 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (isAdding ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the text fields and isAdding, then appends the base class string; the listeners are
    // left out.
    return "InkHistoryCellEpoxyModel_{" +
        "title=" + getTitle() +
        ", subTitle=" + getSubTitle() +
        ", time=" + getTime() +
        ", value=" + getValue() +
        ", isAdding=" + isAdding +
        "}" + super.toString();
  }
}
