package com.weldaren.inkr.android.masterlist.view_model

/**
 * Data of view model section
 */
interface SectionData
