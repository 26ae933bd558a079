/*
 * Shows the user's contracts in a ContractAdapter over the contracts list, filtered by the signing
 * status read from the intent. reload asks for page 1 of that filter with a ContractListCallback,
 * both on start and on pull-to-refresh. Opening a contract takes two steps. openContractFile first
 * requests a signed URL for the file, and ContractPdfCallback then receives that URL along with
 * the contract's status and id.
 */
package com.jalnetia.app.moudle.personal

import app.http.PlatformApi
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.personal.ContractData
import kotlinx.android.synthetic.main.activity_publiclodemorelistview_layout.*

/**
 * My contracts, filtered by the signing status passed as "value" ("" = all); a tap opens the PDF.
 */
class MyContractActivity : BaseColorActivity() {
    val contracts = ArrayList<ContractData>()
    lateinit var adapter: ContractAdapter
    private var signmentStatus: String? = null

    override fun setContentView() {
        setContentView(R.layout.activity_publiclodemorelistview_layout)
    }

    override fun initIntent() {
        // Null when the extra is absent; the value is passed unchanged into every list request
        // made by reload.
        signmentStatus = intent.getStringExtra("value")
    }

    override fun initView() {
        titleView.setMidText("我的合同")
        adapter = ContractAdapter(this, contracts, R.layout.item_contract_layout)
        adapter.setItemClickCallback(ContractItemClickListener(this))
        lv_product.adapter = adapter
    }

    override fun initData() {
        reload()
    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(ContractBackListener(this))
        smartrefresh.setOnRefreshListener(ContractRefreshListener(this))
    }

    fun reload() {
        PlatformApi.getContractList(1, signmentStatus, ContractListCallback(this))
    }

    /** Asks for a signed URL of the file, then ContractPdfCallback opens it. */
    fun openContractFile(fileUrl: String, signmentStatus: String, id: Int) {
        PlatformApi.getSignedFileUrl(fileUrl, ContractPdfCallback(this, signmentStatus, id))
    }
}
