package com.jalnetia.app.model.found.newarticle

/**
 * @ClassName: SimplifyUserBean
 * @Description: 简化的用户实体类
 */
data class SimplifyUserBean(
        /**用户Id*/
        var userId: Long,
        /**用户手机号*/
        var cellphone: String,
        /**真实姓名*/
        var name: String,
        /**用户昵称*/
        var nickname: String,
        /**用户头像*/
        var photo: String,
        /**代理等级*/
        var agentLevel: CommonBean,
        /**创建时间*/
        var createTime: Long
)
