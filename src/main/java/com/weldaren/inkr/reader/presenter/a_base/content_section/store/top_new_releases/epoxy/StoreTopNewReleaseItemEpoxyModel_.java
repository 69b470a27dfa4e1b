/*
 * Epoxy model for one top-new-release store item that adds chainable setters, optional bind,
 * unbind and visibility listeners, and value-based equality on top of
 * StoreTopNewReleaseItemEpoxyModel. The parent class holds the item's data; each property method
 * here only calls onMutation() and then reads or writes through the parent's getter or setter. A
 * controller adds the model through addTo, and Epoxy later runs handlePreBind, the parent's bind,
 * handlePostBind and, when the row is recycled, unbind. The pre- and post-bind checks fail if the
 * model changed after it was added, and equals and hashCode decide whether Epoxy's diffing treats
 * two models as the same row content.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.top_new_releases.epoxy;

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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StoreTopNewReleaseItemEpoxyModel_ extends StoreTopNewReleaseItemEpoxyModel implements GeneratedModel<StoreTopNewReleaseItemEpoxyModel.ViewHolder>, StoreTopNewReleaseItemEpoxyModelBuilder {
  /**
   * Optional callbacks stored by onBind, onUnbind and the two onVisibility setters. Each stays
   * null until set and is cleared by reset(); equals and hashCode look only at whether each one is
   * null.
   */
  private OnModelBoundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, then registers it for debug validation, so its state
   * at add time can be compared later by handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreTopNewReleaseItemEpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if any property was changed between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreTopNewReleaseItemEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the check below, so a listener that changes the model's
    // properties makes the check fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ onBind(
      OnModelBoundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> listener) {
    // onMutation() runs before the stored value is replaced, the same order every property setter
    // here follows, so Epoxy can react to a change on a model it already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreTopNewReleaseItemEpoxyModel.ViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // parent has finished its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreTopNewReleaseItemEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is notified before the parent's handling of the new visibility
    // state; onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreTopNewReleaseItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreTopNewReleaseItemEpoxyModel_, StoreTopNewReleaseItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * All ten properties follow this pattern. The setter calls onMutation(), passes the value to the
   * parent's setter and returns this typed as this class, so chained calls keep the concrete type.
   * The no-argument overload just returns the parent's getter.
   */
  @Override
  public StoreTopNewReleaseItemEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ order(Integer order) {
    onMutation();
    super.setOrder(order);
    return this;
  }

  public Integer order() {
    return super.getOrder();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ mainInfo(String mainInfo) {
    onMutation();
    super.setMainInfo(mainInfo);
    return this;
  }

  public String mainInfo() {
    return super.getMainInfo();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ subInfo(String subInfo) {
    onMutation();
    super.setSubInfo(subInfo);
    return this;
  }

  public String subInfo() {
    return super.getSubInfo();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ noRead(Long noRead) {
    onMutation();
    super.setNoRead(noRead);
    return this;
  }

  public Long noRead() {
    return super.getNoRead();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ noLike(Long noLike) {
    onMutation();
    super.setNoLike(noLike);
    return this;
  }

  public Long noLike() {
    return super.getNoLike();
  }

  /**
   * Equality checks only whether a click callback is present. Replacing one non-null lambda with
   * another leaves two models equal, so this value alone does not mark the model as changed.
   */
  @Override
  public StoreTopNewReleaseItemEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ coinDiscount(Pair<String, String> coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Pair<String, String> coinDiscount() {
    return super.getCoinDiscount();
  }

  /**
   * The id, layout and spanSizeOverride overloads hand straight to the parent and only narrow the
   * return type for chaining; no onMutation() call is made in this class for them.
   */
  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise delegate to the parent and return this for chaining.
   */
  @Override
  public StoreTopNewReleaseItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreTopNewReleaseItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent argument is ignored. Each call returns a new, empty holder, and its views are
   * filled when the parent binds it.
   */
  @Override
  protected StoreTopNewReleaseItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreTopNewReleaseItemEpoxyModel.ViewHolder();
  }

  /**
   * Clears the four listeners, then sets all ten properties to null through the parent's setters
   * without calling onMutation(), and only then lets the parent reset its own state.
   */
  @Override
  public StoreTopNewReleaseItemEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setMonetizationBadge(null);
    super.setOrder(null);
    super.setMainInfo(null);
    super.setSubInfo(null);
    super.setNoRead(null);
    super.setNoLike(null);
    super.setOnItemClickListener(null);
    super.setItemWidthCallback(null);
    super.setCoinDiscount(null);
    super.reset();
    return this;
  }

  /**
   * Checks identity, then type, then the parent's equality, and only then compares this class's
   * fields one by one, returning false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StoreTopNewReleaseItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreTopNewReleaseItemEpoxyModel_ that = (StoreTopNewReleaseItemEpoxyModel_) o;
    // The listeners are compared by presence only: two models with different non-null bound
    // listeners still pass this check.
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
    // Data properties are compared null-safely with equals(): both null passes, one null fails,
    // otherwise the values' own equals decides.
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (getMainInfo() != null ? !getMainInfo().equals(that.getMainInfo()) : that.getMainInfo() != null) {
      return false;
    }
    if (getSubInfo() != null ? !getSubInfo().equals(that.getSubInfo()) : that.getSubInfo() != null) {
      return false;
    }
    if (getNoRead() != null ? !getNoRead().equals(that.getNoRead()) : that.getNoRead() != null) {
      return false;
    }
    if (getNoLike() != null ? !getNoLike().equals(that.getNoLike()) : that.getNoLike() != null) {
      return false;
    }
    // The click callback and the width callback are compared by presence only. For example, models
    // A and B that share every other field but hold lambdas f and g are equal, so Epoxy's diffing
    // may not rebind the row, and the view can keep the callback from the earlier bind.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Callbacks add 1 when set and 0 when null, and
   * data fields add their own hash or 0 when null, each step folding in as 31 * result + term. For
   * example, if only the bound listener is set among the four, the first two steps give 31 * super
   * + 1 and then 31 * (31 * super + 1) + 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getMainInfo() != null ? getMainInfo().hashCode() : 0);
    result = 31 * result + (getSubInfo() != null ? getSubInfo().hashCode() : 0);
    result = 31 * result + (getNoRead() != null ? getNoRead().hashCode() : 0);
    result = 31 * result + (getNoLike() != null ? getNoLike().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    return result;
  }

  /**
   * Lists nine properties, leaving out the click callback, and appends the parent's string after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "StoreTopNewReleaseItemEpoxyModel_{" +
        "thumbnail=" + getThumbnail() +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", order=" + getOrder() +
        ", mainInfo=" + getMainInfo() +
        ", subInfo=" + getSubInfo() +
        ", noRead=" + getNoRead() +
        ", noLike=" + getNoLike() +
        ", itemWidthCallback=" + getItemWidthCallback() +
        ", coinDiscount=" + getCoinDiscount() +
        "}" + super.toString();
  }
}
