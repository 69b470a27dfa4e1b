// Stand-in for io.realm.ImportFlag (Realm Java 10).
package io.realm;

public enum ImportFlag {
  /** Only fields whose value differs from the stored one are written. */
  CHECK_SAME_VALUES_BEFORE_SET
}
