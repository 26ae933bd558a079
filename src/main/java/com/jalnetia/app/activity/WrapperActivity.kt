/*
 * Hosts one fragment whose class name and title arrive as intent extras, and can cancel a
 * notification first. initIntent fills title and className, which initData and initView then read,
 * so initIntent must run before them.
 */
package com.jalnetia.app.activity

import android.app.NotificationManager
import android.content.Context
import android.support.v4.app.Fragment
import android.view.View
import app.resources.id.ResourceIds
import com.jalnetia.app.R
import com.obratra.baselib.view.QTitleLayout

/**
 * 控制加载fragment的activity
 */
class WrapperActivity : BaseColorActivity() {

    private lateinit  var title: String
    private lateinit  var className: String

    override fun initData() {
        (findViewById<View>(ResourceIds.qTitleLayout) as QTitleLayout).setMidText(title)
    }

    override fun initListener() {
        (findViewById<View>(ResourceIds.qTitleLayout) as QTitleLayout).setOnLeftImageViewClickListener(WrapperBackClickListener(this@WrapperActivity))
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // className must name a Fragment subclass with a public no-argument constructor, or the
        // reflection or the cast throws.
        val cls = Class.forName(className)
        transaction.add(R.id.center_layout, cls.newInstance() as Fragment)

        // Commits even if the activity state was already saved, at the cost of losing this add if
        // that saved state is later restored.
        transaction.commitAllowingStateLoss()
    }

    override fun initIntent() {
        title = intent.getStringExtra("title")
        className = intent.getStringExtra("className")
        // -1 means no id extra was sent, so no notification is cancelled.
        val id = intent.getIntExtra("id", -1)
        if (id != -1) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(id)
        }
    }

    override fun setContentView() {
        setContentView(R.layout.public_wrapper_layout)
    }
}
