package com.jalnetia.app.model.personal

import com.jalnetia.app.model.user.Common

/**
 *   积分详情-详细规则
 *
 *     point：Long、//积分
 *     pointChangeType	Common		//积分变化方式
 *     pointUsedDetail	List<Common>		//积分使用的详细
 *
 */
data class IntegralRuleData(
    var point : Long,
    var pointChangeType : Common,
    var pointUsedDetail : List<Common>
)
