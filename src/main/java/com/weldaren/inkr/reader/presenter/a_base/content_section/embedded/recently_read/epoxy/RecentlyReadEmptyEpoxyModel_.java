/*
 * Extends the recently read empty-state model with four optional listener slots and chainable
 * setters that return this concrete type. Epoxy drives it through addTo, the pre- and post-bind
 * hooks, unbind and the two visibility callbacks, and each hook calls the matching listener when
 * one is set. Every setter calls onMutation before changing a field, and the bind hooks check that
 * the model has not changed since it was added. Equality and hashing extend the base only by
 * whether each listener is present, so the model adds no data of its own.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy;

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
 * A Epoxy model for recently read empty representation
 */
public class RecentlyReadEmptyEpoxyModel_ extends RecentlyReadEmptyEpoxyModel
    implements GeneratedModel<RecentlyReadEmptyEpoxyModel.ViewHolder>, RecentlyReadEmptyEpoxyModelBuilder {
  /**
   * Each listener slot stays null until its setter runs. Every callback checks for null before
   * calling the listener, and reset clears all four slots.
   */
  private OnModelBoundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and only then does the debug validation record the model as
    // added, so the later bind checks compare against the state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecentlyReadEmptyEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding, so a change made after the model was added is reported with a message
    // naming that stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecentlyReadEmptyEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during binding is caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ onBind(
      OnModelBoundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is assigned, so the base model can reject the change before
    // anything is modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecentlyReadEmptyEpoxyModel.ViewHolder object) {
    // Unlike binding, the base unbind runs first and the listener after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final RecentlyReadEmptyEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base handler, and the same order holds in
      // onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final RecentlyReadEmptyEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so chained calls keep access to the
   * listener setters. All the work is done by the base methods.
   */
  @Override
  public RecentlyReadEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecentlyReadEmptyEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // parent is ignored, and every call returns a new empty holder.
    return new RecentlyReadEmptyEpoxyModel.ViewHolder();
  }

  @Override
  public RecentlyReadEmptyEpoxyModel_ reset() {
    // The listeners are cleared before super.reset, so the model is left without callbacks as well
    // as without its base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentlyReadEmptyEpoxyModel_)) return false;
    // The base comparison runs first, and then only the presence of each listener is compared, not
    // the listener instances. A new listener object on each build therefore does not make the
    // model look changed.
    if (!super.equals(o)) return false;
    RecentlyReadEmptyEpoxyModel_ that = (RecentlyReadEmptyEpoxyModel_) o;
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
    // Adds 1 for each listener that is set. For base hash h with no listeners the result is
    // h*923521, and with only the bound listener set it is h*923521+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, only this class's prefix in front of the base string.
    return "RecentlyReadEmptyEpoxyModel_{" +
        "}" + super.toString();
  }
}
