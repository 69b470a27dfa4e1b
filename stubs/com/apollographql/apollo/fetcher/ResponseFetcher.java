// Stand-in for com.apollographql.apollo.fetcher.ResponseFetcher (AppSync's Apollo runtime): how a query uses the response cache.
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {}
