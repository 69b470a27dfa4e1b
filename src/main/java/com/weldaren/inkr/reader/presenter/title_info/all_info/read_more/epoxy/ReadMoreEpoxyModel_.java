/*
 * Epoxy list model for the read-more item, layering optional bound, unbound and visibility
 * callbacks over ReadMoreEpoxyModel, plus builders for its button click listener and loading flag.
 * Each setter calls onMutation before writing, and addTo together with the pre- and post-bind
 * checks compares the model against its state when added, so later changes get reported. equals
 * and hashCode look at listeners only by whether they are set, so swapping one listener for
 * another is not a model change, while flipping isLoading is.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.utils.OnSingleClickListener;

public class ReadMoreEpoxyModel_ extends ReadMoreEpoxyModel implements GeneratedModel<ReadMoreEpoxyModel.ViewHolder>, ReadMoreEpoxyModelBuilder {
  /**
   * Each of the four callback fields stays null until its setter runs and goes back to null in
   * reset; every handler skips its callback while the field is null.
   */
  private OnModelBoundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has registered the model with the controller, so Epoxy's debug
    // validation applies to the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReadMoreEpoxyModel.ViewHolder object, final int position) {
    // Before binding, reports with this message any change made after addTo, since the controller
    // built its update from the state it saw when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReadMoreEpoxyModel.ViewHolder object, int position) {
    // The bound callback runs before the second check, so a callback that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReadMoreEpoxyModel_ onBind(
      OnModelBoundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReadMoreEpoxyModel.ViewHolder object) {
    // The parent class's unbind runs first, then the unbound callback if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ReadMoreEpoxyModel_ onUnbind(
      OnModelUnboundListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ReadMoreEpoxyModel.ViewHolder object) {
    // Unlike unbind, the callback here runs before the parent class's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReadMoreEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReadMoreEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReadMoreEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReadMoreEpoxyModel_, ReadMoreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ onButtonClickListener(
      OnSingleClickListener onButtonClickListener) {
    // The click listener lives in the parent class, so it is written through its setter;
    // onMutation comes first so a change to an already added model is flagged.
    onMutation();
    super.setOnButtonClickListener(onButtonClickListener);
    return this;
  }

  /**
   * Getter overload with the same name as the builder method, reading through the parent's getter.
   */
  public OnSingleClickListener onButtonClickListener() {
    return super.getOnButtonClickListener();
  }

  @Override
  public ReadMoreEpoxyModel_ isLoading(boolean isLoading) {
    onMutation();
    // The flag is a parent-class field written directly; it takes part in equals and hashCode, so
    // changing it makes the model differ.
    this.isLoading = isLoading;
    return this;
  }

  public boolean isLoading() {
    return this.isLoading;
  }

  @Override
  public ReadMoreEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overrides only forward to EpoxyModel and return this
    // typed as ReadMoreEpoxyModel_, so chained builder calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReadMoreEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReadMoreEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new ReadMoreEpoxyModel.ViewHolder();
  }

  @Override
  public ReadMoreEpoxyModel_ reset() {
    // Clears every field this class adds, including the click listener and loading flag, before
    // super.reset clears the base state, so a reused model starts from defaults.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnButtonClickListener(null);
    this.isLoading = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReadMoreEpoxyModel_)) return false;
    // The base-class comparison runs before the fields added here.
    if (!super.equals(o)) return false;
    ReadMoreEpoxyModel_ that = (ReadMoreEpoxyModel_) o;
    // Presence only: two models holding different non-null bound listeners still count as equal
    // here.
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
    if ((getOnButtonClickListener() == null) != (that.getOnButtonClickListener() == null)) {
      return false;
    }
    if (isLoading != that.isLoading) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, each set listener adding 1. Example: with base hash h and only isLoading
    // true, result is h·31^5 after the five listener lines, then 31·that + 1 = h·31^6 + 1,
    // wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the click listener and loading flag but none of the four callback fields, then appends
    // the parent's string.
    return "ReadMoreEpoxyModel_{"
        + "onButtonClickListener=" + getOnButtonClickListener()
        + ", isLoading=" + isLoading
        + "}"
        + super.toString();
  }
}
