/*
 * Builds the user-center screen: it gets the view model and inflates the binding, then runs
 * initView, initData and addDataObserve, all of which read one or both. Login state decides
 * whether user data is requested or the logged-out text is shown, and later login changes arrive
 * as RxBus events that follow the same two paths. Tool entries come from the shared
 * BoxApp.appBaseData. User info fills the open counter and the masked phone, and may show an
 * activity popup once, guarded by the shared BoxApp.isShowActivities flag.
 */
package com.velvaria.yidianjiuhaom.ui.usercenter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.seldario.base.util.StringUtil
import com.velvaria.yidianjiuhaom.BoxApp
import com.velvaria.yidianjiuhaom.databinding.FragmentUsercenterBinding
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop
import com.velvaria.yidianjiuhaom.wedgit.function.FunctionConstant
import com.velvaria.yidianjiuhaom.wedgit.function.FunctionModel

class UserCenterFragment : Fragment() {

    private lateinit var userCenterViewModel: UserCenterViewModel
    /**
     * Set to null in onDestroyView, so reading binding after that throws.
     */
    private var _binding: FragmentUsercenterBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment rather than its view, so it outlives view recreation, while the
        // observers below use viewLifecycleOwner and are dropped with each view.
        userCenterViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)

        _binding = FragmentUsercenterBinding.inflate(inflater, container, false)

        val root: View = binding.root

        initView()
        // getUserData may be requested here before addDataObserve attaches observers; LiveData
        // still delivers the latest value once the observer is registered.
        initData()
        addDataObserve()

        return root
    }

    private fun initView() {
        // A code entered in this panel goes to checkBoxCode, whose result lands in _checkBox.
        binding.functionBase.addAppFunctionClickListener(object:BoxCodePop.AppFunctionClickListener{
            override fun onCheckBoxCode(code: String) {
                userCenterViewModel.checkBoxCode(code)
            }
        })
        binding.functionOrder.showAppOrder()
        binding.functionBase.showAppLocalService()
        //点击关于我们跳转
        binding.btnSetting.setOnClickListener {
            ARouter.getInstance().build(AboutBox9Activity.PATH).navigation()
        }
    }

    private fun initData() {
        //来自通用数据的工具箱
        BoxApp.appBaseData.observe(viewLifecycleOwner) {
            val toolList = ArrayList<FunctionModel>()
            for (tool in it.tools) {
                toolList.add(
                    FunctionModel(
                        FunctionConstant.TYPE_ONLINE,
                        tool.tools_title,
                        localIconResId = 0, localIconLink = 0, onlineIconUrl = tool.tools_img,
                        onlineLinkUrl = tool.tools_url
                    )
                )
            }
            // An empty tools list leaves whatever tools were shown before unchanged.
            if (toolList.size > 0) {
                binding.functionTool.setOnlineSource(toolList)
            }
        }
        if (Account.isLogin()) {
            userCenterViewModel.getUserData()
        }else{
            setLoginOutUI()
        }
    }

    private fun addDataObserve() {
        userCenterViewModel._userInfo.observe(viewLifecycleOwner) {
            binding.textOpenNum.visibility = View.VISIBLE
            binding.textOpenNum.text = "已开盒${it.buy_num}次"
            binding.textUserPhone.text = StringUtil.hidePhoneNo(it.phone)
            // The flag lives on BoxApp, so after one popup no later emission or fragment instance
            // shows it again.
            if (BoxApp.isShowActivities) {
                return@observe
            }
            if (!TextUtils.isEmpty(it.added_img)&&!TextUtils.isEmpty(it.added_url)) {
                // The flag is set before checking activity, so a null activity still uses up the
                // single showing.
                BoxApp.isShowActivities = true
                activity?.let { content ->
                    AppActivitiesPupPop(it.added_img, it.added_url, content).showPop()
                }
            }
        }
        userCenterViewModel._checkBox.observe(viewLifecycleOwner){
        }
        userCenterViewModel.errorData.observe(viewLifecycleOwner){
            // No popup when errMsg is null.
            it.errMsg?.let { it1 -> CommonTipPop(requireContext(), it1).showPop() }
        }
        // The subscription is keyed to this fragment and removed in onDestroyView; a null event is
        // ignored.
        RxBus.getDefault().subscribe(this, RxBusCon.LOGIN_EVENT,object : RxBus.Callback<Boolean>(){
            override fun onEvent(t: Boolean?) {
                t?.let {
                    if (it) {
                        userCenterViewModel.getUserData()
                    }else{
                        setLoginOutUI()//当退出登录时，更新UI
                    }
                }
            }
        })
    }

    private fun setLoginOutUI() {
        binding.textOpenNum.visibility = View.GONE
        binding.textUserPhone.text = "请登录"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Unregistering here stops callbacks that would otherwise reach binding after it is null.
        RxBus.getDefault().unregister(this)
    }
}
