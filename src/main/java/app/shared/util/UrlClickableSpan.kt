package app.shared.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link: [text] is what is shown, a click opens [url] in the browser.
 */
class UrlClickableSpan(val url: String, val text: String, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
