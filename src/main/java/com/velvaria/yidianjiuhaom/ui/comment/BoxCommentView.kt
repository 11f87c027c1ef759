/*
 * Shows a list of purchase comments with a link to more comments. Each constructor inflates
 * layout_purchase_comment into this frame, keeps its RecyclerView and then calls initView, which
 * attaches the adapter and the more-comment text. Callers pass rows through setComments and a
 * listener through addViewClick. Tapping a row or the more text goes through toMoreComment to that
 * listener with a fixed title and page.
 */
package com.velvaria.yidianjiuhaom.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.CommentData
import com.velvaria.yidianjiuhaom.web.OnH5ActionClickListener

class BoxCommentView : FrameLayout {
    /**
     * Set in every constructor before initView reads it.
     */
    private lateinit var mCommentRv : RecyclerView

    /**
     * Created on first access in initView, and the same adapter is reused by every setComments
     * call.
     */
    private val commentAdapter by lazy { BoxPurchaseCommentAdapter() }

    // 点击监听
    private var mViewClick: OnH5ActionClickListener? = null

    constructor(context: Context) : super(context) {
      mCommentRv =  LayoutInflater.from(context).inflate(R.layout.layout_purchase_comment, this).findViewById<RecyclerView>(R.id.comment_rv)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)  {
      mCommentRv =  LayoutInflater.from(context).inflate(R.layout.layout_purchase_comment, this).findViewById<RecyclerView>(R.id.comment_rv)
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
      mCommentRv =  LayoutInflater.from(context).inflate(R.layout.layout_purchase_comment, this).findViewById<RecyclerView>(R.id.comment_rv)
        initView()
    }

    // 初始化
    private fun initView(){
        mCommentRv.isNestedScrollingEnabled = false
        mCommentRv.layoutManager = LinearLayoutManager(context)
        mCommentRv.adapter = commentAdapter
        findViewById<TextView>(R.id.more_comment).setOnClickListener {
            toMoreComment()
        }
    }

    // 添加点击监听器
    fun addViewClick(callBack : OnH5ActionClickListener){
        mViewClick = callBack
    }

  fun setComments(data : List<CommentData>){
    // Copies the data into a mutable list and replaces the adapter's contents, so an empty list
    // shows no rows.
    commentAdapter.setNewInstance(data.toMutableList())
    // Set again on each call, so only the latest listener is kept, and every position opens the
    // same page.
    commentAdapter.setOnItemClickListener { adapter, view, position ->
      toMoreComment()
    }
  }

  private fun toMoreComment(){
    // Nothing happens on a tap until addViewClick has stored a listener.
    mViewClick?.onH5("盲盒评价","http://h5.shop.example/h5/pingjia")
  }
}
