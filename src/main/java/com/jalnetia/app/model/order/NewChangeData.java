package com.jalnetia.app.model.order;

/**
 * Reply of exchangeUnitedInventoryV2.
 */
public class NewChangeData extends ChangeData {
}
