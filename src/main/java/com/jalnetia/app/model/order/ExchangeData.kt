/*
 * Pairs one keeper with its list of ShipmentDeliveryBean inventory items.
 */
package com.jalnetia.app.model.order

data class ExchangeData(
        var keeper: KeeperData,
        var inventoryItems: List<ShipmentDeliveryBean.Inventory>)
