/*
 * Binds SuperItems to WillArriveBean entries and declares nothing else.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.SuperItems;

public class WillArriveBeanData extends SuperItems<WillArriveBean> {
}
