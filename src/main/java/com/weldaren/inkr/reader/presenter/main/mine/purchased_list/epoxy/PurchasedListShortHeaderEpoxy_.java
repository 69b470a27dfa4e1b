/*
 * Epoxy model for a header row that holds a title, a sorted-by label, a sort-button flag and a
 * sort click listener. Callers set these through chained setters that call onMutation before each
 * write and return this. Optional bound, unbound and visibility listeners are kept in fields and
 * called around the superclass's bind, unbind and visibility callbacks. equals and hashCode
 * compare the text and the flag by value but listeners only by whether they are set. addTo and the
 * two bind hooks together check that the model was not changed after it was added to a controller.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel;

public class PurchasedListShortHeaderEpoxy_ extends PurchasedListShortHeaderEpoxy
    implements GeneratedModel<SortHeaderEpoxyModel.ViewHolder>, PurchasedListShortHeaderEpoxyBuilder {
  /**
   * Each listener field is null when no callback is set, is written only by its setter, and is
   * cleared by reset.
   */
  private OnModelBoundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model registers with the controller first; addWithDebugValidation then records its state
    // so the checks in handlePreBind and handlePostBind can tell if a setter ran afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SortHeaderEpoxyModel.ViewHolder object, final int position) {
    // This runs before the view is bound and fails with the given message if the model's state
    // differs from what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SortHeaderEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so a listener that changes this model
      // during binding is reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onBind(
      OnModelBoundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, as in every setter here, so a change made after the model
    // was added is flagged rather than silently ignored by diffing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SortHeaderEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, and only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onUnbind(
      OnModelUnboundListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SortHeaderEpoxyModel.ViewHolder object) {
    // Here the listener is notified before the superclass handling, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SortHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ title(String title) {
    onMutation();
    // Title and sorted-by text are stored through the superclass setters, while hasSortButton is
    // written directly as a field.
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ sortedByTitle(String sortedByTitle) {
    onMutation();
    super.setSortedByTitle(sortedByTitle);
    return this;
  }

  public String sortedByTitle() {
    return super.getSortedByTitle();
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ hasSortButton(boolean hasSortButton) {
    onMutation();
    this.hasSortButton = hasSortButton;
    return this;
  }

  public boolean hasSortButton() {
    return hasSortButton;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onSortedClicked(
      OnModelClickListener<PurchasedListShortHeaderEpoxy_, SortHeaderEpoxyModel.ViewHolder> onSortedClicked) {
    onMutation();
    // A null argument clears the stored listener. A non-null model click listener is wrapped as a
    // View.OnClickListener, so both overloads fill the same slot that the getter returns.
    if (onSortedClicked == null) {
      super.setOnSortedClicked(null);
    } else {
      super.setOnSortedClicked(new WrappedEpoxyModelClickListener<>(onSortedClicked));
    }
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ onSortedClicked(View.OnClickListener onSortedClicked) {
    onMutation();
    super.setOnSortedClicked(onSortedClicked);
    return this;
  }

  public View.OnClickListener onSortedClicked() {
    return super.getOnSortedClicked();
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the superclass and narrow the
    // return type so chaining keeps this class; they do not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SortHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The holder is built with no arguments, and the parent view is not used.
    return new SortHeaderEpoxyModel.ViewHolder();
  }

  @Override
  public PurchasedListShortHeaderEpoxy_ reset() {
    // Every listener and every field this class sets goes back to null or false before the
    // superclass reset clears the base model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSortedByTitle(null);
    this.hasSortButton = false;
    super.setOnSortedClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another instance of this class can be equal, and the superclass state must match first.
    if (!(o instanceof PurchasedListShortHeaderEpoxy_)) return false;
    if (!super.equals(o)) return false;
    PurchasedListShortHeaderEpoxy_ that = (PurchasedListShortHeaderEpoxy_) o;
    // Listeners are compared only by null-ness. Two models with the same data and different
    // listener instances are equal, so a new lambda on each rebuild does not count as a change.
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
    // Null-safe string comparison: two null titles are equal, and null versus "A" is not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSortedByTitle() != null ? !getSortedByTitle().equals(that.getSortedByTitle()) : that.getSortedByTitle() != null) {
      return false;
    }
    if (hasSortButton != that.hasSortButton) {
      return false;
    }
    if ((getOnSortedClicked() == null) != (that.getOnSortedClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals. Each step is result = 31 * result + term, and a listener's term is
    // 1 if set, else 0. With superclass hash h and only the bound listener set, the first step
    // gives 31h + 1 and the next gives 31(31h + 1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSortedByTitle() != null ? getSortedByTitle().hashCode() : 0);
    result = 31 * result + (hasSortButton ? 1 : 0);
    result = 31 * result + (getOnSortedClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields and the sort click listener are printed, followed by the superclass's
    // own string; the four callback listeners are left out.
    return "PurchasedListShortHeaderEpoxy_{"
        + "title=" + getTitle()
        + ", sortedByTitle=" + getSortedByTitle()
        + ", hasSortButton=" + hasSortButton
        + ", onSortedClicked=" + getOnSortedClicked()
        + "}"
        + super.toString();
  }
}
