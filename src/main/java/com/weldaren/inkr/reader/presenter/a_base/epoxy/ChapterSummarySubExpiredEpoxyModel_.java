/*
 * Adds a chainable Epoxy API and lifecycle hooks to the expired-subscription chapter summary
 * model. Each property setter calls onMutation() before writing to the superclass, then returns
 * this so calls can be chained inside a controller. Four optional listener fields are held here
 * and fired from the bind, unbind and visibility callbacks that Epoxy invokes. addTo records the
 * model's state so handlePreBind and handlePostBind can detect later changes. equals and hashCode
 * compare the three chapter counts by value but the listeners and click callback only by whether
 * they are set, and these comparisons are what Epoxy's diffing sees.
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

public class ChapterSummarySubExpiredEpoxyModel_ extends ChapterSummarySubExpiredEpoxyModel implements GeneratedModel<ChapterSummarySubExpiredEpoxyModel.ViewHolder>, ChapterSummarySubExpiredEpoxyModelBuilder {
  /**
   * Null until set through onBind; reset() clears it again, and equals and hashCode look only at
   * whether it is null.
   */
  private OnModelBoundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then the model's current state is recorded for the checks made in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChapterSummarySubExpiredEpoxyModel.ViewHolder object, final int position) {
    // Compares the current state with what addTo recorded; any change made between adding and
    // binding raises an error that reports this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummarySubExpiredEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught by
    // it as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation() comes before the write so a change made after the model joined a controller is
    // reported; every property and listener setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ChapterSummarySubExpiredEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener is told, the opposite order from the two visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummarySubExpiredEpoxyModel.ViewHolder object) {
    // Here the listener is notified first and the base handler second.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChapterSummarySubExpiredEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummarySubExpiredEpoxyModel_, ChapterSummarySubExpiredEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The three chapter counts are boxed Integers and may be null; equals compares them with
   * Integer.equals, so 5 and 5 match even when they are separate boxes.
   */
  @Override
  public ChapterSummarySubExpiredEpoxyModel_ numOfFreeChapter(Integer numOfFreeChapter) {
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ numOfCoinChapter(Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ numOfChapterUnlocked(Integer numOfChapterUnlocked) {
    onMutation();
    super.setNumOfChapterUnlocked(numOfChapterUnlocked);
    return this;
  }

  public Integer numOfChapterUnlocked() {
    return super.getNumOfChapterUnlocked();
  }

  /**
   * The callback is stored as given; equals only checks whether one is set, so replacing one
   * non-null lambda with another is not seen by Epoxy as a change.
   */
  @Override
  public ChapterSummarySubExpiredEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  /**
   * The id, layout, span and visibility overloads only delegate to the base model and narrow the
   * return type so chaining keeps this class.
   */
  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummarySubExpiredEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new holder on every call, so no holder is shared between two views.
    return new ChapterSummarySubExpiredEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummarySubExpiredEpoxyModel_ reset() {
    // Clears every listener and property held here before super.reset(), leaving the model unset
    // so it can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfChapterUnlocked(null);
    super.setOnButtonClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChapterSummarySubExpiredEpoxyModel_)) {
      return false;
    }
    // Base model state is compared before anything declared here.
    if (!super.equals(o)) {
      return false;
    }
    ChapterSummarySubExpiredEpoxyModel_ that = (ChapterSummarySubExpiredEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are still
    // equal, while one with a listener and one without are not.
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
    // Null-safe value check: null matches only null, so 3 against 3 passes and 3 against null
    // fails.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getNumOfChapterUnlocked() != null ? !getNumOfChapterUnlocked().equals(that.getNumOfChapterUnlocked()) : that.getNumOfChapterUnlocked() != null) {
      return false;
    }
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models share a hash: presence flags add 1 or 0 and counts add their
    // own hash. With base hash h and only numOfFreeChapter = 2 set, the four listener steps give
    // 31^4·h, the count gives 31^5·h + 2, and the remaining three steps give 31^8·h + 59582.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfChapterUnlocked() != null ? getNumOfChapterUnlocked().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out; the base model's text is appended after the
    // closing brace.
    return "ChapterSummarySubExpiredEpoxyModel_{" +
        "numOfFreeChapter=" + getNumOfFreeChapter() +
        ", numOfCoinChapter=" + getNumOfCoinChapter() +
        ", numOfChapterUnlocked=" + getNumOfChapterUnlocked() +
        "}" + super.toString();
  }
}
