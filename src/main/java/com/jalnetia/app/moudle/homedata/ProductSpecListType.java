/*
 * Gson TypeToken subclass that keeps the full generic type, an ArrayList of ProductSpec, available
 * at runtime for deserialization.
 */
package com.jalnetia.app.moudle.homedata;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.homedata.HomeInventory;

import java.util.ArrayList;

public final class ProductSpecListType extends TypeToken<ArrayList<HomeInventory.InventoryDetail.ProductSpec>> {
   ProductSpecListType() {
   }
}
