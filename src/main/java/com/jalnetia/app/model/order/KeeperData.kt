package com.jalnetia.app.model.order

import java.io.Serializable

/**
 * description：代客下单校验用户并返回的数据
 */
data class KeeperData(
        var userId:Long,
        var cellphone:String,
        var nickname:String,
        var agentLevelCode:Int,
        var shareToken:String

):Serializable
