/*
 * Specializes the generic SuperItems with Product as its type argument.
 */
package com.jalnetia.app.model.good;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.agent.Product;

public class ItemData extends SuperItems<Product> {
}
