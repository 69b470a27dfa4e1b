/*
 * Builds the local search footer row for an Epoxy list. It adds chainable setters for the query
 * text and click handler on top of LocalSearchFooterEpoxyModel, and holds four optional lifecycle
 * listeners that the bind, unbind and visibility hooks call. Each setter calls onMutation before
 * it changes a field, so Epoxy can catch changes made after the model joined a controller. addTo
 * records the model's state, and handlePreBind and handlePostBind check it is unchanged; that
 * check relies on hashCode covering every field. equals and hashCode compare the query by value,
 * but listeners and the click handler only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy;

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

public class LocalSearchFooterEpoxyModel_ extends LocalSearchFooterEpoxyModel implements GeneratedModel<LocalSearchFooterEpoxyModel.ViewHolder>, LocalSearchFooterEpoxyModelBuilder {
  /**
   * Optional. handlePostBind calls it after each bind, and reset clears it, as it does the other
   * three listeners.
   */
  private OnModelBoundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, then records its current state so the checks at bind
   * time can spot later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LocalSearchFooterEpoxyModel.ViewHolder object,
      final int position) {
    // Compares the model's current state with the state recorded in addTo, so a setter called
    // between adding and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final LocalSearchFooterEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during bind
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onBind(
          OnModelBoundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener) {
    // Runs before the field changes, so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LocalSearchFooterEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onUnbind(
          OnModelUnboundListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LocalSearchFooterEpoxyModel.ViewHolder object) {
    // The listener is told before the parent class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LocalSearchFooterEpoxyModel.ViewHolder object) {
    // The listener gets the same visible percentages and pixel sizes that the parent receives.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ query(String query) {
    // A null query is allowed; equals and hashCode treat null as its own value.
    onMutation();
    super.setQuery(query);
    return this;
  }

  public String query() {
    return super.getQuery();
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onItemClicked(
          OnModelClickListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder> onItemClicked) {
    onMutation();
    // Null clears the handler. Otherwise the typed listener is wrapped so that the plain
    // View.OnClickListener kept by the parent can pass this model, its holder, the clicked view
    // and the position to it.
    if (onItemClicked == null) {
      super.setOnItemClicked(null);
    } else {
      super.setOnItemClicked(new WrappedEpoxyModelClickListener<LocalSearchFooterEpoxyModel_, LocalSearchFooterEpoxyModel.ViewHolder>(onItemClicked));
    }
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ onItemClicked(View.OnClickListener onItemClicked) {
    // The listener is stored as given, without wrapping, so it receives only the clicked view.
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public View.OnClickListener onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(CharSequence key1, CharSequence... key) {
    super.id(key1, key);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LocalSearchFooterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LocalSearchFooterEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // The holder starts with no view; Epoxy attaches the inflated view to it after this returns.
    return new LocalSearchFooterEpoxyModel.ViewHolder();
  }

  @Override
  public LocalSearchFooterEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setQuery(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LocalSearchFooterEpoxyModel_)) {
      return false;
    }
    // The parent's fields, such as id and layout, must match before this class's fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    LocalSearchFooterEpoxyModel_ that = (LocalSearchFooterEpoxyModel_) o;
    // Listeners count as equal when both are set or both are null, so a new lambda with the same
    // role doesn't count as a change in Epoxy's diff.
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
    // The query is compared by value, and two null queries count as equal.
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals, so equal models hash the same. Each set listener adds 1 after the running
    // total is multiplied by 31; for example a result of 5 becomes 156 when the bound listener is
    // set and 155 when it is not.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the query and the click handler, then the parent's own text.
    return "LocalSearchFooterEpoxyModel_{" +
        "query=" + getQuery() +
        ", onItemClicked=" + getOnItemClicked() +
        "}" + super.toString();
  }
}
