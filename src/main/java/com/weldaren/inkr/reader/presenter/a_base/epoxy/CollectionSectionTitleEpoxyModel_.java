/*
 * Adds chainable setters to the section-title model. Each setter calls onMutation before it
 * changes a heading, subheading, colour, icon or click property, and it also stores optional
 * bound, unbound and visibility listeners. A controller adds the model through addTo. Then
 * handlePreBind and handlePostBind check that nothing changed between being added and binding, or
 * during the bind itself. The bound listener runs between the bind and that second check. The four
 * listener fields and seven display properties are shared by reset, equals and hashCode, so a new
 * property has to be added to all three. toString prints six of the properties and leaves out the
 * listeners and the click callback.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CollectionSectionTitleEpoxyModel_ extends CollectionSectionTitleEpoxyModel implements GeneratedModel<CollectionSectionTitleEpoxyModel.ViewHolder>, CollectionSectionTitleEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the bound holder and its adapter position; it
   * stays null until onBind supplies one.
   */
  private OnModelBoundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the raw visibility state int before the superclass handles the same event.
   */
  private OnModelVisibilityStateChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. Then addWithDebugValidation sets up
    // the debug state checks that handlePreBind and handlePostBind rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CollectionSectionTitleEpoxyModel.ViewHolder object,
      final int position) {
    // Throws with this message if a setter ran after addTo but before binding; position identifies
    // the failing item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CollectionSectionTitleEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the validation below, so a listener that mutates this model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ onBind(
      OnModelBoundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> listener) {
    // Setting a listener counts as a mutation because equals and hashCode depend on whether the
    // listener is null, so onMutation runs before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CollectionSectionTitleEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CollectionSectionTitleEpoxyModel.ViewHolder object) {
    // Here the listener fires before the superclass handler, which is the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CollectionSectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ heading(String heading) {
    // Every property setter below follows this order: onMutation, then the superclass setter, then
    // return this for chaining.
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public String heading() {
    // Getters read straight from the superclass and do no validation.
    return super.getHeading();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ subheading(String subheading) {
    onMutation();
    super.setSubheading(subheading);
    return this;
  }

  public String subheading() {
    return super.getSubheading();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ fallbackBackgroundColor(
      Integer fallbackBackgroundColor) {
    onMutation();
    super.setFallbackBackgroundColor(fallbackBackgroundColor);
    return this;
  }

  public Integer fallbackBackgroundColor() {
    return super.getFallbackBackgroundColor();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener) {
    // Only whether a callback is set counts in equals and hashCode. Two models holding different
    // non-null lambdas therefore compare equal.
    onMutation();
    super.setOnIconClickedListener(onIconClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickedListener() {
    return super.getOnIconClickedListener();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ iconColorRes(Integer iconColorRes) {
    onMutation();
    super.setIconColorRes(iconColorRes);
    return this;
  }

  public Integer iconColorRes() {
    return super.getIconColorRes();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(long id) {
    // Unlike the property setters, the id, layout, span and visibility methods do not call
    // onMutation here; any check is left to the superclass method.
    super.id(id);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CollectionSectionTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // parent is unused; the holder is created empty and gets its views later from the base model.
    return new CollectionSectionTitleEpoxyModel.ViewHolder();
  }

  @Override
  public CollectionSectionTitleEpoxyModel_ reset() {
    // Every listener and property is nulled before super.reset, so a reused model starts with none
    // of its earlier state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeading(null);
    super.setSubheading(null);
    super.setBackgroundColor(null);
    super.setFallbackBackgroundColor(null);
    super.setOnIconClickedListener(null);
    super.setIconRes(null);
    super.setIconColorRes(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check also accepts subclasses of this model.
    if (!(o instanceof CollectionSectionTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CollectionSectionTitleEpoxyModel_ that = (CollectionSectionTitleEpoxyModel_) o;
    // Listeners are compared only by null-ness. If both models have a bound listener they match
    // here, even when the listeners differ.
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
    // Null-safe comparison: two null headings are equal, but null against a non-null value is not.
    if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
      return false;
    }
    if (getSubheading() != null ? !getSubheading().equals(that.getSubheading()) : that.getSubheading() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getFallbackBackgroundColor() != null ? !getFallbackBackgroundColor().equals(that.getFallbackBackgroundColor()) : that.getFallbackBackgroundColor() != null) {
      return false;
    }
    if ((getOnIconClickedListener() == null) != (that.getOnIconClickedListener() == null)) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getIconColorRes() != null ? !getIconColorRes().equals(that.getIconColorRes()) : that.getIconColorRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. For example, if
    // super.hashCode() is 0 and only the bound listener is set, result goes 1, 31, 961, 29791 over
    // these four lines.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    result = 31 * result + (getSubheading() != null ? getSubheading().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getFallbackBackgroundColor() != null ? getFallbackBackgroundColor().hashCode() : 0);
    // The click callback contributes only 1 or 0, so hashCode stays consistent with its null-only
    // check in equals.
    result = 31 * result + (getOnIconClickedListener() != null ? 1 : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getIconColorRes() != null ? getIconColorRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace.
    return "CollectionSectionTitleEpoxyModel_{"
        + "heading=" + getHeading()
        + ", subheading=" + getSubheading()
        + ", backgroundColor=" + getBackgroundColor()
        + ", fallbackBackgroundColor=" + getFallbackBackgroundColor()
        + ", iconRes=" + getIconRes()
        + ", iconColorRes=" + getIconColorRes()
        + "}"
        + super.toString();
  }
}
