/*
 * Holds a quantity input on each row and keeps the entered values in a map keyed by row position,
 * so values survive view recycling. The TextWatcher for each bind is stored in the input's tag. It
 * is removed before the next setText, so refilling a recycled view does not write into the
 * previous row's key. The plus and minus listeners are attached once per holder. The adapter
 * always reports 12 rows.
 */
package com.jalnetia.app.moudle.wst

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.jalnetia.app.R
import app.util.LogUtils
import com.jalnetia.app.moudle.gift.DecrementClickListener
import com.jalnetia.app.moudle.gift.IncrementClickListener
import com.jalnetia.app.moudle.gift.QuantityTextWatcher

class GiftQuantityAdapter(private val context: Activity, private val mDataList: List<Any>, private val layoutId: Int) : RecyclerView.Adapter<GiftQuantityAdapter.ViewHolder>() {

    /**
     * Maps row position to quantity; a position with no key shows an empty input.
     */
    private val quantities = mutableMapOf<Int, Int>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val minusButton = itemView.findViewById<ImageView>(R.id.btn_minus)
        private val addButton = itemView.findViewById<ImageView>(R.id.btn_add)
         val quantityInput = itemView.findViewById<EditText>(R.id.tv_value)

        // The listeners receive the holder and are set once at creation, not on each bind.
        init {
            minusButton?.setOnClickListener(DecrementClickListener(this))
            addButton?.setOnClickListener(IncrementClickListener(this))
        }
    }

    override fun getItemCount(): Int {
        return 12
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
                .inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The watcher must be detached before setText below, or it would fire for the old
        // position.
        if (holder.quantityInput!!.getTag(R.id.tv_value) is TextWatcher) {
            holder.quantityInput!!.removeTextChangedListener(holder.quantityInput!!.getTag(R.id.tv_value) as TextWatcher)
        }

        holder.quantityInput!!.setText(quantities[position]?.toString() ?: "")
        val textWatcher = QuantityTextWatcher(this, position)
        holder.quantityInput!!.addTextChangedListener(textWatcher)
        // The watcher is saved here so the next bind of this view can find and remove it.
        holder.quantityInput!!.setTag(R.id.tv_value, textWatcher)
    }

    /**
     * Returns the live map itself, so changes made by callers affect the adapter's state.
     */
    fun getQuantities(): MutableMap<Int, Int> {
        return quantities
    }

    fun logQuantities() {
        for ((key, value) in quantities) {
            LogUtils.logDebug("::::::: k:" + key + "  v:" + value)
        }

        for (integer in quantities.values) {

        }
    }
}
