package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentViewData;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for the IE pager. Every setter calls onMutation() first, so once the model is
 * added to a controller, a later change can be rejected or caught by the debug validation checks.
 */
public class StoreProminentIEPagerEpoxyModel_ extends StoreProminentIEPagerEpoxyModel
    implements GeneratedModel<StoreProminentIEPagerEpoxyModel.ViewHolder>,
        StoreProminentIEPagerEpoxyModelBuilder {
  private OnModelBoundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so handlePreBind and handlePostBind can detect a
    // later change.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreProminentIEPagerEpoxyModel.ViewHolder object, final int position) {
    // Fails if any setter changed the model after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreProminentIEPagerEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that mutates the model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onBind(
      OnModelBoundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener) {
    // Listener fields count toward equals() only by whether they are set, but a change must still
    // go through onMutation().
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreProminentIEPagerEpoxyModel.ViewHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreProminentIEPagerEpoxyModel.ViewHolder object) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoreProminentIEPagerEpoxyModel.ViewHolder object) {
    // The listener sees the visibility values before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreProminentIEPagerEpoxyModel_, StoreProminentIEPagerEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ listProminent(
      List<? extends StoreProminentViewData.Item> listProminent) {
    onMutation();
    super.setListProminent(listProminent);
    return this;
  }

  public List<? extends StoreProminentViewData.Item> listProminent() {
    return super.getListProminent();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ location(String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  public String location() {
    return super.getLocation();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ lastSelectedPosition(
      LiveData<Integer> lastSelectedPosition) {
    onMutation();
    super.setLastSelectedPosition(lastSelectedPosition);
    return this;
  }

  public LiveData<Integer> lastSelectedPosition() {
    return super.getLastSelectedPosition();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onPageSelectedChanged(
      Function1<? super Triple<Integer, Integer, Integer>, Unit> onPageSelectedChanged) {
    onMutation();
    super.setOnPageSelectedChanged(onPageSelectedChanged);
    return this;
  }

  public Function1<? super Triple<Integer, Integer, Integer>, Unit> onPageSelectedChanged() {
    return super.getOnPageSelectedChanged();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onItemClick(
      Function1<? super String, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super String, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ onStateChange(
      Function1<? super Integer, Unit> onStateChange) {
    onMutation();
    super.setOnStateChange(onStateChange);
    return this;
  }

  public Function1<? super Integer, Unit> onStateChange() {
    return super.getOnStateChange();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreProminentIEPagerEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each holder is a fresh, empty instance. The view is attached later by Epoxy.
    return new StoreProminentIEPagerEpoxyModel.ViewHolder();
  }

  @Override
  public StoreProminentIEPagerEpoxyModel_ reset() {
    // Clears every listener and property to null before the base reset, so a reset model has no
    // leftover callbacks or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListProminent(null);
    super.setLocation(null);
    super.setLastSelectedPosition(null);
    super.setOnPageSelectedChanged(null);
    super.setOnItemClick(null);
    super.setOnStateChange(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreProminentIEPagerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreProminentIEPagerEpoxyModel_ that = (StoreProminentIEPagerEpoxyModel_) o;
    // Listeners are compared only by whether they are set. A new lambda on each build does not
    // make the model differ, so it does not force a rebind.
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
    // listProminent and location are compared by value. A new but equal list keeps
    // the model equal, while a changed item or location triggers a rebind.
    if (getListProminent() != null ? !getListProminent().equals(that.getListProminent()) : that.getListProminent() != null) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    // From here on, fields are compared only by whether they are null. Swapping one non-null
    // LiveData or callback for another does not by itself cause a rebind.
    if ((getLastSelectedPosition() == null) != (that.getLastSelectedPosition() == null)) {
      return false;
    }
    if ((getOnPageSelectedChanged() == null) != (that.getOnPageSelectedChanged() == null)) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if ((getOnStateChange() == null) != (that.getOnStateChange() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals(): null-only fields add 1 when set and 0 when null. Two models that differ
    // only in their onItemClick lambda get the same hash.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getListProminent() != null ? getListProminent().hashCode() : 0);
    _result = 31 * _result + (getLocation() != null ? getLocation().hashCode() : 0);
    _result = 31 * _result + (getLastSelectedPosition() != null ? 1 : 0);
    _result = 31 * _result + (getOnPageSelectedChanged() != null ? 1 : 0);
    _result = 31 * _result + (getOnItemClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnStateChange() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the value-compared properties are printed. Listeners and callbacks are left out.
    return "StoreProminentIEPagerEpoxyModel_{"
        + "listProminent=" + getListProminent()
        + ", location=" + getLocation()
        + "}"
        + super.toString();
  }
}
