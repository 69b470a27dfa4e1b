package com.weldaren.inkr.reader.presenter.utils

typealias ViewClickListener = com.weldaren.inkr.reader.utils.OnSingleClickListener
