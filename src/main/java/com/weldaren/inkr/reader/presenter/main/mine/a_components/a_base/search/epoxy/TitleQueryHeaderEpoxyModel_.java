/*
 * Implements the search title header row model for Epoxy: chained setters store title text, button
 * visibility and a clear-all click handler on the base model, and four optional lifecycle
 * listeners on this class. Each setter calls onMutation first so Epoxy can reject changes made
 * after the model was added to a controller. addTo records the model's state, and the bind hooks
 * compare against it to catch later edits. equals and hashCode feed Epoxy's diffing, comparing
 * listeners only by presence.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class TitleQueryHeaderEpoxyModel_ extends TitleQueryHeaderEpoxyModel implements GeneratedModel<TitleQueryHeaderEpoxyModel.ViewHolder>, TitleQueryHeaderEpoxyModelBuilder {
  /**
   * Optional callbacks set through the matching builder methods; a null entry means that event is
   * not forwarded.
   */
  private OnModelBoundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo must run first; addWithDebugValidation then records the current state that the
   * later validateStateHasNotChangedSinceAdded calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view holder is bound and fails if a setter was called after the model was
   * added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleQueryHeaderEpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that edits this model makes the check
   * fail.
   */
  @Override
  public void handlePostBind(final TitleQueryHeaderEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ onBind(
      OnModelBoundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind runs first, so the listener sees the holder after the model has released it.
   */
  @Override
  public void unbind(TitleQueryHeaderEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is notified before the base class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleQueryHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final TitleQueryHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null listener clears the handler rather than wrapping null; otherwise
   * WrappedEpoxyModelClickListener adapts the model-aware listener into the View.OnClickListener
   * the base setter takes.
   */
  @Override
  public TitleQueryHeaderEpoxyModel_ onClearAllButtonClicked(final OnModelClickListener<TitleQueryHeaderEpoxyModel_, TitleQueryHeaderEpoxyModel.ViewHolder> onClearAllButtonClicked) {
    onMutation();
    if (onClearAllButtonClicked == null) {
      super.setOnClearAllButtonClicked(null);
    } else {
      super.setOnClearAllButtonClicked(new WrappedEpoxyModelClickListener<>(onClearAllButtonClicked));
    }
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ onClearAllButtonClicked(
      View.OnClickListener onClearAllButtonClicked) {
    onMutation();
    super.setOnClearAllButtonClicked(onClearAllButtonClicked);
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used, not
   * the listener passed in.
   */
  public View.OnClickListener onClearAllButtonClicked() {
    return super.getOnClearAllButtonClicked();
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ titleText(String titleText) {
    onMutation();
    super.setTitleText(titleText);
    return this;
  }

  public String titleText() {
    return super.getTitleText();
  }

  /**
   * Assigned straight to the inherited field, since the base class exposes no setter for it.
   */
  @Override
  public TitleQueryHeaderEpoxyModel_ showButton(Boolean showButton) {
    onMutation();
    this.showButton = showButton;
    return this;
  }

  public Boolean showButton() {
    return showButton;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleQueryHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent is ignored; every holder starts empty.
   */
  @Override
  protected TitleQueryHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleQueryHeaderEpoxyModel.ViewHolder();
  }

  /**
   * Every field this class manages returns to null before the base reset, so a reused model keeps
   * no listener, title or button state.
   */
  @Override
  public TitleQueryHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClearAllButtonClicked(null);
    super.setTitleText(null);
    this.showButton = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy uses this to decide whether a row changed between builds.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleQueryHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleQueryHeaderEpoxyModel_ that = (TitleQueryHeaderEpoxyModel_) o;
    // Listeners count only by whether they are set: two models holding different listener objects
    // still compare equal, so passing a fresh lambda on each build does not mark the row as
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
    // The click handler is compared the same way, by presence only.
    if ((getOnClearAllButtonClicked() == null) != (that.getOnClearAllButtonClicked() == null)) {
      return false;
    }
    // Title text and showButton compare by value, with two nulls counted as equal.
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    if (showButton != null ? !showButton.equals(that.showButton) : that.showButton != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so equal models always hash equal. For
   * example, with only the bound listener set, that step gives 31 * base + 1 and the other three
   * listener steps add 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClearAllButtonClicked() != null ? 1 : 0);
    // Null title or showButton contributes 0, matching the null-equals-null rule in equals.
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    result = 31 * result + (showButton != null ? showButton.hashCode() : 0);
    return result;
  }

  /**
   * The base model's text is appended after this class's fields.
   */
  @Override
  public String toString() {
    return "TitleQueryHeaderEpoxyModel_{"
        + "onClearAllButtonClicked=" + getOnClearAllButtonClicked()
        + ", titleText=" + getTitleText()
        + ", showButton=" + showButton
        + "}"
        + super.toString();
  }
}
