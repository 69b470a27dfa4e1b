/*
 * Extends the skeleton model with four optional listener slots (bound, unbound, visibility state,
 * visibility change) and chainable setters that return this subclass type. Each listener setter
 * calls onMutation before storing the listener, so setting one after the model is added to a
 * controller counts as a change. handlePreBind and handlePostBind check that the model's state
 * matches what it was when added, once before bind and once after. Each listener fires only when
 * non-null, and reset clears all four. equals and hashCode look only at whether each listener is
 * set, together with the superclass state.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StoreTopNewReleaseSkeletonEpoxyModel_ extends StoreTopNewReleaseSkeletonEpoxyModel implements GeneratedModel<StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder>, StoreTopNewReleaseSkeletonEpoxyModelBuilder {
  /**
   * Null means no bound callback; handlePostBind calls it after the view holder is bound, and
   * reset sets it back to null.
   */
  private OnModelBoundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model first, then addWithDebugValidation hooks the model into the
   * controller's checks so the validate calls below can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> listener) {
    // Counted as a mutation, so setting this listener after the model was added is caught like any
    // other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder object) {
    // The listener runs before the superclass handler, which gets the same state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder object) {
    // Same order as the state callback: the listener first, then the superclass with identical
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreTopNewReleaseSkeletonEpoxyModel_, StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the superclass and returns this subclass type so builder calls
   * keep chaining.
   */
  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide also only forward to the superclass and return this
   * for chaining.
   */
  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new StoreTopNewReleaseSkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreTopNewReleaseSkeletonEpoxyModel_ reset() {
    // Clearing the listeners before super.reset returns the model to the state of a newly built
    // one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreTopNewReleaseSkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreTopNewReleaseSkeletonEpoxyModel_ that = (StoreTopNewReleaseSkeletonEpoxyModel_) o;
    // Only null-ness is compared, so two models whose bound listeners are different non-null
    // objects still count as equal; one with a listener and one without do not.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not; with super hash h and only the bound listener set,
    // the result is 923521*h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, so the braces stay empty and the superclass string
    // follows.
    return "StoreTopNewReleaseSkeletonEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
