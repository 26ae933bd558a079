package com.jalnetia.app.model.personal

import com.jalnetia.app.model.user.Common

/**
 * The next-level agent and the same-level invite are nullable, so callers must handle their
 * absence.
 */
data class InviteUpgradeDetail(
    var userId : Long,// 	Long	用户ID
    var agentLevelCode : Long,// 	Long	下一级代理商级别
    var agentLevelVO : Common?,// 	Common	下一级代理商
    var sameLevelInviteOpenFlag : Boolean,// 	Boolean	同级邀请是否开启 true-开启；false-关闭
    var sameLevelInvite : SameLevelInvite?,// 	SameLevelInvite	同级代理邀请
)
