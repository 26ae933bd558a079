/*
 * HTTP callback for deleting one personality tag. On success it removes the tag from the
 * activity's tag list and its view from the flow layout, keeping the two in step.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.personal.PersonalityData;
import com.nex3z.flowlayout.FlowLayout;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;

public final class TagDeleteCallback extends JsonResponseHandler<BaseResponse> {

    final PersonalDataActivity activity;

    /**
     * Removed from getTags() by equality, so it must be the stored instance or equal to it.
     */
    final PersonalityData.PersonalityTag tag;

    final View tagView;

    TagDeleteCallback(PersonalDataActivity activity, PersonalityData.PersonalityTag tag,
        View tagView) {
        this.activity = activity;
        this.tag = tag;
        this.tagView = tagView;
    }

    @Override public void onSuccess(int code, BaseResponse body) {
        // A null body throws NullPointerException, and a failed response leaves both the list and
        // the view untouched.
        Boolean ok = body != null ? body.isOk() : null;
        if (ok == null) {
            throw new NullPointerException();
        } else if (ok) {
            // Shrinking the list frees a slot under AddTagClickListener's 12-tag limit.
            activity.getTags().remove(tag);
            ((FlowLayout) activity._$_findCachedViewById(ResourceIds.flowlayout)).removeView(
                tagView);
        }
    }
}
