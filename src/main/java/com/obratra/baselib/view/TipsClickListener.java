/*
 * Forwards clicks on a TipsView to its tipsClickListener, but only while the view's buttonText is
 * set; with a null buttonText, clicks are ignored.
 */
package com.obratra.baselib.view;

import android.view.View;

class TipsClickListener implements View.OnClickListener{

    final TipsView tipsView;

    TipsClickListener(TipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public void onClick(View v) {
        if(tipsView.buttonText != null){
            if(tipsView.tipsClickListener!=null){
                tipsView.tipsClickListener.onTipsClick();
            }
        }
    }
}
