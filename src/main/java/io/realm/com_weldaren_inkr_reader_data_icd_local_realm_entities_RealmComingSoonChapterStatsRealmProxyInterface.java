/*
 * Declares accessor pairs for three nullable Integer totals. A null total is distinct from zero,
 * so check it before unboxing to int.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmComingSoonChapterStatsRealmProxyInterface {
    public Integer realmGet$totalChapters();
    public void realmSet$totalChapters(Integer value);
    public Integer realmGet$totalCoinOnlyChapters();
    public void realmSet$totalCoinOnlyChapters(Integer value);
    public Integer realmGet$totalSubscriptionChapters();
    public void realmSet$totalSubscriptionChapters(Integer value);
}
