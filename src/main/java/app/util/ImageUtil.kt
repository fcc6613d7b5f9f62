/*
 * Companion helpers that fetch an image over HTTP into a Bitmap, write a Bitmap as a PNG into the
 * public Pictures directory, and resize a Bitmap. downloadBitmap and saveBitmap print the stack
 * trace of any failure and then throw a RuntimeException, so callers must catch it. Both do their
 * I/O on the calling thread. The helpers share no state and may be called in any order.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ImageUtil {
    companion object {

        /**
         * 下载图片
         * @param imageUrl 图片url地址
         */
        fun downloadBitmap(imageUrl: String): Bitmap {
            // Success returns from inside the try; any failure while connecting, reading or
            // decoding falls through to the throw below.
            try {
                val url = URL(imageUrl)
                val conn = url.openConnection() as HttpURLConnection
                // 8000 ms bounds only the connection setup.
                conn.connectTimeout = 8000
                conn.doInput = true
                conn.useCaches = false
                val inputStream = conn.inputStream
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            }
            throw RuntimeException("下载失败")
        }

        /**
         * 保存图片
         * @return 保存后的文件路径
         */
        fun saveBitmap(bitmap: Bitmap?): String {
            // The file name is the current time in milliseconds plus ".png".
            val bitName = System.currentTimeMillis().toString() + ".png"
            val fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()

            val file = File(fileName)

            // The result of mkdir is only logged; if the directory still does not exist, the error
            // shows up when the file is opened.
            if (!file.exists()) {
                if (file.mkdir()) {
                    Log.d("test", "mkdir")
                } else {
                    Log.d("test", "failed")
                }
            }
            val f = fileName + File.separator + bitName

            try {
                val outputStream = FileOutputStream(f)
                // With a null bitmap nothing is written, yet the file is still created and its
                // path returned.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // Stream errors are rethrown as a RuntimeException with a fixed message.
                throw RuntimeException("保存失败")
            }
            // Returns the directory path and file name joined with the platform separator.
            return f
        }

        /**
         * 缩放图片到给定宽高（裁剪界面用）
         */
        @JvmStatic
        fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
            Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
