/*
 * Specializes the generic SuperItems with CentralBean as its type argument.
 */
package com.jalnetia.app.model.good;

import com.jalnetia.app.model.SuperItems;

public class BizeofCentralBean extends SuperItems<CentralBean> {
}
