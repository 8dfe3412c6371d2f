package com.quaribex.android.magister.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quaribex.android.magister.App
import com.quaribex.android.magister.ui.liveQuizFragment.TimeState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Small helpers shared by the screens: theme, sizes, keyboard, assets, server dates and times.
 */
class AppUtils {

    companion object {

        /** The same companion under the field name some Java callers read. */
        @JvmField
        val companion: Companion = this

        private const val SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /** True when the activity shows the night theme. */
        @JvmStatic
        fun isDarkMode(activity: Activity): Boolean =
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        @JvmStatic
        fun isTablet(activity: Activity): Boolean =
            activity.resources.configuration.smallestScreenWidthDp >= 600

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

        /** A colour such as "#3F51B5"; a missing or malformed one gives transparent. */
        @JvmStatic
        fun parseColorSafe(color: String?): Int = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.TRANSPARENT
        }

        /** 7 gives "07"; 12 gives "12". */
        @JvmStatic
        fun padTwoDigits(number: Int): String = String.format(Locale.US, "%02d", number)

        /** A minutes or seconds value as two digits, or as three when [milliseconds] is set. */
        @JvmStatic
        fun formatTimeUnit(value: Long, milliseconds: Boolean): String =
            String.format(Locale.US, if (milliseconds) "%03d" else "%02d", value)

        @JvmStatic
        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The text of a file in the app's assets. */
        @JvmStatic
        fun readJsonFile(activity: Activity, fileName: String): String =
            activity.assets.open(fileName).bufferedReader().use { it.readText() }

        /** A server time ("2026-01-31T18:30:00.000Z", UTC) in milliseconds since the epoch. */
        @JvmStatic
        fun parseServerDate(date: String): Long =
            SimpleDateFormat(SERVER_DATE, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!.time

        @JvmStatic
        fun formatStringToMillis(date: String): Long = parseServerDate(date)

        /**
         * Stores how far this device's clock is ahead of the server's: a server time plus
         * CredentialStore.timeDiff is the same moment on this device.
         */
        @JvmStatic
        fun syncTime(serverTime: String) {
            CredentialStore.timeDiff = System.currentTimeMillis() - parseServerDate(serverTime)
        }

        /**
         * Which period a server time falls in on this device ([timeDiff] as in syncTime): one entry,
         * the period and its label ("Today", "This Week", "This Month", "This Year", "Older").
         */
        @JvmStatic
        fun getRelativeDateLabel(date: String, timeDiff: Long): Map<TimeState, String> {
            val then = Calendar.getInstance().apply { timeInMillis = parseServerDate(date) + timeDiff }
            val now = Calendar.getInstance()
            val sameYear = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
            val state = when {
                sameYear && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> TimeState.TODAY
                now.timeInMillis - then.timeInMillis < 7 * 24 * 3600_000L &&
                    then.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR) -> TimeState.THIS_WEEK
                sameYear && then.get(Calendar.MONTH) == now.get(Calendar.MONTH) -> TimeState.THIS_MONTH
                sameYear -> TimeState.THIS_YEAR
                else -> TimeState.OLDER
            }
            val label = when (state) {
                TimeState.TODAY -> "Today"
                TimeState.THIS_WEEK -> "This Week"
                TimeState.THIS_MONTH -> "This Month"
                TimeState.THIS_YEAR -> "This Year"
                TimeState.OLDER -> "Older"
            }
            return mapOf(state to label)
        }

        /** A server time as this device shows a date: "31 Jan 2026". */
        @JvmStatic
        fun formatDateDisplay(date: String): String =
            SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(parseServerDate(date)))

        /** A date read with one pattern and written with another, in this device's time zone. */
        @JvmStatic
        fun convertDateFormat(date: String, inputFormat: String, outputFormat: String): String =
            SimpleDateFormat(outputFormat, Locale.US).format(SimpleDateFormat(inputFormat, Locale.US).parse(date)!!)

        /**
         * True when the app was not installed by Google Play, so Play billing cannot sell points and
         * the external shop is used instead.
         */
        @JvmStatic
        fun isExternalPurchase(): Boolean {
            val app = App.instance ?: return true
            val installer = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) app.packageManager.getInstallSourceInfo(app.packageName).installingPackageName
                else @Suppress("DEPRECATION") app.packageManager.getInstallerPackageName(app.packageName)
            }.getOrNull()
            return installer != "com.android.vending"
        }

        /** A width x height picture of the view, drawn from its (x, y) point. */
        @JvmStatic
        fun viewToBitmap(view: View, width: Int, height: Int, x: Int, y: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.translate(-x.toFloat(), -y.toFloat())
            view.draw(canvas)
            return bitmap
        }

        /** The drawable drawn at its own size (1 x 1 at least). */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
            val bitmap = Bitmap.createBitmap(maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /** A copy of base with overlay drawn on it, its top left corner at (left, top). */
        @JvmStatic
        fun overlayBitmap(base: Bitmap, overlay: Bitmap, left: Float, top: Float): Bitmap {
            val result = Bitmap.createBitmap(base.width, base.height, base.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(base, 0f, 0f, null)
            canvas.drawBitmap(overlay, left, top, null)
            return result
        }

        /** Writes the bitmap as a PNG into the cache folder (shared through the FileProvider). */
        @JvmStatic
        fun saveBitmapToFile(bitmap: Bitmap): java.io.File {
            val file = java.io.File(App.instance!!.cacheDir, "shared_image.png")
            java.io.FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        /** 950 gives "950", 1200 gives "1.2K", 3400000 gives "3.4M". */
        @JvmStatic
        fun formatCount(count: Long): String = when {
            count < 1000 -> count.toString()
            count < 1_000_000 -> String.format(Locale.US, "%.1fK", count / 1000.0)
            else -> String.format(Locale.US, "%.1fM", count / 1_000_000.0)
        }
    }
}
