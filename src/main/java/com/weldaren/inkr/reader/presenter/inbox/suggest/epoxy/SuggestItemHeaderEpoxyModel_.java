/*
 * An Epoxy model for a header row that carries a title and a subtitle, built on
 * SuggestItemHeaderEpoxyModel. Each setter calls onMutation before changing state, which Epoxy
 * uses to flag changes made after the model was added to a controller. addTo records the state,
 * and the pre-bind and post-bind hooks check that it has not changed since then. Optional bound,
 * unbound and visibility listeners are kept in fields and called around the parent's callbacks.
 * equals and hashCode compare the title and subtitle, but for listeners they check only whether
 * each one is set.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SuggestItemHeaderEpoxyModel_ extends SuggestItemHeaderEpoxyModel implements GeneratedModel<SuggestItemHeaderEpoxyModel.ViewHolder>, SuggestItemHeaderEpoxyModelBuilder {
  /**
   * Each listener stays null until its builder method sets it, and reset puts it back to null;
   * every call site checks for null before invoking it.
   */
  private OnModelBoundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at the moment it is added, and
    // handlePreBind and handlePostBind compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SuggestItemHeaderEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the bind, so a setter called between addTo and binding makes this check fail
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SuggestItemHeaderEpoxyModel.ViewHolder object, int position) {
    // Called after binding, so the listener sees a fully bound holder; the check that follows also
    // catches state changed during bind, including changes made by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ onBind(
      OnModelBoundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so a model that has already been added is flagged
    // before its state changes; listener presence feeds hashCode, so setting a listener is a state
    // change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SuggestItemHeaderEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first and the listener second; the visibility callbacks below use
    // the opposite order, calling the listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SuggestItemHeaderEpoxyModel.ViewHolder object) {
    // The listener is invoked before the parent's handler, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SuggestItemHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestItemHeaderEpoxyModel_, SuggestItemHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ title(String title) {
    onMutation();
    // Title and subtitle both feed equals and hashCode, so changing either one after adding trips
    // the bind-time checks.
    super.setTitle(title);
    return this;
  }

  /**
   * A plain getter with no onMutation call, because reading is not a change.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(long id) {
    // These id, layout, span and show overloads only delegate to EpoxyModel and narrow the return
    // type, so calls can chain on this class.
    super.id(id);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SuggestItemHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns an empty holder; Epoxy attaches the inflated view to it afterwards.
    return new SuggestItemHeaderEpoxyModel.ViewHolder();
  }

  @Override
  public SuggestItemHeaderEpoxyModel_ reset() {
    // Listeners and text are cleared directly rather than through the builder methods, and then
    // the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestItemHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SuggestItemHeaderEpoxyModel_ that = (SuggestItemHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are null, so two models with different non-null
    // listeners still count as equal.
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
    // A null-safe comparison: two null titles are equal, while a null title and a non-null one are
    // not.
    if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (this.getSubtitle() != null ? !this.getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with only the bound listener set,
    // this step gives 31 × parent hash + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's toString is appended after the closing brace, giving
    // SuggestItemHeaderEpoxyModel_{title=…, subtitle=…} followed by the parent's text.
    return "SuggestItemHeaderEpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + "}"
        + super.toString();
  }
}
