/*
 * Specializes the generic SuperItems with DaysaleBean as its type argument.
 */
package com.jalnetia.app.model.index;

import com.jalnetia.app.model.SuperItems;

public class DaySaleByoffset extends SuperItems<DaysaleBean> {
}
