package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

// tag for extended sync removal param
interface SyncRemovalParam
