/*
 * On a successful audit submission, closes the submit screen, shows a confirmation toast and posts
 * an UpgradeEvent with the order id on the default EventBus. A null or not-ok response does
 * nothing.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.order.UpgradeEvent;
import app.util.AppUtils;

import de.greenrobot.event.EventBus;

class SubmitAuditCallback extends JsonResponseHandler<BaseResponse>
{

    SubmitAuditCallback(EditSubmitAuditingActivity editsubmitauditingactivity)
    {
        activity = editsubmitauditingactivity;
    }

    @Override
    public void onSuccess(int i, BaseResponse baseresponse)
    {
        if(baseresponse != null && baseresponse.isOk())
        {
            activity.finish();
            AppUtils.showToast((Context) activity.context, "\u51ed\u8bc1\u63d0\u4ea4\u6210\u529f\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838");
            EventBus.getDefault().post(new UpgradeEvent(activity.orderDetail.getOrderId()));
        }
    }

    final EditSubmitAuditingActivity activity;
}
