/*
 * Drives the home screen of a blind-box purchase flow. HomeViewModel loads the home config and the
 * goods list into LiveData, and the fragment observes them to fill the banner, record, comment and
 * goods views and to cache the purchasable goods pool. The user first picks a box in BoxView,
 * which sets mHasBox; the buy or trial button then routes to order confirmation with a fixed goods
 * id. A PAY_RESULT_EVENT over RxBus stores the drawn Goods and tells BoxView to play its open
 * step, and clicking that step shows the result popup and resets the selection.
 */
package com.velvaria.yidianjiuhaom.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.seldario.base.util.BrowserUtil
import com.seldario.base.util.ClickUtil
import com.seldario.base.util.JsonUtil
import com.seldario.base.util.LToastUtils
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.BoxApp
import com.velvaria.yidianjiuhaom.adapter.BoxBannerAdapter
import com.velvaria.yidianjiuhaom.databinding.FragmentHomeBinding
import com.velvaria.yidianjiuhaom.model.BannerModel
import com.velvaria.yidianjiuhaom.model.Goods
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.box.BoxView
import com.velvaria.yidianjiuhaom.ui.order.OrderConfirmActivity
import com.velvaria.yidianjiuhaom.web.OnH5ActionClickListener
import com.velvaria.yidianjiuhaom.web.WebActivity
import com.velvaria.yidianjiuhaom.wedgit.BoxOpenResultPop
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop

class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws once _binding is cleared;
     * the delayed box refresh reads _binding directly for that reason.
     */
    private val binding get() = _binding!!
    /**
     * Replaced on every home data emission and null until the first one arrives, so before then
     * the buy and trial buttons do nothing.
     */
    private var mBoxGoodsPool: MutableList<Goods>? = null

    /**
     * Must be assigned before initData and addDataObserve run, since both read it.
     */
    private lateinit var homeViewModel : HomeViewModel

    //用户是否挑选了盒子
    private var mHasBox = false

    //盒子抽中的商品
    private var openBoxResult : Goods?=null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.dTag("HomeFragment","onSaveInstanceState")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        LogUtils.dTag("HomeFragment","onCreateView")
        // Scoped to this fragment, so the same HomeViewModel is reused across configuration
        // changes.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Requests start before the observers attach, but LiveData hands its latest value to an
        // observer once it is active, so an early reply is not lost.
        addViewClick()
        initData()
        addDataObserve()
        return root
    }

    private fun initData(){
        homeViewModel.getHomeData()
        homeViewModel.getGoodsList()
    }

    /**
     * Runs on each home data update, building a new adapter and restarting the banner. A click
     * opens banner_url in the external browser only when is_browser is exactly "true"; any other
     * value opens it in WebActivity with an empty title.
     */
    private fun initBanner(data: MutableList<BannerModel>){
        val adapter = BoxBannerAdapter(data)
        binding.homeBanner.setAdapter(adapter)
        binding.homeBanner.start()
        adapter.setListener { data, position ->
            if (TextUtils.equals("true",data.is_browser)){
                BrowserUtil.OpenBrowser(data.banner_url,requireContext())
            }else{
                checkLogin("",data.banner_url)
            }
        }
    }

    private fun addViewClick(){
        binding.btnService.setOnClickListener {
            checkLogin("客服","http://h5.boxshop.example/box/h5/kefu")
        }

        binding.btnChangeBox.setOnClickListener {

            // Ignores rapid repeat taps so slide-out and refresh sequences do not overlap.
            if (ClickUtil.isFastClick())return@setOnClickListener

            // Changing the box drops the current pick, so the user must select again before
            // buying.
            resetUI()
            slidOut(binding.boxView)
            // The box is refreshed and slid back in 800 ms after sliding out, unless the view has
            // been destroyed by then.
            binding.boxView.postDelayed({
                val binding = _binding ?: return@postDelayed
                binding.boxView.refreshBox()
                slidIn(binding.boxView)
            },800)

        }
        // Picking a box marks the selection and puts the price on the buy button.
        binding.boxView.addBoxClick {
            setHasBoxUI()
        }

        //开启盒子结果
        binding.boxView.addBoxOpenClick {

            // The popup appears only once a payment result has been parsed; the selection is reset
            // either way.
            openBoxResult?.let {
                //弹窗展示
                BoxOpenResultPop(requireContext()).setData(it).showPop()
            }
            resetUI()
        }

        //开启购买流程
        binding.btnBuyBox.setOnClickListener {
            // Looks in the cached pool for any entry whose goods_type is "true", but always passes
            // the fixed BoxApp.TRUE_GOOD id. Returning from the listener means toPay runs at most
            // once, and with no match or a null pool the tap does nothing.
            mBoxGoodsPool?.forEach {
                if (TextUtils.equals("true",it.goods_type)){
                    toPay(BoxApp.TRUE_GOOD)
                    return@setOnClickListener
                }
            }
        }
        binding.btnTry.setOnClickListener {
            // Same check for "test" entries, which leads to BoxApp.TEST_GOOD.
            mBoxGoodsPool?.forEach {
                if (TextUtils.equals("test",it.goods_type)){
                    toPay(BoxApp.TEST_GOOD)
                    return@setOnClickListener
                }
            }
        }

        binding.commentView.addViewClick(object : OnH5ActionClickListener {
            override fun onH5(title: String, url: String) {
                checkLogin(title,url)
            }
        })

        binding.recordView.addViewClick(object : OnH5ActionClickListener {
            override fun onH5(title: String, url: String) {
                checkLogin(title,url)
            }
        })

    }

    //进入支付流程
    private fun toPay(id : String){
        // Without a picked box, a tip popup is shown instead of the order screen.
        if (mHasBox){
            //根据盒子id进行商品购买
            ARouter.getInstance()
                .build(OrderConfirmActivity.PATH)
                .withSerializable("data",id)
                .navigation()
        }else{
            CommonTipPop(requireActivity(),"请先选一个盲盒吧").showPop()
        }
    }

    //重置UI
    private fun resetUI(){
        mHasBox = false
        binding.btnBuyBox.text = "选一个盲盒"
    }

    //选中盒子UI
    private fun setHasBoxUI(){
        mHasBox = true
        // If home data has not loaded yet, mHasBox is still set but the button keeps its old text;
        // the price comes from the first buy_goods entry.
        if (BoxApp.appBaseData.value == null) return
        binding.btnBuyBox.text = "买它 ￥${BoxApp.appBaseData.value!!.buy_goods[0].goods_price}"
    }

    private fun slidIn(view:BoxView){
        // With fromLeft false, the view slides in from the right.
        view.animation = AnimationUtils.makeInAnimation(requireActivity(), false)
        view.visibility = View.VISIBLE
    }

    private fun slidOut(view:BoxView){
        view.visibility = View.GONE
        // With toRight false, the view slides out to the left after it is hidden.
        view.animation = AnimationUtils.makeOutAnimation(requireActivity(), false)
    }

    private fun addDataObserve(){
        homeViewModel._homeModel.observe(viewLifecycleOwner, Observer {
            // Each emission also publishes the data to BoxApp.appBaseData, where setHasBoxUI reads
            // the price.
            mBoxGoodsPool = it.buy_goods.toMutableList()

            initBanner(it.banner.toMutableList())

            BoxApp.appBaseData.value = it

            //交易记录
            binding.recordView.setRecords(it.blog.toMutableList())
            // Only the first comment_config entry is read, and the comment section shows only when
            // comment_is_display is "true".
            val configModel = it.comment_config[0]
            if (TextUtils.equals(configModel.comment_is_display,"true")){
                binding.commentView.visibility = View.VISIBLE
            }else{
                binding.commentView.visibility = View.GONE
            }
            //评价
            binding.commentView.setComments(it.user_content)
        })

        homeViewModel._mGoodList.observe(viewLifecycleOwner, Observer {
            //商品轮播图
            binding.goodsView.setGoodList(it.goods_list)
        })

        homeViewModel.errorData.observe(viewLifecycleOwner, Observer {
            //错误
            LToastUtils.showShort(it.errMsg)
        })

        // Subscribed on each onCreateView and removed in onDestroyView. The payload is Goods JSON;
        // a null payload keeps the previous openBoxResult but still triggers paySuccess.
        RxBus.getDefault().subscribe(this, RxBusCon.PAY_RESULT_EVENT,object : RxBus.Callback<String>() {
            override fun onEvent(t: String?) {
                if (t!=null){
                    openBoxResult = JsonUtil.GsonToBean(t,Goods::class.java)
                }
                //可以在这执行抽盒操作
                paySuccess()
            }
        })
    }

    private fun paySuccess(){
        binding.boxView.paySuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before clearing the binding keeps payment events from reaching paySuccess,
        // which reads binding, after the view is gone.
        RxBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Only opens WebActivity with the given title and url; the method performs no other check.
     */
    private fun checkLogin(title : String,url : String) {
        ARouter.getInstance().build(WebActivity.PATH)
                .withString("title",title)
                .withString("url",url)
                .navigation()
    }
}
