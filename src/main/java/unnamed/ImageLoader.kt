package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/* What extractCover loads and stores a media session's artwork with. */

/** The artwork a media session gives: encoded image bytes, or where the image is. */
class MediaArtwork(val artworkData: ByteArray?, val artworkUri: Uri?)

/** Decodes artwork off the calling thread; each call gives a future of the bitmap (null when the data is no image). */
class ImageLoader(private val context: Context) {
    fun decodeBytes(data: ByteArray): BitmapFuture =
        BitmapFuture(CompletableFuture.supplyAsync({ BitmapFactory.decodeByteArray(data, 0, data.size) }, Dispatchers.IO.asExecutor()))

    fun loadUri(uri: Uri): BitmapFuture = BitmapFuture(CompletableFuture.supplyAsync({
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    }, Dispatchers.IO.asExecutor()))
}

/** A bitmap being loaded; its listeners run on their executor once it is done. */
class BitmapFuture(private val future: CompletableFuture<Bitmap?>) {
    fun addListener(listener: Runnable, executor: Executor) {
        future.whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }

    /** The bitmap, or the failure the load ended with; only once done. */
    fun getDone(): Result<Bitmap?> = try {
        Result.success(future.get())
    } catch (e: ExecutionException) {
        Result.failure(e.cause ?: e)
    }
}

/** The listener that hands a finished future's outcome to its callback. */
class FutureListener(private val kind: Int, private val future: BitmapFuture, private val callback: ResumeCallback) : Runnable {
    override fun run() = callback.onDone(future.getDone())
}

/** Resumes a suspended task with a future's bitmap, or with its failure. */
class ResumeCallback(private val kind: Int, private val task: CancellableTask<Any?>) {
    fun onDone(result: Result<Bitmap?>) {
        result.fold({ task.resume(it) }, { task.resumeWithException(it) })
    }
}

/** Runs each task at once on the calling thread. */
enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}

/** Bitmaps kept in the app's cache directory. */
object BitmapFiles {
    /** Writes bitmap as a PNG named name in the cache directory and gives that file's URI. */
    fun saveToCache(bitmap: Bitmap, context: Context, name: String): String {
        val file = File(context.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }
}
