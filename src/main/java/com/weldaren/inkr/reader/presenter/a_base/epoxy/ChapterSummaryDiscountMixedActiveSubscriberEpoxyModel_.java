/*
 * Extends ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel with what an Epoxy controller
 * needs: chainable setters for its ten Integer values and its click callback, optional bound,
 * unbound and visibility listeners, and value-based equals and hashCode. A controller builds an
 * instance through the chained setters and adds it with addTo. Epoxy then binds it to a ViewHolder
 * made by createNewHolder. Each value setter calls onMutation before writing, and the bind hooks
 * compare the model's current state with the state recorded at add time, so the model must stay
 * unchanged once added. equals and hashCode feed Epoxy's diffing, which decides whether a view is
 * rebound.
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

/**
 * Also implements the builder interface, so each setter returns this concrete type and calls chain
 * without casts.
 */
public class ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ extends ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel implements GeneratedModel<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder>, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position. Null means no
   * callback. Only its presence, not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind has finished. reset sets it back to null.
   */
  private OnModelUnboundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the raw visibility state integer before the base model handles it.
   */
  private OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base model handles them.
   */
  private OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first. addWithDebugValidation then
    // records the model's state, which the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound. If a setter changed the hash after addTo, the base validation
    // throws with this message and position. Swapping one non-null listener for another goes
    // unnoticed, because the hash counts only whether a listener is present.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is reported
    // as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation lets the base model refuse the change if the model has already been added to a
    // controller. Every setter that stores a listener or value in this class calls it before
    // writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder object) {
    // The listener is told first, and then the base model handles the same state, which is passed
    // through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder object) {
    // Same order as the state callback: the listener first with all four measurements, then the
    // base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ numOfFreeChapter(Integer numOfFreeChapter) {
    // Values are boxed Integers and may be null. equals treats two nulls as equal, and hashCode
    // counts a null as 0.
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * Read-only counterpart of the setter above. It returns whatever the base model holds, including
   * null.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ numOfCoinChapter(Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ remainingChapters(
      Integer remainingChapters) {
    // Like the other count setters, this runs onMutation first, so calling it on a model already
    // added to a controller fails instead of silently changing a bound view.
    onMutation();
    super.setRemainingChapters(remainingChapters);
    return this;
  }

  public Integer remainingChapters() {
    return super.getRemainingChapters();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ coinSaved(Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ moneySaved(Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ totalINKRExtraCoin(
      Integer totalINKRExtraCoin) {
    onMutation();
    super.setTotalINKRExtraCoin(totalINKRExtraCoin);
    return this;
  }

  public Integer totalINKRExtraCoin() {
    return super.getTotalINKRExtraCoin();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ saveINKRExtraPrice(
      Integer saveINKRExtraPrice) {
    onMutation();
    super.setSaveINKRExtraPrice(saveINKRExtraPrice);
    return this;
  }

  public Integer saveINKRExtraPrice() {
    return super.getSaveINKRExtraPrice();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ coin(Integer coin) {
    // coin and coinDiscount are stored independently. Nothing here relates one to the other or
    // checks their range.
    onMutation();
    super.setCoin(coin);
    return this;
  }

  public Integer coin() {
    return super.getCoin();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ coinDiscount(Integer coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Integer coinDiscount() {
    return super.getCoinDiscount();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    // The callback is compared only by whether it is null. Replacing one non-null click handler
    // with another leaves the model equal, so Epoxy will not rebind just for that change.
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(long id) {
    // The id overloads pass the key straight to the base model and only narrow the return type for
    // chaining. Unlike the value setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ layout(int layoutRes) {
    // Forwards the layout resource to the base model and returns this type so chaining continues.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ show() {
    // show, show(boolean) and hide forward to the base visibility setting and only narrow the
    // return type.
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // Each new view gets a fresh, empty holder, which the base model fills when binding.
    return new ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ reset() {
    // Clears the four listeners and all eleven values through the base setters directly, so no
    // onMutation check runs. The base reset then clears its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setRemainingChapters(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.setTotalINKRExtraCoin(null);
    super.setSaveINKRExtraPrice(null);
    super.setCoin(null);
    super.setCoinDiscount(null);
    super.setOnButtonClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects other model classes. super.equals then compares the base state before any
    // property here is read.
    if (!(o instanceof ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_ that = (ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // still equal.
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
    // Each Integer is compared null-safely: null matches only null, and otherwise Integer.equals
    // compares values, so two separately boxed 5s match.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getNumOfSubAndCoinChapter() != null ? !getNumOfSubAndCoinChapter().equals(that.getNumOfSubAndCoinChapter()) : that.getNumOfSubAndCoinChapter() != null) {
      return false;
    }
    if (getRemainingChapters() != null ? !getRemainingChapters().equals(that.getRemainingChapters()) : that.getRemainingChapters() != null) {
      return false;
    }
    if (getCoinSaved() != null ? !getCoinSaved().equals(that.getCoinSaved()) : that.getCoinSaved() != null) {
      return false;
    }
    if (getMoneySaved() != null ? !getMoneySaved().equals(that.getMoneySaved()) : that.getMoneySaved() != null) {
      return false;
    }
    if (getTotalINKRExtraCoin() != null ? !getTotalINKRExtraCoin().equals(that.getTotalINKRExtraCoin()) : that.getTotalINKRExtraCoin() != null) {
      return false;
    }
    if (getSaveINKRExtraPrice() != null ? !getSaveINKRExtraPrice().equals(that.getSaveINKRExtraPrice()) : that.getSaveINKRExtraPrice() != null) {
      return false;
    }
    if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    // The click callback, like the listeners, only has to agree on being set or unset.
    return (getOnButtonClick() == null) == (that.getOnButtonClick() == null);
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual multiplier of 31, in the same order and
    // with the same null rules as equals. Listeners and the click callback add 1 or 0, and
    // Integers add their value's hash or 0. Example: with base hash h and only numOfFreeChapter
    // set to 3, the four listener steps give h·31^4. The next step gives h·31^5 + 3, and each of
    // the ten later steps multiplies by 31, wrapping on overflow as int arithmetic does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getRemainingChapters() != null ? getRemainingChapters().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    result = 31 * result + (getTotalINKRExtraCoin() != null ? getTotalINKRExtraCoin().hashCode() : 0);
    result = 31 * result + (getSaveINKRExtraPrice() != null ? getSaveINKRExtraPrice().hashCode() : 0);
    result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the ten Integer values and then appends the base toString. The listeners and the click
    // callback are left out.
    return "ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_{"
        + "numOfFreeChapter=" + getNumOfFreeChapter()
        + ", numOfCoinChapter=" + getNumOfCoinChapter()
        + ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter()
        + ", remainingChapters=" + getRemainingChapters()
        + ", coinSaved=" + getCoinSaved()
        + ", moneySaved=" + getMoneySaved()
        + ", totalINKRExtraCoin=" + getTotalINKRExtraCoin()
        + ", saveINKRExtraPrice=" + getSaveINKRExtraPrice()
        + ", coin=" + getCoin()
        + ", coinDiscount=" + getCoinDiscount()
        + "}"
        + super.toString();
  }
}
