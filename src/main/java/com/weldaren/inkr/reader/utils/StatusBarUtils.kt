package com.weldaren.inkr.reader.utils

typealias StatusBarUtils = com.briravia.ui.kit.utils.SystemBarUtils
