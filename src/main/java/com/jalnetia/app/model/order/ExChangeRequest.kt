/*
 * Requests a quantity of one product spec from one owner, both given by id.
 */
package com.jalnetia.app.model.order

data class ExChangeRequest(
			var ownerId:Long,
			var productSpecId:Long,
			var quantity:Int)
