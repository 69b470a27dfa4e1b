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
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InboxPromotionListStyleEpoxyModel_ extends InboxPromotionListStyleEpoxyModel implements GeneratedModel<InboxPromotionListStyleEpoxyModel.ViewHolder>, InboxPromotionListStyleEpoxyModelBuilder {
  private OnModelBoundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InboxPromotionListStyleEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InboxPromotionListStyleEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ onBind(
      OnModelBoundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InboxPromotionListStyleEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ onUnbind(
      OnModelUnboundListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InboxPromotionListStyleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InboxPromotionListStyleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InboxPromotionListStyleEpoxyModel_, InboxPromotionListStyleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ date(Pair<? extends RelativeDateTimeFormatter.Mode,? extends Date> date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public Pair<? extends RelativeDateTimeFormatter.Mode,? extends Date> date() {
    return super.getDate();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ subtext(int subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public int subtext() {
    return super.getSubtext();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ subtextString(String subtextString) {
    onMutation();
    super.setSubtextString(subtextString);
    return this;
  }

  public String subtextString() {
    return super.getSubtextString();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ isNew(Boolean isNew) {
    onMutation();
    super.setNew(isNew);
    return this;
  }

  public Boolean isNew() {
    return super.isNew();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected InboxPromotionListStyleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new InboxPromotionListStyleEpoxyModel.ViewHolder();
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InboxPromotionListStyleEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setDate(null);
    super.setSubTitle(null);
    super.setSubtext(0);
    super.setSubtextString(null);
    super.setNew(null);
    super.setThumbnail(null);
    super.setOnItemClicked(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InboxPromotionListStyleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InboxPromotionListStyleEpoxyModel_ that = (InboxPromotionListStyleEpoxyModel_) o;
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
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getSubtext() != that.getSubtext()) {
      return false;
    }
    if (getSubtextString() != null ? !getSubtextString().equals(that.getSubtextString()) : that.getSubtextString() != null) {
      return false;
    }
    if (isNew() != null ? !isNew().equals(that.isNew()) : that.isNew() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getDate() != null ? getDate().hashCode() : 0);
    _result = 31 * _result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    _result = 31 * _result + getSubtext();
    _result = 31 * _result + (getSubtextString() != null ? getSubtextString().hashCode() : 0);
    _result = 31 * _result + (isNew() != null ? isNew().hashCode() : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "InboxPromotionListStyleEpoxyModel_{"
        + "title=" + getTitle()
        + ", date=" + getDate()
        + ", subTitle=" + getSubTitle()
        + ", subtext=" + getSubtext()
        + ", subtextString=" + getSubtextString()
        + ", isNew=" + isNew()
        + ", thumbnail=" + getThumbnail()
        + "}"
        + super.toString();
  }
}
