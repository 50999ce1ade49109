/*
 * Input connection wrapper that intercepts rich content committed by a keyboard and offers it to
 * the listener before the wrapped connection. When the read-URI grant flag is set, it first
 * requests permission and copies the options into a new bundle that also carries the content info.
 * If that request throws, or the listener returns false, the original arguments go on to the
 * target unchanged.
 */
package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * Passing false makes the wrapper non-mutable, so its target cannot be swapped later.
 */
class ContentCommitInputConnection(target: InputConnection, val listener: InputConnectionCompat.OnCommitContentListener) : InputConnectionWrapper(target, false) {
    override fun commitContent(
        inputContentInfo: InputContentInfo,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val contentInfo = if (inputContentInfo == null) null else InputContentInfoCompat.wrap(inputContentInfo)
        val extras: Bundle?
        if (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                (contentInfo!!.unwrap() as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                // Here the listener is skipped entirely.
                return super.commitContent(inputContentInfo, flags, opts)
            }
            val unwrappedContentInfo = contentInfo!!.unwrap() as InputContentInfo
            // Copying leaves the caller's bundle untouched while the extra is added.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", unwrappedContentInfo)
        } else {
            extras = opts
        }

        val source = contentInfo!!.unwrap() as InputContentInfo
        val clipDescription = source.description
        val item = ClipData.Item(source.contentUri)
        val clip = ClipData(clipDescription, item)
        source.description
        source.linkUri
        val payloadExtras = extras ?: Bundle.EMPTY
        // Without the flag, the listener gets the caller's options as they are, which may be null.
        if (listener.onCommitContent(contentInfo, flags, extras)) {
            return true
        }
        // The original options are handed on unchanged.
        return super.commitContent(inputContentInfo, flags, opts)
    }
}
