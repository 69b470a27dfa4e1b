/*
 * Wraps the skeleton store-header Epoxy model with four optional listeners (bound, unbound,
 * visibility state, visibility change) and fluent setters that return this type, so callers can
 * chain setup calls. Each listener setter calls onMutation() before storing its value, which lets
 * Epoxy's validation flag a change made after the model was added. Binding is checked twice,
 * before and after the bind call, against the state the model had when it was added. equals and
 * hashCode look only at whether each listener is set, not at which listener it is.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StoreHeaderSkeletonEpoxyModel_ extends StoreHeaderSkeletonEpoxyModel implements GeneratedModel<StoreHeaderSkeletonEpoxyModel.ViewHolder>, StoreHeaderSkeletonEpoxyModelBuilder {
  /**
   * Null means no listener. equals and hashCode look only at whether this field is null.
   */
  private OnModelBoundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds through the parent first, then calls addWithDebugValidation so the checks in
    // handlePreBind and handlePostBind have an added state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreHeaderSkeletonEpoxyModel.ViewHolder object, final int position) {
    // Fails if the model was changed after addTo and before binding. The position is passed into
    // the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreHeaderSkeletonEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the check on the next statement, so a listener that changes the
    // model is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelBoundListener) {
    // Setting a listener counts as a model change, so calling this after the model has been added
    // trips Epoxy's validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StoreHeaderSkeletonEpoxyModel.ViewHolder object) {
    // The parent unbinds the holder before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreHeaderSkeletonEpoxyModel.ViewHolder object) {
    // The listener hears the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreHeaderSkeletonEpoxyModel.ViewHolder object) {
    // The listener is called first, with the same percentages and pixel sizes, then the parent is
    // called.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHeaderSkeletonEpoxyModel_, StoreHeaderSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(long id) {
    // These id overloads only forward to the parent and return this type so calls can keep
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used. Each call builds a new, empty holder.
   */
  @Override
  protected StoreHeaderSkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreHeaderSkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreHeaderSkeletonEpoxyModel_ reset() {
    // Clears every listener before the parent resets its own state, leaving the model as a fresh
    // instance would be.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StoreHeaderSkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreHeaderSkeletonEpoxyModel_ that = (StoreHeaderSkeletonEpoxyModel_) o;
    // Only nullness is compared. Two models with different non-null bound listeners are equal if
    // their parents are, so swapping one lambda for another does not count as a change.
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
    // Agrees with equals: each listener adds 1 if set or 0 if not, folded by 31. With parent hash
    // h and only the bound listener set, the result is 31h+1, then 961h+31, then 29791h+961, and
    // finally 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, only empty braces followed by the parent's string.
    return "StoreHeaderSkeletonEpoxyModel_{}"
        + super.toString()
        ;
  }
}
