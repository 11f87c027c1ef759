/*
 * Shows 11 BoxItemView boxes inflated from layout_box and gives each one a model from a shuffled
 * set, some sold and some unsold. Tapping an unsold box notifies the click listener and makes it
 * the only selected box. paySuccess opens the selected box, or else the first unsold box in layout
 * order. Opening shakes the box, then after one second notifies the open listener and marks the
 * box sold. Each constructor wires the clicks and calls refreshBox, so every box has a model once
 * the view is built.
 */
package com.velvaria.yidianjiuhaom.ui.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.BoxModel

class BoxView : RelativeLayout {

    /**
     * Told about a tap on an unsold box before that box is marked selected; set through
     * addBoxClick.
     */
    private var mBoxClickListener: OnClickListener? = null
    /**
     * Told about a box being opened after its one-second shake delay; set through addBoxOpenClick.
     */
    private var mBoxOpenListener: OnClickListener? = null
    /**
     * Must be at least the number of boxes in boxViewList, because refreshBox looks up the model
     * list by view position.
     */
    private val boxMaxNum = 11
    /**
     * Holds box1 to box11 in that order, which decides which box openDefaultBox picks and which
     * positions refreshBox flags.
     */
    private var boxViewList = arrayListOf<BoxItemView>()

    /**
     * Returns exactly boxMaxNum models: 1 to 8 unsold (false in the first field), the rest sold. For
     * example, 5 unsold gives 6 sold, shuffled into random order.
     */
    private fun getBoxModel():List<BoxModel>{
        val list = arrayListOf<BoxModel>()
        val boxSize = (1..8).random()
        for (i in 0 until boxSize){
            list.add(BoxModel(false, false))
        }
        val noBoxSize = boxMaxNum - boxSize
        for (i in 0 until noBoxSize){
            list.add(BoxModel(true, false))
        }
        // Without the shuffle, the unsold boxes would always fill the first positions.
        list.shuffle()
        LogUtils.dTag("BoxView", "boxModelSize=${list.size}")
        return list
    }

    /**
     * Inflates layout_box with this view as parent, so the boxes can be found by id below.
     */
    constructor(context: Context?) : super(context) {
        val root=
            LayoutInflater.from(this.context).inflate(R.layout.layout_box, this)
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box1))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box2))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box3))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box4))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box5))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box6))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box7))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box8))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box9))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box10))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box11))
        boxViewList.forEach { view ->
            view.setOnClickListener {
                // Boxes with no model or already sold ignore taps, so neither the listener nor the
                // selection changes.
                view.boxModel?:return@setOnClickListener
                if(view.boxModel!!.isSold){
                    return@setOnClickListener
                }
                // During this callback the tapped box is not yet marked selected.
                mBoxClickListener?.onClick(view)
                view.setBoxSelected(true)
                // Clearing every other box keeps at most one box selected, which paySuccess relies
                // on when it takes the first selected box.
                boxViewList.forEach { box->
                    if(box!=view){
                        box.setBoxSelected(false)
                    }
                }
            }
        }
        refreshBox()
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val root=
            LayoutInflater.from(this.context).inflate(R.layout.layout_box, this)
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box1))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box2))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box3))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box4))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box5))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box6))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box7))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box8))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box9))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box10))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box11))
        boxViewList.forEach { view ->
            view.setOnClickListener {
                view.boxModel?:return@setOnClickListener
                if(view.boxModel!!.isSold){
                    return@setOnClickListener
                }
                mBoxClickListener?.onClick(view)
                view.setBoxSelected(true)
                boxViewList.forEach { box->
                    if(box!=view){
                        box.setBoxSelected(false)
                    }
                }
            }
        }
        refreshBox()

    }

    /**
     * Same setup again, also passing the default style attribute to RelativeLayout.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val root=
            LayoutInflater.from(this.context).inflate(R.layout.layout_box, this)
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box1))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box2))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box3))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box4))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box5))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box6))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box7))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box8))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box9))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box10))
        boxViewList.add(root.findViewById<BoxItemView>(R.id.box11))
        boxViewList.forEach { view ->
            view.setOnClickListener {
                view.boxModel?:return@setOnClickListener
                if(view.boxModel!!.isSold){
                    return@setOnClickListener
                }
                mBoxClickListener?.onClick(view)
                view.setBoxSelected(true)
                boxViewList.forEach { box->
                    if(box!=view){
                        box.setBoxSelected(false)
                    }
                }
            }
        }
        refreshBox()

    }

    /**
     * Gives all boxes a freshly shuffled set of models; the second argument is true for indexes 0,
     * 1 and 2 and false for the other eight.
     */
    fun refreshBox() {
        val boxModelList=getBoxModel()
        boxViewList.forEachIndexed { index, boxItemView ->
            boxItemView.setBoxModel(boxModelList[index], index < 3)
        }
    }

    fun addBoxClick(listener: OnClickListener) {
        mBoxClickListener = listener
    }

    fun addBoxOpenClick(listener: OnClickListener) {
        mBoxOpenListener = listener
    }

    /**
     * Opens the first box in layout order whose model reports isSelected; if none does, falls back
     * to openDefaultBox.
     */
    fun paySuccess() {
        var selectedBox: BoxItemView?=null
        for (box in boxViewList) {
            if(box.boxModel?.isSelected==true){
                selectedBox=box
                break
            }
        }
        selectedBox?.let {
            openBox(it)
        }?:kotlin.run {
            openDefaultBox()
        }
    }

    /**
     * Picks the first box in layout order whose model has isSold false; if every box is sold or
     * has no model, nothing opens.
     */
    fun openDefaultBox() {
        var defaultBox: BoxItemView?=null
        for (box in boxViewList) {
            box.boxModel?:continue
            if(box.boxModel?.isSold==false){
                defaultBox=box
                break
            }
        }
        defaultBox?.let {
            openBox(it)
        }
    }

    /**
     * The shake starts at once; after 1000 ms the open listener runs before setBoxSold, so the
     * listener still sees the box unsold.
     */
    private fun openBox(boxItemView: BoxItemView){
        boxItemView.startShakeAnimation()
        boxItemView.postDelayed({
            mBoxOpenListener?.onClick(boxItemView)
            boxItemView.setBoxSold()
        }, 1000)
    }

}
