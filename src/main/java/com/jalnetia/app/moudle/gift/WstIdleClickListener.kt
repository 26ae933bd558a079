package com.jalnetia.app.moudle.gift

import android.view.View

/** The gift-store login's "forgot password" link: it has no action there. */
object WstIdleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
