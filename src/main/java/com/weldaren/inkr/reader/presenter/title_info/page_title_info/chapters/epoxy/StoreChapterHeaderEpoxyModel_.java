/*
 * Extends the chapter header model with a fluent builder and optional lifecycle listeners. Every
 * data setter calls onMutation before it stores its value, either through the parent's setter or
 * by writing the parent's field directly, and then returns this so calls can be chained. Bind,
 * unbind and visibility events are forwarded to whichever listeners are set, alongside the
 * parent's own handling. Pre-bind and post-bind steps check that the model has not changed since
 * it was added to a controller. equals and hashCode compare the data values, but they only check
 * whether listeners and click callbacks are null or not.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.SubscribeContext;
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreChapterHeaderEpoxyModel_ extends com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy.StoreChapterHeaderEpoxyModel
    implements GeneratedModel<StoreChapterHeaderEpoxyModel.ViewHolder>, StoreChapterHeaderEpoxyModelBuilder {
  /**
   * Optional lifecycle listeners, null until a matching on* method sets them; equals and hashCode
   * look only at whether each is present.
   */
  private OnModelBoundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreChapterHeaderEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The debug-validating add lets the later validateStateHasNotChangedSinceAdded checks compare
    // the model against the state it had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreChapterHeaderEpoxyModel.ViewHolder object, final int position) {
    // Fails, with this message and the adapter position, if any setter ran between adding the
    // model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreChapterHeaderEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onBind(
      OnModelBoundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so that the parent can object to the change before
    // the field is overwritten, for example when the model has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreChapterHeaderEpoxyModel.ViewHolder object) {
    // The parent unbinds first; the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreChapterHeaderEpoxyModel.ViewHolder object) {
    // Here the listener runs before the parent's handling, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreChapterHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterHeaderEpoxyModel_, StoreChapterHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ numOfUnlockedChapter(Integer numOfUnlockedChapter) {
    onMutation();
    // This property is stored through the parent's setter, while isAscending and detailTitle below
    // are written to the inherited fields directly.
    super.setNumOfUnlockedChapter(numOfUnlockedChapter);
    return this;
  }

  public Integer numOfUnlockedChapter() {
    return super.getNumOfUnlockedChapter();
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ isAscending(Boolean isAscending) {
    onMutation();
    // A null Boolean is kept as null, not turned into false; reset also returns it to null.
    this.isAscending = isAscending;
    return this;
  }

  public Boolean isAscending() {
    return isAscending;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ subscribeContext(LiveData<SubscribeContext> subscribeContext) {
    onMutation();
    super.setSubscribeContext(subscribeContext);
    return this;
  }

  public LiveData<SubscribeContext> subscribeContext() {
    return super.getSubscribeContext();
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ detailTitle(IKDetailTitle detailTitle) {
    onMutation();
    this.detailTitle = detailTitle;
    return this;
  }

  public IKDetailTitle detailTitle() {
    return detailTitle;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onSubscribeClick(
      Function1<? super View, Unit> onSubscribeClick) {
    onMutation();
    // Click callbacks take the clicked View; only their presence counts in equals and hashCode.
    super.setOnSubscribeClick(onSubscribeClick);
    return this;
  }

  public Function1<? super View, Unit> onSubscribeClick() {
    return super.getOnSubscribeClick();
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ onSortClick(Function1<? super View, Unit> onSortClick) {
    onMutation();
    super.setOnSortClick(onSortClick);
    return this;
  }

  public Function1<? super View, Unit> onSortClick() {
    return super.getOnSortClick();
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate and narrow the return type, so a
    // chain can keep calling this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreChapterHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is created empty; its views are attached later, when the base holder is bound to
    // the inflated layout.
    return new StoreChapterHeaderEpoxyModel.ViewHolder();
  }

  @Override
  public StoreChapterHeaderEpoxyModel_ reset() {
    // reset clears every listener and every data property before the parent's reset, so a reused
    // instance starts with nothing set; the nullable setters and fields accept null here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfUnlockedChapter(null);
    this.isAscending = null;
    super.setSubscribeContext(null);
    this.detailTitle = null;
    super.setOnSubscribeClick(null);
    super.setOnSortClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object that is not this class is unequal, even when it is the parent type.
    if (!(o instanceof StoreChapterHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreChapterHeaderEpoxyModel_ that = (StoreChapterHeaderEpoxyModel_) o;
    // Listeners count as equal when both are set, even if they are different instances, so only
    // adding or removing one changes equality.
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
    // Data values are compared null-safely: two nulls match, and one null against a non-null value
    // does not.
    if (getNumOfUnlockedChapter() != null ? !getNumOfUnlockedChapter().equals(that.getNumOfUnlockedChapter()) : that.getNumOfUnlockedChapter() != null) {
      return false;
    }
    if (isAscending != null ? !isAscending.equals(that.isAscending) : that.isAscending != null) {
      return false;
    }
    if (getSubscribeContext() != null ? !getSubscribeContext().equals(that.getSubscribeContext()) : that.getSubscribeContext() != null) {
      return false;
    }
    if (detailTitle != null ? !detailTitle.equals(that.detailTitle) : that.detailTitle != null) {
      return false;
    }
    // Swapping one non-null click lambda for another leaves the models equal, so diffing sees no
    // change from that alone.
    if ((getOnSubscribeClick() == null) != (that.getOnSubscribeClick() == null)) {
      return false;
    }
    if ((getOnSortClick() == null) != (that.getOnSortClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field in the same order: each listener or callback adds 1 if set and
    // 0 if not, and each data value adds its own hash, or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfUnlockedChapter() != null ? getNumOfUnlockedChapter().hashCode() : 0);
    result = 31 * result + (isAscending != null ? isAscending.hashCode() : 0);
    result = 31 * result + (getSubscribeContext() != null ? getSubscribeContext().hashCode() : 0);
    result = 31 * result + (detailTitle != null ? detailTitle.hashCode() : 0);
    result = 31 * result + (getOnSubscribeClick() != null ? 1 : 0);
    result = 31 * result + (getOnSortClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data properties; listeners and callbacks are left out, and the parent's
    // string is appended after the closing brace.
    return "StoreChapterHeaderEpoxyModel_{" +
        "numOfUnlockedChapter=" + getNumOfUnlockedChapter() +
        ", isAscending=" + isAscending +
        ", subscribeContext=" + getSubscribeContext() +
        ", detailTitle=" + detailTitle +
        "}" + super.toString();
  }
}
