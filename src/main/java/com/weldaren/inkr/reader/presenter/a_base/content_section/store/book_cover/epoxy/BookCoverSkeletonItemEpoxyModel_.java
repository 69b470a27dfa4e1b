/*
 * Epoxy model for a placeholder book-cover item that adds a nullable item width and four optional
 * lifecycle listeners to its superclass. Every setter returns the model so calls can be chained.
 * The listener setters and the width setter call onMutation before they change any state. addTo
 * registers the model, and the bind hooks then check that its state has not changed since it was
 * added. equals and hashCode compare the item width and whether each listener is attached, not
 * which listener it is, so Epoxy diffing sees rebuilt models with fresh listener objects as
 * unchanged.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import androidx.annotation.LayoutRes;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BookCoverSkeletonItemEpoxyModel_ extends BookCoverSkeletonItemEpoxyModel implements GeneratedModel<BookCoverSkeletonItemEpoxyModel.ViewHolder>, BookCoverSkeletonItemEpoxyModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs, and reset clears all of
   * them again; every callback site checks for null before calling.
   */
  private OnModelBoundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state at add time is recorded; the checks in
    // handlePreBind and handlePostBind compare against that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BookCoverSkeletonItemEpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if a setter changed the model after it was added but before this
    // bind started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BookCoverSkeletonItemEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener fires before the check on the next line, so a listener that changes the
      // model's state during bind is caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ onBind(
      OnModelBoundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener) {
    // Setters call onMutation before assigning, which lets Epoxy reject changes to a model it
    // already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookCoverSkeletonItemEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BookCoverSkeletonItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BookCoverSkeletonItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the same four visibility measurements to the listener before forwarding them to the
      // superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ itemWidth(Integer itemWidth) {
    onMutation();
    // The width is stored by the superclass setter, and null is accepted, so "no width" is a valid
    // value.
    super.setItemWidth(itemWidth);
    return this;
  }

  public Integer itemWidth() {
    // Reads the width without calling onMutation, because reading leaves the model unchanged.
    return super.getItemWidth();
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only forward to the superclass and narrow the
    // return type to this class so chains keep their concrete type.
    super.id(id);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BookCoverSkeletonItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each holder is new and does not depend on the parent view.
    return new BookCoverSkeletonItemEpoxyModel.ViewHolder();
  }

  @Override
  public BookCoverSkeletonItemEpoxyModel_ reset() {
    // All listeners and the width are cleared before super.reset, so a reset model matches a
    // freshly built one in equals.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemWidth(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BookCoverSkeletonItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookCoverSkeletonItemEpoxyModel_ that = (BookCoverSkeletonItemEpoxyModel_) o;
    // Only listener presence is compared: two models whose bound listeners are different
    // instances, with equal widths, still count as equal.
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
    // Null-safe width check: two null widths are equal, while 120 against null, or 120 against 96,
    // returns false.
    if (getItemWidth() != null ? !getItemWidth().equals(that.getItemWidth()) : that.getItemWidth() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each attached listener adds 1 before the multiply, matching equals, which also looks only at
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItemWidth() != null ? getItemWidth().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the width is printed here; the superclass string is appended after the closing brace.
    return "BookCoverSkeletonItemEpoxyModel_{" +
        "itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout unless layout() sets another resource.
    return com.weldaren.inkr.reader.R.layout.layout_featured_item_skeleton;
  }
}
