/*
 * Pairs a nested banner data object with a string type, and gives each its own getter and setter.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmNativeAdsBannerData;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerRealmProxyInterface {
    public RealmNativeAdsBannerData realmGet$data();
    public void realmSet$data(RealmNativeAdsBannerData value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
