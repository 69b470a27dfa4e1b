// Stand-in for com.amazonaws.mobileconnectors.appsync.sigv4.OidcAuthProvider (AppSync runtime).
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface OidcAuthProvider {
  String getLatestAuthToken();
}
