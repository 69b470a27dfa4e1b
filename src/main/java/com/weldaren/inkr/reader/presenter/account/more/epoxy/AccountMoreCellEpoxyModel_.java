/*
 * Extends AccountMoreCellEpoxyModel with chainable setters for the cell's start text, end text and
 * click callback, plus four optional lifecycle listeners that it wires into Epoxy's bind, unbind
 * and visibility callbacks. Each setter calls onMutation before writing, so the library can check
 * the change against the model's state once it is added to a controller. equals and hashCode
 * decide whether a model changed during diffing. They compare the texts by value, but the click
 * callback and the listeners only by whether they are set. reset puts every one of these back to
 * null before the base reset runs.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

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

public class AccountMoreCellEpoxyModel_ extends AccountMoreCellEpoxyModel
    implements GeneratedModel<AccountMoreCellEpoxyModel.ViewHolder>, AccountMoreCellEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind. Like the other three
   * listener fields, equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is registered with the controller.
    // addWithDebugValidation then records the state that the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AccountMoreCellEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding, so a setter call made after addTo and before this bind is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMoreCellEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMoreCellEpoxyModel_ onBind(
      OnModelBoundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is written, which lets the library reject or flag the
    // change if the model is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountMoreCellEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has cleaned it up.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMoreCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMoreCellEpoxyModel.ViewHolder object) {
    // The listener is told first and the base handler second. Visibility changes go through the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMoreCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMoreCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMoreCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreCellEpoxyModel_, AccountMoreCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ cellTextStart(String cellTextStart) {
    // Routed through the base setter after onMutation, and returns this so calls can be chained. A
    // null value is accepted and counts as equal to another null in equals.
    onMutation();
    super.setCellTextStart(cellTextStart);
    return this;
  }

  /**
   * This no-argument overload reads the current value back. It is separate from the setter of the
   * same name that takes a String.
   */
  public String cellTextStart() {
    return super.getCellTextStart();
  }

  @Override
  public AccountMoreCellEpoxyModel_ cellTextEnd(String cellTextEnd) {
    onMutation();
    super.setCellTextEnd(cellTextEnd);
    return this;
  }

  public String cellTextEnd() {
    return super.getCellTextEnd();
  }

  @Override
  public AccountMoreCellEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    // Only whether this callback is set affects equals and hashCode, so replacing one non-null
    // lambda with another does not make the model count as changed.
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMoreCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountMoreCellEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used. The holder starts empty and is filled by the base class when it
    // binds to a view.
    return new AccountMoreCellEpoxyModel.ViewHolder();
  }

  @Override
  public AccountMoreCellEpoxyModel_ reset() {
    // Listeners and cell fields are cleared before super.reset(), so the model returns to the same
    // state a newly created one has.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCellTextStart(null);
    super.setCellTextEnd(null);
    super.setOnCellClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AccountMoreCellEpoxyModel_)) {
      return false;
    }
    // The base comparison covers the shared fields before this class checks its own.
    if (!super.equals(o)) {
      return false;
    }
    AccountMoreCellEpoxyModel_ that = (AccountMoreCellEpoxyModel_) o;
    // Listeners are matched only by being null or not, so two models with different non-null
    // listeners compare equal.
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
    // Texts are compared by value, and a null text matches only another null text.
    if (getCellTextStart() != null ? !getCellTextStart().equals(that.getCellTextStart()) : that.getCellTextStart() != null) {
      return false;
    }
    if (getCellTextEnd() != null ? !getCellTextEnd().equals(that.getCellTextEnd()) : that.getCellTextEnd() != null) {
      return false;
    }
    if ((getOnCellClickListener() == null) != (that.getOnCellClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals so equal models hash alike. For example, with a base hash of 5 and only
    // the bound listener set, the first step gives 31*5+1 = 156 and the next step gives 31*156+0 =
    // 4836.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCellTextStart() != null ? getCellTextStart().hashCode() : 0);
    result = 31 * result + (getCellTextEnd() != null ? getCellTextEnd().hashCode() : 0);
    result = 31 * result + (getOnCellClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two texts appear here, before the base description, because the callbacks and
    // listeners have no readable value.
    return "AccountMoreCellEpoxyModel_{"
        + "cellTextStart=" + getCellTextStart()
        + ", cellTextEnd=" + getCellTextEnd()
        + "}"
        + super.toString();
  }
}
