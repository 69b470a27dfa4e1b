/*
 * Adds lifecycle listeners, chainable property setters and value equality to the section-title
 * list model so that an EpoxyController can build, diff and bind it. Each setter calls onMutation
 * before storing a value and returns this, so calls can be chained while the model is being built.
 * When the model is added, and again before and after binding, the base class checks that the
 * model's state has not changed since it was added. The four listener fields are read in the bind,
 * unbind and visibility callbacks, are cleared by reset, and count toward equality only by whether
 * they are set.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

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

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SectionTitleWeeklyFreeUnlockEpoxyModel_ extends SectionTitleWeeklyFreeUnlockEpoxyModel
    implements GeneratedModel<SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder>, SectionTitleWeeklyFreeUnlockEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind. A null value means no callback.
   */
  private OnModelBoundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation so that later state checks have a snapshot to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound. It fails if a setter ran after the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check on the next line, so a listener that changes this
      // model's state fails that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ onBind(
      OnModelBoundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field changes, so the base class can reject a change to a model
    // that is already added.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the superclass has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listeners are called before the superclass handles the visibility change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleWeeklyFreeUnlockEpoxyModel_, SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ generatedDate(Date generatedDate) {
    onMutation();
    // A null date is allowed. equals and hashCode treat it as a value of its own.
    super.setGeneratedDate(generatedDate);
    return this;
  }

  /**
   * A getter overloaded on the setter's name, so callers can read the value with the same name
   * they set it with.
   */
  public Date generatedDate() {
    return super.getGeneratedDate();
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ onClick(Function1<? super View, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function1<? super View, Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder. The parent view is not used.
    return new SectionTitleWeeklyFreeUnlockEpoxyModel.ViewHolder();
  }

  @Override
  public SectionTitleWeeklyFreeUnlockEpoxyModel_ reset() {
    // All four listeners and both properties are cleared before super.reset, which leaves the
    // model as it was before any builder calls.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGeneratedDate(null);
    super.setOnClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects other model types, so a model of another class is never equal even when
    // its fields match.
    if (!(o instanceof SectionTitleWeeklyFreeUnlockEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SectionTitleWeeklyFreeUnlockEpoxyModel_ that = (SectionTitleWeeklyFreeUnlockEpoxyModel_) o;
    // Listeners are compared only by whether they are present. Two models holding different
    // lambdas still count as equal, so a new callback alone does not make the diff rebind the
    // view.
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
    // The date is the only property compared by value. Two null dates are equal, and a null date
    // never equals a non-null one.
    if (getGeneratedDate() != null ? !getGeneratedDate().equals(that.getGeneratedDate()) : that.getGeneratedDate() != null) {
      return false;
    }
    // onClick, like the listeners, counts only by whether it is set.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 here, matching equals. For example, with only the bound listener
    // set and everything after it null or unset, the result is super.hashCode()*31^6 + 31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGeneratedDate() != null ? getGeneratedDate().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only generatedDate is printed. The listeners and onClick are left out.
    return "SectionTitleWeeklyFreeUnlockEpoxyModel_{"
        + "generatedDate=" + getGeneratedDate()
        + "}"
        + super.toString();
  }
}
