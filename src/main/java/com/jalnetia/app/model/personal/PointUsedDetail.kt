package com.jalnetia.app.model.personal

/**
 * quantity is 0 when omitted, and usePoint is held as text rather than a number.
 */
data class PointUsedDetail(
        val name: String,//	String	名称
        val quantity: Int = 0,//	Int	数量
        val usePoint: String,//	String	使用积分
)
