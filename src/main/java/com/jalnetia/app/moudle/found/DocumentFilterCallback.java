/*
 * Receives the tag-list response for DocumentFilterActivity and forwards the list of TagList to
 * the activity's static accessRenderTags, which renders it. Only onSuccess is overridden; all
 * other handling comes from JsonResponseHandler.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.TagList;

import java.util.List;

import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentFilterCallback extends JsonResponseHandler<SuperRequest<List<TagList>>> {

    private final DocumentFilterActivity activity;

    DocumentFilterCallback(DocumentFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<List<TagList>> body) {
        // Acts only when isOks() holds and passes the data list to accessRenderTags. A failure
        // leaves the screen unchanged.
        if (body != null && body.isOks()) {
            DocumentFilterActivity filterActivity = this.activity;

            // A null data list makes this check throw before accessRenderTags runs.
            Intrinsics.checkExpressionValueIsNotNull(body.getData(), "body.data");
            DocumentFilterActivity.accessRenderTags(filterActivity, body.getData());
        }

    }
}
