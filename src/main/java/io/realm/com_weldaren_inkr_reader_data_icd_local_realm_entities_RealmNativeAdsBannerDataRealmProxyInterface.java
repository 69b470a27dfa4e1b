/*
 * Declares accessors for a banner's list of position entries and for a page width; because the
 * width is a boxed Double, it can also hold null.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerPosition;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerDataRealmProxyInterface {
    public RealmList<RealmNativeAdsBannerPosition> realmGet$positions();
    public void realmSet$positions(RealmList<RealmNativeAdsBannerPosition> value);
    public Double realmGet$pageWidth();
    public void realmSet$pageWidth(Double value);
}
