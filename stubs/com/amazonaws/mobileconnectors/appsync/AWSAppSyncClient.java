// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient (AppSync runtime): runs each operation as a GraphQL POST with OkHttp.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.sigv4.OidcAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AWSAppSyncClient {
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

  private final String serverUrl;
  private final OkHttpClient httpClient;
  /** Last good answer of each query, keyed by its request body. */
  private final Map<String, JSONObject> cache = new ConcurrentHashMap<>();

  private AWSAppSyncClient(Builder builder) {
    serverUrl = builder.serverUrl;
    OidcAuthProvider authProvider = builder.oidcAuthProvider;
    OkHttpClient base = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    httpClient = base.newBuilder()
        .addInterceptor(chain -> {
          Request.Builder request = chain.request().newBuilder();
          String token = authProvider != null ? authProvider.getLatestAuthToken() : null;
          if (token != null) request.header("Authorization", token);
          return chain.proceed(request.build());
        })
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(
      Query<D, T, V> query) {
    return new OperationCall<>(query, AppSyncResponseFetchers.CACHE_FIRST, true);
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> mutate(
      Mutation<D, T, V> mutation) {
    return new OperationCall<>(mutation, AppSyncResponseFetchers.NETWORK_ONLY, false);
  }

  public static class Builder {
    private String serverUrl;
    private OidcAuthProvider oidcAuthProvider;
    private OkHttpClient okHttpClient;

    Builder() {}

    /** Taken for the SDK's builder shape; nothing here needs the context. */
    public Builder context(Context context) {
      return this;
    }

    public Builder serverUrl(String serverUrl) {
      this.serverUrl = serverUrl;
      return this;
    }

    public Builder oidcAuthProvider(OidcAuthProvider oidcAuthProvider) {
      this.oidcAuthProvider = oidcAuthProvider;
      return this;
    }

    public Builder okHttpClient(OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
      return this;
    }

    public AWSAppSyncClient build() {
      if (serverUrl == null) {
        throw new IllegalArgumentException("No server URL was given to the AppSync client.");
      }
      return new AWSAppSyncClient(this);
    }
  }

  private final class OperationCall<D extends Operation.Data, T, V extends Operation.Variables>
      implements AppSyncQueryCall<T> {
    private final Operation<D, T, V> operation;
    private final ResponseFetcher fetcher;
    private final boolean cached;

    OperationCall(Operation<D, T, V> operation, ResponseFetcher fetcher, boolean cached) {
      this.operation = operation;
      this.fetcher = fetcher;
      this.cached = cached;
    }

    @Override
    public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
      return new OperationCall<>(operation, fetcher, cached);
    }

    @Override
    public void enqueue(GraphQLCall.Callback<T> callback) {
      String body;
      try {
        JSONObject request = new JSONObject()
            .put("query", operation.queryDocument())
            .put("variables", GraphQLJson.variables(operation.variables().marshaller()));
        if (operation.name() != null) request.put("operationName", operation.name().name());
        body = request.toString();
      } catch (IOException | JSONException e) {
        callback.onFailure(new ApolloException("Failed to write the operation variables", e));
        return;
      }
      JSONObject hit = cached ? cache.get(body) : null;
      if (fetcher == AppSyncResponseFetchers.CACHE_ONLY) {
        deliver(hit != null ? hit : new JSONObject(), true, callback);
        return;
      }
      if (hit != null
          && (fetcher == AppSyncResponseFetchers.CACHE_FIRST
              || fetcher == AppSyncResponseFetchers.CACHE_AND_NETWORK)) {
        deliver(hit, true, callback);
        if (fetcher == AppSyncResponseFetchers.CACHE_FIRST) return;
      }
      JSONObject fallback = fetcher == AppSyncResponseFetchers.NETWORK_FIRST ? hit : null;
      Request request = new Request.Builder()
          .url(serverUrl)
          .header("Accept", "application/json")
          .post(RequestBody.create(body, JSON))
          .build();
      httpClient.newCall(request).enqueue(new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          if (fallback != null) {
            deliver(fallback, true, callback);
          } else {
            callback.onFailure(new ApolloNetworkException("Failed to execute http call", e));
          }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
          JSONObject json;
          try (okhttp3.Response r = response) {
            if (!r.isSuccessful()) {
              callback.onFailure(new ApolloHttpException(r));
              return;
            }
            json = new JSONObject(r.body().string());
          } catch (IOException | JSONException e) {
            callback.onFailure(new ApolloException("Failed to parse http response", e));
            return;
          }
          if (cached && json.optJSONObject("data") != null && json.optJSONArray("errors") == null) {
            cache.put(body, json);
          }
          deliver(json, false, callback);
        }
      });
    }

    private void deliver(JSONObject json, boolean fromCache, GraphQLCall.Callback<T> callback) {
      Response<T> response;
      try {
        JSONObject data = json.optJSONObject("data");
        T wrapped = null;
        if (data != null) {
          wrapped = operation.wrapData(
              operation.responseFieldMapper().map(new GraphQLJson.Reader(data)));
        }
        response = Response.<T>builder(operation)
            .data(wrapped)
            .errors(errors(json.optJSONArray("errors")))
            .fromCache(fromCache)
            .build();
      } catch (RuntimeException e) {
        callback.onFailure(new ApolloException("Failed to parse http response", e));
        return;
      }
      callback.onResponse(response);
    }
  }

  @SuppressWarnings("unchecked")
  private static List<Error> errors(JSONArray array) {
    if (array == null) return Collections.emptyList();
    List<Error> errors = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      Object item = GraphQLJson.javaValue(array.opt(i));
      if (!(item instanceof Map)) continue;
      Map<String, Object> attributes = new LinkedHashMap<>((Map<String, Object>) item);
      Object message = attributes.remove("message");
      List<Error.Location> locations = new ArrayList<>();
      Object rawLocations = attributes.remove("locations");
      if (rawLocations instanceof List) {
        for (Object location : (List<Object>) rawLocations) {
          if (location instanceof Map) {
            Object line = ((Map<String, Object>) location).get("line");
            Object column = ((Map<String, Object>) location).get("column");
            locations.add(new Error.Location(
                line instanceof Number ? ((Number) line).longValue() : -1,
                column instanceof Number ? ((Number) column).longValue() : -1));
          }
        }
      }
      errors.add(new Error(message != null ? message.toString() : null, locations, attributes));
    }
    return errors;
  }
}
