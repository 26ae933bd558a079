/*
 * Holds one group-buy promotion as a tree of plain data classes: the activity bean carries its
 * product with that product's specs, and a list of group orders each wrapping one order. Every
 * class in the tree implements Serializable, so the whole bean can be written and read with Java
 * serialization, provided GroupBuyState is serializable too. Nothing here computes or checks
 * values.
 */
package com.jalnetia.app.model.groupbuy

import java.io.Serializable

/**
 * Only the last four properties are nullable; the rest need non-null values at construction. As a
 * data class, equals and copy use every constructor property, including the nested product and
 * group-order list.
 */
data class GroupBuyActivityBean(
        /**促销id*/
        var promotionId: Long,

        /**促销商品id*/
        var promotionItemId: Long,

        /**开始时间*/
        var startTime: Long,

        /**结束时间*/
        var endTime: Long,

        /**最小购买量*/
        var minPurchaseQuantity: Int,

        /**利润*/
        var profit: Long,

        /**商品*/
        var product: Product,

        /**图片url*/
        var pictureUrl: String,

        /** 已售 */
        var purchased: Int,

        /** 开团编号*/
        var groupOrderCode: Long,

        /** 状态*/
        var promotionActivityStatus: GroupBuyState,

        var groupOrders: List<GroupOrder>,

        /** 是否是当前用户创建团的*/
        var isConsumerGroup: Boolean,

        /**  昵称*/
        var nickname: String?,

        /**  手机号*/
        var cellphone: String?,

        /** 开团时间*/
        var createTime: Long?,

        var groupOrderStatus: GroupBuyState?
) : Serializable {

    /**
     * 商品信息
     */
    data class Product(
            var productId: Long,

            var supplierId: Long,

            var productName: String,

            var productImage: String,

            var promotionWord: String,

            var productStatus: String,

            var productSpecs: List<ProductSpecs>,

            var description: String
    ) : Serializable {
        /**
         * 商品规格
         */
        data class ProductSpecs(
                var productSpecId: Long,

                var productId: Long,

                /**售价*/
                var salePrice: Long

        ) : Serializable
    }

    /**
     * 用户团团购信息
     */
    data class GroupOrder(var orderId: Long, var order: Order) : Serializable {
        /**
         * 订单信息
         */
        data class Order(
                var receiveName: String,
                var receiveCellphone: String,
                var paidTime: Long,
                var totalAmount: Long
        ) : Serializable {
        }
    }
}
