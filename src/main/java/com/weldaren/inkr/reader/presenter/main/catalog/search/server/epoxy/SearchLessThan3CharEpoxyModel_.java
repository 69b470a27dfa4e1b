/*
 * Concrete Epoxy model that wraps SearchLessThan3CharEpoxyModel, which holds a search term and a
 * re-enter-keyword click callback, with chainable setters, lifecycle listeners and value equality.
 * Every property and listener setter calls onMutation before storing, and the checks in
 * handlePreBind and handlePostBind fail when the model changed after it was added to a controller
 * or while it was being bound. The four listener fields are fired around the matching superclass
 * hooks. equals and hashCode compare the search term by value but callbacks only by whether they
 * are set, so Epoxy's diff does not treat a fresh lambda as a change.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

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

public class SearchLessThan3CharEpoxyModel_
    extends SearchLessThan3CharEpoxyModel
    implements
        GeneratedModel<SearchLessThan3CharEpoxyModel.ViewHolder>,
        SearchLessThan3CharEpoxyModelBuilder {
  /**
   * Optional callbacks, null until onBind, onUnbind or a visibility setter assigns them; reset
   * sets all four back to null and equality looks only at whether each is null.
   */
  private OnModelBoundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SearchLessThan3CharEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered first, then the debug validation step lets the later
    // validateStateHasNotChangedSinceAdded calls detect any change made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final SearchLessThan3CharEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound, so a setter called between addTo and binding is reported here
    // with the position that was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final SearchLessThan3CharEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs after the view is bound, and the check after it covers changes made
    // both by the bind and by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ onBind(
      OnModelBoundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a model that is already added is
    // caught before the field is overwritten; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SearchLessThan3CharEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener receives the holder only after its
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SearchLessThan3CharEpoxyModel.ViewHolder object) {
    // The listener fires before the superclass handler for the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchLessThan3CharEpoxyModel.ViewHolder object) {
    // The listener gets the same percentages and pixel sizes that are then passed unchanged to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchLessThan3CharEpoxyModel_, SearchLessThan3CharEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ searchTerm(String searchTerm) {
    onMutation();
    // Stores through the superclass setter so the value lives in the base model, where its bind
    // code reads it.
    super.setSearchTerm(searchTerm);
    return this;
  }

  /**
   * No-argument overload acting as a getter; the same name with an argument is the chainable
   * setter.
   */
  public String searchTerm() {
    return super.getSearchTerm();
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ onReEnterKeywordClick(
      Function1<? super View, Unit> onReEnterKeywordClick) {
    onMutation();
    super.setOnReEnterKeywordClick(onReEnterKeywordClick);
    return this;
  }

  /**
   * Returns the stored click callback, which may be null after reset or if it was never set.
   */
  public Function1<? super View, Unit> onReEnterKeywordClick(
      ) {
    return super.getOnReEnterKeywordClick();
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads only forward to EpoxyModel and narrow the return
    // type so chained calls keep this class; any mutation check is left to EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchLessThan3CharEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // parent is not used; the holder is created empty and receives its views when Epoxy binds it.
    return new SearchLessThan3CharEpoxyModel.ViewHolder();
  }

  @Override
  public SearchLessThan3CharEpoxyModel_ reset() {
    // Listeners and both properties go back to null before the superclass resets its own state,
    // leaving the model as if newly constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSearchTerm(null);
    super.setOnReEnterKeywordClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact model class is required, and super.equals then compares the base EpoxyModel state such
    // as the id and layout.
    if (!(o instanceof SearchLessThan3CharEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    SearchLessThan3CharEpoxyModel_ that = (SearchLessThan3CharEpoxyModel_) o;

    // Listeners count as equal when both are set or both are null, whatever they do.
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
    // Null-safe comparison: two null terms match, "ab" matches "ab", and null never matches "ab".
    if (getSearchTerm() != null ? !getSearchTerm().equals(that.getSearchTerm()) : that.getSearchTerm() != null) {
      return false;
    }
    // The click callback is compared only by presence, so rebuilding the model with a new lambda
    // each time keeps it equal.
    if ((getOnReEnterKeywordClick() == null) != (that.getOnReEnterKeywordClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each callback adds 1 or 0. With only the bound
    // listener set and a null term, starting from s the steps give s*31+1, then three times *31+0,
    // then *31+0 for the term and *31+0 for the click callback.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchTerm() != null ? getSearchTerm().hashCode() : 0);
    result = 31 * result + (getOnReEnterKeywordClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the search term is printed; the superclass text is appended after the closing brace.
    return "SearchLessThan3CharEpoxyModel_{" +
        "searchTerm=" + getSearchTerm() +
        "}" + super.toString();
  }
}
