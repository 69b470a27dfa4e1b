/*
 * Declares a from and to pair of boxed Double values; being wrappers, either can be null.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmNativeAdsBannerPositionRealmProxyInterface {
    public Double realmGet$from();
    public void realmSet$from(Double value);
    public Double realmGet$to();
    public void realmSet$to(Double value);
}
