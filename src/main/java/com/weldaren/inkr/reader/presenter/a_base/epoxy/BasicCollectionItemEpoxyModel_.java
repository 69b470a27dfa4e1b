/*
 * Wraps the collection-item model in a chainable builder: each property setter calls onMutation()
 * before writing through to the parent's setter, then returns this so calls can be chained. Four
 * optional lifecycle callbacks are held here and fired from the bind, unbind and visibility hooks
 * alongside the parent's own handling. Once the model is added to a controller, the pre-bind and
 * post-bind hooks check that its state has not changed, so all configuration must finish before
 * addTo. equals and hashCode compare data fields by value, but callbacks and the click function
 * only by whether they are set.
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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BasicCollectionItemEpoxyModel_ extends BasicCollectionItemEpoxyModel
    implements GeneratedModel<BasicCollectionItemEpoxyModel.ViewHolder>, BasicCollectionItemEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set through the matching chainable method; each is invoked only
   * when non-null, so an unset one is simply skipped.
   */
  private OnModelBoundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BasicCollectionItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug step then takes the state that the later bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BasicCollectionItemEpoxyModel.ViewHolder object, final int position) {
    // Any setter call made after addTo makes this check fail, since the controller would bind a
    // model that no longer matches what it was given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BasicCollectionItemEpoxyModel.ViewHolder object, int position) {
    // The bound callback runs before the second check, so a callback that changes this model is
    // caught there too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BasicCollectionItemEpoxyModel_ onBind(
      OnModelBoundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelBoundListener) {
    // Calling onMutation first lets the base model flag a callback that is set after the model was
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(BasicCollectionItemEpoxyModel.ViewHolder object) {
    // The parent unbinds first, so the callback sees the holder after the base handling is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BasicCollectionItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BasicCollectionItemEpoxyModel.ViewHolder object) {
    // Unlike unbind, the callback fires before the parent's handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BasicCollectionItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BasicCollectionItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BasicCollectionItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BasicCollectionItemEpoxyModel_, BasicCollectionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    // Same pattern for every data setter: flag the mutation, store through the parent's setter,
    // return this for chaining.
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading is allowed at any point, including during
   * bind.
   */
  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ coinDiscount(Pair<String, String> coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Pair<String, String> coinDiscount() {
    return super.getCoinDiscount();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ itemWidth(int itemWidth) {
    // A primitive int, so reset puts it back to 0 rather than null.
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only narrow the return type to this class so a
    // chain keeps access to the setters above; they call no onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BasicCollectionItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BasicCollectionItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, unpopulated holder.
    return new BasicCollectionItemEpoxyModel.ViewHolder();
  }

  @Override
  public BasicCollectionItemEpoxyModel_ reset() {
    // Callbacks and data fields go back to null, and the width to 0, before the parent resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setOnItemClickListener(null);
    super.setMonetizationBadge(null);
    super.setCoinDiscount(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BasicCollectionItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BasicCollectionItemEpoxyModel_ that = (BasicCollectionItemEpoxyModel_) o;
    // Callbacks are compared only by whether they are set, because two separately created function
    // objects rarely compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    // A model that differs only in which click function it holds compares equal, so swapping the
    // function alone is not seen as a change.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    // Width is compared as a plain int.
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order as equals, using 1 or 0 for each callback and the click
    // function so equal models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    // Width is added last with no multiplier, so two models differing only in width 100 versus 120
    // get hashes exactly 20 apart.
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and the click function are left out; only the data fields are printed, followed by
    // the parent's text.
    return "BasicCollectionItemEpoxyModel_{" +
        "thumbnail=" + getThumbnail() +
        ", monetizationBadge=" + getMonetizationBadge() +
        ", coinDiscount=" + getCoinDiscount() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
