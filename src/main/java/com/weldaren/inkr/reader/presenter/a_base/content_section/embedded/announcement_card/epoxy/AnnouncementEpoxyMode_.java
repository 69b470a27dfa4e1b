package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy;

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

/**
 * Generated file. Do not edit.
 */
public class AnnouncementEpoxyMode_ extends AnnouncementEpoxyMode implements GeneratedModel<AnnouncementEpoxyMode.ViewHolder>, AnnouncementEpoxyModeBuilder {
  private OnModelBoundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AnnouncementEpoxyMode.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AnnouncementEpoxyMode.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AnnouncementEpoxyMode_ onBind(
      OnModelBoundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AnnouncementEpoxyMode.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AnnouncementEpoxyMode_ onUnbind(
      OnModelUnboundListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AnnouncementEpoxyMode.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AnnouncementEpoxyMode_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AnnouncementEpoxyMode.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AnnouncementEpoxyMode_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AnnouncementEpoxyMode_, AnnouncementEpoxyMode.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public AnnouncementEpoxyMode_ onCloseButtonClickListener(
      Function1<? super View, Unit> onCloseButtonClickListener) {
    onMutation();
    super.setOnCloseButtonClickListener(onCloseButtonClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCloseButtonClickListener() {
    return super.getOnCloseButtonClickListener();
  }

  @Override
  public AnnouncementEpoxyMode_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public AnnouncementEpoxyMode_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  @Override
  public AnnouncementEpoxyMode_ ctaLink(String ctaLink) {
    onMutation();
    super.setCtaLink(ctaLink);
    return this;
  }

  public String ctaLink() {
    return super.getCtaLink();
  }

  @Override
  public AnnouncementEpoxyMode_ cta(String cta) {
    onMutation();
    super.setCta(cta);
    return this;
  }

  public String cta() {
    return super.getCta();
  }

  @Override
  public AnnouncementEpoxyMode_ isDismissible(Boolean isDismissible) {
    onMutation();
    this.isDismissible = isDismissible;
    return this;
  }

  public Boolean isDismissible() {
    return isDismissible;
  }

  @Override
  public AnnouncementEpoxyMode_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ show() {
    super.show();
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AnnouncementEpoxyMode_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AnnouncementEpoxyMode.ViewHolder createNewHolder(ViewParent parent) {
    return new AnnouncementEpoxyMode.ViewHolder();
  }

  @Override
  public AnnouncementEpoxyMode_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setThumbnail(null);
    super.setOnCloseButtonClickListener(null);
    super.setTitle(null);
    super.setSubtext(null);
    super.setCtaLink(null);
    super.setCta(null);
    this.isDismissible = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AnnouncementEpoxyMode_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AnnouncementEpoxyMode_ that = (AnnouncementEpoxyMode_) o;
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
    if ((getOnCloseButtonClickListener() == null) != (that.getOnCloseButtonClickListener() == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    if (getCtaLink() != null ? !getCtaLink().equals(that.getCtaLink()) : that.getCtaLink() != null) {
      return false;
    }
    if (getCta() != null ? !getCta().equals(that.getCta()) : that.getCta() != null) {
      return false;
    }
    if (isDismissible != null ? !isDismissible.equals(that.isDismissible) : that.isDismissible != null) {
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
    result = 31 * result + (getOnCloseButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getCtaLink() != null ? getCtaLink().hashCode() : 0);
    result = 31 * result + (getCta() != null ? getCta().hashCode() : 0);
    result = 31 * result + (isDismissible != null ? isDismissible.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnnouncementEpoxyMode_{" +
        "thumbnail=" + getThumbnail() +
        ", title=" + getTitle() +
        ", subtext=" + getSubtext() +
        ", ctaLink=" + getCtaLink() +
        ", cta=" + getCta() +
        ", isDismissible=" + isDismissible +
        "}" + super.toString();
  }
}
