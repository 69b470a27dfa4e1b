/*
 * Wraps the chapter-summary pay model in chained setters, four optional listener slots and
 * value-based equality so that an EpoxyController can add, diff and bind it. Each property setter
 * calls onMutation before writing to the parent's property. addTo records the model's state, and
 * handlePreBind and handlePostBind then check that it has not changed since it was added or during
 * the bind. equals and hashCode compare the five Integer values by value, but compare the click
 * callback and the listeners only by whether they are set. reset puts every one of them back to
 * null before resetting the parent.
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

public class ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ extends ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel implements GeneratedModel<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder>, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModelBuilder {
  /**
   * Run by handlePostBind after each bind when non-null; set through onBind and cleared by reset.
   */
  private OnModelBoundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind, after the parent has unbound the holder; set through onUnbind.
   */
  private OnModelUnboundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state integer before the parent's own handling; set through
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent's own handling; set through
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent attaches the model to the controller first, and then the debug validation step
    // records the model's state, which the later validateStateHasNotChangedSinceAdded calls
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder object, final int position) {
    // Compares the current state with the state recorded in addTo, so a setter called between
    // adding and binding is reported with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model is reported
      // as a change during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after binding catches any change made by the bind itself or by the bound
    // listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so changing a model that is already added to a
    // controller is reported rather than left out of step with the diff.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder object) {
    // The parent unbinds first, so the listener sees the holder after the parent's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder object) {
    // The listener is told before the parent handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder object) {
    // Forwards all four measurements unchanged, and then lets the parent handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_, ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ numOfFreeChapter(
      Integer numOfFreeChapter) {
    // Null is accepted and is also the value reset writes; equals treats null as different from
    // any number, including 0.
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * The getter reads through the parent and does not call onMutation, so reading is allowed after
   * the model is added.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ numOfCoinChapter(
      Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ coinSaved(Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ moneySaved(Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // The parent ViewParent is not used; every holder starts empty.
    return new ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ reset(
      ) {
    // Listeners and properties are cleared first, and then the parent's reset runs, so the model
    // returns fully blank for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.setOnButtonClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_)) {
      return false;
    }
    // The parent's own equality must hold before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_ that = (ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another does not make two models unequal.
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
    // Integers are compared by value, and null only equals null: 3 and 3 match, while null and 0
    // do not.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getNumOfSubAndCoinChapter() != null ? !getNumOfSubAndCoinChapter().equals(that.getNumOfSubAndCoinChapter()) : that.getNumOfSubAndCoinChapter() != null) {
      return false;
    }
    if (getCoinSaved() != null ? !getCoinSaved().equals(that.getCoinSaved()) : that.getCoinSaved() != null) {
      return false;
    }
    if (getMoneySaved() != null ? !getMoneySaved().equals(that.getMoneySaved()) : that.getMoneySaved() != null) {
      return false;
    }
    // The click callback is compared by presence only, so two models that differ only in their
    // non-null handler are equal, and changing only the handler does not count as a change.
    return (getOnButtonClick() == null) == (that.getOnButtonClick() == null);
  }

  @Override
  public int hashCode() {
    // This mirrors equals: listeners and the callback add 1 or 0, the counts add their Integer
    // hash, and null adds 0. For example, with numOfFreeChapter 5, that step is result = 31 *
    // result + 5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the five numeric values are listed, then the parent's string is appended; listeners and
    // the callback are left out.
    return "ChapterSummaryPayNonSubscriberWithoutPassEpoxyModel_{" +
        "numOfFreeChapter=" + getNumOfFreeChapter() +
        ", numOfCoinChapter=" + getNumOfCoinChapter() +
        ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter() +
        ", coinSaved=" + getCoinSaved() +
        ", moneySaved=" + getMoneySaved() +
        "}" + super.toString();
  }
}
