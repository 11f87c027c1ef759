/*
 * A base activity that ties a ViewBinding layout and a ViewModel together for subclasses. onCreate
 * sets the binding root as content and creates the ViewModel from the subclass's first generic
 * argument. It then injects ARouter parameters, applies dark status bar mode, and calls initView
 * and then init. Finally it observes errorData so each error message appears in a CommonTipPop.
 */
package com.velvaria.yidianjiuhaom.base

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.seldario.base.MyStatusBarUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.api.error.ErrorResult
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
   lateinit var mViewModel: VM
    /**
     * The binding is lazy, so getViewBinding first runs when onCreate touches it, after the
     * subclass is fully constructed.
     */
    protected val binding by lazy { getViewBinding() }
     protected abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // mViewModel is assigned before initView and init so subclasses can use it there; reading
        // it earlier throws because it is lateinit.
        mViewModel = createViewModel()

        ARouter.getInstance().inject(this)

        MyStatusBarUtil.darkMode(this)
        initView()
        init()

        addErrorResultObserver()
    }

    protected fun addErrorResultObserver() {
        mViewModel.errorData.observe(this, Observer<ErrorResult> { result ->
            val errMsg = result.errMsg
            if (errMsg != null) {
                val commonTipPop = CommonTipPop(this, errMsg)
                commonTipPop.showPop()
            }
        })
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz<Class<VM>>(this))
    }

    // Resolves the first generic type argument of the concrete subclass
    fun <VM> getVmClazz(obj: Any): VM {
        // This only works when the runtime class directly extends BaseActivity with concrete type
        // arguments. For example, class MainActivity : BaseActivity<MainViewModel,
        // ActivityMainBinding>() yields MainViewModel.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

    open fun initView() {}

    protected abstract fun init()
    protected fun setToolBar(toolbar: Toolbar, tvTitle: String) {
        MyStatusBarUtil.setPaddingSmart(this, toolbar)
        toolbar.setNavigationIcon(R.drawable.vector_drawable_black_left)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val textBaseTitle = toolbar.findViewById<TextView>(R.id.text_base_title)
        textBaseTitle.text = tvTitle
    }

}
