// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth): e-mail accounts held in memory; Google and Apple sign-in fail.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {
  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth auth);
  }

  private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
  private static final String UID_CHARS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();
  private static FirebaseAuth instance;

  static final class Account {
    final String uid;
    final String email;
    String password;
    String displayName;
    android.net.Uri photoUrl;
    boolean emailVerified;
    boolean verificationMailOpened;
    final long creationTimestamp = System.currentTimeMillis();
    long lastSignInTimestamp;

    Account(String uid, String email, String password) {
      this.uid = uid;
      this.email = email;
      this.password = password;
    }
  }

  private final Map<String, Account> accounts = new HashMap<>();
  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    checkNotEmpty(email);
    checkNotEmpty(password);
    Account account;
    synchronized (this) {
      if (!EMAIL.matcher(email).matches()) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
      }
      if (password.length() < 6) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "ERROR_WEAK_PASSWORD",
            "The given password is invalid. [ Password should be at least 6 characters ]"));
      }
      String key = email.toLowerCase(Locale.ROOT);
      if (accounts.containsKey(key)) {
        return Tasks.forException(new FirebaseAuthException(
            "ERROR_EMAIL_ALREADY_IN_USE",
            "The email address is already in use by another account."));
      }
      account = new Account(newUid(), email, password);
      accounts.put(key, account);
    }
    return Tasks.forResult(signIn(account));
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    checkNotEmpty(email);
    checkNotEmpty(password);
    Account account;
    synchronized (this) {
      if (!EMAIL.matcher(email).matches()) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "ERROR_INVALID_EMAIL", "The email address is badly formatted."));
      }
      account = accounts.get(email.toLowerCase(Locale.ROOT));
      if (account == null) {
        return Tasks.forException(new FirebaseAuthException(
            "ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."));
      }
      if (!account.password.equals(password)) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "ERROR_WRONG_PASSWORD",
            "The password is invalid or the user does not have a password."));
      }
    }
    return Tasks.forResult(signIn(account));
  }

  /** No identity provider is reachable here: Google and other credentials are refused. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    return Tasks.forException(new FirebaseAuthException(
        "ERROR_OPERATION_NOT_ALLOWED",
        "The given sign-in provider (" + credential.getProvider() + ") is disabled."));
  }

  /** The provider's web flow cannot open here; it ends as if the user cancelled it. */
  public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
    return Tasks.forException(new FirebaseAuthException(
        "ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."));
  }

  public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
    checkNotEmpty(email);
    boolean exists;
    synchronized (this) {
      exists = accounts.containsKey(email.toLowerCase(Locale.ROOT));
    }
    List<String> methods =
        exists ? Collections.singletonList("password") : Collections.<String>emptyList();
    return Tasks.forResult(() -> methods);
  }

  /** Checks the account exists; no mail leaves this machine. */
  public Task<Void> sendPasswordResetEmail(String email) {
    checkNotEmpty(email);
    synchronized (this) {
      if (!accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
        return Tasks.forException(new FirebaseAuthException(
            "ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."));
      }
    }
    return Tasks.forResult(null);
  }

  public void signOut() {
    synchronized (this) {
      if (currentUser == null) return;
      currentUser = null;
    }
    notifyListeners();
  }

  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  synchronized boolean exists(Account account) {
    return accounts.get(account.email.toLowerCase(Locale.ROOT)) == account;
  }

  private AuthResult signIn(Account account) {
    FirebaseUser user;
    synchronized (this) {
      account.lastSignInTimestamp = System.currentTimeMillis();
      user = new FirebaseUser(this, account);
      currentUser = user;
    }
    notifyListeners();
    return () -> user;
  }

  private void notifyListeners() {
    Handler main = new Handler(Looper.getMainLooper());
    for (AuthStateListener listener : listeners) {
      main.post(() -> listener.onAuthStateChanged(this));
    }
  }

  private static String newUid() {
    StringBuilder uid = new StringBuilder(28);
    for (int i = 0; i < 28; i++) {
      uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
    }
    return uid.toString();
  }

  private static void checkNotEmpty(String value) {
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
  }
}
