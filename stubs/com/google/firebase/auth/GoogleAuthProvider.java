// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth).
package com.google.firebase.auth;

public class GoogleAuthProvider {
  public static final String PROVIDER_ID = "google.com";

  public static AuthCredential getCredential(String idToken, String accessToken) {
    return new AuthCredential() {
      @Override
      public String getProvider() {
        return PROVIDER_ID;
      }
    };
  }
}
