package com.galrotor.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galrotor.app.data.remote.RetrofitAdapter
import com.galrotor.app.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra("link") ?: RetrofitAdapter.BASE_URL.removeSuffix("api/"))
    }
}
