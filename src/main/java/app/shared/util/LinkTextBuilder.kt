package app.shared.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Builds a text with clickable links and puts it on a TextView.
 */
class LinkTextBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence): LinkTextBuilder {
        builder.append(text)
        return this
    }

    /** Appends the span's text, clickable. */
    fun appendLink(span: UrlClickableSpan): LinkTextBuilder {
        val start = builder.length
        builder.append(span.text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun applyTo(textView: TextView) {
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
