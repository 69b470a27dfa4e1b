/*
 * Implements the TitleBrowserPreviewSectionEmbedViewModelImpl.Factory interface on top of the
 * provider-backed factory. create forwards its six runtime arguments unchanged to
 * delegateFactory.get, which supplies the injected services. The static methods wrap one adapter
 * in a Dagger InstanceFactory, so that provider always returns the same adapter.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview;

import androidx.lifecycle.LiveData;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class TitleBrowserPreviewSectionEmbedViewModelImpl_Factory_Impl implements TitleBrowserPreviewSectionEmbedViewModelImpl.Factory {
  /**
   * Shared by every create call; it holds the service providers that get reads.
   */
  private final TitleBrowserPreviewSectionEmbedViewModelImpl_Factory delegateFactory;

  TitleBrowserPreviewSectionEmbedViewModelImpl_Factory_Impl(
      TitleBrowserPreviewSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TitleBrowserPreviewSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      String titleId, LiveData<Float> scrollValue, String color, ReadingStyle readingStyle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow) {
    return delegateFactory.get(parentScope, titleId, scrollValue, color, readingStyle, ikTitleFlow);
  }

  /**
   * Both static methods build a new adapter around delegateFactory and wrap it the same way; they
   * differ only in the declared Provider type, javax.inject or dagger.internal.
   */
  public static Provider<TitleBrowserPreviewSectionEmbedViewModelImpl.Factory> create(
      TitleBrowserPreviewSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserPreviewSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TitleBrowserPreviewSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      TitleBrowserPreviewSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new TitleBrowserPreviewSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
