/*
 * Wraps the skeleton title-card model so an Epoxy controller can use it with chained setters that
 * each return this. The wrapper holds up to four optional listeners and passes bind, unbind and
 * visibility callbacks on to them. Setters that change state call onMutation first, and the
 * pre-bind and post-bind checks then catch any change made after addTo. equals and hashCode look
 * only at whether each listener is set, plus itemWidth and the superclass state, so swapping one
 * listener for another does not count as a change. reset puts every listener back to null and the
 * width back to zero.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleCard3SkeletonEpoxyModel_ extends TitleCard3SkeletonEpoxyModel
    implements GeneratedModel<TitleCard3SkeletonEpoxyModel.ViewHolder>, TitleCard3SkeletonEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position. Null means no
   * callback.
   */
  private OnModelBoundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo adds the model first, and addWithDebugValidation then lets the controller check
   * later that the model was not changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The holder arguments are unused here. This only fails with the message if the model's state
   * changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleCard3SkeletonEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final TitleCard3SkeletonEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during bind
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so setting a listener after the model was added is
   * reported like any other change.
   */
  @Override
  public TitleCard3SkeletonEpoxyModel_ onBind(
      OnModelBoundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCard3SkeletonEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the listener receives a holder that has already been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleCard3SkeletonEpoxyModel.ViewHolder object) {
    // The listener sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final TitleCard3SkeletonEpoxyModel.ViewHolder object) {
    // The listener gets the visible percentages and pixel sizes before the superclass handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCard3SkeletonEpoxyModel_, TitleCard3SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected TitleCard3SkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCard3SkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleCard3SkeletonEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleCard3SkeletonEpoxyModel_)) return false;
    // Superclass equality runs before the fields of this class are compared.
    if (!super.equals(o)) return false;
    TitleCard3SkeletonEpoxyModel_ that = (TitleCard3SkeletonEpoxyModel_) o;
    // Listeners are compared only as set or unset. For example, two models with different non-null
    // bound listeners and the same width are equal.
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
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, and the width is added last. If super.hashCode()
    // were 0, with only the bound listener set and a width of 100, the result goes 1, 31, 961,
    // 29791, then 29791*31+100 = 923621.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Only itemWidth is printed here, with the superclass string added after the closing brace.
    return "TitleCard3SkeletonEpoxyModel_{"
        + "itemWidth=" + getItemWidth()
        + "}"
        + super.toString();
  }
}
