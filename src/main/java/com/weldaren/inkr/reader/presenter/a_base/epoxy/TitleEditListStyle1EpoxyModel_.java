/*
 * Extends the base title-row model with chainable setters and getters, so a controller can set up
 * a row by chaining title, subTitle, subtext, thumbnail, the flags and the listeners, and then add
 * it. Every property setter calls onMutation before it writes, and the two bind hooks call
 * validateStateHasNotChangedSinceAdded, so changes made after adding or during binding can be
 * reported. Four optional lifecycle listeners are kept in fields and called from the bind, unbind
 * and visibility callbacks. equals and hashCode compare data values but check listeners only for
 * presence, so rebuilt rows with new listener instances still compare equal.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * Implements GeneratedModel, whose handlePreBind and handlePostBind hooks wrap each bind, and the
 * builder interface, whose setters all return this concrete type so calls can be chained.
 */
public class TitleEditListStyle1EpoxyModel_ extends com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditListStyle1EpoxyModel
    implements GeneratedModel<TitleEditListStyle1EpoxyModel.ViewHolder>, TitleEditListStyle1EpoxyModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called and goes back to null
   * in reset(); a null field means the matching callback does nothing extra.
   */
  private OnModelBoundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation adds the debug check, so later changes
    // can be caught by the validate calls in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleEditListStyle1EpoxyModel.ViewHolder object, final int position) {
    // Runs before the bind itself, so a failure here means a setter ran after the model was added
    // and before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TitleEditListStyle1EpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs after the bind, and the validation that follows also catches changes
    // made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ onBind(
      OnModelBoundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener) {
    // onMutation is called before the field is assigned, so a change to a model that was already
    // added is seen before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleEditListStyle1EpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees a holder that has already
    // been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleEditListStyle1EpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is notified before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleEditListStyle1EpoxyModel.ViewHolder object) {
    // As with the state callback, the listener gets the raw percentages and pixel sizes before the
    // base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ title(String title) {
    onMutation();
    // Title, subTitle, subtext, thumbnail, showBadge, onCheckedChange and monetizationBadge go
    // through base setters, while showDivider, selected and showTittleAccess are written straight
    // to fields.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ showDivider(boolean showDivider) {
    onMutation();
    // Assigned directly, with no base setter involved; the getter below reads the same field.
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return this.showDivider;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ showBadge(boolean showBadge) {
    onMutation();
    super.setShowBadge(showBadge);
    return this;
  }

  public boolean showBadge() {
    return super.getShowBadge();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ selected(boolean selected) {
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return this.selected;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ onCheckedChange(
      OnModelCheckedChangeListener<TitleEditListStyle1EpoxyModel_, TitleEditListStyle1EpoxyModel.ViewHolder> onCheckedChange) {
    onMutation();
    // Null clears the base listener; a non-null model-aware listener is wrapped so it can be
    // stored as the plain CompoundButton.OnCheckedChangeListener that the base holds.
    if (onCheckedChange == null) {
      super.setOnCheckedChange(null);
    } else {
      super.setOnCheckedChange(new WrappedEpoxyModelCheckedChangeListener<>(onCheckedChange));
    }
    return this;
  }

  /**
   * This overload stores a plain CompoundButton listener unchanged, and the getter below returns
   * whichever listener was stored last.
   */
  @Override
  public TitleEditListStyle1EpoxyModel_ onCheckedChange(
      CompoundButton.OnCheckedChangeListener onCheckedChange) {
    onMutation();
    super.setOnCheckedChange(onCheckedChange);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChange() {
    return super.getOnCheckedChange();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return this.showTittleAccess;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only pass through to the base and
   * narrow the return type for chaining; none of them calls onMutation here.
   */
  @Override
  public TitleEditListStyle1EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleEditListStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is built with its no-argument constructor; the parent view is not used.
    return new TitleEditListStyle1EpoxyModel.ViewHolder();
  }

  @Override
  public TitleEditListStyle1EpoxyModel_ reset() {
    // Returns every property to its default (listeners, strings, thumbnail and badge to null,
    // flags to false) before the base reset, so the model can be filled again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubTitle(null);
    super.setSubtext(null);
    super.setThumbnail(null);
    this.showDivider = false;
    super.setShowBadge(false);
    this.selected = false;
    super.setOnCheckedChange(null);
    super.setMonetizationBadge(null);
    this.showTittleAccess = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity check first, then type, then base equality, before any field of this class is
    // compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleEditListStyle1EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleEditListStyle1EpoxyModel_ that = (TitleEditListStyle1EpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two rows whose lambdas are different
    // instances but equally present count as equal.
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
    // Nullable values are compared null-safely: both null is equal, and one null with the other
    // set is unequal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (getShowBadge() != that.getShowBadge()) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // The checked-change listener, like the lifecycle listeners, counts only for presence.
    if ((getOnCheckedChange() == null) != (that.getOnCheckedChange() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    return showTittleAccess == that.showTittleAccess;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields and presence rules as equals, each step multiplying by 31 and adding
    // the next part. For example, two models that differ only in which bound-listener instance
    // they hold both add 1 at this step and get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (getShowBadge() ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (getOnCheckedChange() != null ? 1 : 0);
    // A null monetizationBadge adds 0, the same as an unset title or thumbnail above.
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties and whether a checked-change listener is set, then appends the
    // base string; the four lifecycle listeners are left out.
    return "TitleEditListStyle1EpoxyModel_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", subtext=" + getSubtext()
        + ", thumbnail=" + getThumbnail()
        + ", showDivider=" + showDivider
        + ", showBadge=" + getShowBadge()
        + ", selected=" + selected
        + ", onCheckedChange=" + getOnCheckedChange()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", showTittleAccess=" + showTittleAccess
        + "}"
        + super.toString();
  }
}
