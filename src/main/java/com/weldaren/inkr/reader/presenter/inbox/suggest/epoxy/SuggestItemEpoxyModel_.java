/*
 * Wraps SuggestItemEpoxyModel so that a suggestion row's fields can be set through chained calls,
 * each of which returns this same model. Every content and listener setter first calls onMutation,
 * which runs Epoxy's check that a model is not changed once it has been added to a controller. The
 * four lifecycle listener fields are invoked from the bind, unbind and visibility callbacks that
 * Epoxy drives. equals and hashCode feed Epoxy's diffing and its validation, so a field only
 * changes what is redrawn or flagged if it takes part in them.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy;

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

/**
 * Implements the builder interface so controller code sees the typed setters, and GeneratedModel
 * so Epoxy calls handlePreBind and handlePostBind around each bind.
 */
public class SuggestItemEpoxyModel_ extends SuggestItemEpoxyModel
    implements GeneratedModel<SuggestItemEpoxyModel.ViewHolder>, SuggestItemEpoxyModelBuilder {
  /**
   * Bound listener; null means no hook, and equals compares only whether it is set, never which
   * listener it is.
   */
  private OnModelBoundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state codes; it runs before the superclass handler sees the same
   * state.
   */
  private OnModelVisibilityStateChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SuggestItemEpoxyModel.ViewHolder object, final int position) {
    // Runs before the holder is bound; any change to the model between addTo and this point is
    // reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SuggestItemEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the view is filled, so the check on the next line also
      // catches a listener that mutates the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SuggestItemEpoxyModel_ onBind(
      OnModelBoundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener) {
    // Checked before the assignment, so setting a listener on a model that is already added fails
    // without altering it; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SuggestItemEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, so the unbound listener sees a holder that the base class
    // has already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SuggestItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SuggestItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // Here the listener is notified before the superclass, the reverse of the order used in
    // unbind.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SuggestItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SuggestItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Passes the same percentages and pixel sizes on to the superclass after the listener has seen
    // them.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SuggestItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    // Stores through the superclass setter, so the field stays owned by SuggestItemEpoxyModel; the
    // getter below reads it back the same way.
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public SuggestItemEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SuggestItemEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public SuggestItemEpoxyModel_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  @Override
  public SuggestItemEpoxyModel_ onIconButtonClick(
      Function1<? super View, Unit> onIconButtonClick) {
    onMutation();
    super.setOnIconButtonClick(onIconButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onIconButtonClick() {
    return super.getOnIconButtonClick();
  }

  @Override
  public SuggestItemEpoxyModel_ onSubtextClick(Function1<? super View, Unit> onSubtextClick) {
    onMutation();
    super.setOnSubtextClick(onSubtextClick);
    return this;
  }

  public Function1<? super View, Unit> onSubtextClick() {
    return super.getOnSubtextClick();
  }

  @Override
  public SuggestItemEpoxyModel_ onItemClick(Function1<? super View, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super View, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public SuggestItemEpoxyModel_ isSubscribed(Boolean isSubscribed) {
    onMutation();
    // Writes the inherited field directly instead of calling a setter; null is allowed and takes
    // part in equals as a distinct value.
    this.isSubscribed = isSubscribed;
    return this;
  }

  public Boolean isSubscribed() {
    return isSubscribed;
  }

  @Override
  public SuggestItemEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public SuggestItemEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    // A primitive boolean, so reset returns it to false rather than to null.
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public SuggestItemEpoxyModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type, so chaining
    // keeps access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuggestItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SuggestItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a fresh, empty holder, which Epoxy fills when it
    // binds the view.
    return new SuggestItemEpoxyModel.ViewHolder();
  }

  @Override
  public SuggestItemEpoxyModel_ reset() {
    // Clears every listener and field back to its null or false default before the base class
    // resets its own state, leaving the instance ready to be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setSubtext(null);
    super.setOnIconButtonClick(null);
    super.setOnSubtextClick(null);
    super.setOnItemClick(null);
    isSubscribed = null;
    super.setMonetizationBadge(null);
    showTittleAccess = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuggestItemEpoxyModel_)) {
      return false;
    }
    // The base equals runs first and covers state kept by EpoxyModel, so only this class's fields
    // are compared below.
    if (!super.equals(o)) {
      return false;
    }
    SuggestItemEpoxyModel_ that = (SuggestItemEpoxyModel_) o;
    // Listeners are compared by presence alone: two models that each hold a different bound
    // listener are still equal, so swapping one listener for another is not treated as a change.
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
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    // The icon-button and subtext callbacks are likewise compared only by whether they are set,
    // while onItemClick below is compared with equals.
    if ((getOnIconButtonClick() == null) != (that.getOnIconButtonClick() == null)) {
      return false;
    }
    if ((getOnSubtextClick() == null) != (that.getOnSubtextClick() == null)) {
      return false;
    }
    if (getOnItemClick() != null ? !getOnItemClick().equals(that.getOnItemClick()) : that.getOnItemClick() != null) {
      return false;
    }
    // Boxed Boolean, so null, TRUE and FALSE are three distinct values here.
    if (isSubscribed != null ? !isSubscribed.equals(that.isSubscribed) : that.isSubscribed != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field in the same order and with the same rules as equals, so equal models hash
    // alike; for example, a model differing only in showTittleAccess = true ends with 31 *
    // previous + 1 instead of 31 * previous + 0.
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getOnIconButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnSubtextClick() != null ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? getOnItemClick().hashCode() : 0);
    result = 31 * result + (isSubscribed != null ? isSubscribed.hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the content fields and then appends the base class string; listeners and click
    // callbacks are left out.
    return "SuggestItemEpoxyModel_{" +
        "thumbnail=" + getThumbnail() +
        ", title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", subtext=" + getSubtext() +
        ", isSubscribed=" + isSubscribed +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", showTittleAccess=" + showTittleAccess +
        "}" + super.toString();
  }
}
