/*
 * Picks the coin history row icon: UP shows green add, DOWN shows red remove.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy

enum class CoinType {
    UP, DOWN
}
