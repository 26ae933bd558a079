/*
 * Binds SuperItems to Withdrawingbean entries and declares nothing else.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.SuperItems;

public class WithDrawBeanData extends SuperItems<Withdrawingbean> {
}
