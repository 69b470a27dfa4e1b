/*
 * Wraps BaseNumberOfChapterCellEpoxyModel in a chainable builder that adds bind, unbind and
 * visibility listener hooks and value-based equality for Epoxy diffing. Every setter calls
 * onMutation before writing state, so Epoxy can report edits made once the model is in a
 * controller. addTo records the model's state, and the pre-bind and post-bind hooks check it again
 * at bind time. The four lifecycle listeners sit in fields here and are called from the matching
 * callbacks. equals and hashCode compare the chapter count and the select-all flag by value but
 * listeners only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class BaseNumberOfChapterCellEpoxyModel_ extends BaseNumberOfChapterCellEpoxyModel implements GeneratedModel<BaseNumberOfChapterCellEpoxyModel.ViewHolder>, BaseNumberOfChapterCellEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind; like the other three listener fields, it is
   * cleared by reset and counted in equals only as null or non-null.
   */
  private OnModelBoundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BaseNumberOfChapterCellEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then addWithDebugValidation captures its current state
    // so the bind-time checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BaseNumberOfChapterCellEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound and fails if any setter changed the model after addTo stored
    // its state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseNumberOfChapterCellEpoxyModel.ViewHolder object,
      int position) {
    // The listener runs before the second check, so a listener that mutates this model is reported
    // as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BaseNumberOfChapterCellEpoxyModel_ onBind(
      OnModelBoundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener) {
    // Like the other setters below, onMutation comes before the write so an illegal change is
    // caught before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseNumberOfChapterCellEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BaseNumberOfChapterCellEpoxyModel_ onUnbind(
      OnModelUnboundListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BaseNumberOfChapterCellEpoxyModel.ViewHolder object) {
    // The user listener is notified before the base class handles the new visibility state; the
    // float overload below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BaseNumberOfChapterCellEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BaseNumberOfChapterCellEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BaseNumberOfChapterCellEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ numberOfChapter(int numberOfChapter) {
    // The chapter count is stored through the base setter; it takes part in equals and hashCode by
    // value, so changing it makes Epoxy treat the cell as changed.
    onMutation();
    super.setNumberOfChapter(numberOfChapter);
    return this;
  }

  public int numberOfChapter() {
    return super.getNumberOfChapter();
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ onClickListener(
      OnModelClickListener<BaseNumberOfChapterCellEpoxyModel_, BaseNumberOfChapterCellEpoxyModel.ViewHolder> onClickListener) {
    onMutation();
    // Null clears the listener instead of wrapping it; a non-null model-aware callback is adapted
    // to a plain View.OnClickListener before it is stored.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored as given, replacing any wrapped one from the other overload.
    super.setOnClickListener(onClickListener);
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ onSelectButtonClickedListener(
      OnSelectButtonClickedListener onSelectButtonClickedListener) {
    onMutation();
    super.setOnSelectButtonClickedListener(onSelectButtonClickedListener);
    return this;
  }

  public OnSelectButtonClickedListener onSelectButtonClickedListener() {
    return super.getOnSelectButtonClickedListener();
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ isSelectAll(boolean isSelectAll) {
    onMutation();
    // The select-all flag is a field written directly here, not through a base setter; reset puts
    // it back to false.
    this.isSelectAll = isSelectAll;
    return this;
  }

  public boolean isSelectAll() {
    return isSelectAll;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(long id) {
    // These id overloads only forward to Epoxy's id methods and return this typed as the subclass,
    // so chains keep access to the cell-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    // Each call builds a fresh holder; Epoxy calls this when it needs a new view for the model.
    return new ViewHolder();
  }

  @Override
  public BaseNumberOfChapterCellEpoxyModel_ reset() {
    // Returns every field to its default: listeners and callbacks to null, chapter count to 0,
    // select-all to false. super.reset is called last so the base model's own state is cleared
    // too.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumberOfChapter(0);
    super.setOnClickListener(null);
    super.setOnSelectButtonClickedListener(null);
    this.isSelectAll = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A model of another class is never equal, even if it extends the same base; super.equals
    // covers the base EpoxyModel fields.
    if (!(o instanceof BaseNumberOfChapterCellEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BaseNumberOfChapterCellEpoxyModel_ that = (BaseNumberOfChapterCellEpoxyModel_) o;
    // Listeners are compared only by being set or unset, so replacing one non-null listener with
    // another leaves the model equal and does not trigger a rebind.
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
    // The chapter count and select-all flag are the only values compared exactly.
    if (getNumberOfChapter() != that.getNumberOfChapter()) {
      return false;
    }
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    if ((getOnSelectButtonClickedListener() == null) != (that.getOnSelectButtonClickedListener() == null)) {
      return false;
    }
    if (isSelectAll != that.isSelectAll) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Builds on the base hash with a multiplier of 31, adding 1 for each set listener. Example:
    // base hash h, no listeners, numberOfChapter 3, isSelectAll true gives h*31^5+3 after the
    // chapter step, then (h*31^5+3)*31^2 for the two null listeners, then *31+1, ending at
    // h*31^8+89374, with int overflow wrapping silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getNumberOfChapter();
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnSelectButtonClickedListener() != null ? 1 : 0);
    result = 31 * result + (isSelectAll ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, this prints the listeners through their own toString, and it appends the base
    // model's description after the closing brace.
    return "BaseNumberOfChapterCellEpoxyModel_{"
        + "numberOfChapter=" + getNumberOfChapter()
        + ", onClickListener=" + getOnClickListener()
        + ", onSelectButtonClickedListener=" + getOnSelectButtonClickedListener()
        + ", isSelectAll=" + isSelectAll
        + "}"
        + super.toString();
  }
}
