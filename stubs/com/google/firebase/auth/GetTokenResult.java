// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth).
package com.google.firebase.auth;

public class GetTokenResult {
  private final String token;
  private final long issuedAtTimestamp;
  private final long expirationTimestamp;

  GetTokenResult(String token, long issuedAtTimestamp, long expirationTimestamp) {
    this.token = token;
    this.issuedAtTimestamp = issuedAtTimestamp;
    this.expirationTimestamp = expirationTimestamp;
  }

  public String getToken() {
    return token;
  }

  /** Seconds since the epoch, as in the ID token's iat claim. */
  public long getIssuedAtTimestamp() {
    return issuedAtTimestamp;
  }

  /** Seconds since the epoch, as in the ID token's exp claim. */
  public long getExpirationTimestamp() {
    return expirationTimestamp;
  }
}
