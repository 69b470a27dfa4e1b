package com.weldaren.inkr.reader.domain.entities.title_badge

enum class DisplayBadgeStyle {
    Normal,
    NormalIconOnly,
    BoldWithStroke,
    ExplicitLogotype,
}
