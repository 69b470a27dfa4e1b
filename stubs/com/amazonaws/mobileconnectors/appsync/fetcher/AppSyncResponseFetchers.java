// Stand-in for com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers (AppSync runtime).
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {
  private AppSyncResponseFetchers() {}

  /** One of the policies, named as in the SDK. */
  public static final class Policy implements ResponseFetcher {
    private final String name;

    private Policy(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /** Answers from the cache only; a miss gives an empty response. */
  public static final ResponseFetcher CACHE_ONLY = new Policy("CACHE_ONLY");
  /** Answers from the network only. */
  public static final ResponseFetcher NETWORK_ONLY = new Policy("NETWORK_ONLY");
  /** Answers from the cache, or from the network on a miss. */
  public static final ResponseFetcher CACHE_FIRST = new Policy("CACHE_FIRST");
  /** Answers from the network, or from the cache when the network fails. */
  public static final ResponseFetcher NETWORK_FIRST = new Policy("NETWORK_FIRST");
  /** Answers from the cache if it holds the query, then from the network. */
  public static final ResponseFetcher CACHE_AND_NETWORK = new Policy("CACHE_AND_NETWORK");
}
