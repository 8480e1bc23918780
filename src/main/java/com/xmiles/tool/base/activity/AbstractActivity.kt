package com.xmiles.tool.base.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** The base of the app's screens: shows the screen's view binding, then starts its view and data. */
abstract class AbstractActivity<VB : ViewBinding> : Activity() {

    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    protected abstract fun getBinding(inflater: LayoutInflater): VB

    protected abstract fun initView()

    protected abstract fun initData()
}
