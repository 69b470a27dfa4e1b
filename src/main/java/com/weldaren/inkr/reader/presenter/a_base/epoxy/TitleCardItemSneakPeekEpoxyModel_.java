/*
 * Epoxy list model for a sneak-peek title card. It keeps the card's title, genres, id, expected
 * date, subscription LiveData, three click callbacks, artwork list and width in the parent class,
 * and adds chainable setters, four optional lifecycle listeners and the equality Epoxy uses to
 * decide when a card must be rebound. Each setter calls onMutation before writing, which is
 * Epoxy's check against changing a model once a controller holds it. addTo records the model's
 * state, and the pre-bind and post-bind hooks fail if that state has drifted. reset returns every
 * property to null or zero.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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

public class TitleCardItemSneakPeekEpoxyModel_ extends TitleCardItemSneakPeekEpoxyModel
    implements GeneratedModel<TitleCardItemSneakPeekEpoxyModel.ViewHolder>, TitleCardItemSneakPeekEpoxyModelBuilder {
  /**
   * Optional listeners set through onBind, onUnbind and the two visibility builders, where null
   * means no callback. equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records the model's hash, which
    // the bind hooks below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemSneakPeekEpoxyModel.ViewHolder object, final int position) {
    // Fails if a property that feeds hashCode changed after addTo, for example a titleName set
    // between add and bind. The adapter position is passed along for the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemSneakPeekEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that changes a hashed
    // property such as itemWidth trips that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> listener) {
    // Only the listener's presence enters hashCode. Swapping one listener for another leaves the
    // hash unchanged, but going from null to set changes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemSneakPeekEpoxyModel.ViewHolder object) {
    // Here the parent runs first and the listener is told afterwards, the reverse of the two
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemSneakPeekEpoxyModel.ViewHolder object) {
    // The listener runs before the parent's handling of the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleCardItemSneakPeekEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemSneakPeekEpoxyModel_, TitleCardItemSneakPeekEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property setter below follows one pattern: onMutation, write through the parent setter,
   * then return this for chaining. The matching no-argument method reads the value back from the
   * parent.
   */
  @Override
  public TitleCardItemSneakPeekEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ genres(String genres) {
    onMutation();
    super.setGenres(genres);
    return this;
  }

  public String genres() {
    return super.getGenres();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ titleId(String titleId) {
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ expectedDate(Date expectedDate) {
    // Dates are compared with equals, so two Date objects for the same instant count as the same
    // model state.
    onMutation();
    super.setExpectedDate(expectedDate);
    return this;
  }

  public Date expectedDate() {
    return super.getExpectedDate();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ subscribed(LiveData<List<String>> subscribed) {
    // Only null versus non-null of the LiveData matters to equals and hashCode, so passing a
    // different LiveData instance does not make the model differ.
    onMutation();
    super.setSubscribed(subscribed);
    return this;
  }

  public LiveData<List<String>> subscribed() {
    return super.getSubscribed();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onNotifyClicked(
      Function1<? super View, Unit> onNotifyClicked) {
    onMutation();
    super.setOnNotifyClicked(onNotifyClicked);
    return this;
  }

  public Function1<? super View, Unit> onNotifyClicked() {
    return super.getOnNotifyClicked();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onUnsubscribeClicked(
      Function1<? super View, Unit> onUnsubscribeClicked) {
    onMutation();
    super.setOnUnsubscribeClicked(onUnsubscribeClicked);
    return this;
  }

  public Function1<? super View, Unit> onUnsubscribeClicked() {
    return super.getOnUnsubscribeClicked();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ onViewInfoClicked(
      Function1<? super View, Unit> onViewInfoClicked) {
    onMutation();
    super.setOnViewInfoClicked(onViewInfoClicked);
    return this;
  }

  public Function1<? super View, Unit> onViewInfoClicked() {
    return super.getOnViewInfoClicked();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ artworks(List<SneakPeekArtworkPresenter> artworks) {
    // artworks is compared by presence only. A list with different contents therefore leaves
    // equals true, and Epoxy's diffing sees no change.
    onMutation();
    super.setArtworks(artworks);
    return this;
  }

  public List<SneakPeekArtworkPresenter> artworks() {
    return super.getArtworks();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    // A plain int compared by value. reset sets it back to 0.
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id, layout, span and visibility overloads delegate to the parent and only narrow the
   * return type so chains keep this class's setters.
   */
  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemSneakPeekEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns an empty holder. Epoxy attaches the inflated view to it later.
    return new TitleCardItemSneakPeekEpoxyModel.ViewHolder();
  }

  @Override
  public TitleCardItemSneakPeekEpoxyModel_ reset() {
    // Listeners are cleared first, then every property, and the parent's reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setGenres(null);
    super.setTitleId(null);
    super.setExpectedDate(null);
    super.setSubscribed(null);
    super.setOnNotifyClicked(null);
    super.setOnUnsubscribeClicked(null);
    super.setOnViewInfoClicked(null);
    super.setArtworks(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance, then same class, then the parent's equals. After that, listeners, LiveData,
    // callbacks and artworks are compared by presence, strings and the date by value, and
    // itemWidth with !=.
    if (o == this) return true;
    if (!(o instanceof TitleCardItemSneakPeekEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleCardItemSneakPeekEpoxyModel_ that = (TitleCardItemSneakPeekEpoxyModel_) o;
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
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getExpectedDate() != null ? !getExpectedDate().equals(that.getExpectedDate()) : that.getExpectedDate() != null) {
      return false;
    }
    // Both set or both null counts as a match. For example, two cards with the same title but
    // different onNotifyClicked lambdas are equal.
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
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so equal models hash equal. Each step computes result = 31 *
    // result + term, where a set listener adds 1 and a null one adds 0. Starting from parent hash
    // h with only the bound listener set, the four listener steps give 31h+1, then 961h+31, then
    // 29791h+961, then 923521h+29791, with ordinary int overflow wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    _result = 31 * _result + (getGenres() != null ? getGenres().hashCode() : 0);
    _result = 31 * _result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    _result = 31 * _result + (getExpectedDate() != null ? getExpectedDate().hashCode() : 0);
    _result = 31 * _result + (getSubscribed() != null ? 1 : 0);
    _result = 31 * _result + (getOnNotifyClicked() != null ? 1 : 0);
    _result = 31 * _result + (getOnUnsubscribeClicked() != null ? 1 : 0);
    _result = 31 * _result + (getOnViewInfoClicked() != null ? 1 : 0);
    _result = 31 * _result + (getArtworks() != null ? 1 : 0);
    // itemWidth is added raw, so widths of 0 and 1 differ by exactly 1 in the final hash.
    _result = 31 * _result + getItemWidth();
    return _result;
  }

  @Override
  public String toString() {
    // Only the five value properties are printed. Listeners, callbacks, LiveData and artworks are
    // left out, and the parent's string is appended.
    return "TitleCardItemSneakPeekEpoxyModel_{" +
        "titleName=" + getTitleName() +
        ", genres=" + getGenres() +
        ", titleId=" + getTitleId() +
        ", expectedDate=" + getExpectedDate() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
