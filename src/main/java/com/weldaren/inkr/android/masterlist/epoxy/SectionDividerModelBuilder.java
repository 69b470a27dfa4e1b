package com.weldaren.inkr.android.masterlist.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SectionDividerModelBuilder {
  SectionDividerModelBuilder id(long id);

  SectionDividerModelBuilder id(Number... ids);

  SectionDividerModelBuilder id(long id1, long id2);

  SectionDividerModelBuilder id(CharSequence key);

  SectionDividerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionDividerModelBuilder id(CharSequence key, long id);

  SectionDividerModelBuilder layout(int layoutRes);

  SectionDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SectionDividerModelBuilder onBind(OnModelBoundListener<SectionDividerModel_, SectionDividerModel.Holder> listener);

  SectionDividerModelBuilder onUnbind(OnModelUnboundListener<SectionDividerModel_, SectionDividerModel.Holder> listener);

  SectionDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionDividerModel_, SectionDividerModel.Holder> listener);

  SectionDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionDividerModel_, SectionDividerModel.Holder> listener);
}
