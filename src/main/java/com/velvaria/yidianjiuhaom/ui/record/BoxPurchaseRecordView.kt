/*
 * A FrameLayout that shows a short, non-scrolling list of purchase records and turns every tap,
 * whether on the "more" text or on any row, into one H5 callback. Data arrives through setRecords,
 * which hands the list to BoxPurchaseRecordAdapter. The click target is set through addViewClick
 * and is read only when a tap happens, so it may be set before or after the records. The three
 * constructors repeat the same setup, so a change to one must be made in all three.
 */
package com.velvaria.yidianjiuhaom.ui.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.OfficialPurchaseModel
import com.velvaria.yidianjiuhaom.web.OnH5ActionClickListener

class BoxPurchaseRecordView : FrameLayout {

    /**
     * Null until addViewClick is called; while it is null, taps are silently ignored.
     */
    private var mViewClick: OnH5ActionClickListener? = null
    private val recordAdapter by lazy { BoxPurchaseRecordAdapter() }
    private lateinit var mRecordRv: RecyclerView

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_purchase_record, this)
        mRecordRv = view.findViewById(R.id.record_rv)
        // Stops the list from scrolling by itself, so inside a scrolling parent it moves with that
        // parent instead.
        mRecordRv.isNestedScrollingEnabled = false
        mRecordRv.layoutManager = LinearLayoutManager(context)
        mRecordRv.adapter = recordAdapter
        view.findViewById<TextView>(R.id.more_purchase_record).setOnClickListener {
            toMoreRecord()
        }
        // A tap on any row opens the same page as the "more" text; the row's position and item are
        // ignored.
        recordAdapter.setOnItemClickListener { _, _, _ ->
            toMoreRecord()
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_purchase_record, this)
        mRecordRv = view.findViewById(R.id.record_rv)
        mRecordRv.isNestedScrollingEnabled = false
        mRecordRv.layoutManager = LinearLayoutManager(context)
        mRecordRv.adapter = recordAdapter
        view.findViewById<TextView>(R.id.more_purchase_record).setOnClickListener {
            toMoreRecord()
        }
        recordAdapter.setOnItemClickListener { _, _, _ ->
            toMoreRecord()
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:  Int) : super(context, attrs, defStyleAttr){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_purchase_record, this)
        mRecordRv = view.findViewById(R.id.record_rv)
        mRecordRv.isNestedScrollingEnabled = false
        mRecordRv.layoutManager = LinearLayoutManager(context)
        mRecordRv.adapter = recordAdapter
        view.findViewById<TextView>(R.id.more_purchase_record).setOnClickListener {
            toMoreRecord()
        }
        recordAdapter.setOnItemClickListener { _, _, _ ->
            toMoreRecord()
        }
    }

    /**
     * Replaces whatever rows were shown before with this list.
     */
    fun setRecords(data :MutableList<OfficialPurchaseModel>){
        recordAdapter.setNewInstance(data)
    }

    private fun toMoreRecord(){
        mViewClick?.onH5("采购记录","http://h5.shop.example/jiuhao/h5/caigou")

    }

    /**
     * A later call replaces the earlier listener, since only one is held.
     */
    fun addViewClick(callBack: OnH5ActionClickListener){
        mViewClick = callBack
    }

}
