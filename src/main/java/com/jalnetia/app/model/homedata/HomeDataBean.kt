/*
 * Holds a user's summary figures as a mutable data class, with two nested row types that the team
 * list fields hold.
 */
package com.jalnetia.app.model.homedata

import com.jalnetia.app.model.user.Common
import com.jalnetia.app.model.user.User

/**
 * Most fields are nullable, but the five inventory fields at the end are non-null and must be
 * given at construction.
 */
data class HomeDataBean(
        var userId: Long?,
        var monthAchievement: Long?,
        var monthProfit: Long?,
        var totalRevenue: Long?,
        var totalProfit: Long?,
        var balance: Long?,
        var dayOrderAmount: Long?,
        var directLowerAchievement: Long?,
        var directLowerNewNum: Int?,
        var teamMemberNewNum: Int?,
        var teamMemberAgentLevelList: ArrayList<TeamAgentLevel>?,
        var teamMemberOrderAchievementList: ArrayList<TeamOrderAchievement>?,
        var unitedInventoryNeeded: Boolean,
        var totalPhysicalQty: Long,
        var totalUnitedQty: Long,
        var totalLowerQty: Long,
        var unitedQtyNotEnough: Boolean  ){

    /**
     * One entry of teamMemberAgentLevelList; ratio is kept as a String rather than a number.
     */
    data class TeamAgentLevel(
            var agentLevel: Common?,
            var memberCount: Int?,
            var ratio: String?
    )

    /**
     * One entry of teamMemberOrderAchievementList, carrying userId alongside a separate, nullable
     * User object.
     */
    data class TeamOrderAchievement(
            var userId: Long?,
            var user: User?,
            var totalCount: Int?,
            var sumAchievement: Long?
    )
}
