/*
 * Extends the summary card model with chainable setters for its text, expandable flag, color and
 * more-click handler, plus optional bind, unbind and visibility listeners that it calls around the
 * base behaviour. Each property and listener setter calls onMutation before writing, and addTo,
 * handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added. Properties therefore have to be set before the model is added to an EpoxyController.
 * Equality and hashing combine property values with only the null-ness of each listener, and these
 * are what the state checks and Epoxy's diffing compare.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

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

public class SummaryWithMoreEpoxyModel_ extends SummaryWithMoreEpoxyModel implements GeneratedModel<SummaryWithMoreEpoxyModel.ViewHolder>, SummaryWithMoreEpoxyModelBuilder {
  /**
   * Optional callbacks for binding, unbinding and the two kinds of visibility change; each stays
   * null until set through its matching on... method, is invoked only when non-null, and is
   * cleared by reset.
   */
  private OnModelBoundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first, then passes the controller to addWithDebugValidation,
    // which in Epoxy records the current state so the later bind checks can tell whether it
    // changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SummaryWithMoreEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding and reports any property change made after addTo, for example a text set
    // on a model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SummaryWithMoreEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the state check, so a change made during bind, including one
    // made by this listener, is still detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SummaryWithMoreEpoxyModel_ onBind(
      OnModelBoundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation comes before the assignment so that setting a listener on an already added model
    // is reported before the field changes; every property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SummaryWithMoreEpoxyModel.ViewHolder object) {
    // Base unbinding runs before the unbound listener; the two visibility callbacks use the
    // opposite order, calling the listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SummaryWithMoreEpoxyModel_ onUnbind(
      OnModelUnboundListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SummaryWithMoreEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SummaryWithMoreEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SummaryWithMoreEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SummaryWithMoreEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryWithMoreEpoxyModel_, SummaryWithMoreEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public SummaryWithMoreEpoxyModel_ expandable(Boolean expandable) {
    onMutation();
    // Writes the field directly, unlike text and color, which go through setters; null is allowed
    // and is the value reset restores.
    super.expandable = expandable;
    return this;
  }

  public Boolean expandable() {
    return super.expandable;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public SummaryWithMoreEpoxyModel_ onMoreClickListener(Function1<? super View, Unit> onMoreClickListener) {
    onMutation();
    super.setOnMoreClickListener(onMoreClickListener);
    return this;
  }

  public Function1<? super View, Unit> onMoreClickListener() {
    return super.getOnMoreClickListener();
  }

  /**
   * The id, layout, span and visibility overrides only delegate to the superclass and narrow the
   * return type so a chain can continue with this class's setters; unlike the property setters
   * they do not call onMutation here.
   */
  @Override
  public SummaryWithMoreEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryWithMoreEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SummaryWithMoreEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new SummaryWithMoreEpoxyModel.ViewHolder();
  }

  @Override
  public SummaryWithMoreEpoxyModel_ reset() {
    // Clears the four listeners and the four properties to null before super.reset handles the
    // base model's settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.expandable = null;
    super.setColor(null);
    super.setOnMoreClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SummaryWithMoreEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SummaryWithMoreEpoxyModel_ that = (SummaryWithMoreEpoxyModel_) o;
    // Listeners are compared only by being set or unset: two models whose bound listeners are
    // different non-null objects still match here.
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
    // Null-safe comparison: both null matches, exactly one null does not, otherwise String.equals
    // decides; expandable and color follow the same rule.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (expandable != null ? !expandable.equals(that.expandable) : that.expandable != null) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    if ((getOnMoreClickListener() == null) != (that.getOnMoreClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the superclass hash with a multiplier of 31. Worked case: with
    // superclass hash h and every listener and property null, each of the eight steps multiplies
    // by 31 and adds 0, giving h times 31 to the eighth power, wrapped in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (expandable != null ? expandable.hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getOnMoreClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only text, expandable and color, then appends the superclass string; the listeners and
    // the more-click handler are left out.
    return "SummaryWithMoreEpoxyModel_{" +
        "text=" + getText() +
        ", expandable=" + expandable +
        ", color=" + getColor() +
        "}" + super.toString();
  }
}
