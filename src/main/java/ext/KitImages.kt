package ext

import android.widget.ImageView
import app.helper.ViewUtils

/** Loads the image at [url] into this view (the form imageView.loadImage(url), via ViewUtils). */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) = ViewUtils.loadImage(this, url, placeholder)
