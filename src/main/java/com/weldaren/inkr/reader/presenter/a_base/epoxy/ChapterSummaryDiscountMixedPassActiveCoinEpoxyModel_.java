/*
 * Extends a chapter-summary Epoxy model with chainable setters and getters for its chapter counts,
 * coin and money figures and two click callbacks, plus optional bound, unbound and visibility
 * listeners. Each property setter calls onMutation and then stores the value through the parent's
 * setter, so the parent holds all values. The controller calls addTo, which records the model's
 * state. Later, handlePreBind and handlePostBind compare against that recorded state and report a
 * model that changed in the meantime. Because equals and hashCode match callbacks and listeners
 * only by presence, replacing one lambda with another does not count as a change.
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
 * Generated-style subclass that adds the listener slots and the value-based equality Epoxy needs
 * for diffing. It is also the concrete type returned by every builder method, so calls can be
 * chained.
 */
public class ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ extends ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel
    implements GeneratedModel<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder>, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder {
  /**
   * Optional; invoked from handlePostBind after each bind. It is set through onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; invoked from unbind after the parent has released the holder.
   */
  private OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional; it receives visibility state codes from onVisibilityStateChanged before the parent
   * does.
   */
  private OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional; it receives percentages and pixel sizes from onVisibilityChanged before the parent
   * does.
   */
  private OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The debug step then records its current hash, and the later
    // validate calls compare against that hash.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound. If any property was changed after addTo, the hash no longer
    // matches and the given message is reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder object, int position) {
    // No listener is the normal case, so a null check is all that guards the call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check comes after the listener, so a listener that changes the model during the bind is
    // caught here as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener) {
    // Epoxy's mutation check runs before the field is written, so changing a listener on a model
    // that is already added is rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder object) {
    // The listener is told before the parent's own handling runs. Swapping the two calls would
    // change what the listener observes.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder object) {
    // The arguments are forwarded unchanged. The percentages are floats and the visible sizes are
    // ints, in the same order they arrive.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ numOfFreeChapter(
      Integer numOfFreeChapter) {
    // The same pattern holds for every property setter below: check the mutation, store through
    // the parent's setter, and return this for chaining.
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * Returns the value stored in the parent. This is null until it is set, and null again after
   * reset.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ numOfCoinChapter(
      Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ remainingChapters(
      Integer remainingChapters) {
    onMutation();
    // A null argument is accepted and stored as is. It then compares equal only to another null in
    // equals.
    super.setRemainingChapters(remainingChapters);
    return this;
  }

  public Integer remainingChapters() {
    return super.getRemainingChapters();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ coinSaved(
      Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ moneySaved(
      Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ passTotalCoin(
      Integer passTotalCoin) {
    onMutation();
    // passTotalCoin and passMoneySaved are separate fields from coin and moneySaved, and each
    // takes part in equals and hashCode on its own.
    super.setPassTotalCoin(passTotalCoin);
    return this;
  }

  public Integer passTotalCoin() {
    return super.getPassTotalCoin();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ passMoneySaved(
      Integer passMoneySaved) {
    onMutation();
    super.setPassMoneySaved(passMoneySaved);
    return this;
  }

  public Integer passMoneySaved() {
    return super.getPassMoneySaved();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ coin(Integer coin) {
    onMutation();
    super.setCoin(coin);
    return this;
  }

  public Integer coin() {
    return super.getCoin();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ coinDiscount(
      Integer coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Integer coinDiscount() {
    return super.getCoinDiscount();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    // The callback is stored as given. Only whether it is null affects equality, so a new lambda
    // on each rebuild does not force a rebind.
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ onPassExpireClick(
      Function1<? super View, Unit> onPassExpireClick) {
    onMutation();
    super.setOnPassExpireClick(onPassExpireClick);
    return this;
  }

  public Function1<? super View, Unit> onPassExpireClick() {
    return super.getOnPassExpireClick();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(long id) {
    // The id methods skip the onMutation call made here and rely on the parent's own id handling.
    // They narrow the return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(CharSequence key) {
    // Epoxy turns a string key into a numeric id. Models built with the same key get the same id
    // across rebuilds.
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ layout(
      int layoutRes) {
    // A layout resource set here is passed to the parent. It takes part in the parent's equality,
    // not in the fields compared below.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ show() {
    // Visibility of the item is kept by the parent. show(boolean), show() and hide() differ only
    // in the flag value they pass.
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // Every call returns a fresh, empty holder. Filling it from the inflated view is left to the
    // parent type.
    return new ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ reset() {
    // The listeners are cleared first, then each property, then the parent's own state. The
    // property setters are called directly, so reset does not go through onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setRemainingChapters(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.setPassTotalCoin(null);
    super.setPassMoneySaved(null);
    super.setCoin(null);
    super.setCoinDiscount(null);
    super.setOnButtonClick(null);
    super.setOnPassExpireClick(null);
    // The parent's reset runs last, after all subclass state is already null.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, so the casts below cannot fail.
    if (o == this) return true;
    if (!(o instanceof ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_)) return false;
    // The parent's state is compared before any field of this class.
    if (!super.equals(o)) return false;
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_ that = (ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_) o;
    // Listeners are compared by presence only. Two models that each have a bound listener are
    // equal even if the listeners differ.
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
    // This is a null-safe value comparison. For example, null against null matches, 5 against 5
    // matches, and null against 5 or 5 against 6 returns false.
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
    if (getPassTotalCoin() != null ? !getPassTotalCoin().equals(that.getPassTotalCoin()) : that.getPassTotalCoin() != null) {
      return false;
    }
    if (getPassMoneySaved() != null ? !getPassMoneySaved().equals(that.getPassMoneySaved()) : that.getPassMoneySaved() != null) {
      return false;
    }
    if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    // The click callbacks follow the same presence-only rule as the listeners.
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    if ((getOnPassExpireClick() == null) != (that.getOnPassExpireClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the parent's hash and folds in each field in the same order equals
    // checks them. This keeps equal models at equal hashes.
    int result = super.hashCode();
    // Presence adds 1 and absence adds 0. For example, with a prior result of 2, a set listener
    // gives 31*2+1=63 and an absent one gives 62.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null Integer contributes 0, the same as an Integer with value 0. The two cases still
    // differ in equals, so only the hash collides.
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getRemainingChapters() != null ? getRemainingChapters().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    result = 31 * result + (getPassTotalCoin() != null ? getPassTotalCoin().hashCode() : 0);
    result = 31 * result + (getPassMoneySaved() != null ? getPassMoneySaved().hashCode() : 0);
    result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    // Presence only, as in equals, so swapping one callback for another leaves the hash unchanged.
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnPassExpireClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ten Integer properties are listed. Callbacks and listeners are left out, and the
    // parent's text is appended at the end.
    return "ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_{" +
        "numOfFreeChapter=" + getNumOfFreeChapter() +
        ", numOfCoinChapter=" + getNumOfCoinChapter() +
        ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter() +
        ", remainingChapters=" + getRemainingChapters() +
        ", coinSaved=" + getCoinSaved() +
        ", moneySaved=" + getMoneySaved() +
        ", passTotalCoin=" + getPassTotalCoin() +
        ", passMoneySaved=" + getPassMoneySaved() +
        ", coin=" + getCoin() +
        ", coinDiscount=" + getCoinDiscount() +
        "}" + super.toString();
  }
}
