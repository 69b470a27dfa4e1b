// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth): a user of the in-memory FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser implements UserInfo {
  private static final long TOKEN_LIFETIME_SECONDS = 60 * 60;

  private final FirebaseAuth auth;
  private final FirebaseAuth.Account account;
  private GetTokenResult token;

  FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
    this.auth = auth;
    this.account = account;
  }

  @Override
  public String getUid() {
    return account.uid;
  }

  @Override
  public String getProviderId() {
    return "firebase";
  }

  @Override
  public String getEmail() {
    return account.email;
  }

  @Override
  public synchronized String getDisplayName() {
    return account.displayName;
  }

  @Override
  public synchronized Uri getPhotoUrl() {
    return account.photoUrl;
  }

  @Override
  public synchronized boolean isEmailVerified() {
    return account.emailVerified;
  }

  public FirebaseUserMetadata getMetadata() {
    return new FirebaseUserMetadata() {
      @Override
      public long getCreationTimestamp() {
        return account.creationTimestamp;
      }

      @Override
      public long getLastSignInTimestamp() {
        return account.lastSignInTimestamp;
      }
    };
  }

  public List<? extends UserInfo> getProviderData() {
    FirebaseUser user = this;
    return Collections.singletonList(new UserInfo() {
      @Override
      public String getUid() {
        return user.getEmail();
      }

      @Override
      public String getProviderId() {
        return "password";
      }

      @Override
      public String getEmail() {
        return user.getEmail();
      }

      @Override
      public String getDisplayName() {
        return user.getDisplayName();
      }

      @Override
      public Uri getPhotoUrl() {
        return user.getPhotoUrl();
      }

      @Override
      public boolean isEmailVerified() {
        return user.isEmailVerified();
      }
    });
  }

  /** An unsigned JWT (alg none) carrying the uid and e-mail, valid for an hour. */
  public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    if (!auth.exists(account)) {
      return Tasks.forException(new FirebaseAuthException(
          "ERROR_USER_NOT_FOUND",
          "There is no user record corresponding to this identifier. The user may have been deleted."));
    }
    long now = System.currentTimeMillis() / 1000;
    if (forceRefresh || token == null || token.getExpirationTimestamp() <= now) {
      try {
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject claims = new JSONObject()
            .put("iss", "local")
            .put("sub", account.uid)
            .put("user_id", account.uid)
            .put("email", account.email)
            .put("email_verified", account.emailVerified)
            .put("iat", now)
            .put("exp", now + TOKEN_LIFETIME_SECONDS);
        if (account.displayName != null) claims.put("name", account.displayName);
        token = new GetTokenResult(
            encode(header) + "." + encode(claims) + ".", now, now + TOKEN_LIFETIME_SECONDS);
      } catch (JSONException e) {
        return Tasks.forException(e);
      }
    }
    return Tasks.forResult(token);
  }

  public Task<Void> updateProfile(UserProfileChangeRequest request) {
    synchronized (this) {
      if (request.displayNameSet) account.displayName = request.displayName;
      if (request.photoUriSet) account.photoUrl = request.photoUri;
    }
    return Tasks.forResult(null);
  }

  /**
   * No mail leaves this machine; the reader is taken to open it, so the next reload finds the
   * address verified.
   */
  public Task<Void> sendEmailVerification() {
    synchronized (this) {
      account.verificationMailOpened = true;
    }
    return Tasks.forResult(null);
  }

  public Task<Void> reload() {
    if (!auth.exists(account)) {
      return Tasks.forException(new FirebaseAuthException(
          "ERROR_USER_NOT_FOUND",
          "There is no user record corresponding to this identifier. The user may have been deleted."));
    }
    synchronized (this) {
      if (account.verificationMailOpened) account.emailVerified = true;
    }
    return Tasks.forResult(null);
  }

  private static String encode(JSONObject json) {
    return Base64.getUrlEncoder().withoutPadding()
        .encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
  }
}
