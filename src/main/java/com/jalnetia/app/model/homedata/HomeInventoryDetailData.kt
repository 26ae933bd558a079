/*
 * Pairs one user's nickname, id and forwardable flag with per-size quantity records.
 */
package com.jalnetia.app.model.homedata

data class HomeInventoryDetailData(
        var nickname: String,
        var userId: Long,
        var forwardable: Boolean,
        var inventories: ArrayList<HomeStatistsDetailData>
)
