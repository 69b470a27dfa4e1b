// Stand-in for com.apollographql.apollo.exception.ApolloHttpException (AppSync's Apollo runtime).
package com.apollographql.apollo.exception;

public final class ApolloHttpException extends ApolloException {
  private final int code;
  private final String message;
  private final transient okhttp3.Response rawResponse;

  public ApolloHttpException(okhttp3.Response rawResponse) {
    super("HTTP " + (rawResponse != null ? rawResponse.code() + " " + rawResponse.message() : ""));
    this.code = rawResponse != null ? rawResponse.code() : 0;
    this.message = rawResponse != null ? rawResponse.message() : "";
    this.rawResponse = rawResponse;
  }

  public int code() {
    return code;
  }

  public String message() {
    return message;
  }

  public okhttp3.Response rawResponse() {
    return rawResponse;
  }
}
