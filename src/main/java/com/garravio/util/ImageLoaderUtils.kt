package com.garravio.util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide

class ImageLoaderUtils private constructor() {
    companion object {

        val REQUEST_BUILDER: DrawableRequestBuilder<String> =
                Glide.with(AppContext()).fromString().fitCenter().crossFade()

        fun loader(uri: Uri, imageView: ImageView, init: (DrawableRequestBuilder<String>.() -> Unit)? = null) {
            loader(Uri.decode(uri.toString()), imageView, init)
        }

        fun loader(resId: Int, imageView: ImageView, init: (DrawableRequestBuilder<String>.() -> Unit)? = null) {
            loader("drawable://$resId", imageView, init)
        }

        fun loader(url: String, imageView: ImageView, init: (DrawableRequestBuilder<String>.() -> Unit)? = null) {
            // Skip loading when the view is already tagged with this url
            if (url != imageView.getTag(R.id.tagIMG)) {
                // The tag is set before loading starts, so a later call with the same url is
                // skipped even if this load failed.
                imageView.setTag(R.id.tagIMG, url)
                // Cloning keeps init's changes off the shared REQUEST_BUILDER that every call
                // reuses.
                val builder = REQUEST_BUILDER.clone().apply { init?.invoke(this) }
                builder.load(url).into(imageView)
            }
        }
    }

}
