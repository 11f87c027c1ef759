package com.velvaria.yidianjiuhaom.ui.order

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.seldario.base.util.CopyUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.databinding.FragmentOrderBinding
import com.velvaria.yidianjiuhaom.ui.address.AddressFactoryActivity
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop

/**
 * Lists the orders of one kind, sent to the server as "type", and loads them page by page. A
 * refresh or a return to the screen reloads from the first page.
 */
class OrderFragment(var type:Int) : Fragment() {
    // The system re-creates the fragment through this constructor and hands back its arguments.
    constructor() : this(0)
    init { arguments = Bundle().apply { putInt("type", type) } }

    private var _binding: FragmentOrderBinding? = null
    private lateinit var orderViewModel: OrderViewModel
    private var pageSize=0
    private var page=1
    private var isFirstLoadData=true

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set in onCreateView
     * and cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private val mAdapter by lazy { OrderAdapter() }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        type = requireArguments().getInt("type")
        orderViewModel =
                ViewModelProvider(this).get(OrderViewModel::class.java)

        _binding = FragmentOrderBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()
        initData()
        addLoadMore()
        return root
    }

    private fun initView() {
        binding.orderRv.layoutManager=LinearLayoutManager(requireContext())
        binding.orderRv.adapter=mAdapter
        binding.swipe.setOnRefreshListener {
                // A pull-to-refresh always restarts from the first page.
                page=1
                getData()
                // The spinner is stopped after a fixed 2000 ms, whatever the state of the request.
                binding.swipe.postDelayed({ _binding?.swipe?.isRefreshing=false},2000)
            }
        mAdapter.setEmptyView(R.layout.layout_order_empty)
        mAdapter.addChildClickViewIds(R.id.btn_add_address,R.id.copy_oddNum)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            run {
                if (view.id == R.id.btn_add_address) {
                    ARouter.getInstance().build(AddressFactoryActivity.PATH)
                        .withString("orderId", mAdapter.getItem(position).order_id).navigation()
                } else if (view.id == R.id.copy_oddNum) {
                    // With no tracking number a tip is shown and nothing is copied.
                    if (TextUtils.isEmpty(mAdapter.getItem(position).wuliu_num)) {
                        CommonTipPop(requireContext(), "暂无快递信息").showPop()

                    } else {
                        CopyUtil.copyText(
                            requireContext(),
                            mAdapter.getItem(position).wuliu_num
                        )

                        CommonTipPop(requireContext(), "单号已复制").showPop()
                    }
                }
            }
        }
    }

    private fun addLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so getData asks for the next page.
            page+=1
            getData()
        }

    }


    private fun initData() {
        getData()

        orderViewModel._orderResult.observe(viewLifecycleOwner)
        {
            // Only a first-page result replaces the list, and its size becomes the full page
            // length used below. A later page is appended.
            if (page==1) {
                pageSize=it.size
                mAdapter.setNewInstance(it.toMutableList())
            } else mAdapter.addData(it)
            // A page as long as the first one means more may follow. A shorter page ends loading,
            // e.g. first page 10 and then 4 gives loadMoreEnd.
            if (pageSize<=it.size){
                mAdapter.loadMoreModule.loadMoreComplete()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    private fun getData() {
        // From this point on, onResume reloads, so the first resume after creation issues a second
        // request.
        isFirstLoadData=false
        orderViewModel.getOrder(type,page)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoadData){
            // Reloading restarts from the first page, so a later page is not appended twice.
            page=1
            getData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
