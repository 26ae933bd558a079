/*
 * A page of CircleFriendBean items with SuperItems' paging figures; nothing of its own.
 */
package com.jalnetia.app.model.circle;

import com.jalnetia.app.model.SuperItems;

public class AgentBean extends SuperItems<CircleFriendBean> {
}
