/*
 * Specializes the generic SuperItems with NotificationBean as its type argument.
 */
package com.jalnetia.app.model.found;

import com.jalnetia.app.model.SuperItems;

public class NotificationData extends SuperItems<NotificationBean> {
}
