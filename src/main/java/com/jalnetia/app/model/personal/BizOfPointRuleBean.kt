/*
 * Pairs a point total with IntegralRuleData items, despite the userPointLogs name.
 */
package com.jalnetia.app.model.personal

import com.jalnetia.app.model.SuperItems

data class BizOfPointRuleBean(
        val point:Long,
        val userPointLogs:SuperItems<IntegralRuleData>
)
