/*
 * Implements the builder on top of AccountMeButtonCellEpoxyModel, keeping four optional lifecycle
 * listeners and passing the end text and click callback to the parent's setters. Each listener and
 * cell-value setter calls onMutation before it changes anything, and addTo, handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added to a controller.
 * During bind, unbind and visibility events, the stored listener runs alongside the parent's
 * handling. equals and hashCode compare the text by value but every callback only by whether it is
 * set, so swapping one lambda for another does not count as a change in Epoxy's diffing.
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

public class AccountMeButtonCellEpoxyModel_ extends AccountMeButtonCellEpoxyModel
    implements GeneratedModel<AccountMeButtonCellEpoxyModel.ViewHolder>, AccountMeButtonCellEpoxyModelBuilder {
  /**
   * Null until onBind sets it, and reset clears it again; handlePostBind calls it after each bind.
   */
  private OnModelBoundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AccountMeButtonCellEpoxyModel_() {
    super();
  }

  /**
   * The parent adds the model first; the debug validation then records the state that the later
   * bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound, so a model changed after being added to the controller is
   * reported with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AccountMeButtonCellEpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second check, so a listener that changes the model during bind is
   * also reported.
   */
  @Override
  public void handlePostBind(final AccountMeButtonCellEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ onBind(
      OnModelBoundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is assigned, so its check happens before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountMeButtonCellEpoxyModel.ViewHolder object) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AccountMeButtonCellEpoxyModel.ViewHolder object) {
    // Here the listener runs before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMeButtonCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMeButtonCellEpoxyModel_, AccountMeButtonCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ cellTextEnd(String cellTextEnd) {
    onMutation();
    // The value lives in the parent and is reached only through its setter and getter.
    super.setCellTextEnd(cellTextEnd);
    return this;
  }

  /**
   * This overload without arguments reads the value back; equals, hashCode and toString use it
   * rather than the parent getter.
   */
  public String cellTextEnd() {
    return super.getCellTextEnd();
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  /**
   * Returns null when no callback is set; equals and hashCode use only that nullness.
   */
  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  /**
   * The id, layout, span and visibility overrides only call the parent and narrow the return type,
   * so chained calls stay on this class.
   */
  @Override
  public AccountMeButtonCellEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMeButtonCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each holder is created empty and does not use the parent view.
   */
  @Override
  protected AccountMeButtonCellEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AccountMeButtonCellEpoxyModel.ViewHolder();
  }

  /**
   * Clears all four listeners and both cell values before the parent's reset, so a reused model
   * carries none of its earlier callbacks or text.
   */
  @Override
  public AccountMeButtonCellEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    // Rejects any other model class, even when the other fields would match.
    if (!(o instanceof AccountMeButtonCellEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountMeButtonCellEpoxyModel_ that = (AccountMeButtonCellEpoxyModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // pass this check.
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
    // The text is compared by value; two nulls match and a null never matches a non-null, so
    // "Edit" against "Edit" passes while null against "Edit" fails.
    if (cellTextEnd() != null ? !cellTextEnd().equals(that.cellTextEnd()) : that.cellTextEnd() != null) {
      return false;
    }
    if ((onCellClickListener() == null) != (that.onCellClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field: a set listener adds 1 and a missing one adds 0, so with
    // parent hash h and only the bound listener set, the first step gives 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cellTextEnd() != null ? cellTextEnd().hashCode() : 0);
    result = 31 * result + (onCellClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the end text, leaving out the callbacks, then appends the parent's string.
    return "AccountMeButtonCellEpoxyModel_{"
        + "cellTextEnd=" + cellTextEnd()
        + "}"
        + super.toString();
  }
}
