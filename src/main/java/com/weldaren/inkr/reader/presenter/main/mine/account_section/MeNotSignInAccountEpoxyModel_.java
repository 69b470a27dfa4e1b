package com.weldaren.inkr.reader.presenter.main.mine.account_section;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model with four optional lifecycle listeners. Equality and hashing see only whether
 * each listener is set, never which one it is.
 */
public class MeNotSignInAccountEpoxyModel_ extends MeNotSignInAccountEpoxyModel implements GeneratedModel<MeNotSignInAccountEpoxyModel.ViewHolder>, MeNotSignInAccountEpoxyModelBuilder {
  private OnModelBoundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then the model is registered for debug validation so later
    // changes to it can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MeNotSignInAccountEpoxyModel.ViewHolder object, final int position) {
    // Throws if the model's state differs from when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MeNotSignInAccountEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before validation, so a listener that mutates the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ onBind(
      OnModelBoundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener) {
    // In debug validation, onMutation throws once the model has been added, so listeners must be
    // set before that.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MeNotSignInAccountEpoxyModel.ViewHolder object) {
    // The parent unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ onUnbind(
      OnModelUnboundListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MeNotSignInAccountEpoxyModel.ViewHolder object) {
    // The listener is notified before the parent handler and takes (model, holder, state), a
    // different order from this method.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MeNotSignInAccountEpoxyModel.ViewHolder object) {
    // As above, the listener runs before the parent handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MeNotSignInAccountEpoxyModel_, MeNotSignInAccountEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show overrides only narrow the return type for chaining.
   */
  @Override
  public MeNotSignInAccountEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MeNotSignInAccountEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new MeNotSignInAccountEpoxyModel.ViewHolder();
  }

  @Override
  public MeNotSignInAccountEpoxyModel_ reset() {
    // Clears all four listeners before the parent reset, so a reused model carries no stale
    // callback.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MeNotSignInAccountEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MeNotSignInAccountEpoxyModel_ that = (MeNotSignInAccountEpoxyModel_) o;
    // Only null versus non-null is compared, so replacing one listener with another does not count
    // as a model change.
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

  /**
   * Each listener adds 1 if set, else 0. Example: with only the bound listener set and super hash
   * h, the result is 923521*h + 29791, wrapping on int overflow.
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
    // No listener fields appear here. All other detail comes from super.toString().
    return "MeNotSignInAccountEpoxyModel_{}"
        + super.toString();
  }
}
