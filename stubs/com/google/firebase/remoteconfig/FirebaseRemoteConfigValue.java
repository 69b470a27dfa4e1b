// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config).
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {
  static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private final String value;
  private final int source;

  FirebaseRemoteConfigValue(String value, int source) {
    this.value = value;
    this.source = source;
  }

  public String asString() {
    return value;
  }

  public long asLong() {
    return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.trim());
  }

  public double asDouble() {
    return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(value.trim());
  }

  public boolean asBoolean() {
    if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return false;
    if (TRUE.matcher(value).matches()) return true;
    if (FALSE.matcher(value).matches()) return false;
    throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
  }

  public int getSource() {
    return source;
  }
}
