package com.weldaren.inkr.android.core_viewer.utils

typealias Event<T> = com.weldaren.inkr.android.masterlist.utils.Event<T>
