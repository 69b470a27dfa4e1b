/*
 * Adds four optional listener slots to the keyword-section model: bind, unbind, visibility-state
 * and visibility. It also adds fluent setters and getters for a child model list and a SnapHelper.
 * Each setter that changes state calls onMutation before writing, so the base model can flag
 * changes made after the model was added to a controller. addTo and the two bind hooks record the
 * model's state and then compare against it. equals and hashCode use the models, the snap helper
 * and only whether each listener is present, which keeps model comparison in step with what the
 * model shows.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

import android.view.ViewParent;

import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class LocalSearchKeywordSectionEpoxyModel_ extends LocalSearchKeywordSectionEpoxyModel implements GeneratedModel<LocalSearchKeywordSectionEpoxyModel.ViewHolder>, LocalSearchKeywordSectionEpoxyModelBuilder {
  /**
   * Null means no listener. For this field and the three below, equals and hashCode look only at
   * whether a listener is set, never at which one.
   */
  private OnModelBoundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first. addWithDebugValidation then records its state,
    // which the validation checks in handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LocalSearchKeywordSectionEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound, so a change made after addTo and before binding is reported
    // here, with this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LocalSearchKeywordSectionEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during
      // binding is reported as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ onBind(
      OnModelBoundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is written, so the base model sees the change before it
    // takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final LocalSearchKeywordSectionEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocalSearchKeywordSectionEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener runs before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final LocalSearchKeywordSectionEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LocalSearchKeywordSectionEpoxyModel_, LocalSearchKeywordSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ models(List<? extends EpoxyModel<?>> models) {
    // Same order as the listener setters: mutation check first, then the base setter. Passing null
    // clears the list, as reset does.
    onMutation();
    super.setModels(models);
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    // Plain read through the base getter with no mutation check, so it can be called at any time.
    return super.getModels();
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ snapHelper(SnapHelper snapHelper) {
    onMutation();
    super.setSnapHelper(snapHelper);
    return this;
  }

  public SnapHelper snapHelper() {
    return super.getSnapHelper();
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only delegate and return this. Returning this
    // class keeps a chained call able to reach this class's own setters.
    super.id(id);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocalSearchKeywordSectionEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call builds a fresh holder.
    return new LocalSearchKeywordSectionEpoxyModel.ViewHolder();
  }

  @Override
  public LocalSearchKeywordSectionEpoxyModel_ reset() {
    // Every listener, the child models and the snap helper are cleared before the base reset, so a
    // reused model keeps no state from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModels(null);
    super.setSnapHelper(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocalSearchKeywordSectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LocalSearchKeywordSectionEpoxyModel_ that = (LocalSearchKeywordSectionEpoxyModel_) o;
    // Compared by presence only. A model with a bound listener and one without are unequal, but
    // two models with different bound listeners pass this check.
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
    // Null-safe comparison: two null lists match, and a null list never matches a non-null one.
    if (getModels() != null ? !getModels().equals(that.getModels()) : that.getModels() != null) {
      return false;
    }
    if (getSnapHelper() != null ? !getSnapHelper().equals(that.getSnapHelper()) : that.getSnapHelper() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, a base hash of 7 with
    // only a bound listener gives 31*7+1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModels() != null ? getModels().hashCode() : 0);
    result = 31 * result + (getSnapHelper() != null ? getSnapHelper().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the child models and snap helper, followed by the base description; listeners are
    // left out.
    return "LocalSearchKeywordSectionEpoxyModel_{"
        + "models=" + getModels()
        + ", snapHelper=" + getSnapHelper()
        + "}"
        + super.toString();
  }
}
