/*
 * Extends TopCornerEpoxyModel with four optional lifecycle listeners and covariant setters, so one
 * chained expression can configure the model and add it to an EpoxyController. Listener setters
 * call onMutation before storing, and handlePreBind and handlePostBind check that state has not
 * changed since addTo, so all setters must run before the model is added. Bind, unbind and
 * visibility callbacks forward to the stored listener when one is set, and reset clears all four.
 * equals and hashCode count only whether each listener is present, not which one it is.
 */
package com.weldaren.inkr.reader.presenter.main.home.topcorner;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TopCornerEpoxyModel_ extends TopCornerEpoxyModel implements GeneratedModel<TopCornerEpoxyModel.ViewHolder>, TopCornerEpoxyModelBuilder {
  /**
   * Kept until reset or replaced. While it is null, handlePostBind fires no bound callback.
   */
  private OnModelBoundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo, so the state that handlePreBind and
    // handlePostBind later compare against is taken once the model is in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TopCornerEpoxyModel.ViewHolder object, final int position) {
    // Compares the model with the state taken in addTo, so a change made after adding fails here,
    // and the bind position is included for context.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopCornerEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopCornerEpoxyModel_ onBind(
      OnModelBoundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field write, so a model that is already added is rejected before
    // any of its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopCornerEpoxyModel.ViewHolder object) {
    // The parent's unbind work finishes first, and only then does the unbound listener receive the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopCornerEpoxyModel_ onUnbind(
      OnModelUnboundListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TopCornerEpoxyModel.ViewHolder object) {
    // Unlike unbind, this forwards to the listener before the parent handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopCornerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, int visibleHeight, int visibleWidth, final TopCornerEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopCornerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopCornerEpoxyModel_, TopCornerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload passes its arguments straight to the parent and returns this typed as
   * TopCornerEpoxyModel_, which keeps the chain on the subclass.
   */
  @Override
  public TopCornerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopCornerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopCornerEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty ViewHolder each time a holder is requested.
    return new TopCornerEpoxyModel.ViewHolder();
  }

  @Override
  public TopCornerEpoxyModel_ reset() {
    // All four listeners are cleared before super.reset, so the model returns to having no
    // callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof TopCornerEpoxyModel_)) {return false;}
    // Parent fields are compared first. The checks below only test whether each side has a
    // listener, so two models with different non-null listeners compare equal.
    if (!super.equals(o)) {return false;}
    TopCornerEpoxyModel_ that = (TopCornerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 0 or 1 after a multiply by 31. With only the bound listener set, the result
    // is 31^4 times the parent hash plus 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so the listeners never appear, and the parent's string follows
    // the empty braces.
    return "TopCornerEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
