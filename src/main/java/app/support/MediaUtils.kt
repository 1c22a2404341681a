/*
 * Extension helpers for copying a content URI to a temp file, launching view intents and
 * formatting strings. The MediaUtils object exposes two of them as static methods.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun Uri.copyToTempFile(
    context: Context,
    prefix: String,
    suffix: String,
    dispatcher: CoroutineDispatcher
) = withContext(dispatcher) {
    // The temp file is created before the stream is opened, so if openInputStream returns null the
    // copy is skipped and the empty file is still returned.
    val tempFile = File.createTempFile(prefix, suffix)
    val inputStream: InputStream? = context.contentResolver.openInputStream(this@copyToTempFile)

    inputStream.use { input ->
        FileOutputStream(tempFile).use { outputStream ->
            input?.copyTo(outputStream)
        }
    }

    return@withContext tempFile
}

fun Context.openPlayStore() {
    val appPackageName = "com.example.app"
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
    )
    this.startActivity(intent)
}

fun Context.openVideo(videoUri: Uri) {
    Intent(Intent.ACTION_VIEW, videoUri).apply {
        setDataAndType(videoUri, "video/*")
    }.also {
        startActivity(it)
    }
}

/**
 * Null, empty and whitespace-only strings all become "-"; for example, "  " gives "-".
 */
fun String?.nullOrDash(): String {
    return if (this.isNullOrBlank()) {
        "-"
    } else {
        this
    }
}

/**
 * Maps a media type to a file suffix: only "video" gives ".mp4", and every other value, such as
 * "image", gives ".jpeg".
 */
fun String.extensionFor(): String {
    return when (this) {
        "video" -> ".mp4"
        else -> ".jpeg"
    }
}

fun String?.parseUri(): Uri? {
    return if (this == null) {
        null
    } else {
        try {
            Uri.parse(this)
        } catch (_: NullPointerException) {
            null
        }
    }
}

/** The helpers above for callers that call them statically (Java and Kotlin screens). */
object MediaUtils {
    @JvmStatic
    fun openVideo(context: Context, videoUri: Uri) = context.openVideo(videoUri)

    @JvmStatic
    fun parseUri(uri: String?) = uri.parseUri()
}
