/*
 * Pairs a Long point total with a SuperItems collection of PointBean.
 */
package com.jalnetia.app.model.personal

import com.jalnetia.app.model.SuperItems

data class BizOfPointBean(
        val point:Long,
        val userPointLogs: SuperItems<PointBean>
)
