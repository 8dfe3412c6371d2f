// Stand-in for Fotoapparat's photo results (io.fotoapparat.result): the "photo" is a small grey JPEG, and the
// callback runs on the main thread once the file is written.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

class PhotoResult {
    fun saveToFile(file: File): PendingResult<Unit> {
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return PendingResult(Unit)
    }
}

class PendingResult<T>(private val value: T) {
    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
