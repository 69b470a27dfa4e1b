/*
 * Wraps the manga cover model in a chainable builder. Each data setter calls onMutation, stores
 * the value, and returns this. Four lifecycle listeners are kept in fields here and called from
 * the bind, unbind and visibility hooks. equals and hashCode compare data values, but compare
 * listeners and Kotlin callbacks only by whether they are null. reset returns every field to null
 * or false before handing off to the base reset.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import androidx.annotation.LayoutRes;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class BookCoverMangaEpoxyModel_ extends BookCoverMangaEpoxyModel
    implements GeneratedModel<BookCoverMangaEpoxyModel.ViewHolder>,
        BookCoverMangaEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind; null means no callback. This field and the
   * three below it count in equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first; addWithDebugValidation then records the model's state for the two
    // validateStateHasNotChangedSinceAdded checks used during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BookCoverMangaEpoxyModel.ViewHolder object, final int position) {
    // Fails if any setter changed the model after addTo. The position is passed only so the error
    // can point at the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final BookCoverMangaEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so if it mutates the model, that check
    // reports the change as happening during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookCoverMangaEpoxyModel_ onBind(
      OnModelBoundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is flagged before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookCoverMangaEpoxyModel.ViewHolder object) {
    // The base unbind runs before the unbound listener. The two visibility hooks below use the
    // opposite order: listener first, then super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookCoverMangaEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BookCoverMangaEpoxyModel.ViewHolder object) {
    // visibilityState is passed to the listener unchanged, then the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookCoverMangaEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BookCoverMangaEpoxyModel.ViewHolder object) {
    // The four measurements are forwarded in the order the method receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookCoverMangaEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookCoverMangaEpoxyModel_, BookCoverMangaEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ title(String title) {
    // Setters from here to onScrollListener share one pattern: onMutation, then the write, then
    // return this. The matching no-argument getter reads the same property back.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BookCoverMangaEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public BookCoverMangaEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BookCoverMangaEpoxyModel_ models(List<? extends EpoxyModel<?>> models) {
    onMutation();
    super.setModels(models);
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return super.getModels();
  }

  @Override
  public BookCoverMangaEpoxyModel_ snapHelper(SnapHelper snapHelper) {
    onMutation();
    super.setSnapHelper(snapHelper);
    return this;
  }

  public SnapHelper snapHelper() {
    return super.getSnapHelper();
  }

  @Override
  public BookCoverMangaEpoxyModel_ showIcon(boolean showIcon) {
    onMutation();
    // Unlike the other properties, showIcon is assigned straight to the inherited field rather
    // than through a super setter.
    this.showIcon = showIcon;
    return this;
  }

  public boolean showIcon() {
    return showIcon;
  }

  @Override
  public BookCoverMangaEpoxyModel_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public BookCoverMangaEpoxyModel_ iconColorRes(Integer iconColorRes) {
    onMutation();
    super.setIconColorRes(iconColorRes);
    return this;
  }

  public Integer iconColorRes() {
    return super.getIconColorRes();
  }

  @Override
  public BookCoverMangaEpoxyModel_ onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener) {
    onMutation();
    super.setOnIconClickedListener(onIconClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickedListener() {
    return super.getOnIconClickedListener();
  }

  @Override
  public BookCoverMangaEpoxyModel_ onScrollListener(
      Function1<? super RecyclerView, Unit> onScrollListener) {
    onMutation();
    super.setOnScrollListener(onScrollListener);
    return this;
  }

  public Function1<? super RecyclerView, Unit> onScrollListener() {
    return super.getOnScrollListener();
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only delegate to super and narrow
    // the return type for chaining. They make no onMutation call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookCoverMangaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BookCoverMangaEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new BookCoverMangaEpoxyModel.ViewHolder();
  }

  @Override
  public BookCoverMangaEpoxyModel_ reset() {
    // Every listener and property is cleared before super.reset. showIcon goes to false because a
    // primitive cannot be null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setBackgroundColor(null);
    super.setModels(null);
    super.setSnapHelper(null);
    this.showIcon = false;
    super.setIconRes(null);
    super.setIconColorRes(null);
    super.setOnIconClickedListener(null);
    super.setOnScrollListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test is followed by super.equals, which compares the base model's own state
    // before any field here is checked.
    if (!(o instanceof BookCoverMangaEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BookCoverMangaEpoxyModel_ that = (BookCoverMangaEpoxyModel_) o;
    // Listeners compare only by null-ness. For example, two models whose onBind lambdas differ are
    // still equal if both are non-null, so replacing a callback alone does not make the model
    // count as changed.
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    // The child model list uses List.equals, so a difference in any element makes the two models
    // unequal.
    if (getModels() != null ? !getModels().equals(that.getModels()) : that.getModels() != null) {
      return false;
    }
    if (getSnapHelper() != null ? !getSnapHelper().equals(that.getSnapHelper()) : that.getSnapHelper() != null) {
      return false;
    }
    // showIcon is a primitive, so it is compared directly.
    if (showIcon != that.showIcon) {
      return false;
    }
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getIconColorRes() != null ? !getIconColorRes().equals(that.getIconColorRes()) : that.getIconColorRes() != null) {
      return false;
    }
    // As with the lifecycle listeners, only the presence of the two Kotlin callbacks matters.
    if ((getOnIconClickedListener() == null) != (that.getOnIconClickedListener() == null)) {
      return false;
    }
    if ((getOnScrollListener() == null) != (that.getOnScrollListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: each listener or callback adds 1 or 0 rather than its own hash. For
    // example, from a base hash h with only onBind set, the four listener steps give h*923521 +
    // 29791 (that is, 31^4*h + 31^3).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getModels() != null ? getModels().hashCode() : 0);
    result = 31 * result + (getSnapHelper() != null ? getSnapHelper().hashCode() : 0);
    result = 31 * result + (showIcon ? 1 : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getIconColorRes() != null ? getIconColorRes().hashCode() : 0);
    result = 31 * result + (getOnIconClickedListener() != null ? 1 : 0);
    result = 31 * result + (getOnScrollListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the data fields only, leaving out listeners and callbacks, and ends with the
    // base model's own toString.
    return "BookCoverMangaEpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", backgroundColor=" + getBackgroundColor()
        + ", models=" + getModels()
        + ", snapHelper=" + getSnapHelper()
        + ", showIcon=" + showIcon
        + ", iconRes=" + getIconRes()
        + ", iconColorRes=" + getIconColorRes()
        + "}"
        + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been called with another resource.
    return com.weldaren.inkr.reader.R.layout.layout_featured_manga;
  }
}
