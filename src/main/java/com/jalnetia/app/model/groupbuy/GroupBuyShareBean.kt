/*
 * Bundles two promotion ids, a group order code and a share URL into one mutable value object.
 */
package com.jalnetia.app.model.groupbuy

data class GroupBuyShareBean(var promotionId: Long,
                             var promotionItemId: Long,
                             var groupOrderCode: Long,
                             var shareUrl: String)
