/*
 * Wraps RecentFilterEpoxyModel so an Epoxy controller can set its card size, filter text, filter
 * item and icon click through chained calls, attach bind, unbind and visibility callbacks, and
 * compare instances when diffing. Each property setter calls onMutation before writing the
 * superclass field, which lets Epoxy flag a change made after the model was added to a controller.
 * The same state is checked again by the validate calls in handlePreBind and handlePostBind.
 * equals and hashCode compare the display properties by value but compare listeners and the icon
 * click only by whether they are set. reset returns every listener and property to null or zero
 * before delegating to the superclass.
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
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RecentFilterEpoxyModel_ extends RecentFilterEpoxyModel
    implements GeneratedModel<RecentFilterEpoxyModel.ViewHolder>, RecentFilterEpoxyModelBuilder {
  /**
   * The four listener fields stay null until set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, and each callback path checks for null before
   * invoking one.
   */
  private OnModelBoundListener<RecentFilterEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecentFilterEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecentFilterEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecentFilterEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and the debug validation is registered only afterwards,
    // which is what the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecentFilterEpoxyModel.ViewHolder object, final int position) {
    // Nothing is bound here; the check only fails if a setter ran between addTo and binding, and
    // position is passed so the error can name the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecentFilterEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that calls a setter on
    // this model is reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentFilterEpoxyModel_ onBind(
      OnModelBoundListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener) {
    // Setting a listener counts as a mutation because its presence feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecentFilterEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the base cleanup
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecentFilterEpoxyModel_ onUnbind(
      OnModelUnboundListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecentFilterEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecentFilterEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecentFilterEpoxyModel.ViewHolder object) {
    // All four visibility numbers are passed to the listener unchanged, in the same order the
    // superclass receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecentFilterEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentFilterEpoxyModel_, RecentFilterEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ customSearchFilterObject(
      CatalogQueriesFragmentViewModel.RecentFilterItem customSearchFilterObject) {
    // Each property setter follows the same order: onMutation, then the superclass setter, then
    // returning this typed as the subclass so calls can keep chaining.
    onMutation();
    super.setCustomSearchFilterObject(customSearchFilterObject);
    return this;
  }

  public CatalogQueriesFragmentViewModel.RecentFilterItem customSearchFilterObject(
      ) {
    // The no-argument overloads are plain getters that read straight through to the superclass
    // property.
    return super.getCustomSearchFilterObject();
  }

  @Override
  public RecentFilterEpoxyModel_ cardHeight(int cardHeight) {
    // cardHeight and cardWidth are primitive ints, so reset sets them to 0 rather than null.
    onMutation();
    super.setCardHeight(cardHeight);
    return this;
  }

  public int cardHeight() {
    return super.getCardHeight();
  }

  @Override
  public RecentFilterEpoxyModel_ cardWidth(int cardWidth) {
    onMutation();
    super.setCardWidth(cardWidth);
    return this;
  }

  public int cardWidth() {
    return super.getCardWidth();
  }

  @Override
  public RecentFilterEpoxyModel_ filterGenre(String filterGenre) {
    onMutation();
    super.setFilterGenre(filterGenre);
    return this;
  }

  public String filterGenre() {
    return super.getFilterGenre();
  }

  @Override
  public RecentFilterEpoxyModel_ otherFilter(String otherFilter) {
    onMutation();
    super.setOtherFilter(otherFilter);
    return this;
  }

  public String otherFilter() {
    return super.getOtherFilter();
  }

  @Override
  public RecentFilterEpoxyModel_ filterGenreLines(Integer filterGenreLines) {
    // filterGenreLines is a boxed Integer that may be null; equals compares it with equals rather
    // than ==, so two equal values outside the small-integer cache still match.
    onMutation();
    super.setFilterGenreLines(filterGenreLines);
    return this;
  }

  public Integer filterGenreLines() {
    return super.getFilterGenreLines();
  }

  @Override
  public RecentFilterEpoxyModel_ onIconClick(Function1<? super View, Unit> onIconClick) {
    // The click callback is compared only by whether it is null, so replacing one non-null lambda
    // with another does not make the model differ when diffing.
    onMutation();
    super.setOnIconClick(onIconClick);
    return this;
  }

  public Function1<? super View, Unit> onIconClick() {
    return super.getOnIconClick();
  }

  @Override
  public RecentFilterEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads skip onMutation, delegate to the
    // superclass and only narrow the return type to this class.
    super.id(id);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentFilterEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RecentFilterEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new RecentFilterEpoxyModel.ViewHolder();
  }

  @Override
  public RecentFilterEpoxyModel_ reset() {
    // Listeners and properties are cleared before super.reset, so nothing from an earlier
    // configuration survives reuse of this instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCustomSearchFilterObject(null);
    super.setCardHeight(0);
    super.setCardWidth(0);
    super.setFilterGenre(null);
    super.setOtherFilter(null);
    super.setFilterGenreLines(null);
    super.setOnIconClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentFilterEpoxyModel_)) return false;
    // Base fields such as id and layout are compared by the superclass before any field declared
    // here is checked.
    if (!super.equals(o)) return false;
    RecentFilterEpoxyModel_ that = (RecentFilterEpoxyModel_) o;
    // Listeners are compared only by presence: two models that both have some bound listener are
    // equal here even when the listeners differ.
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
    // Each nullable field uses the same pattern: if this side is non-null, use equals; otherwise
    // both sides must be null.
    if (getCustomSearchFilterObject() != null ? !getCustomSearchFilterObject().equals(that.getCustomSearchFilterObject()) : that.getCustomSearchFilterObject() != null) {
      return false;
    }
    if (getCardHeight() != that.getCardHeight()) {
      return false;
    }
    if (getCardWidth() != that.getCardWidth()) {
      return false;
    }
    if (getFilterGenre() != null ? !getFilterGenre().equals(that.getFilterGenre()) : that.getFilterGenre() != null) {
      return false;
    }
    if (getOtherFilter() != null ? !getOtherFilter().equals(that.getOtherFilter()) : that.getOtherFilter() != null) {
      return false;
    }
    if (getFilterGenreLines() != null ? !getFilterGenreLines().equals(that.getFilterGenreLines()) : that.getFilterGenreLines() != null) {
      return false;
    }
    if ((getOnIconClick() == null) != (that.getOnIconClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals field for field, adding 1 or 0 for each listener and for the click
    // callback, so models that compare equal always hash equal; for example, with only onBind set,
    // that step computes 31 * result + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCustomSearchFilterObject() != null ? getCustomSearchFilterObject().hashCode() : 0);
    result = 31 * result + getCardHeight();
    result = 31 * result + getCardWidth();
    result = 31 * result + (getFilterGenre() != null ? getFilterGenre().hashCode() : 0);
    result = 31 * result + (getOtherFilter() != null ? getOtherFilter().hashCode() : 0);
    result = 31 * result + (getFilterGenreLines() != null ? getFilterGenreLines().hashCode() : 0);
    result = 31 * result + (getOnIconClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out, and the superclass text is appended after the
    // closing brace.
    return "RecentFilterEpoxyModel_{"
        + "customSearchFilterObject=" + getCustomSearchFilterObject()
        + ", cardHeight=" + getCardHeight()
        + ", cardWidth=" + getCardWidth()
        + ", filterGenre=" + getFilterGenre()
        + ", otherFilter=" + getOtherFilter()
        + ", filterGenreLines=" + getFilterGenreLines()
        + "}"
        + super.toString();
  }
}
