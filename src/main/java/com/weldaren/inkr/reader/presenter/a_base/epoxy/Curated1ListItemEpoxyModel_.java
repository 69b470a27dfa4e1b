/*
 * Extends Curated1ListItemEpoxyModel with Epoxy's chainable setters, optional bind, unbind and
 * visibility listeners, and value equality for a list item that holds title texts, a background
 * colour, child models, a SnapHelper and a scroll callback. Each property setter calls onMutation
 * before writing through to the superclass, so Epoxy can flag writes made after the model was
 * added to a controller. addTo registers the model, and the pre-bind and post-bind hooks check
 * that its state is unchanged since then. equals and hashCode cover the same fields, which lets
 * Epoxy's diffing decide whether a row must be rebound. reset returns every listener and property
 * to null.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Curated1ListItemEpoxyModel_ extends Curated1ListItemEpoxyModel implements GeneratedModel<Curated1ListItemEpoxyModel.ViewHolder>, Curated1ListItemEpoxyModelBuilder {
  /**
   * Each listener stays null until its on* setter is called and is nulled again by reset; equals
   * and hashCode look only at whether it is null, never at which listener it is.
   */
  private OnModelBoundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public Curated1ListItemEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller's debug validation record this model's state, which the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Curated1ListItemEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound and reports the message if any field was changed after addTo
    // recorded the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Curated1ListItemEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the bind itself, and the check on the next line comes after
    // it, so a change made by the bind or by the listener is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Curated1ListItemEpoxyModel_ onBind(
      OnModelBoundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> listener) {
    // Counts as a mutation because listener presence is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Curated1ListItemEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the listener receives the holder after the base cleanup has
    // run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public Curated1ListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final Curated1ListItemEpoxyModel.ViewHolder object) {
    // Unlike unbind, the user listener runs before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public Curated1ListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Curated1ListItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public Curated1ListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ title(String title) {
    // Every property setter below follows the same order: onMutation, then the superclass setter,
    // then return this so calls can be chained.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The getters only read through to the superclass and do not call onMutation.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public Curated1ListItemEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public Curated1ListItemEpoxyModel_ subtext1(String subtext1) {
    onMutation();
    super.setSubtext1(subtext1);
    return this;
  }

  public String subtext1() {
    return super.getSubtext1();
  }

  @Override
  public Curated1ListItemEpoxyModel_ subtext2(String subtext2) {
    onMutation();
    super.setSubtext2(subtext2);
    return this;
  }

  public String subtext2() {
    return super.getSubtext2();
  }

  @Override
  public Curated1ListItemEpoxyModel_ backgroundColor(Integer backgroundColor) {
    // Accepts null, which is also the value reset writes.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public Curated1ListItemEpoxyModel_ models(List<? extends EpoxyModel<?>> models) {
    // equals compares this list with List.equals, so the equality of the child models decides
    // whether the item counts as changed.
    onMutation();
    super.setModels(models);
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return super.getModels();
  }

  @Override
  public Curated1ListItemEpoxyModel_ snapHelper(SnapHelper snapHelper) {
    onMutation();
    super.setSnapHelper(snapHelper);
    return this;
  }

  public SnapHelper snapHelper() {
    return super.getSnapHelper();
  }

  @Override
  public Curated1ListItemEpoxyModel_ onScrollListener(
      Function1<? super RecyclerView, Unit> onScrollListener) {
    // Only whether this callback is null takes part in equals and hashCode, so swapping one
    // non-null callback for another is not seen as a change.
    onMutation();
    super.setOnScrollListener(onScrollListener);
    return this;
  }

  public Function1<? super RecyclerView, Unit> onScrollListener() {
    return super.getOnScrollListener();
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
    // return type so chains stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Curated1ListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Curated1ListItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh, empty holder.
    return new Curated1ListItemEpoxyModel.ViewHolder();
  }

  @Override
  public Curated1ListItemEpoxyModel_ reset() {
    // Listeners are cleared before the properties, and super.reset runs last to clear the base
    // model fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setSubtext1(null);
    super.setSubtext2(null);
    super.setBackgroundColor(null);
    super.setModels(null);
    super.setSnapHelper(null);
    super.setOnScrollListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Curated1ListItemEpoxyModel_)) return false;
    // Base model fields are compared first, before any of this class's fields.
    if (!super.equals(o)) return false;
    Curated1ListItemEpoxyModel_ that = (Curated1ListItemEpoxyModel_) o;
    // Listeners are compared only by null-ness, so two models that both hold some bound listener
    // are equal even if the listeners differ.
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
    // Each property is compared null-safely: two nulls match, and one null against a value does
    // not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getSubtext1() != null ? !getSubtext1().equals(that.getSubtext1()) : that.getSubtext1() != null) {
      return false;
    }
    if (getSubtext2() != null ? !getSubtext2().equals(that.getSubtext2()) : that.getSubtext2() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getModels() != null ? !getModels().equals(that.getModels()) : that.getModels() != null) {
      return false;
    }
    if (getSnapHelper() != null ? !getSnapHelper().equals(that.getSnapHelper()) : that.getSnapHelper() != null) {
      return false;
    }
    // The scroll callback, like the listeners, is compared only by whether it is set.
    if ((getOnScrollListener() == null) != (that.getOnScrollListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: a present listener adds 1 at its step, so one set listener
    // turns result into 31 * result + 1 where an absent one gives 31 * result + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getSubtext1() != null ? getSubtext1().hashCode() : 0);
    result = 31 * result + (getSubtext2() != null ? getSubtext2().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getModels() != null ? getModels().hashCode() : 0);
    result = 31 * result + (getSnapHelper() != null ? getSnapHelper().hashCode() : 0);
    result = 31 * result + (getOnScrollListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the scroll callback are left out; the base model's own text is appended after
    // the closing brace.
    return "Curated1ListItemEpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", subtext1=" + getSubtext1()
        + ", subtext2=" + getSubtext2()
        + ", backgroundColor=" + getBackgroundColor()
        + ", models=" + getModels()
        + ", snapHelper=" + getSnapHelper()
        + "}"
        + super.toString();
  }
}
