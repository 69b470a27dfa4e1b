package com.weldaren.inkr.reader.data.icd.local.models
