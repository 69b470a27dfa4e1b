// Stand-in for com.apollographql.apollo.exception.ApolloNetworkException (AppSync's Apollo runtime).
package com.apollographql.apollo.exception;

public final class ApolloNetworkException extends ApolloException {
  public ApolloNetworkException(String message, Throwable cause) {
    super(message, cause);
  }
}
