/*
 * Receives the tag list for PublishActivity and passes the data to showTags when the response is
 * non-null and isOks is true; any other response changes nothing.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.TagList;

import app.http.JsonResponseHandler;

import java.util.List;

class PublishTagsCallback extends JsonResponseHandler<SuperRequest<List<TagList>>> {
    final PublishActivity activity;

    PublishTagsCallback(PublishActivity publishActivity) {
        this.activity = publishActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<TagList>> obj) {
        if (obj != null && obj.isOks()) {
            this.activity.showTags((List) obj.getData());
        }
    }
}
