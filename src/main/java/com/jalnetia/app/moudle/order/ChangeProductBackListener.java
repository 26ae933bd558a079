/*
 * Closes the product-change screen by finishing its activity when the title bar's left button is
 * clicked.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.QTitleLayout;

class ChangeProductBackListener implements QTitleLayout.OnLeftClickListener {

    final ChangeProductActivity activity;
    ChangeProductBackListener(ChangeProductActivity activity){
          this.activity=activity;
    }
    @Override
    public void onClick() {
      activity.finish();
    }
}
