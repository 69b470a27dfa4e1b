package com.weldaren.inkr.reader.data.repository.creator
