/*
 * The constructor inflates the layout and finds the image view. load then sets the picture and the
 * close-on-tap listener and returns the dialog itself, so callers can chain load(url).show().
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.DensityUtils;

import app.util.AppUtils;

/**
 * Dialog that shows an image loaded from a URL in fullscreen; tapping the image closes it.
 */
public final class FullScreenImageDialog extends Dialog {
    public ImageView imageView;

    public final FullScreenImageDialog load(String url) {
        Context context = this.getContext();
        ImageView image = this.imageView;

        AppUtils.loadImageWithPlaceholder(context, url, image, R.drawable.error_picture);
        imageView.setOnClickListener(new CloseClickListener(this));
        return this;
    }



    @Override
    public void show() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A negative y moves the window 50 dp up. It is set before super.show so the first layout
        // already uses the offset.
        lp.y = -DensityUtils.dp2px(this.getContext(), 50);
        dialogWindow.setAttributes(lp);
        super.show();
    }

    private void initViews() {
        View view = this.findViewById(R.id.img);
        imageView = ((ImageView) view);
    }

    public FullScreenImageDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // -1 is MATCH_PARENT in both directions. The dialog can be closed with back or by touching
        // outside it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_full_screen_layout, null), params);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // Must follow setContentView, because the image view exists only once the layout has been
        // inflated.
        this.initViews();
    }
}
