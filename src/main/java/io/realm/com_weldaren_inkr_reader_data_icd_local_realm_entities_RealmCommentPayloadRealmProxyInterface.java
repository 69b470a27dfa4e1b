/*
 * Getters and setters for params and type, implemented by the proxy.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentPayloadRealmProxyInterface {
    String realmGet$params();
    String realmGet$type();
    void realmSet$params(String value);
    void realmSet$type(String value);
}
