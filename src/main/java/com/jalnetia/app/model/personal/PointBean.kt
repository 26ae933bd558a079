package com.jalnetia.app.model.personal

import com.jalnetia.app.model.user.Common

/**
 * 积分明细
 */
data class PointBean(
        val userId: Long,//Long  用户Id
        val point: Long, //Long  积分
        val pointChangeType: Common, //Common  积分变化方式
        val createTime: Long, //Long	 变化时间
        val pointUsedDetail : List<PointUsedDetail>,// 	List<PointUsedDetail>
)
