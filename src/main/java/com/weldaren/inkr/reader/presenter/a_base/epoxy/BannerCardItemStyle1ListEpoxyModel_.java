/*
 * Wraps the banner card list model with chainable setters, adding optional bind, unbind and
 * visibility callbacks plus value-based equality for the Epoxy list library. A controller calls
 * addTo, and then handlePreBind and handlePostBind check that nothing changed the model in
 * between. Each data setter and listener setter calls onMutation before writing, so a change made
 * after adding is reported. The four listener fields are shared state read on each lifecycle call.
 * equals and hashCode compare data by value, but compare listeners and the click handler only by
 * whether they are set, so the list can diff models and rebind just the rows that changed.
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BannerCardItemStyle1ListEpoxyModel_ extends BannerCardItemStyle1ListEpoxyModel implements GeneratedModel<BannerCardItemStyle1ListEpoxyModel.ViewHolder>, BannerCardItemStyle1ListEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks, written only through the chainable onBind, onUnbind and
   * visibility setters below; a null field means that callback is skipped.
   */
  private OnModelBoundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model's state is captured once it is in the controller,
    // giving the later validate calls something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BannerCardItemStyle1ListEpoxyModel.ViewHolder object, final int position) {
    // Fails when a setter ran between addTo and binding, since the row would then show data the
    // list diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BannerCardItemStyle1ListEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs after the view is bound, so it can read the filled holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener or bind code that calls a setter during bind
    // is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public BannerCardItemStyle1ListEpoxyModel_ onBind(
      OnModelBoundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, so a change to an already-added model is reported before
    // any field changes; every data and listener setter here follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BannerCardItemStyle1ListEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ onUnbind(OnModelUnboundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BannerCardItemStyle1ListEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BannerCardItemStyle1ListEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ genreId(String genreId) {
    onMutation();
    // Returns this so calls chain, for example genreId(g).title(t).onItemClicked(f).
    super.setGenreId(genreId);
    return this;
  }

  public String genreId() {
    // Plain read with no onMutation, because reading is not a change.
    return super.getGenreId();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ hexBackgroundColor(String hexBackgroundColor) {
    onMutation();
    super.setHexBackgroundColor(hexBackgroundColor);
    return this;
  }

  public String hexBackgroundColor() {
    return super.getHexBackgroundColor();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ typefaceURL(String typefaceURL) {
    onMutation();
    super.setTypefaceURL(typefaceURL);
    return this;
  }

  public String typefaceURL() {
    return super.getTypefaceURL();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ titleThumbnail(LoadableImage titleThumbnail) {
    onMutation();
    super.setTitleThumbnail(titleThumbnail);
    return this;
  }

  public LoadableImage titleThumbnail() {
    return super.getTitleThumbnail();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ onItemClicked(
      Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type to this class so chains
    // keep its setters; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BannerCardItemStyle1ListEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new BannerCardItemStyle1ListEpoxyModel.ViewHolder();
  }

  @Override
  public BannerCardItemStyle1ListEpoxyModel_ reset() {
    // Clears listeners, then data fields, then the base state, so a reused model keeps nothing
    // from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGenreId(null);
    super.setTitle(null);
    super.setHexBackgroundColor(null);
    super.setTypefaceURL(null);
    super.setTitleThumbnail(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannerCardItemStyle1ListEpoxyModel_)) return false;
    // Base equality, which covers the base fields, is checked before any field of this class.
    if (!super.equals(o)) return false;
    BannerCardItemStyle1ListEpoxyModel_ that = (BannerCardItemStyle1ListEpoxyModel_) o;
    // Listeners count only by presence, so two models that both have a listener, even as different
    // lambda objects, still compare equal and do not force a rebind.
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
    if ((getGenreId() != null ? !getGenreId().equals(that.getGenreId()) : that.getGenreId() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getHexBackgroundColor() != null ? !getHexBackgroundColor().equals(that.getHexBackgroundColor()) : that.getHexBackgroundColor() != null)) {
      return false;
    }
    // typefaceURL counts by value, so a new URL makes the list see a changed item. hashCode
    // must keep the same rule.
    if ((getTypefaceURL() != null ? !getTypefaceURL().equals(that.getTypefaceURL()) : that.getTypefaceURL() != null)) {
      return false;
    }
    if ((getTitleThumbnail() != null ? !getTitleThumbnail().equals(that.getTitleThumbnail()) : that.getTitleThumbnail() != null)) {
      return false;
    }
    // The click handler follows the same presence-only rule, so rebuilding the list with a fresh
    // lambda does not mark the item changed.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's value; a set listener adds 1 and an
    // unset one adds 0. Example: with base hash h and only the bound listener set, the value after
    // the next line is 31h+1, and each later unset field multiplies it by 31 again.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getGenreId() != null ? getGenreId().hashCode() : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getHexBackgroundColor() != null ? getHexBackgroundColor().hashCode() : 0);
    // By value, as in equals.
    _result = 31 * _result + (getTypefaceURL() != null ? getTypefaceURL().hashCode() : 0);
    _result = 31 * _result + (getTitleThumbnail() != null ? getTitleThumbnail().hashCode() : 0);
    // Presence only, matching equals, so equal models always have equal hashes.
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners and the click handler are left out, and the base text is appended after the
    // closing brace.
    return "BannerCardItemStyle1ListEpoxyModel_{"
        + "genreId=" + getGenreId()
        + ", title=" + getTitle()
        + ", hexBackgroundColor=" + getHexBackgroundColor()
        + ", typefaceURL=" + getTypefaceURL()
        + ", titleThumbnail=" + getTitleThumbnail()
        + "}"
        + super.toString();
  }
}
