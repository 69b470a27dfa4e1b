/*
 * Wraps the base upcoming-title model as a fluent builder. Each property setter calls onMutation
 * before storing the value through the superclass setter, and each getter reads it back through
 * the superclass getter. Four optional lifecycle listeners are held here and invoked around bind,
 * unbind and visibility events. After addTo, the model's state is checked for changes both before
 * and after binding. Equality and hashing compare the strings and the date by value, but compare
 * the LiveData, the click callbacks, the artwork list and the listeners only by whether they are
 * null.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming.epoxy;

import android.view.View;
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
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekArtworkPresenter;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecommendedUpcomingEpoxyModel_ extends RecommendedUpcomingEpoxyModel implements GeneratedModel<RecommendedUpcomingEpoxyModel.ViewHolder>, RecommendedUpcomingEpoxyModelBuilder {
  /**
   * Hook run in handlePostBind after the view is bound. Null means no hook. It is set through
   * onBind, cleared by reset, and counted in equals and hashCode only as set or not set.
   */
  private OnModelBoundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model to the controller first. addWithDebugValidation then records the
   * model's state, which the checks in handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the bind. Any change to a compared field between addTo and this point fails the
   * state check, and the message names that phase.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendedUpcomingEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check. A listener that mutates the model is
   * therefore reported with the "during the bind call" message rather than passing unnoticed.
   */
  @Override
  public void handlePostBind(final RecommendedUpcomingEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier hook, since only one listener is held. Passing null removes it.
   * onMutation runs first, so the change counts as a model mutation.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ onBind(
      OnModelBoundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after the base
   * model has released it.
   */
  @Override
  public void unbind(RecommendedUpcomingEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ onUnbind(
      OnModelUnboundListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The order is the reverse of unbind: the listener is notified first, then the superclass
   * handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RecommendedUpcomingEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
   * superclass, in the same listener-first order as visibility state changes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RecommendedUpcomingEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendedUpcomingEpoxyModel_, RecommendedUpcomingEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows this order: onMutation, then the superclass setter, then this is
   * returned so calls can be chained.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  /**
   * This no-argument overload of the setter's name is the getter. It reads the value back through
   * the superclass.
   */
  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ genres(String genres) {
    onMutation();
    super.setGenres(genres);
    return this;
  }

  public String genres() {
    return super.getGenres();
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ expectedDate(Date expectedDate) {
    onMutation();
    super.setExpectedDate(expectedDate);
    return this;
  }

  public Date expectedDate() {
    return super.getExpectedDate();
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ titleId(String titleId) {
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  /**
   * equals and hashCode only check whether this LiveData is null. Swapping one non-null LiveData
   * for another therefore leaves two models equal, so the bound view is not refreshed for that
   * change alone.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ subscribed(LiveData<List<String>> subscribed) {
    onMutation();
    super.setSubscribed(subscribed);
    return this;
  }

  public LiveData<List<String>> subscribed() {
    return super.getSubscribed();
  }

  /**
   * Click callbacks are compared only by whether they are null. A new lambda on every build does
   * not make an otherwise equal model count as changed.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ onNotifyClicked(Function1<? super View, Unit> onNotifyClicked) {
    onMutation();
    super.setOnNotifyClicked(onNotifyClicked);
    return this;
  }

  public Function1<? super View, Unit> onNotifyClicked() {
    return super.getOnNotifyClicked();
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ onUnsubscribeClicked(
      Function1<? super View, Unit> onUnsubscribeClicked) {
    onMutation();
    super.setOnUnsubscribeClicked(onUnsubscribeClicked);
    return this;
  }

  public Function1<? super View, Unit> onUnsubscribeClicked() {
    return super.getOnUnsubscribeClicked();
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ onViewInfoClicked(
      Function1<? super View, Unit> onViewInfoClicked) {
    onMutation();
    super.setOnViewInfoClicked(onViewInfoClicked);
    return this;
  }

  public Function1<? super View, Unit> onViewInfoClicked() {
    return super.getOnViewInfoClicked();
  }

  /**
   * Artworks are compared only by whether the list is null. A different non-null list, or one with
   * different contents, does not make models unequal.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ artworks(List<SneakPeekArtworkPresenter> artworks) {
    onMutation();
    super.setArtworks(artworks);
    return this;
  }

  public List<SneakPeekArtworkPresenter> artworks() {
    return super.getArtworks();
  }

  /**
   * The id overloads only delegate to the superclass. They return this class type so a chain
   * started with id can keep calling this builder's setters.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Delegates to the superclass and narrows the return type, like the id overloads.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendedUpcomingEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent argument is ignored. Every call returns a fresh, empty ViewHolder for the framework
   * to fill.
   */
  @Override
  protected RecommendedUpcomingEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new RecommendedUpcomingEpoxyModel.ViewHolder();
  }

  /**
   * Clears all four listeners and all nine properties directly through the superclass setters,
   * without calling onMutation, and then lets the superclass reset its own state.
   */
  @Override
  public RecommendedUpcomingEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setGenres(null);
    super.setExpectedDate(null);
    super.setTitleId(null);
    super.setSubscribed(null);
    super.setOnNotifyClicked(null);
    super.setOnUnsubscribeClicked(null);
    super.setOnViewInfoClicked(null);
    super.setArtworks(null);
    super.reset();
    return this;
  }

  /**
   * Returns false at the first difference. Example: two models with titleName "A", the same
   * genres, date and titleId, and different non-null onNotifyClicked lambdas pass every check and
   * are equal. If one has a null artworks list and the other a non-null one, the check on artworks
   * returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendedUpcomingEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RecommendedUpcomingEpoxyModel_  that = (RecommendedUpcomingEpoxyModel_) o;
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
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getGenres() != null ? !getGenres().equals(that.getGenres()) : that.getGenres() != null) {
      return false;
    }
    if (getExpectedDate() != null ? !getExpectedDate().equals(that.getExpectedDate()) : that.getExpectedDate() != null) {
      return false;
    }
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if ((getSubscribed() == null) != (that.getSubscribed() == null)) {
      return false;
    }
    if ((getOnNotifyClicked() == null) != (that.getOnNotifyClicked() == null)) {
      return false;
    }
    if ((getOnUnsubscribeClicked() == null) != (that.getOnUnsubscribeClicked() == null)) {
      return false;
    }
    if ((getOnViewInfoClicked() == null) != (that.getOnViewInfoClicked() == null)) {
      return false;
    }
    if ((getArtworks() == null) != (that.getArtworks() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models get equal hashes. Null-only fields add 1 or 0. Example:
   * starting from a super hash h, a bound listener that is set gives 31*h + 1 after the first
   * step, while the value fields add their own hashCode or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getGenres() != null ? getGenres().hashCode() : 0);
    result = 31 * result + (getExpectedDate() != null ? getExpectedDate().hashCode() : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getSubscribed() != null ? 1 : 0);
    result = 31 * result + (getOnNotifyClicked() != null ? 1 : 0);
    result = 31 * result + (getOnUnsubscribeClicked() != null ? 1 : 0);
    result = 31 * result + (getOnViewInfoClicked() != null ? 1 : 0);
    result = 31 * result + (getArtworks() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the four value fields: title name, genres, expected date and title id. The
   * superclass text follows the closing brace.
   */
  @Override
  public String toString() {
    return "RecommendedUpcomingEpoxyModel_{" +
        "titleName=" + getTitleName() +
        ", genres=" + getGenres() +
        ", expectedDate=" + getExpectedDate() +
        ", titleId=" + getTitleId() +
        "}" + super.toString();
  }
}
