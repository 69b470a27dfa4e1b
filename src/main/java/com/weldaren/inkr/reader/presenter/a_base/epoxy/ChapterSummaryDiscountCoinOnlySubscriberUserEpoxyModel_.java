/*
 * Adds a chainable builder on top of the hand-written chapter summary model. Each setter calls
 * onMutation, stores its value through the superclass setter or field, and returns this. Four
 * optional listeners are kept here and run at their matching points in Epoxy's bind, unbind and
 * visibility callbacks. equals and hashCode cover every Integer value and the flag, but only
 * record whether each listener or the click callback is present. As a result, Epoxy's diffing
 * treats two models with the same numbers as equal even when their lambdas differ. addTo registers
 * the model for the debug check that handlePreBind and handlePostBind later run against that
 * state.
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
 * Concrete model that a controller instantiates. It is both the GeneratedModel that Epoxy calls
 * back through and the builder implementation, so every builder method narrows its return type to
 * this class to keep chains typed.
 */
public class ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ extends ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel implements GeneratedModel<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder>, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModelBuilder {
  /**
   * Optional listener run after each bind; null means none. Like the other three listeners, only
   * whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener run after the superclass unbind has finished.
   */
  private OnModelUnboundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener told about each visibility state change before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener given visible percentages and pixel sizes before the superclass handles
   * them.
   */
  private OnModelVisibilityChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model first; addWithDebugValidation then records the state that the
    // later validation calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding and reports the message shown here if any value changed between addTo
    // and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the check, so the check also catches a listener that changes
    // the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so that a model already added to a controller is
    // flagged before it changes. Every setter below keeps this same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder object) {
    // The listener is told before the superclass handles the state, which is the reverse of the
    // unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder object) {
    // Same order as the state callback: the listener first, then the superclass with the identical
    // four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_, ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ numOfFreeChapter(
      Integer numOfFreeChapter) {
    onMutation();
    // The Integer values go through the superclass setters rather than fields. The no-argument
    // overload below reads the same value back.
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * Returns whatever was last set. It stays null until a value is set and returns to null after
   * reset.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ numOfCoinChapter(
      Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ remainLockChapter(
      Integer remainLockChapter) {
    onMutation();
    super.setRemainLockChapter(remainLockChapter);
    return this;
  }

  public Integer remainLockChapter() {
    return super.getRemainLockChapter();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ coinSaved(Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ moneySaved(Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ coin(Integer coin) {
    onMutation();
    super.setCoin(coin);
    return this;
  }

  public Integer coin() {
    return super.getCoin();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ coinDiscount(
      Integer coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Integer coinDiscount() {
    return super.getCoinDiscount();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ hasChapterPurchasedBySubs(
      boolean hasChapterPurchasedBySubs) {
    onMutation();
    // Unlike the Integer values, this one is written straight to the inherited field. Because it
    // is a primitive, reset restores false rather than null.
    this.hasChapterPurchasedBySubs = hasChapterPurchasedBySubs;
    return this;
  }

  public boolean hasChapterPurchasedBySubs() {
    return hasChapterPurchasedBySubs;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    onMutation();
    // Replacing one non-null lambda with another leaves equals and hashCode unchanged, since only
    // whether this callback is null is compared.
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type for chaining. They do
    // not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(CharSequence key,
      CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ layout(int layoutRes) {
    // Forwards the layout resource unchanged and returns this so the chain keeps this class's
    // type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ show() {
    // show and hide only forward to EpoxyModel and narrow the return type.
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // parent is not used; each call returns a new, empty holder.
    return new ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ reset() {
    // Clears every listener and value back to its initial null or false, then lets the superclass
    // reset its own state. After this the instance can be reused as if newly created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setRemainLockChapter(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.setCoin(null);
    super.setCoinDiscount(null);
    this.hasChapterPurchasedBySubs = false;
    super.setOnButtonClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires the generated type, so a plain superclass instance never equals this model.
    if (!(o instanceof ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_)) {
      return false;
    }
    // super.equals compares the state EpoxyModel keeps itself before the fields here are checked.
    if (!super.equals(o)) {
      return false;
    }
    ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_ that = (ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_) o;
    // Listeners are compared by presence only. Two models that each have a bound listener are
    // equal even if the listeners differ, so swapping a lambda does not make the diff see a
    // change.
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
    // Null-safe Integer comparison: two nulls match, but null against 0 does not. Integer.equals
    // compares values, so two separately boxed 5s match.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getRemainLockChapter() != null ? !getRemainLockChapter().equals(that.getRemainLockChapter()) : that.getRemainLockChapter() != null) {
      return false;
    }
    if (getCoinSaved() != null ? !getCoinSaved().equals(that.getCoinSaved()) : that.getCoinSaved() != null) {
      return false;
    }
    if (getMoneySaved() != null ? !getMoneySaved().equals(that.getMoneySaved()) : that.getMoneySaved() != null) {
      return false;
    }
    if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    if (hasChapterPurchasedBySubs != that.hasChapterPurchasedBySubs) {
      return false;
    }
    // As with the listeners, only the presence of the click callback counts.
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result plus its hash, with int overflow wrapping as Java
    // arithmetic does. For example, if super.hashCode() were 7 and only the bound listener were
    // set, this line and the next give 31 * 7 + 1 = 218. Listeners and the click callback add only
    // 1 or 0, which keeps hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value contributes 0, the same as a field whose hash is 0, so null and such a value
    // collide without breaking the contract.
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getRemainLockChapter() != null ? getRemainLockChapter().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    // true adds 1 and false adds 0.
    result = 31 * result + (hasChapterPurchasedBySubs ? 1 : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven Integer values and the flag, but no listener or click callback, then appends
    // the superclass description.
    return "ChapterSummaryDiscountCoinOnlySubscriberUserEpoxyModel_{"
        + "numOfFreeChapter=" + getNumOfFreeChapter()
        + ", numOfCoinChapter=" + getNumOfCoinChapter()
        + ", remainLockChapter=" + getRemainLockChapter()
        + ", coinSaved=" + getCoinSaved()
        + ", moneySaved=" + getMoneySaved()
        + ", coin=" + getCoin()
        + ", coinDiscount=" + getCoinDiscount()
        + ", hasChapterPurchasedBySubs=" + hasChapterPurchasedBySubs
        + "}"
        + super.toString();
  }
}
