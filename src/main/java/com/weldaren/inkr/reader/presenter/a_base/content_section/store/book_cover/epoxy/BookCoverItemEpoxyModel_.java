/*
 * Extends the book cover item model with chained setters, Epoxy lifecycle listener hooks and value
 * equality, so that an EpoxyController can configure, diff and bind it. Each property setter calls
 * onMutation, writes through the parent's setter and returns this, so calls can be chained while a
 * controller builds its models. The bind, unbind and visibility hooks run the optional listener
 * stored here, and the unbind and visibility hooks also call the parent. equals and hashCode
 * compare data fields by value, but callbacks and listeners only by whether they are set. That
 * comparison decides whether Epoxy treats a model as changed and binds it again.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.Genre;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The builder interface gives controllers the chained setup calls, and GeneratedModel adds the
 * pre-bind and post-bind hooks that the adapter calls around bind.
 */
public class BookCoverItemEpoxyModel_ extends BookCoverItemEpoxyModel
    implements GeneratedModel<BookCoverItemEpoxyModel.ViewHolder>, BookCoverItemEpoxyModelBuilder {
  /**
   * Optional listener that runs after each bind, with null meaning none. Like the other three
   * listeners, only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent registers the model first, and then Epoxy records it for debug validation, which
    // the later validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BookCoverItemEpoxyModel.ViewHolder object, final int position) {
    // Fails if a setter changed the model after addTo, because the diff worked out when it was
    // added would no longer match what gets drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BookCoverItemEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught by
    // it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BookCoverItemEpoxyModel_ onBind(
      OnModelBoundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, so Epoxy can reject the change while the old listener is
    // still in place if the model is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BookCoverItemEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, and only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BookCoverItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BookCoverItemEpoxyModel.ViewHolder object) {
    // The listener is told before the parent handles the new state, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BookCoverItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BookCoverItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes are passed on unchanged and in the same order as received.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BookCoverItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookCoverItemEpoxyModel_, BookCoverItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ imageAsset(ImageAsset imageAsset) {
    // Every property setter below has this shape: onMutation, then write through the parent's
    // setter, then return this for chaining.
    onMutation();
    super.setImageAsset(imageAsset);
    return this;
  }

  /**
   * The no-argument form reads the parent's current value.
   */
  public ImageAsset imageAsset() {
    return super.getImageAsset();
  }

  @Override
  public BookCoverItemEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public BookCoverItemEpoxyModel_ titleOID(String titleOID) {
    onMutation();
    super.setTitleOID(titleOID);
    return this;
  }

  public String titleOID() {
    return super.getTitleOID();
  }

  @Override
  public BookCoverItemEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    // Boxed Integer and Boolean properties accept null, which reset uses as the unset value and
    // which equals counts as a distinct state.
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public BookCoverItemEpoxyModel_ shouldHideInfoArea(Boolean shouldHideInfoArea) {
    onMutation();
    super.setShouldHideInfoArea(shouldHideInfoArea);
    return this;
  }

  public Boolean shouldHideInfoArea() {
    return super.getShouldHideInfoArea();
  }

  @Override
  public BookCoverItemEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BookCoverItemEpoxyModel_ onItemClicked(
      Function3<? super View, ? super CharSequence, ? super Boolean, Unit> onItemClicked) {
    // The callback takes a View, a CharSequence and a Boolean. It is compared only by whether it
    // is set, so swapping one lambda for another does not mark the model as changed.
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function3<? super View, ? super CharSequence, ? super Boolean, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public BookCoverItemEpoxyModel_ onIconButtonClicked(
      Function1<? super View, Unit> onIconButtonClicked) {
    onMutation();
    super.setOnIconButtonClicked(onIconButtonClicked);
    return this;
  }

  public Function1<? super View, Unit> onIconButtonClicked() {
    return super.getOnIconButtonClicked();
  }

  @Override
  public BookCoverItemEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    // Like the click callbacks, this callback counts in equals only by being set or not.
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public BookCoverItemEpoxyModel_ keyGenres(List<Genre> keyGenres) {
    // Compared with List.equals, element by element, so a new list holding equal genres counts as
    // unchanged.
    onMutation();
    super.setKeyGenres(keyGenres);
    return this;
  }

  public List<Genre> keyGenres() {
    return super.getKeyGenres();
  }

  @Override
  public BookCoverItemEpoxyModel_ id(long id) {
    // Unlike the property setters, the id, layout, span and show overloads make no onMutation call
    // here. They call the parent and return this typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookCoverItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BookCoverItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Ignores parent and returns a new empty holder.
    return new BookCoverItemEpoxyModel.ViewHolder();
  }

  @Override
  public BookCoverItemEpoxyModel_ reset() {
    // Listeners and every property are set to null before the parent's reset, so a reused model
    // keeps no earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageAsset(null);
    super.setTitleName(null);
    super.setTitleOID(null);
    super.setMonetizationBadge(null);
    super.setShouldHideInfoArea(null);
    super.setBackgroundColor(null);
    super.setOnItemClicked(null);
    super.setOnIconButtonClicked(null);
    super.setItemWidthCallback(null);
    super.setKeyGenres(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BookCoverItemEpoxyModel_)) {
      return false;
    }
    // The base model's state is compared first, and the checks below add the fields of this type.
    if (!super.equals(o)) {
      return false;
    }
    BookCoverItemEpoxyModel_ that = (BookCoverItemEpoxyModel_) o;
    // Only presence is compared, so two models with different bound listeners are equal if both
    // have one.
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
    // Data fields are compared by value, and null equals only null. For example, titleName "A"
    // against "A" passes, but "A" against null returns false.
    if (getImageAsset() != null ? !getImageAsset().equals(that.getImageAsset()) : that.getImageAsset() != null) {
      return false;
    }
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getTitleOID() != null ? !getTitleOID().equals(that.getTitleOID()) : that.getTitleOID() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getShouldHideInfoArea() != null ? !getShouldHideInfoArea().equals(that.getShouldHideInfoArea()) : that.getShouldHideInfoArea() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    // Two models with different click lambdas are still equal if both have one.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((getOnIconButtonClicked() == null) != (that.getOnIconButtonClicked() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (getKeyGenres() != null ? !getKeyGenres().equals(that.getKeyGenres()) : that.getKeyGenres() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: set listeners and callbacks add 1 and unset ones
    // 0, and data fields add their own hash. Each step is 31 * result + term with int wraparound,
    // so with parent hash h and no listeners the value after the four listener lines is h * 31^4.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageAsset() != null ? getImageAsset().hashCode() : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getTitleOID() != null ? getTitleOID().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getShouldHideInfoArea() != null ? getShouldHideInfoArea().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getOnIconButtonClicked() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getKeyGenres() != null ? getKeyGenres().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and itemWidthCallback, leaves out the four listeners and both click
    // callbacks, then appends the parent's string.
    return "BookCoverItemEpoxyModel_{" +
        "imageAsset=" + getImageAsset() +
        ", titleName=" + getTitleName() +
        ", titleOID=" + getTitleOID() +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", shouldHideInfoArea=" + getShouldHideInfoArea() +
        ", backgroundColor=" + getBackgroundColor() +
        ", itemWidthCallback=" + getItemWidthCallback() +
        ", keyGenres=" + getKeyGenres() +
        "}" + super.toString();
  }
}
