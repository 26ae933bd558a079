/*
 * Specializes the generic SuperItems with LiveItems as its type argument.
 */
package com.jalnetia.app.model.live;

import com.jalnetia.app.model.SuperItems;

public class LiveBroadcastBean extends SuperItems<LiveItems> {
}
