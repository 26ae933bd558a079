/*
 * Popup that displays the configured login points with a 1.5 s count animation. Each show sends
 * the points-login request through an EmptyResponseHandler and posts a message that makes
 * DismissHandler close the dialog 3 s later. Back presses and outside touches are disabled.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.NumberAnimTextView;
import com.obratra.baselib.view.DensityUtils;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

public final class IntegralDialog extends Dialog {

    private Handler handler = new DismissHandler(this);

    public IntegralDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);

        double screenWidth = DensityUtils.screenWidth;

        // The width is 72% of the screen width, truncated to an int, so a screenWidth of 1080
        // gives 777; -2 is WRAP_CONTENT for the height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (screenWidth * 0.72d), -2);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_integral_layout, null), layoutParams);
        initWindow();
        setupIntegralView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initWindow() {

    }

    private void setupIntegralView() {
        ((NumberAnimTextView) this.findViewById(ResourceIds.tv_integral)).setDuration(1500L);
        NumberAnimTextView integralView = (NumberAnimTextView) this.findViewById(ResourceIds.tv_integral);
        MbbAplication app = MbbAplication.getAppContext();
        // Expects a current user with a system config; a null at either step throws here, inside
        // the constructor.
        User user = app.getCurrentUser();
        SystemCofig systemConfig = user.getSystemConfig();
        String byLogin = systemConfig.getBY_LOGIN();
        String points = byLogin;
        // When BY_LOGIN is missing, the dialog shows 20 points instead.
        if (byLogin == null) {
            points = "20";
        }
        integralView.setNumberString(points);
    }


    private void requestIntegral() {
        PlatformApi.pointsLogin(new EmptyResponseHandler());
    }


    @Override
    public void show() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = -DensityUtils.dp2px(this.getContext(), 50);
        dialogWindow.setAttributes(lp);
        super.show();
        // The request is sent on every call to show, so showing the same dialog twice sends two
        // requests.
        requestIntegral();
        // The message code does not matter, because DismissHandler dismisses on any message 3000
        // ms after this call.
        this.handler.sendEmptyMessageDelayed(0, 3000L);
    }
}
