package com.jalnetia.app.model.personal

import com.jalnetia.app.model.user.Common

/**
 * Nothing here keeps completedQuantity within targetQuantity; both are plain counts.
 */
data class SameLevelInvite(
        var inviteType: Common, //邀请类型
        var targetQuantity: Int,// 	Int	目标数量
        var completedQuantity: Int,//	Int	已完成数量
)
