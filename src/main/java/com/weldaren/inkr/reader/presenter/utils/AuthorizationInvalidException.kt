/*
 * Exception whose fixed message tells the user to log in and retry.
 */
package com.weldaren.inkr.reader.presenter.utils

class AuthorizationInvalidException() : Exception("User is not logged in. Please login and retry again")
