package com.jalnetia.app.model.redpacket

/**
 * equals and hashCode compare productIds by array reference, not by contents, so two beans with
 * the same product ids are unequal. All fields are var, so hashed copies break if mutated.
 */
data class ConsumerRpBean(
        // 消费者红包id
        var id: Int,
        // 消费者红包所属供应商id
        var supplierId: Int,
        // 供应商产品包id
        var productPackageId: Int,
        // 消费者红包名称
        var name: String,
        // 消费者红包面额
        var amount: Long,
        // 消费者红包限额
        var threshold: Long,
        // 消费者红包描述
        var description: String,
        // 消费者红包有效天数
        var validDays: Int,
        // 消费者红包生效开始时间
        var startTime: Long,
        // 消费者红包生效结束时间
        var endTime: Long,
        // 消费者红包状态是否可用
        var enabled: Boolean,
        // 消费者红包已领取数量
        var countClaimed: Int,
        // 消费者红包已使用红包张数
        var countUsed: Int,
        // 消费者红包承担方式
        var sponsorType: String,
        // 消费者红包补贴方式
        var deductionType: String,
        // 消费者红包适用的用户级别
        var userScope: String,
        // 消费者红包适用的产品级别
        var productScope: String,
        // 消费者红包适用的有效期方式
        var validType: String,
        // 消费者红包创建者userId
        var createBy: Long,
        // 消费者红包可用产品
        var productIds: Array<Long>)
