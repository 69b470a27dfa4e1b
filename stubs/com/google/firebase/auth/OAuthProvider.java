// Stand-in for com.google.firebase.auth.OAuthProvider (firebase-auth).
package com.google.firebase.auth;

public class OAuthProvider {
  private final String providerId;

  private OAuthProvider(String providerId) {
    this.providerId = providerId;
  }

  public String getProviderId() {
    return providerId;
  }

  public static Builder newBuilder(String providerId, FirebaseAuth firebaseAuth) {
    return new Builder(providerId);
  }

  public static class Builder {
    private final String providerId;

    Builder(String providerId) {
      this.providerId = providerId;
    }

    public OAuthProvider build() {
      return new OAuthProvider(providerId);
    }
  }
}
