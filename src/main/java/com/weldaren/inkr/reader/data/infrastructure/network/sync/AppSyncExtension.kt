/*
 * Wraps AppSync's callback-based mutate and query calls as suspend functions that resume the
 * calling coroutine from the Apollo callback. Every callback path resumes exactly once and then
 * returns, because resuming a suspendCoroutine continuation twice throws.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes with true when the response has data and no errors. It resumes with false when data is
 * null or when any error message contains the invalid update path text. It throws on a transport
 * failure or on any other error.
 */
internal suspend fun <D: Operation.Data, T, V: Operation.Variables> AWSAppSyncClient.suspendMutate(
    mutation: Mutation<D, T, V>
): Boolean {
    return suspendCoroutine { cont ->
        mutate(mutation).enqueue(object : GraphQLCall.Callback<T>() {
            override fun onFailure(e: ApolloException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(response: Response<T>) {
                if (response.hasErrors()) {
                    // An invalid update path is reported as an unsuccessful mutation instead of a failure
                    val inValidUpdateError = response.errors().filter {
                        it.message()?.contains(
                            other = "The document path provided in the update expression is invalid for update"
                        ) == true
                    }
                    if (inValidUpdateError.isNotEmpty()) {
                        cont.resume(false)
                        return
                    }
                    // Other errors fail the call with only the first error's message; the rest are
                    // not carried in the exception.
                    cont.resumeWithException(Exception(response.errors().first().message()))
                    return
                }

                cont.resume(response.data() != null)
            }
        })
    }
}

/**
 * Runs the query through the given fetcher and resumes with the response data, which may be null;
 * only a transport failure is thrown.
 */
internal suspend fun <D: Operation.Data, T, V: Operation.Variables> AWSAppSyncClient.suspendQuery(
    query: Query<D, T, V>,
    fetcher: ResponseFetcher
): T? {
    return suspendCoroutine { cont ->
        query(query).responseFetcher(fetcher).enqueue(object : GraphQLCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                cont.resume(response.data())
            }

            override fun onFailure(e: ApolloException) {
                cont.resumeWithException(e)
            }
        })
    }
}
