package com.weldaren.inkr.reader.data.repository.account

import com.google.firebase.Timestamp

// Orders pairs by their timestamp, newest first.
class PairTimestampDescendingComparator<T> : Comparator<Pair<T, Timestamp>> {

    override fun compare(a: Pair<T, Timestamp>, b: Pair<T, Timestamp>): Int {
        // The arguments are swapped for descending order. Comparing epoch milliseconds makes
        // sub-millisecond differences tie.
        return compareValues(b.second.toDate().time, a.second.toDate().time)
    }
}
