/*
 * Holds one snapshot of statistics whose values are grouped by today, yesterday, last month and
 * this month, with no logic of its own.
 */
package com.jalnetia.app.model.index

/**
 * Every property is a non-null var with no default, so callers must pass all twenty-two values;
 * three last-month fields are Strings and the rest are Long, and data-class equality and copy()
 * cover them all.
 */
data class DataStatsBean(
        var todayNewMemberNum: Long,
        var todayAchi: Long,
        var todayDirectLowerAchi: Long,
        var todaySaleCommission: Long,
        var todayOrderNum: Long,
        var todayLowerOrderNum: Long,
        var todayNewInviteeNum: Long,
        var todaySharedOrderNum: Long,
        var yesterdayTotalWarehouseInQty: Long,
        var yesterdayTotalWarehouseExQty: Long,
        var yesterdayLowerWarehouseInQty: Long,
        var yesterdayLowerWarehouseExQty: Long,
        var lastMonthDeliverCityCount: Long,
        var lastMonthDeliverTopCity: String,
        var lastMonthPhysicalInvTO: String,
        var lastMonthUnitedInvTO: String,
        var lastMonthBonus: Long,
        var lastMonthSponsorshipBonus: Long,
        var lastMonthBonusProfit: Long,
        var thisMonthBonus: Long,
        var thisMonthSponsorshipBonus: Long,
        var thisMonthBonusProfit: Long
)
