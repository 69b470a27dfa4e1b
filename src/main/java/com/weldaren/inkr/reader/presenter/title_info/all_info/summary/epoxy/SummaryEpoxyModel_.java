/*
 * Holds a summary row's text and color for an Epoxy list, with chainable setters, four optional
 * lifecycle listeners, and checks against changes after the model is added. Setters call
 * onMutation before writing a field. addTo registers the model with a controller and captures its
 * state, and handlePreBind and handlePostBind compare the current state against that capture
 * around the bind. Equality and hash cover the text, the color and only whether each listener is
 * set, and these are what the checks and Epoxy's diffing see.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SummaryEpoxyModel_ extends SummaryEpoxyModel implements GeneratedModel<SummaryEpoxyModel.ViewHolder>, SummaryEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared by reset; only whether it
   * is set, not which listener it holds, affects equals and hashCode.
   */
  private OnModelBoundListener<SummaryEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;


  private OnModelUnboundListener<SummaryEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;


  private OnModelVisibilityStateChangedListener<SummaryEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;


  private OnModelVisibilityChangedListener<SummaryEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;



  /**
   * super.addTo runs first so the model is attached to the controller before
   * addWithDebugValidation captures the state to compare against later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails if the state covered by hashCode differs from what was
   * captured at addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener is called only if one is set, and the second check then catches a listener
   * or bind that changed the model's state during the bind.
   */
  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SummaryEpoxyModel_ onBind(
      OnModelBoundListener<SummaryEpoxyModel_, ViewHolder> listener) {
    // onMutation comes before the write so the base class can reject a change to a model already
    // added to a controller; text, color and the other listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // The listener is called after the superclass unbind, and only if one was set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SummaryEpoxyModel_ onUnbind(
      OnModelUnboundListener<SummaryEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is called before the superclass handler, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SummaryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SummaryEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SummaryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SummaryEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the value through the superclass setText; text() with no argument reads it back through
   * getText.
   */
  @Override
  public SummaryEpoxyModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }
  @Override
  public SummaryEpoxyModel_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }
  /**
   * The id, layout, span and show/hide overrides only narrow the return type to this class so
   * chained calls keep the builder methods; unlike the field setters they make no onMutation call
   * here.
   */
  @Override
  public SummaryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SummaryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SummaryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }


  /**
   * After reset, all four listeners are null and text() and color() return null until they are set
   * again; the superclass reset runs last.
   */
  @Override
  public SummaryEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(null);
    super.setColor(null);
    super.reset();
    return this;
  }

  /**
   * Two models with matching text and color that both have a bound listener are equal even if the
   * listeners differ. Text and color use null-safe String equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SummaryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SummaryEpoxyModel_ that = (SummaryEpoxyModel_) o;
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
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each listener adding 1 or 0. Example: with superclass hash h, no
   * listeners and null text and color, the result is h multiplied by 31 six times in int
   * arithmetic, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    return result;
  }

  /**
   * Prints only text and color, followed by the superclass string; the listeners are left out.
   */
  @Override
  public String toString() {
    return "SummaryEpoxyModel_{" +
        "text=" + getText() +
        ", color=" + getColor() +
        "}" + super.toString();
  }
}
