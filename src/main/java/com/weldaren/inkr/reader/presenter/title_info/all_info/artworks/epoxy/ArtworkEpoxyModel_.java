package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.epoxy;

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

public class ArtworkEpoxyModel_ extends ArtworkEpoxyModel implements GeneratedModel<ArtworkEpoxyModel.ViewHolder>, ArtworkEpoxyModelBuilder {
  private OnModelBoundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding. It fails if any setter changed the model after it was added to the
   * controller, because the diff taken at add time would then be stale.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArtworkEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArtworkEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public ArtworkEpoxyModel_ onBind(
      OnModelBoundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener) {
    // onMutation is the guard that rejects changes once the model has been added. Each listener
    // and field setter calls it before it writes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArtworkEpoxyModel.ViewHolder object) {
    // Runs the base unbind first and the user listener last, so the listener sees a holder that
    // has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArtworkEpoxyModel_ onUnbind(
      OnModelUnboundListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArtworkEpoxyModel.ViewHolder object) {
    // The user listener fires before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArtworkEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArtworkEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArtworkEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArtworkEpoxyModel_, ArtworkEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public ArtworkEpoxyModel_ onItemClickListener(Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public ArtworkEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public ArtworkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArtworkEpoxyModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

    @Override
    public ArtworkEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ArtworkEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArtworkEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns a fresh, empty holder. The parent is not used here.
     */
    @Override
  protected ArtworkEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ArtworkEpoxyModel.ViewHolder();
  }

  @Override
  public ArtworkEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setOnItemClickListener(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArtworkEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArtworkEpoxyModel_ that = (ArtworkEpoxyModel_) o;
    // Listeners are compared only by whether they are present, not by identity. Passing a new
    // lambda on each build therefore does not count as a change and does not force a rebind.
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
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    return "ArtworkEpoxyModel_{" +
        "thumbnail=" + getThumbnail() +
        ", onItemClickListener=" + getOnItemClickListener() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
