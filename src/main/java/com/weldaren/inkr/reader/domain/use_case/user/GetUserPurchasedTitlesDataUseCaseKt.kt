package com.weldaren.inkr.reader.domain.use_case.user
