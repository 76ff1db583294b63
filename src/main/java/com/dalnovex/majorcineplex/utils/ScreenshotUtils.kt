package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import com.dalnovex.majorcineplex.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class ScreenshotUtils(context: Context) {
    private val mContext = context
    private val pathName = "MajorCineplex"

    /**
     * The saved toast shows only after a successful save; failures are logged and reported with a
     * toast.
     */
    fun capture(view: View, totalHeight: Int, totalWidth: Int) {
        try {
            val finalBitmap = getBitmapFromView(view, totalHeight, totalWidth)
            saveImage(finalBitmap)
            Toast.makeText(mContext, mContext.getString(R.string.saved_capture), Toast.LENGTH_LONG).show()
        } catch (ex: Exception) {
            Log.e("ScreenshotUtils", "Capture could not be saved", ex)
            Toast.makeText(mContext, ex.localizedMessage ?: ex.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The bitmap takes the caller's sizes, not the view's measured size. Note that height comes
     * before width here.
     */
    private fun getBitmapFromView(v: View, height: Int, width: Int): Bitmap {
        //Define a bitmap with the requested size
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        //Get the view's background
        val bgDrawable = v.background

        // The background is drawn first so the view paints over it. The white fill keeps
        // transparent areas from turning black in the alpha-less JPEG.
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        } else {

            //does not have background drawable, then draw white background on
            // the canvas
            canvas.drawColor(Color.WHITE)
        }

        // draw the view on the canvas
        v.draw(canvas)

        //return the bitmap
        return returnedBitmap
    }

    private fun saveImage(finalBitmap: Bitmap) {

        val root = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/$pathName")

        // The result of mkdirs is ignored. If the folder is missing, FileOutputStream throws and
        // capture reports it.
        myDir.mkdirs()
        // Names have one-second resolution, so two captures in the same second replace the earlier
        // file.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileName = "ticket_$time.jpg"
        val dest = File(myDir, fileName)
        if (dest.exists()) dest.delete()

        val out = FileOutputStream(dest)
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()

    }
}
