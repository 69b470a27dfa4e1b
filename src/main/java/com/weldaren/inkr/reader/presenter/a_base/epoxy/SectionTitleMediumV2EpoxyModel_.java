/*
 * Extends SectionTitleMediumV2EpoxyModel with chainable setters for its title, subtitle, icon,
 * style and background properties, plus optional bind, unbind and visibility listeners. Each
 * property and listener setter calls onMutation before writing, so Epoxy can detect a change made
 * after the model was added to a controller. addTo registers the model, and handlePreBind and
 * handlePostBind then check that its state still matches what was recorded at add time. equals and
 * hashCode compare property values but only check whether each listener is set, and reset returns
 * every property and listener to its default.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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

public class SectionTitleMediumV2EpoxyModel_ extends SectionTitleMediumV2EpoxyModel implements GeneratedModel<SectionTitleMediumV2EpoxyModel.ViewHolder>, SectionTitleMediumV2EpoxyModelBuilder {
  /**
   * Each listener starts null, is set only through its matching chainable method and is cleared by
   * reset; while null, the matching callback below is skipped.
   */
  private OnModelBoundListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SectionTitleMediumV2EpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller; addWithDebugValidation then records the
    // model's state as of adding, which the later validateStateHasNotChangedSinceAdded calls
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object, final int position) {
    // Runs before the superclass binds the holder, so a change made between adding and binding is
    // reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    // The bound listener runs after the bind, and the check below runs after the listener, so a
    // mutation made inside the listener callback is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ onBind(
      OnModelBoundListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelBoundListener) {
    // onMutation runs before the assignment, so the change is checked before the listener field is
    // overwritten.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // The superclass unbind runs first, so the listener sees a holder that has already been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
    // The listener is told before the superclass handles the new visibility state; the state int
    // is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewHolder object) {
    // Passes the visible fractions and pixel sizes on to the listener before the superclass
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleMediumV2EpoxyModel_, ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Property setters return this class rather than the builder interface, so chained calls keep
   * access to every method here; the no-argument getters below read the value without calling
   * onMutation.
   */
  @Override
  public SectionTitleMediumV2EpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener) {
    onMutation();
    super.setOnIconClickedListener(onIconClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickedListener() {
    return super.getOnIconClickedListener();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ smallStyle(boolean smallStyle) {
    onMutation();
    super.setSmallStyle(smallStyle);
    return this;
  }

  public boolean smallStyle() {
    return super.getSmallStyle();
  }

  /**
   * iconRes is a nullable Integer, and reset sets it back to null, so code reading it must allow
   * for an unset icon.
   */
  @Override
  public SectionTitleMediumV2EpoxyModel_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ iconColorRes(Integer iconColorRes) {
    onMutation();
    super.setIconColorRes(iconColorRes);
    return this;
  }

  public Integer iconColorRes() {
    return super.getIconColorRes();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ hideIcon(boolean hideIcon) {
    onMutation();
    super.setHideIcon(hideIcon);
    return this;
  }

  public boolean hideIcon() {
    return super.getHideIcon();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  /**
   * The id, layout, spanSizeOverride and show/hide overloads only delegate to EpoxyModel and
   * narrow the return type to this class for chaining; none of them call onMutation here.
   */
  @Override
  public SectionTitleMediumV2EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh ViewHolder; the parent is not used to build it.
    return new ViewHolder();
  }

  @Override
  public SectionTitleMediumV2EpoxyModel_ reset() {
    // Listeners and properties return to null or false before super.reset clears the base model's
    // own state, so a reset model compares equal to a newly built one with the same id and layout.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setOnIconClickedListener(null);
    super.setSmallStyle(false);
    super.setIconRes(null);
    super.setIconColorRes(null);
    super.setHideIcon(false);
    super.setBackgroundColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionTitleMediumV2EpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SectionTitleMediumV2EpoxyModel_ that = (SectionTitleMediumV2EpoxyModel_) o;
    // Listeners are compared only for being set or unset, so two models holding different non-null
    // listeners still count as equal and a diff does not rebind when only a lambda instance
    // changes.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
    // The icon click listener follows the same set-or-unset rule as the listeners above, so
    // swapping one click handler for another leaves the models equal.
    if ((getOnIconClickedListener() == null) != (that.getOnIconClickedListener() == null)) return false;
    if (getSmallStyle() != that.getSmallStyle()) return false;
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) return false;
    if (getIconColorRes() != null ? !getIconColorRes().equals(that.getIconColorRes()) : that.getIconColorRes() != null) return false;
    if (getHideIcon() != that.getHideIcon()) return false;
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields in the same order as equals with a multiplier of 31; a listener adds 1 when
    // set and 0 when unset. For example, with a superclass hash of 7 and only the bound listener
    // set, the first two steps give 31*7+1 = 218, then 31*218+0 = 6758.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getOnIconClickedListener() != null ? 1 : 0);
    result = 31 * result + (getSmallStyle() ? 1 : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getIconColorRes() != null ? getIconColorRes().hashCode() : 0);
    result = 31 * result + (getHideIcon() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass description is appended after the
    // closing brace.
    return "SectionTitleMediumV2EpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", smallStyle=" + getSmallStyle()
        + ", iconRes=" + getIconRes()
        + ", iconColorRes=" + getIconColorRes()
        + ", hideIcon=" + getHideIcon()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
