/*
 * Epoxy model for a skeleton placeholder in the library shortcut area, adding four optional
 * lifecycle listeners and builder-style setters to StoreLibraryShortcutSkeletonEpoxyModel. Each
 * listener is stored by a setter that first calls onMutation, and is then fired from the matching
 * callback that Epoxy invokes on bind, unbind or visibility change. addTo registers the model with
 * a controller, and handlePreBind and handlePostBind then check that its state has not changed
 * since that point. equals and hashCode look only at whether each listener is set, so two models
 * with different non-null listeners compare equal. reset clears all four listeners before the
 * parent reset.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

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

public class StoreLibraryShortcutSkeletonEpoxyModel_ extends StoreLibraryShortcutSkeletonEpoxyModel implements GeneratedModel<BaseSkeletonEpoxyModel.ViewHolder>, StoreLibraryShortcutSkeletonEpoxyModelBuilder {
  /**
   * Fired from handlePostBind after every bind; null means no callback.
   */
  private OnModelBoundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it is added, giving the checks in handlePreBind and
    // handlePostBind something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseSkeletonEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before binding and fails with this message if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseSkeletonEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener fires before the post-bind check, so a listener that changes the model is
      // caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is written, which lets Epoxy reject the change when the
    // model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseSkeletonEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BaseSkeletonEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the parent handler, the reverse of the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseSkeletonEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state listener, the callback sees the raw percentages and pixel sizes before
      // the parent handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(long id) {
    // Each id, layout, show and hide override delegates to the parent and returns this as the
    // subclass type, so chained calls can still reach the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseSkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Every call creates a fresh holder; the parent view is not used.
    return new BaseSkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreLibraryShortcutSkeletonEpoxyModel_ reset() {
    // Clearing the listeners before super.reset returns the model to its no-callback state along
    // with the parent's fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreLibraryShortcutSkeletonEpoxyModel_)) {
      return false;
    }
    // The parent's state is compared first, and only then does listener presence matter.
    if (!super.equals(o)) {
      return false;
    }
    StoreLibraryShortcutSkeletonEpoxyModel_ that = (StoreLibraryShortcutSkeletonEpoxyModel_) o;
    // Only presence is compared: a model with one bound listener equals a model with a different
    // one, so replacing a set listener with another causes no change in diffing.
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
    // Each step adds 1 or 0 to match equals; with parent hash h and only the bound listener set,
    // the four steps give 923521*h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The prefix adds no fields of its own; all details come from the parent's string.
    return "StoreLibraryShortcutSkeletonEpoxyModel_{}"
        + super.toString();
  }
}
