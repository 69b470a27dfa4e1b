/*
 * Declares getter and setter pairs for four boxed Float fields (left, top, right and bottom) that
 * a Realm proxy of an edge-inset entity implements.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmEdgeInsetRealmProxyInterface {
    public Float realmGet$left();
    public void realmSet$left(Float value);
    public Float realmGet$top();
    public void realmSet$top(Float value);
    public Float realmGet$right();
    public void realmSet$right(Float value);
    public Float realmGet$bottom();
    public void realmSet$bottom(Float value);
}
