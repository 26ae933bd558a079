/*
 * Turns the list of accounts linked to the current login into switch options for the
 * PersonalFragment popup, mapping each user id, as a decimal string, to that account's nickname.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.MultiUserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.http.JsonResponseHandler;

public final class MultiUserCallback extends JsonResponseHandler<SuperRequest<ArrayList<MultiUserData>>> {
    final PersonalFragment host;

    @Override
    public void onSuccess(int code, SuperRequest<ArrayList<MultiUserData>> body) {
        if (body != null && body.isOk() && body.getData() != null) {
            Map<String, String> switches = new HashMap<>();
            // Entries whose component8() is null are skipped, so they never appear as options, and
            // a repeated user id keeps the nickname of the last entry because HashMap.put
            // overwrites.
            for (int i = 0, len = body.getData().size(); i < len; i++) {
                MultiUserData tmp = body.getData().get(i);
                long userId = tmp.component2();
                if (tmp.component8() != null) {
                    switches.put(String.valueOf(userId), tmp.component8().getNickname());
                }
            }
            // The popup receives the whole map at once; an empty list gives it an empty map.
            host.getCommonPopWin().setOptions(switches);
        }
    }

    MultiUserCallback(PersonalFragment host) {
        this.host = host;
    }
}
