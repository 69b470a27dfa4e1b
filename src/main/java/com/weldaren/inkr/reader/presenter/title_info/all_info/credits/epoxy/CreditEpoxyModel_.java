/*
 * Epoxy model for one credit row. It stores the credit item, click listener and item width set
 * through the builder methods, plus optional bind, unbind and visibility listeners, and leaves the
 * actual view binding to CreditEpoxyModel. Each setter calls onMutation before writing, and
 * handlePreBind and handlePostBind check that nothing changed after the model was added or while
 * it was being bound. Equality and hashCode compare the item and width by value but the listeners
 * only by whether they are set, and this decides when Epoxy sees a row as changed. reset returns
 * all of this state to its defaults.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.title_info.all_info.credits.CreditItem;
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

public class CreditEpoxyModel_ extends CreditEpoxyModel implements GeneratedModel<CreditEpoxyModel.ViewHolder>, CreditEpoxyModelBuilder {
  /**
   * The four callbacks below stay null until their builder methods set them, are only invoked when
   * non-null, and are cleared by reset.
   */
  private OnModelBoundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this registers the model for debug validation, so later checks can tell
    // whether it was changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreditEpoxyModel.ViewHolder object,
      final int position) {
    // Throws if the model's state differs from when it was added, which catches setters called
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CreditEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the view is bound; the check that follows also catches a
    // listener or bind code that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public CreditEpoxyModel_ onBind(
      OnModelBoundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so modifying a model that is already added to a
    // controller is caught instead of quietly taking effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CreditEpoxyModel.ViewHolder object) {
    // The base unbind runs first, and then the unbound listener, if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreditEpoxyModel_ onUnbind(
      OnModelUnboundListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CreditEpoxyModel.ViewHolder object) {
    // Here the listener runs before the base handling, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreditEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CreditEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CreditEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditEpoxyModel_, CreditEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditEpoxyModel_ creditItem(CreditItem creditItem) {
    onMutation();
    // The item is written directly to the inherited field, while the click listener and width go
    // through the base class setters.
    this.creditItem = creditItem;
    return this;
  }

  public CreditItem creditItem() {
    return creditItem;
  }

  @Override
  public CreditEpoxyModel_ onItemClick(OnSingleClickListener onItemClick) {
    onMutation();
    // The base class holds the click listener and is reached through its setter and getter.
    super.setOnItemClick(onItemClick);
    return this;
  }

  public OnSingleClickListener onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public CreditEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public CreditEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreditEpoxyModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

    /**
     * These overrides only narrow the return type, so show and hide can be chained with the other
     * setters.
     */
    @Override
    public CreditEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CreditEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CreditEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
  protected CreditEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call gives a fresh holder; the parent view is not used.
    return new CreditEpoxyModel.ViewHolder();
  }

  @Override
  public CreditEpoxyModel_ reset() {
    // Clears the listeners and the item to null and the width to 0, then lets the base class reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.creditItem = null;
    super.setOnItemClick(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditEpoxyModel_)) {
      return false;
    }
    // The base comparison comes first, and the fields of this model are only compared once it
    // passes.
    if (!super.equals(o)) {
      return false;
    }
    CreditEpoxyModel_ that = (CreditEpoxyModel_) o;
    // Listeners are compared only for presence, so a new lambda passed on every rebuild does not
    // count as a change and does not cause a rebind.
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
    // Null-safe value comparison: two null items are equal, and exactly one null is not.
    if (creditItem != null ? !creditItem.equals(that.creditItem) : that.creditItem != null) {
      return false;
    }
    // As with the other listeners, any two non-null click listeners count as equal.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash the same. Each listener adds 1 if set and 0 if not; for
    // example, with a bound listener set, that step gives 31 * result + 1 for any listener
    // instance.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (creditItem != null ? creditItem.hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    // The width is added directly, so widths of 100 and 101 give hashes that differ by exactly 1
    // in this last step.
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Shows the item, click listener and width, leaves out the four other listeners, and appends
    // the base string.
    return "CreditEpoxyModel_{" +
        "creditItem=" + creditItem +
        ", onItemClick=" + getOnItemClick() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
