package unnamed

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo

class ContentCommitInputConnection(target: pI0, val listener: Hz0) : InputConnectionWrapper(target, false) {
    override fun commitContent(
        inputContentInfo: InputContentInfo?,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val contentInfo = if (inputContentInfo == null) null else qX(0, ui0(29, inputContentInfo))
        val extras: Bundle?
        if (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            // If the permission request throws, the content is committed unchanged and nothing
            // below runs.
            try {
                ((contentInfo!!.i as ui0).i as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return super.commitContent(inputContentInfo, flags, opts)
            }
            val unwrappedContentInfo = (contentInfo!!.i as ui0).i as InputContentInfo
            // Copying the options keeps the caller's bundle free of the added entry, and a null
            // bundle is replaced with a new one.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", unwrappedContentInfo)
        } else {
            extras = opts
        }

        val source = contentInfo!!.i as ui0
        val clipDescription = (source.i as InputContentInfo).description
        val item = ClipData.Item((source.i as InputContentInfo).contentUri)
        val clip = ClipData(clipDescription, item)
        (source.i as InputContentInfo).description
        (source.i as InputContentInfo).linkUri
        val payloadExtras = extras ?: Bundle.EMPTY
        // The original options are handed on unchanged.
        return super.commitContent(inputContentInfo, flags, opts)
    }
}
