/*
 * Wraps TermAndPolicyCellEpoxyModel in a chainable builder: the button text and click callback
 * setters, plus slots for bound, unbound and visibility listeners, each return this. Every setter
 * of model state calls onMutation first, which lets Epoxy reject changes made after the model was
 * added to a controller. Adding records the model's state, and the pre- and post-bind hooks check
 * it again, so a change between add and bind, or during bind, is reported. equals and hashCode
 * compare the button text by value, but the listeners and the click callback only by whether they
 * are set.
 */
package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.epoxy;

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

public class TermAndPolicyCellEpoxyModel_ extends TermAndPolicyCellEpoxyModel implements GeneratedModel<TermAndPolicyCellEpoxyModel.ViewHolder>, TermAndPolicyCellEpoxyModelBuilder {
  /**
   * Optional callbacks fired from the bind, unbind and visibility hooks below; null means none,
   * and reset sets all four back to null.
   */
  private OnModelBoundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call hands the model to the controller; addWithDebugValidation then records its
    // hash code, which the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TermAndPolicyCellEpoxyModel.ViewHolder object, final int position) {
    // Runs before the base bind and compares the current hash code with the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TermAndPolicyCellEpoxyModel.ViewHolder object, int position) {
    // The listener runs after the base bind but before the second check, so a listener that
    // changes this model is reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ onBind(
      OnModelBoundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so a change that is not allowed is rejected before
    // the field is touched; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TermAndPolicyCellEpoxyModel.ViewHolder object) {
    // Base unbind runs first and the listener second, the reverse of the visibility hooks, where
    // the listener runs before the base.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TermAndPolicyCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TermAndPolicyCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ buttonText(String buttonText) {
    onMutation();
    // Stored through the base setter; the no-argument buttonText below reads it back through the
    // base getter.
    super.setButtonText(buttonText);
    return this;
  }

  public String buttonText() {
    return super.getButtonText();
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ onButtonClickListener(
      Function1<? super View, Unit> onButtonClickListener) {
    onMutation();
    // The callback is kept as given; equals and hashCode only check whether it is null, so
    // swapping one non-null lambda for another does not make the model differ.
    super.setOnButtonClickListener(onButtonClickListener);
    return this;
  }

  public Function1<? super View, Unit> onButtonClickListener() {
    return super.getOnButtonClickListener();
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads forward to the base and narrow the
    // return type, so a chain such as id(...).buttonText(...) keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TermAndPolicyCellEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh, empty holder is returned each time.
    return new TermAndPolicyCellEpoxyModel.ViewHolder();
  }

  @Override
  public TermAndPolicyCellEpoxyModel_ reset() {
    // Clears all four listeners and both cell fields before the base reset, so none of this
    // model's own state survives it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setButtonText(null);
    super.setOnButtonClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TermAndPolicyCellEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TermAndPolicyCellEpoxyModel_ that = (TermAndPolicyCellEpoxyModel_) o;
    // Listeners count only by presence: a model with a bound listener and one without differ,
    // while two models with different non-null bound listeners are equal here.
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
    // Text is compared by value, with two nulls equal: "Accept" matches "Accept", but "Accept" and
    // null differ.
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    return (getOnButtonClickListener() == null) == (that.getOnButtonClickListener() == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each listener and the click callback adds 1 if
    // set and 0 if not, the text adds its hash or 0 for null, and the running result is multiplied
    // by 31 before each step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    result = 31 * result + (getOnButtonClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the button text, leaving out listener state, and appends the base toString after
    // the closing brace.
    return "TermAndPolicyCellEpoxyModel_{" +
        "buttonText=" + getButtonText() +
        "}" + super.toString();
  }
}
