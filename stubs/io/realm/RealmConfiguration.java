// Stand-in for io.realm.RealmConfiguration (Realm Java 10): names the in-memory Realm and its rules.
package io.realm;

import java.util.Objects;

public class RealmConfiguration {
  static final String DEFAULT_REALM_NAME = "default.realm";

  final String realmFileName;
  final long schemaVersion;
  final boolean allowQueriesOnUiThread;
  final boolean allowWritesOnUiThread;

  private RealmConfiguration(Builder builder) {
    realmFileName = builder.fileName;
    schemaVersion = builder.schemaVersion;
    allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
    allowWritesOnUiThread = builder.allowWritesOnUiThread;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RealmConfiguration)) {
      return false;
    }
    RealmConfiguration that = (RealmConfiguration) o;
    return schemaVersion == that.schemaVersion
        && allowQueriesOnUiThread == that.allowQueriesOnUiThread
        && allowWritesOnUiThread == that.allowWritesOnUiThread
        && realmFileName.equals(that.realmFileName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(realmFileName, schemaVersion, allowQueriesOnUiThread, allowWritesOnUiThread);
  }

  @Override
  public String toString() {
    return "realmFileName: " + realmFileName + "\nschemaVersion: " + schemaVersion
        + "\nallowQueriesOnUiThread: " + allowQueriesOnUiThread + "\nallowWritesOnUiThread: " + allowWritesOnUiThread;
  }

  public static class Builder {
    private final String fileName = DEFAULT_REALM_NAME;
    private long schemaVersion;
    private boolean allowQueriesOnUiThread = true;
    private boolean allowWritesOnUiThread;

    public Builder() {
      if (Realm.applicationContext == null) {
        throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
      }
    }

    public Builder schemaVersion(long schemaVersion) {
      if (schemaVersion < 0) {
        throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
      }
      this.schemaVersion = schemaVersion;
      return this;
    }

    public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
      this.allowQueriesOnUiThread = allowQueriesOnUiThread;
      return this;
    }

    public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
      this.allowWritesOnUiThread = allowWritesOnUiThread;
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(this);
    }
  }
}
