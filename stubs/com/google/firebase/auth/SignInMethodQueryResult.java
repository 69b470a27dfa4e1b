// Stand-in for com.google.firebase.auth.SignInMethodQueryResult (firebase-auth).
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
  List<String> getSignInMethods();
}
