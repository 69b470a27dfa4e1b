/*
 * Wraps AccountMoreInkEpoxyModel as a concrete Epoxy model. Fluent setters store the ink data and
 * two click callbacks on the parent class and return this, so a controller can build and add the
 * model in one chain. Each setter calls onMutation first, and the bind hooks re-check the state
 * recorded when the model was added. Four optional listener fields are fired from the bind, unbind
 * and visibility callbacks. equals and hashCode compare ink data by value, but compare listeners
 * and callbacks only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.sync.InkData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountMoreInkEpoxyModel_ extends AccountMoreInkEpoxyModel
    implements GeneratedModel<AccountMoreInkEpoxyModel.ViewHolder>, AccountMoreInkEpoxyModelBuilder {
  /**
   * Fired from handlePostBind once the view is bound; null means nothing is called.
   */
  private OnModelBoundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AccountMoreInkEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so the state it records is the final one that the
    // checks in handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AccountMoreInkEpoxyModel.ViewHolder object, final int position) {
    // Throws if a setter changed the model between addTo and binding. Because hashCode includes
    // the ink data, replacing it in that window is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMoreInkEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that mutates this model trips
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMoreInkEpoxyModel_ onBind(
      OnModelBoundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener) {
    // Epoxy's onMutation guard rejects changes to a model that is already added to a controller,
    // so listeners and properties must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountMoreInkEpoxyModel.ViewHolder object) {
    // The parent unbind runs first, so the listener sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMoreInkEpoxyModel_ onUnbind(
      OnModelUnboundListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMoreInkEpoxyModel.ViewHolder object) {
    // Here the listener is notified before the parent handles the change, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMoreInkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMoreInkEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMoreInkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreInkEpoxyModel_, AccountMoreInkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ inkData(InkData inkData) {
    // The same guard applies as for listeners. Since equals compares ink data by value, an equal
    // but new InkData object does not count as a change.
    onMutation();
    super.setInkData(inkData);
    return this;
  }

  /**
   * Getters skip onMutation, so the properties can still be read after the model is added.
   */
  public InkData inkData() {
    return super.getInkData();
  }

  @Override
  public AccountMoreInkEpoxyModel_ onLearnMoreClick(
      Function1<? super android.view.View, Unit> onLearnMoreClick) {
    onMutation();
    super.setOnLearnMoreClick(onLearnMoreClick);
    return this;
  }

  public Function1<? super android.view.View, Unit> onLearnMoreClick() {
    return super.getOnLearnMoreClick();
  }

  @Override
  public AccountMoreInkEpoxyModel_ onMoreClick(
      Function1<? super android.view.View, Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  public Function1<? super android.view.View, Unit> onMoreClick() {
    return super.getOnMoreClick();
  }

  /**
   * These id, layout, span and visibility overloads only narrow the return type to this class, so
   * chained calls keep access to the setters above.
   */
  @Override
  public AccountMoreInkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMoreInkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountMoreInkEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used. Each call returns a fresh holder with no state.
    return new AccountMoreInkEpoxyModel.ViewHolder();
  }

  @Override
  public AccountMoreInkEpoxyModel_ reset() {
    // Clears all four listeners and all three properties before the parent reset, so a reused
    // model keeps none of its earlier callbacks or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setInkData(null);
    super.setOnLearnMoreClick(null);
    super.setOnMoreClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AccountMoreInkEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountMoreInkEpoxyModel_ that = (AccountMoreInkEpoxyModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null listeners are
    // equal, so swapping a listener alone is not seen as a change.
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
    // Ink data is the only property compared by value; a null value equals only null.
    if (getInkData() != null ? !getInkData().equals(that.getInkData()) : that.getInkData() != null) {
      return false;
    }
    // The click callbacks, like the listeners, count only as set or unset. A new lambda on each
    // build therefore does not make the models differ.
    if ((getOnLearnMoreClick() == null) != (that.getOnLearnMoreClick() == null)) {
      return false;
    }
    if ((getOnMoreClick() == null) != (that.getOnMoreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each presence flag adds 1 or 0 after multiplying by 31. For example, with
    // the parent hash h, no listeners, null ink data and both callbacks set, the result is
    // ((h·31⁴·31)·31+1)·31+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getInkData() != null ? getInkData().hashCode() : 0);
    result = 31 * result + (getOnLearnMoreClick() != null ? 1 : 0);
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ink data is printed; the listeners and callbacks are left out, and the parent's
    // text follows.
    return "AccountMoreInkEpoxyModel_{"
        + "inkData=" + getInkData()
        + "}"
        + super.toString();
  }
}
