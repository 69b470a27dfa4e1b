package com.weldaren.inkr.android.masterlist.view_model

/**
 * Mark on item epoxy model which will display as skeleton during loading.
 */
interface EpoxySkeleton
