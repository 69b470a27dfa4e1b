/*
 * Epoxy list-row model for one title in a free-unlock picker: it holds a title name, coin counts,
 * selection and divider flags, a thumbnail and two click callbacks, and it forwards Epoxy's bind,
 * unbind and visibility events to listeners that callers may register. Each builder setter calls
 * onMutation() before writing to the base class, so Epoxy can spot a model changed after it was
 * added to a controller. addTo and the pre- and post-bind hooks record and then check that state.
 * equals and hashCode compare data fields by value but listeners and callbacks only by whether
 * they are set, and Epoxy's diffing relies on this.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock.epoxy;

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

public class TitleForFreeUnlockEpoxyModel_ extends TitleForFreeUnlockEpoxyModel implements GeneratedModel<TitleForFreeUnlockEpoxyModel.ViewHolder>, TitleForFreeUnlockEpoxyModelBuilder {
  /**
   * Each of the four listener fields is null until its registration method sets it, and null means
   * the matching event is not forwarded; reset() returns them all to null.
   */
  private OnModelBoundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TitleForFreeUnlockEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class adds the model, so the recorded state covers everything set before
    // this call.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleForFreeUnlockEpoxyModel.ViewHolder object, final int position) {
    // Throws through Epoxy's validation if any field counted in hashCode changed after addTo and
    // before binding, for example a call to selected(true) on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleForFreeUnlockEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onBind(
      OnModelBoundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener) {
    // Registering a listener is a mutation too, because whether it is null feeds equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleForFreeUnlockEpoxyModel.ViewHolder object) {
    super.unbind(object);
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleForFreeUnlockEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleForFreeUnlockEpoxyModel.ViewHolder object) {
    // Receives the same four measurements that are passed on to the base class just below, with no
    // change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleForFreeUnlockEpoxyModel_, TitleForFreeUnlockEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ titleName(String titleName) {
    // The same three steps repeat in every property setter: mark the mutation, store the value
    // through the base setter, and return this so calls can be chained.
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  /**
   * The getters with no argument only read the base class and never call onMutation, so they are
   * safe to use after the model is added.
   */
  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ totalCoinChapter(int totalCoinChapter) {
    onMutation();
    super.setTotalCoinChapter(totalCoinChapter);
    return this;
  }

  public int totalCoinChapter() {
    return super.getTotalCoinChapter();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ numberOfCoinPerChapter(int numberOfCoinPerChapter) {
    onMutation();
    super.setNumberOfCoinPerChapter(numberOfCoinPerChapter);
    return this;
  }

  public int numberOfCoinPerChapter() {
    return super.getNumberOfCoinPerChapter();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ shouldShowBottomDivider(boolean shouldShowBottomDivider) {
    onMutation();
    super.setShouldShowBottomDivider(shouldShowBottomDivider);
    return this;
  }

  public boolean shouldShowBottomDivider() {
    return super.getShouldShowBottomDivider();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onViewTitleInfo(
      Function1<? super View, Unit> onViewTitleInfo) {
    onMutation();
    super.setOnViewTitleInfo(onViewTitleInfo);
    return this;
  }

  public Function1<? super View, Unit> onViewTitleInfo() {
    return super.getOnViewTitleInfo();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ onSelectTitle(Function1<? super View, Unit> onSelectTitle) {
    onMutation();
    super.setOnSelectTitle(onSelectTitle);
    return this;
  }

  public Function1<? super View, Unit> onSelectTitle() {
    return super.getOnSelectTitle();
  }

  /**
   * The id overloads only delegate to the base class and narrow the return type for chaining; this
   * class adds no onMutation call of its own here.
   */
  @Override
  public TitleForFreeUnlockEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Narrowed to this type so layout, span and visibility calls can be chained with the property
   * setters above.
   */
  @Override
  public TitleForFreeUnlockEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleForFreeUnlockEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each holder starts empty and gets its views when Epoxy binds it.
    return new TitleForFreeUnlockEpoxyModel.ViewHolder();
  }

  @Override
  public TitleForFreeUnlockEpoxyModel_ reset() {
    // Clears the listeners first, then sets every property to its default (null, 0 or false) and
    // calls the base reset last, so the model can be set up again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setTotalCoinChapter(0);
    super.setNumberOfCoinPerChapter(0);
    super.setSelected(false);
    super.setThumbnail(null);
    super.setShouldShowBottomDivider(false);
    super.setOnViewTitleInfo(null);
    super.setOnSelectTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleForFreeUnlockEpoxyModel_)) return false;
    // The base comparison covers state such as the id before the fields of this class are checked.
    if (!super.equals(o)) return false;
    TitleForFreeUnlockEpoxyModel_ that = (TitleForFreeUnlockEpoxyModel_) o;
    // Listeners match when both are set or both are null, whatever the instances, so a model
    // rebuilt with a fresh lambda still equals the old one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe: two null names are equal, but a null name never equals a set one.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) return false;
    if (getTotalCoinChapter() != that.getTotalCoinChapter()) return false;
    if (getNumberOfCoinPerChapter() != that.getNumberOfCoinPerChapter()) return false;
    if (getSelected() != that.getSelected()) return false;
    // Relies on LoadableImage.equals, so thumbnails count as equal only as far as that method
    // says.
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) return false;
    if (getShouldShowBottomDivider() != that.getShouldShowBottomDivider()) return false;
    if ((getOnViewTitleInfo() == null) != (that.getOnViewTitleInfo() == null)) return false;
    if ((getOnSelectTitle() == null) != (that.getOnSelectTitle() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running sum by 31 and adds one field. For example, totalCoinChapter
    // 3 instead of 0 adds 3 × 31^6 because six more steps follow it, and int overflow wraps
    // silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + getTotalCoinChapter();
    result = 31 * result + getNumberOfCoinPerChapter();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getShouldShowBottomDivider() ? 1 : 0);
    result = 31 * result + (getOnViewTitleInfo() != null ? 1 : 0);
    result = 31 * result + (getOnSelectTitle() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields; the listeners and the two callbacks are left out, and the base
    // class text comes after the closing brace.
    return "TitleForFreeUnlockEpoxyModel_{" +
        "titleName=" + getTitleName() +
        ", totalCoinChapter=" + getTotalCoinChapter() +
        ", numberOfCoinPerChapter=" + getNumberOfCoinPerChapter() +
        ", selected=" + getSelected() +
        ", thumbnail=" + getThumbnail() +
        ", shouldShowBottomDivider=" + getShouldShowBottomDivider() +
        "}" + super.toString();
  }
}
