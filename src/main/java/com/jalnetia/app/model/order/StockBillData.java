/*
 * Specializes the generic SuperItems with Stockbillitems as its type argument.
 */
package com.jalnetia.app.model.order;

import com.jalnetia.app.model.SuperItems;

public class StockBillData extends SuperItems<Stockbillitems> {
}
