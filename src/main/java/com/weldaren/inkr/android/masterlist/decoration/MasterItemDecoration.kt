/*
 * Marker type shared by the list and grid decoration contracts.
 */
package com.weldaren.inkr.android.masterlist.decoration

interface MasterItemDecoration
