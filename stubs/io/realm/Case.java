// Stand-in for io.realm.Case (Realm Java 10).
package io.realm;

public enum Case {
  SENSITIVE,
  INSENSITIVE
}
