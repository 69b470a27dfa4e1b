/*
 * Sealed root shared by the contextual info and title access badge families.
 */
package com.weldaren.inkr.reader.domain.entities.title_badge

sealed class BadgeSystem
