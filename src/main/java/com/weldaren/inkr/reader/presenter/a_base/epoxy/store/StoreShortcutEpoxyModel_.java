/*
 * Describes one store shortcut item for an Epoxy list. It extends StoreShortcutEpoxyModel with
 * chained setters, optional bind, unbind and visibility listeners, and value equality for diffing.
 * A controller sets fields through the setters, each of which calls onMutation first, and then
 * adds the model with addTo. At bind time handlePreBind and handlePostBind check that nothing
 * changed since the add. equals and hashCode compare data fields by value, but compare listeners
 * and callbacks only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store;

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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreShortcutEpoxyModel_ extends StoreShortcutEpoxyModel
    implements GeneratedModel<StoreShortcutEpoxyModel.ViewHolder>, StoreShortcutEpoxyModelBuilder {
  /**
   * Each listener field is null until its setter is called and is cleared by reset; only its
   * presence, not its identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through addWithDebugValidation records the model's state at add time, so later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreShortcutEpoxyModel.ViewHolder object, final int position) {
    // Runs before the holder is bound, so a setter called after addTo but before binding is
    // reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreShortcutEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is reported as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreShortcutEpoxyModel_ onBind(
      OnModelBoundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation comes before the assignment so that Epoxy can flag a listener swap on a model
    // that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StoreShortcutEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished releasing it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreShortcutEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreShortcutEpoxyModel.ViewHolder object) {
    // The listener is told of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreShortcutEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreShortcutEpoxyModel.ViewHolder object) {
    // The listener gets the percentages and pixel sizes exactly as passed in, and then the base
    // class receives the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreShortcutEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ iconRes(Integer iconRes) {
    // Every data setter calls onMutation before writing and returns this, so calls can be chained
    // and a change after adding can be caught.
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * Getters only read through the base accessors and skip onMutation, so they may be called at any
   * time, including during bind.
   */
  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public StoreShortcutEpoxyModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public String text() {
    return super.getText();
  }

  @Override
  public StoreShortcutEpoxyModel_ textColor(Integer textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  public Integer textColor() {
    return super.getTextColor();
  }

  @Override
  public StoreShortcutEpoxyModel_ cardBackgroundColor(Integer cardBackgroundColor) {
    onMutation();
    super.setCardBackgroundColor(cardBackgroundColor);
    return this;
  }

  public Integer cardBackgroundColor() {
    return super.getCardBackgroundColor();
  }

  @Override
  public StoreShortcutEpoxyModel_ showBadge(boolean showBadge) {
    onMutation();
    // showBadge is written straight to the inherited field, unlike the other properties, which go
    // through base setters.
    this.showBadge = showBadge;
    return this;
  }

  public boolean showBadge() {
    return showBadge;
  }

  @Override
  public StoreShortcutEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    // The width callback is stored as is; equals only notes whether it is null.
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public StoreShortcutEpoxyModel_ onShortcutClick(
      Function1<? super View, Unit> onShortcutClick) {
    onMutation();
    // The click handler is a Kotlin function taking the clicked View; like the width callback, it
    // counts only as set or unset in equals and hashCode.
    super.setOnShortcutClick(onShortcutClick);
    return this;
  }

  public Function1<? super View, Unit> onShortcutClick() {
    return super.getOnShortcutClick();
  }

  @Override
  public StoreShortcutEpoxyModel_ id(long id) {
    // The id overloads and view-option methods pass straight to the base and return this, so a
    // chain keeps the StoreShortcutEpoxyModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreShortcutEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreShortcutEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is made without using the parent; the view is attached to it later, when Epoxy
    // binds.
    return new StoreShortcutEpoxyModel.ViewHolder();
  }

  @Override
  public StoreShortcutEpoxyModel_ reset() {
    // reset puts every field back to its default: listeners and nullable properties to null, and
    // showBadge to false. It then calls super.reset for the base state, so a reused model starts
    // empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconRes(null);
    super.setText(null);
    super.setTextColor(null);
    super.setCardBackgroundColor(null);
    this.showBadge = false;
    super.setItemWidthCallback(null);
    super.setOnShortcutClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreShortcutEpoxyModel_)) {
      return false;
    }
    // super.equals compares the base model state, so two models with equal shortcut data but
    // different base state, such as their ids, still differ.
    if (!super.equals(o)) {
      return false;
    }
    StoreShortcutEpoxyModel_ that = (StoreShortcutEpoxyModel_) o;
    // Listeners are compared only by null-ness. A model with listener A and one with listener B
    // are equal, so replacing one non-null lambda with another does not count as a change for
    // diffing.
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
    // This is a null-safe comparison: both null are equal, one null is unequal, and otherwise
    // Integer.equals compares values, so two boxed 5s match even as different objects.
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    if (getCardBackgroundColor() != null ? !getCardBackgroundColor().equals(that.getCardBackgroundColor()) : that.getCardBackgroundColor() != null) {
      return false;
    }
    // The badge flag is compared directly, so toggling it alone makes two models unequal.
    if (showBadge != that.showBadge) {
      return false;
    }
    // The width callback and click handler follow the same presence-only rule as the listeners.
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if ((getOnShortcutClick() == null) != (that.getOnShortcutClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the base hash and folds in each field in the same order as equals,
    // using 31 * result + part, so equal models always get equal hashes.
    int result = super.hashCode();
    // A listener contributes 1 if set and 0 if not. For example, two models that differ only in
    // which click lambda they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Nullable data fields contribute their own hashCode, or 0 when null.
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    result = 31 * result + (getCardBackgroundColor() != null ? getCardBackgroundColor().hashCode() : 0);
    // The boolean adds 1 for true and 0 for false.
    result = 31 * result + (showBadge ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getOnShortcutClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows the data fields and whether the width callback is set, but leaves out the
    // listeners and the click handler, then appends the base toString.
    return "StoreShortcutEpoxyModel_{" +
        "iconRes=" + getIconRes() +
        ", text=" + getText() +
        ", textColor=" + getTextColor() +
        ", cardBackgroundColor=" + getCardBackgroundColor() +
        ", showBadge=" + showBadge +
        ", itemWidthCallback=" + getItemWidthCallback() +
        "}" + super.toString();
  }
}
