/*
 * Builds one row of an Epoxy list from a data-binding holder, exposing chainable setters for the
 * cell's name, icon, bottom-divider flag, background color and click handler, each of which writes
 * through to the superclass fields. It also stores four optional lifecycle listeners and calls
 * them from the bind, unbind and visibility callbacks. Once the model has been added to a
 * controller, the pre-bind and post-bind checks compare its state with the state recorded when it
 * was added. Equality and hashing compare field values but only the presence of listeners and the
 * click handler, so swapping one callback for another does not count as a change when the list is
 * diffed.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.epoxy.MasterListDataBindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreDecorativeCellEpoxyModel_ extends StoreDecorativeCellEpoxyModel implements GeneratedModel<MasterListDataBindingModel.DataBindingHolder>, StoreDecorativeCellEpoxyModelBuilder {
  /**
   * The four listener fields are null until set through their builder methods; equals, hashCode
   * and toString never look at their contents.
   */
  private OnModelBoundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first; addWithDebugValidation then marks the model as added so
    // later validation calls can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MasterListDataBindingModel.DataBindingHolder object, final int position) {
    // Runs before the view is bound, so a setter called after addTo but before binding is reported
    // here along with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MasterListDataBindingModel.DataBindingHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // also reported as a change made during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ onBind(
      OnModelBoundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, so changing a model that is already added is
    // reported before any state changes; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MasterListDataBindingModel.DataBindingHolder object) {
    // The superclass unbind finishes first, then the listener is told, receiving the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MasterListDataBindingModel.DataBindingHolder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final MasterListDataBindingModel.DataBindingHolder object) {
    // All four measurements are passed to the listener unchanged, then to the superclass in the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every value setter returns this for chaining; the matching no-argument overload below reads
   * the field without calling onMutation.
   */
  @Override
  public StoreDecorativeCellEpoxyModel_ name(int name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public int name() {
    return super.getName();
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public int icon() {
    return super.getIcon();
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ shouldShowBottomDivider(boolean shouldShowBottomDivider) {
    onMutation();
    super.setShouldShowBottomDivider(shouldShowBottomDivider);
    return this;
  }

  public boolean shouldShowBottomDivider() {
    return super.getShouldShowBottomDivider();
  }

  /**
   * Boxed Integer, so null is allowed; reset stores null here, and equals and hashCode handle
   * null.
   */
  @Override
  public StoreDecorativeCellEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ onClick(Function1<? super View, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function1<? super View, Unit> onClick() {
    return super.getOnClick();
  }

  /**
   * The id, layout, span and show or hide overloads only delegate to EpoxyModel and narrow the
   * return type so calls can keep chaining on this class.
   */
  @Override
  public StoreDecorativeCellEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterListDataBindingModel.DataBindingHolder createNewHolder(ViewParent parent) {
    // A fresh, empty holder is created for each new view; the parent is not used.
    return new MasterListDataBindingModel.DataBindingHolder();
  }

  @Override
  public StoreDecorativeCellEpoxyModel_ reset() {
    // Clears every listener and restores the field defaults (0, 0, false, null, null) before the
    // superclass reset, so a reused instance behaves like a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(0);
    super.setIcon(0);
    super.setShouldShowBottomDivider(false);
    super.setBackgroundColor(null);
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreDecorativeCellEpoxyModel_)) {
      return false;
    }
    // The superclass comparison runs first and covers the state kept by EpoxyModel; the remaining
    // checks cover only this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    StoreDecorativeCellEpoxyModel_ that = (StoreDecorativeCellEpoxyModel_) o;
    // Listeners are compared by null-ness alone: two models with different non-null bound
    // listeners still pass this check.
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
    if (getName() != that.getName()) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (getShouldShowBottomDivider() != that.getShouldShowBottomDivider()) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, while null against 0xFF000000 is not equal.
    if ((getBackgroundColor() != null) ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    // Click handlers are compared by presence only, matching the 1 or 0 that hashCode adds for
    // them.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models hash alike; e.g. two models differing only in
    // name 5 versus 6 get different contributions at the name step, while different non-null
    // listeners each add the same 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getName();
    result = 31 * result + getIcon();
    result = 31 * result + (getShouldShowBottomDivider() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the four value fields; listeners and the click handler are left out, followed by
    // the superclass text.
    return "StoreDecorativeCellEpoxyModel_{"
        + "name=" + getName()
        + ", icon=" + getIcon()
        + ", shouldShowBottomDivider=" + getShouldShowBottomDivider()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
