/*
 * Builds the skeleton preview view model from a parent coroutine scope alone. get and the static
 * newInstance both end in its constructor, and create returns a factory that holds no state.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview;

import kotlinx.coroutines.CoroutineScope;

public final class TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory {
  public TitleBrowserPreviewSectionEmbedViewModelSkeleton get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory create() {
    return new TitleBrowserPreviewSectionEmbedViewModelSkeleton_Factory();
  }

  public static TitleBrowserPreviewSectionEmbedViewModelSkeleton newInstance(
      CoroutineScope parentScope) {
    return new TitleBrowserPreviewSectionEmbedViewModelSkeleton(parentScope);
  }
}
