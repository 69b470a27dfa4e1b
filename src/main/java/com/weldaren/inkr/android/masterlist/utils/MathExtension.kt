package com.weldaren.inkr.android.masterlist.utils

private tailrec fun greatestCommonDivisor(a: Int, b: Int): Int = if (b == 0) a else greatestCommonDivisor(b, a % b)

/**
 * Least common multiple of the values, e.g. [2, 3, 4] gives 12; an empty list gives 1.
 */
fun List<Int>.findLeastCommonMultiple(): Int {
    return fold(1) { lcm, value ->
        if (value == 0) lcm else lcm / greatestCommonDivisor(lcm, value) * value
    }
}
