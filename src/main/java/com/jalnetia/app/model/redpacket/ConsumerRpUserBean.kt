/*
 * Holds one user's red packet record as a mutable data class, so equality, hashing, toString and
 * copy all use its eighteen constructor fields.
 */
package com.jalnetia.app.model.redpacket

data class ConsumerRpUserBean(var id: Int, var sn: Int, var userId: Long, var userNickName: String, var userPhoto: String,
                              var redPacketId: Int, var startTime: Long, var endTime: Long, var name: String,
                              var amount: Long, var threshold: Long, var createTime: Long, var redPacketAgentLevel: Int,
                              var sponsorType: String, var validType: String, var createBy: Long,
                              var redPacketStatus: String, var useTime: Long)
