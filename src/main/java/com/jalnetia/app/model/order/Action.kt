/*
 * Records one action taken on an order, linking it to the acting user by both id and name.
 */
package com.jalnetia.app.model.order

import com.jalnetia.app.model.user.Common
import java.io.Serializable

/**
 * Implements Serializable, so every Common field must be serializable too or Java serialization of
 * an Action fails.
 */
data class Action(var actionId: Long,
                  var orderId: Long,
                  var actionUserId: Long,
                  var paymentStatus: Common,
                  var actionType: Common,
                  var actionMemo: String,
                  var status: Common,
                  var createBy: Long,
                  var createTime: Long,
                  var actionUser: String) : Serializable
