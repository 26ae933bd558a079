// Stand-in for the Easemob chat SDK: the groups the user has chat messages from (names are not known here, so the id).
package com.easemob.chat;

import com.easemob.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public void asyncGetGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        List<EMGroup> groups = new ArrayList<>();
        for (String id : EMChatManager.getInstance().groupIds()) {
            groups.add(new EMGroup(id, id));
        }
        callback.onSuccess(groups);
    }
}
