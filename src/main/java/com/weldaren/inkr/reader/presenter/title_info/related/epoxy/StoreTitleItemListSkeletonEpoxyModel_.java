/*
 * Describes an Epoxy model for a skeleton store-title list item, with an optional item width and
 * four optional listeners that the bind, unbind and visibility callbacks invoke. Every setter that
 * changes state calls onMutation before writing, so a model that has already been added to a
 * controller is rejected before any field changes. addTo records the model's state when it is
 * added, and the pre-bind and post-bind hooks check that state again. equals and hashCode use the
 * same fields, which is what diffing between model builds compares.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

public class StoreTitleItemListSkeletonEpoxyModel_ extends StoreTitleItemListSkeletonEpoxyModel implements GeneratedModel<BaseSkeletonEpoxyModel.ViewHolder>, StoreTitleItemListSkeletonEpoxyModelBuilder {
  /**
   * Each of these four listeners is optional, and a null one is simply skipped by its callback;
   * equals and hashCode count only whether each is set, never which instance it is.
   */
  private OnModelBoundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state captured here is the one the validate calls in
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BaseSkeletonEpoxyModel.ViewHolder object, final int position) {
    // Fails the bind if any state-changing setter ran after addTo, for example itemWidth being
    // called on a model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseSkeletonEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the view is bound, and the check on the next step also catches
    // a listener that mutates this model while handling the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so a rejected call leaves the listener field
    // unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseSkeletonEpoxyModel.ViewHolder object) {
    // The base unbind runs first and the listener is told afterwards, so it sees the holder
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BaseSkeletonEpoxyModel.ViewHolder object) {
    // Here the order is reversed: the listener hears of the new visibility state before the base
    // model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseSkeletonEpoxyModel.ViewHolder object) {
    // Passes the visible fractions and pixel sizes through untouched; the listener again runs
    // before the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreTitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ itemWidth(Integer itemWidth) {
    onMutation();
    // Null is accepted and means no width was set; equals then treats two null widths as equal.
    super.setItemWidth(itemWidth);
    return this;
  }

  /**
   * Only reads the width, so it skips onMutation and is allowed after the model has been added.
   */
  public Integer itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(long id) {
    // This and the id, layout, spanSizeOverride, show and hide overloads below only call the base
    // method and narrow the return type, so a chain of builder calls keeps returning this class.
    super.id(id);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseSkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Creates an empty holder each time and does not use the parent.
    return new BaseSkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreTitleItemListSkeletonEpoxyModel_ reset() {
    // Clears the listeners and width before the base reset so the model goes back to its defaults
    // and can be filled again through the builder.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemWidth(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality only looks at whether each listener is set, not at its value. itemWidth is
    // compared by value.
    if (!(o instanceof StoreTitleItemListSkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreTitleItemListSkeletonEpoxyModel_ that = (StoreTitleItemListSkeletonEpoxyModel_) o;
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
    // Null-safe width check: null against null passes, while null against 100, or 100 against 120,
    // returns false.
    if ((getItemWidth() != null ? !getItemWidth().equals(that.getItemWidth()) : that.getItemWidth() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener flag adds 0 or 1 and itemWidth its value's hash after a multiply by 31,
    // matching equals: any two models equal under equals get the same hash.
    int result = super.hashCode();
    // Worked case: with no listeners set and itemWidth 100, each of the four flag steps multiplies
    // by 31 and adds 0, then the last step multiplies by 31 and adds 100, the hash of Integer 100.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItemWidth() != null ? getItemWidth().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the width and then the base model's string; the listeners are left out.
    return "StoreTitleItemListSkeletonEpoxyModel_{" +
        "itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
