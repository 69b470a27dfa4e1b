/*
 * Builds StorePaymentGateWidgetViewModel objects from three caller values. It has no dependencies
 * of its own, and get returns the same result as newInstance. The adapter class in this package
 * reaches it through get.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter;

public final class StorePaymentGateWidgetViewModel_Factory {
  public StorePaymentGateWidgetViewModel_Factory() {
  }

  public StorePaymentGateWidgetViewModel get(ViewerInfo viewerInfo, String titleOID,
      Chapter chapter) {
    return newInstance(viewerInfo, titleOID, chapter);
  }

  /**
   * Returns a new factory on each call rather than one shared instance.
   */
  public static StorePaymentGateWidgetViewModel_Factory create() {
    return new StorePaymentGateWidgetViewModel_Factory();
  }

  public static StorePaymentGateWidgetViewModel newInstance(ViewerInfo viewerInfo,
      String titleOID, Chapter chapter) {
    return new StorePaymentGateWidgetViewModel(viewerInfo, titleOID, chapter);
  }
}
