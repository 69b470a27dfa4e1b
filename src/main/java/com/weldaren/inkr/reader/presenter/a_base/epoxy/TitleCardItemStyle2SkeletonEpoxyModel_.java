/*
 * Describes a placeholder ("skeleton") title card for an Epoxy list, adding an item width and four
 * optional listeners (bound, unbound, visibility state, visibility) on top of the parent model,
 * with a fluent API where each setter returns this. Setters for width and listeners call
 * onMutation before writing. addTo, handlePreBind and handlePostBind then check that the model's
 * state has not changed since it was added to a controller. equals and hashCode look only at
 * whether each listener is set and at the item width, so these decide when Epoxy treats two
 * versions of the card as different.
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

public class TitleCardItemStyle2SkeletonEpoxyModel_ extends TitleCardItemStyle2SkeletonEpoxyModel implements GeneratedModel<TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder>, TitleCardItemStyle2SkeletonEpoxyModelBuilder {
  /**
   * Null means no callback. It is set through onBind and invoked from handlePostBind with this
   * model, the holder and the adapter position.
   */
  private OnModelBoundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has registered the model, so the validation step starts from the state
    // the controller actually holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder viewHolder, final int position) {
    // Any setter call between adding and binding fails this check, so all configuration must
    // finish before the model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder viewHolder,
      int position) {
    // The listener runs before the post-bind check, so a listener that mutates this model is
    // caught by the validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the field write so that a change to a model already added to a
    // controller can be reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder viewHolder) {
    // The parent's unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder viewHolder) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder viewHolder) {
    // The visibility percentages and pixel sizes are passed through unchanged, first to the
    // listener and then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle2SkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ itemWidth(int itemWidth) {
    // Width is a model property, so changing it goes through onMutation and takes part in equals
    // and hashCode.
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  /**
   * The getter overload with no arguments reads the same value that the setter writes through
   * super.setItemWidth.
   */
  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(long id) {
    // Each id overload only delegates to the parent and narrows the return type so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and every call returns a new holder.
    return new ViewHolder();
  }

  @Override
  public TitleCardItemStyle2SkeletonEpoxyModel_ reset() {
    // Clears every listener and sets the width back to 0, the same value an unset int field holds,
    // before the parent resets its own state.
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
    if (!(o instanceof TitleCardItemStyle2SkeletonEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleCardItemStyle2SkeletonEpoxyModel_ that = (TitleCardItemStyle2SkeletonEpoxyModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null listeners
    // are equal. Replacing one listener with another therefore does not make the card count as
    // changed.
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
    int result = super.hashCode();
    // Each listener adds 1 or 0 rather than its own hash, matching equals. For example, with
    // parent hash h, no listeners and width 120, the steps give 31h, 961h, 29791h, 923521h and
    // then 28629151h + 120 (31^5 h + 120), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Only the width is printed, followed by the parent's own string.
    return "TitleCardItemStyle2SkeletonEpoxyModel_{" +
        "itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
