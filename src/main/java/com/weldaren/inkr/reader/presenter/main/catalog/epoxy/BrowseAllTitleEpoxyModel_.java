/*
 * Concrete Epoxy model for the browse-all title row. It extends BrowseAllTitleEpoxyModel with
 * fluent setters, optional bind, unbind and visibility callbacks, and the equality Epoxy uses for
 * diffing. Setters that change state call onMutation first, so Epoxy can reject changes made after
 * the model was added, and the pre-bind and post-bind hooks check again that state did not change.
 * Each lifecycle hook runs its stored listener, when one is set, alongside the superclass
 * behaviour. Equality and hashing look only at whether each listener is present and at the text
 * value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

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

/**
 * Generated Epoxy model for {@link BrowseAllTitleEpoxyModel}, adding fluent setters and
 * bind, unbind and visibility listeners.
 */
public class BrowseAllTitleEpoxyModel_ extends BrowseAllTitleEpoxyModel implements GeneratedModel<MasterListDataBindingModel.DataBindingHolder>, BrowseAllTitleEpoxyModelBuilder {
  /**
   * Listener fields start null, and reset clears them again. A null listener makes the matching
   * hook skip its callback.
   */
  private OnModelBoundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MasterListDataBindingModel.DataBindingHolder object, final int position) {
    // Compares the model with the state captured when it was added. If a setter ran in between,
    // Epoxy fails with this message and the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MasterListDataBindingModel.DataBindingHolder object,
      int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught by
    // it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrowseAllTitleEpoxyModel_ onBind(
      OnModelBoundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MasterListDataBindingModel.DataBindingHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BrowseAllTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MasterListDataBindingModel.DataBindingHolder object) {
    // Here the listener runs before the superclass handler, the opposite order to unbind. The
    // onVisibilityChanged hook below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrowseAllTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final MasterListDataBindingModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrowseAllTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrowseAllTitleEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ text(int text) {
    // Records a mutation before storing the value, like the listener setters, because text is part
    // of equals and hashCode.
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Getter overload that shares the setter's name and reads the value stored by setText.
   */
  public int text() {
    return super.getText();
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only narrow the return type to
    // this class. They add no onMutation call of their own.
    super.id(id);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrowseAllTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MasterListDataBindingModel.DataBindingHolder createNewHolder(final ViewParent parent) {
    // Each new view holder is a fresh DataBindingHolder, and parent is not used to build it.
    return new MasterListDataBindingModel.DataBindingHolder();
  }

  @Override
  public BrowseAllTitleEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setText(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrowseAllTitleEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BrowseAllTitleEpoxyModel_ that = (BrowseAllTitleEpoxyModel_) o;
    // Listeners are compared only by presence, so two models with different non-null bound
    // listeners still count as equal and do not force a rebind.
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
    return getText() == that.getText();
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0. Example: with super hash h, only a bound
    // listener set, and text 5, the result is ((((h*31+1)*31+0)*31+0)*31+0)*31+5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getText();
    return result;
  }

  @Override
  public String toString() {
    // Prints only text here, and the superclass string follows with its own fields.
    return "BrowseAllTitleEpoxyModel_{"
        + "text=" + getText()
        + "}"
        + super.toString();
  }
}
