/*
 * Extends a section model so that Epoxy can build, bind and diff it as a list item carrying a
 * chapter count, a sort title and a sort-click handler. Each fluent setter calls onMutation before
 * writing, so a model cannot be changed after it has been added to a controller. Binding runs
 * handlePreBind, then handlePostBind, which fires the optional bound listener. A check before and
 * after the bound listener makes sure the model's state still matches what it was when added.
 * Visibility and unbind callbacks fire their optional listener and defer to the superclass. equals
 * and hashCode cover the data fields plus only the presence of each listener, and reset returns
 * all of them to empty.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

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

public class DownloadedDetailSectionEpoxyModel_ extends DownloadedDetailSectionEpoxyModel implements GeneratedModel<DownloadedDetailSectionEpoxyModel.ViewHolder>, DownloadedDetailSectionEpoxyModelBuilder {
  /**
   * Only whether this listener is set, not which one, takes part in equals and hashCode, so
   * replacing one non-null listener with another is not seen as a model change.
   */
  private OnModelBoundListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller happens first, through the superclass, before
    // addWithDebugValidation records the added state that the later bind-time checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DownloadedDetailSectionEpoxyModel.ViewHolder object,
      final int position) {

    // Fails if any state changed between addTo and this point; the message names the phase so the
    // error points at the right window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DownloadedDetailSectionEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check below, so a listener that mutates the model is
      // caught there rather than silently rebinding stale data.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onBind(
      OnModelBoundListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelBoundListener) {
    // onMutation comes before the assignment so that a forbidden change to an already-added model
    // is rejected before the field is touched; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // Superclass unbind work finishes before the listener is told, so the listener sees the holder
    // after the base unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewHolder object) {
    // Same order as the state callback: listener first, then the superclass with the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ numberOfChapters(int numberOfChapters) {
    // No range check: any int, including zero or negative, is stored and later compared in equals
    // and hashCode.
    onMutation();
    super.setNumberOfChapters(numberOfChapters);
    return this;
  }

  public int numberOfChapters() {
    return super.getNumberOfChapters();
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ sortedByTitle(String sortedByTitle) {
    onMutation();
    super.setSortedByTitle(sortedByTitle);
    return this;
  }

  public String sortedByTitle() {
    return super.getSortedByTitle();
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onSortedClicked(
      OnModelClickListener<DownloadedDetailSectionEpoxyModel_, ViewHolder> onSortedClicked) {
    onMutation();
    // Null clears the handler; a non-null one is wrapped so that on click it receives this model,
    // its holder and the clicked view instead of a bare View.
    if (onSortedClicked == null) {
      super.setOnSortedClicked(null);
    } else {
      super.setOnSortedClicked(new WrappedEpoxyModelClickListener<>(onSortedClicked));
    }
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ onSortedClicked(View.OnClickListener onSortedClicked) {
    onMutation();
    // A plain View listener is stored as given, with no wrapping, and overwrites any wrapped one
    // set by the other overload.
    super.setOnSortedClicked(onSortedClicked);
    return this;
  }

  public View.OnClickListener onSortedClicked() {
    return super.getOnSortedClicked();
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(long id) {
    // The id and display overloads below delegate unchanged and only narrow the return type so
    // calls can keep chaining on this subclass.
    super.id(id);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DownloadedDetailSectionEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a fresh, unbound holder for the superclass to
    // attach to a view.
    return new DownloadedDetailSectionEpoxyModel.ViewHolder();
  }

  @Override
  public DownloadedDetailSectionEpoxyModel_ reset() {
    // Every listener and field goes back to its empty value: zero chapters, null title and no
    // click handler. The superclass reset then runs last, so the model can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumberOfChapters(0);
    super.setSortedByTitle(null);
    super.setOnSortedClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof check rejects other model types even when they hold the same values, since
    // Epoxy diffing must not treat them as interchangeable.
    if (!(o instanceof DownloadedDetailSectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DownloadedDetailSectionEpoxyModel_ that = (DownloadedDetailSectionEpoxyModel_) o;
    // Listeners are compared by null-ness only: two models with 12 chapters, title "A" and
    // different non-null handlers are equal, so a new lambda on each build does not force a
    // rebind.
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
    if (getNumberOfChapters() != that.getNumberOfChapters()) {
      return false;
    }
    // The title is compared by value, with two nulls counting as equal; a null title against "A"
    // makes the models unequal.
    if (getSortedByTitle() != null ? !getSortedByTitle().equals(that.getSortedByTitle()) : that.getSortedByTitle() != null) {
      return false;
    }
    if ((getOnSortedClicked() == null) != (that.getOnSortedClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, in step with equals. For example, with all listeners null, 3
    // chapters and a null title, each step is 31 times the running result plus 0, except the
    // chapter step, which adds 3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getNumberOfChapters();
    result = 31 * result + (getSortedByTitle() != null ? getSortedByTitle().hashCode() : 0);
    result = 31 * result + (getOnSortedClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields; listeners are left out, and the superclass text is
    // appended after the closing brace.
    return "DownloadedDetailSectionEpoxyModel_{" +
        "numberOfChapters=" + getNumberOfChapters() +
        ", sortedByTitle=" + getSortedByTitle() +
        ", onSortedClicked=" + getOnSortedClicked() +
        "}" + super.toString();
  }
}
