/*
 * Concrete Epoxy model for the edit-preferences button that extends
 * StoreEditPreferencesButtonEpoxyModel with listener fields, chainable setters and the
 * GeneratedModel hooks Epoxy calls around binding. Setters that change state call onMutation
 * first. addTo and the pre- and post-bind hooks check that the model has not changed since it was
 * added to a controller. The four lifecycle listeners are held here, while the click handler is
 * stored in the superclass through setOnClickListener. equals and hashCode compare the
 * superclass's state and whether each listener is present, never which listener it is.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreEditPreferencesButtonEpoxyModel_ extends StoreEditPreferencesButtonEpoxyModel
    implements GeneratedModel<StoreEditPreferencesButtonEpoxyModel.ViewHolder>, StoreEditPreferencesButtonEpoxyModelBuilder {
  /**
   * The listener fields start out null and reset returns them to null. Each is called only when it
   * is non-null.
   */
  private OnModelBoundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, this lets the controller later check that the model was
    // not changed once added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreEditPreferencesButtonEpoxyModel.ViewHolder object,
      final int position) {
    // This fails through Epoxy's validation if the model changed after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreEditPreferencesButtonEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the holder is bound. The check that follows catches bind code
    // or a listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ onBind(
      OnModelBoundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write so Epoxy can report a change made to a model after it was
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreEditPreferencesButtonEpoxyModel.ViewHolder object) {
    super.unbind(object);
    // The unbound listener is called only after the superclass's unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreEditPreferencesButtonEpoxyModel.ViewHolder object) {
    // The listener runs before the superclass handler, the reverse of the order in unbind.
    // onVisibilityChanged follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreEditPreferencesButtonEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreEditPreferencesButtonEpoxyModel_, StoreEditPreferencesButtonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ onClickListener(
      Function1<? super View, Unit> onClickListener) {
    onMutation();
    // The handler is stored on the superclass, not in a field here. That is why reset and equals
    // reach it through setOnClickListener and getOnClickListener.
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * This getter takes no argument and returns the handler held by the superclass. It is null when
   * none was set or after reset.
   */
  public Function1<? super View, Unit> onClickListener() {
    return super.getOnClickListener();
  }

  /**
   * This and the following id, layout, span, show and hide overrides only narrow the return type
   * to this class, so chained calls can still reach the setters declared here.
   */
  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreEditPreferencesButtonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new ViewHolder.
    return new StoreEditPreferencesButtonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreEditPreferencesButtonEpoxyModel_ reset() {
    // Clears all four listeners and the click handler before the superclass reset, so every
    // listener field is back to null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreEditPreferencesButtonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreEditPreferencesButtonEpoxyModel_ that = (StoreEditPreferencesButtonEpoxyModel_) o;
    // Only null versus non-null is compared. Two models holding different non-null listeners or
    // click handlers are equal, so replacing one lambda with another does not count as a change
    // when Epoxy diffs models.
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
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each listener adding 1 if present and 0 if not. For example, when
    // only the click handler is set, the four listener steps each add 0 and the last step computes
    // 31 times the running value, plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class appear between the braces; everything after them comes from the
    // superclass's toString.
    return "StoreEditPreferencesButtonEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
