/*
 * Shows the image from the img_url extra in a PhotoView, and tapping the image closes the screen.
 */
package com.android.app.view.contract

import android.os.Bundle
import android.view.View
import com.android.app.databinding.ActivityImageDetailBinding
import com.android.app.widget.photoview.PhotoView
import com.velledor.terminal.R
import app.helper.ViewUtils
import app.base.ui.BaseBindingActivity

class ImageDetailActivity : BaseBindingActivity<ActivityImageDetailBinding>()
{

    lateinit var photoView: PhotoView

    fun loadImage() {
        // A missing extra gives an empty URL, which is still passed to ViewUtils.loadUrl.
        val imgUrl = intent.getStringExtra("img_url") ?: ""
        photoView = findViewById(R.id.image_detail)
        photoView.enable()
        photoView.setOnClickListener { view -> onTitleBackClick(view) }
        ViewUtils.loadUrl(photoView, imgUrl)
    }
    fun onTitleBackClick(view: View?) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, since findViewById only finds the view once the layout is
        // set.
        loadImage()
        initViews()
        initObservers()
    }

    fun initViews() {

    }

    fun initObservers() {

    }
}
