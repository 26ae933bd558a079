package com.jalnetia.app.moudle.gift

import android.view.View

/** The gift-store login's user-agreement link: it has no action there. */
object WstPlaceholderClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
