package com.weldaren.inkr.reader.data.icd.network
