/*
 * Declares a class that has no constructor parameters, members or behavior.
 */
package com.weldaren.inkr.reader.data.icd.local

class ICDLocalDataService
