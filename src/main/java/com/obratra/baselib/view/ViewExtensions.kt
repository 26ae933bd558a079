package com.obratra.baselib.view

import android.view.View

/** show/visible make the view VISIBLE, hide/gone make it GONE (as ViewVisibilityUtils). */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}
