/*
 * Extends DisclaimerEpoxyModel with four optional lifecycle listeners and setters that return the
 * concrete type for chaining. Each listener setter calls onMutation() before storing its listener,
 * and the pre- and post-bind hooks check that the model has not changed since it was added to a
 * controller. Lifecycle overrides forward events to whichever listeners are set, and equals and
 * hashCode add only the presence of each listener to the base model's comparison.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DisclaimerEpoxyModel_ extends DisclaimerEpoxyModel implements GeneratedModel<DisclaimerEpoxyModel.ViewHolder>, DisclaimerEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs and again after reset(); a null field
   * means that event is not forwarded.
   */
  private OnModelBoundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding to the controller comes first; addWithDebugValidation then enables the change checks
    // that the two bind hooks below perform.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DisclaimerEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound and checks that no setter changed the model after it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DisclaimerEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs first, so the check that follows also catches changes the listener
    // itself made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DisclaimerEpoxyModel_ onBind(
      OnModelBoundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener) {
    // onMutation() precedes the assignment, so changing a model that is already added is caught
    // before the new listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DisclaimerEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DisclaimerEpoxyModel_ onUnbind(
      OnModelUnboundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DisclaimerEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DisclaimerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DisclaimerEpoxyModel.ViewHolder object) {
    // Same order as for visibility state, with all four size values passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DisclaimerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only forward to the base model and
   * return this as DisclaimerEpoxyModel_, so a chain keeps access to the listener setters.
   */
  @Override
  public DisclaimerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call makes a fresh, empty ViewHolder; the parent is not used.
   */
  @Override
  protected DisclaimerEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new DisclaimerEpoxyModel.ViewHolder();
  }

  @Override
  public DisclaimerEpoxyModel_ reset() {
    // Clears all four listeners, then lets the base model reset its own state, so no callback
    // fires afterwards.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Equal only if both are DisclaimerEpoxyModel_, the base model finds them equal, and each
   * listener is set in both or in neither; listener objects are never compared, so replacing one
   * non-null listener with another leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DisclaimerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DisclaimerEpoxyModel_ that = (DisclaimerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  /**
   * Mirrors equals by folding in 1 for each set listener and 0 otherwise; with a base hash of 5
   * and only the bound listener set, the steps give 156, 4836, 149916 and finally 4647396.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the class name ahead of the base model's text; listeners do not appear.
    return "DisclaimerEpoxyModel_{}"
        + super.toString();
  }
}
