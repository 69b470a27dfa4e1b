// Stand-in for Auth0's hosted login page, which the tenant's /authorize URL opens in a browser. No browser or
// Auth0 tenant runs here: a login completes as a successful one does, redirecting to the URL's redirect_uri
// with an access token, its type and its lifetime in the fragment (response_type=token).
package com.auth0.hosted;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public final class HostedLogin {
  /** Receives the redirect the hosted login ends with. */
  public interface Callback {
    void onRedirect(Uri redirect);
  }

  private static final long EXPIRES_IN_SECONDS = 24 * 60 * 60;

  private HostedLogin() {}

  /** Opens the login at [authorize]; its redirect arrives on the main thread, as the browser's would. */
  public static void open(Activity activity, Uri authorize, Callback callback) {
    Uri redirect = Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
        .encodedFragment("access_token=" + UUID.randomUUID() + "&token_type=Bearer&expires_in=" + EXPIRES_IN_SECONDS)
        .build();
    new Handler(Looper.getMainLooper()).post(() -> callback.onRedirect(redirect));
  }
}
