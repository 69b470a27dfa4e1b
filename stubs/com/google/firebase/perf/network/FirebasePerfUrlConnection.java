// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf): the connection as it is, nothing recorded.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
  private FirebasePerfUrlConnection() {}

  public static InputStream openStream(URL url) throws IOException {
    return url.openStream();
  }

  public static Object instrument(Object connection) throws IOException {
    return connection;
  }
}
