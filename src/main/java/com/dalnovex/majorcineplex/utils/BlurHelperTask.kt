/*
 * Blurs a bitmap off the main thread with RenderScript's intrinsic blur. The input is shrunk by
 * scale, blurred at blurRadius, and the small result goes to the callback on the main thread. Set
 * the callback before execute, or onBlurStart is missed. Missing input or any failure yields null.
 */
package com.dalnovex.majorcineplex.utils

import android.graphics.Bitmap
import android.os.AsyncTask
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * The default scale of 0.01 shrinks a 1000x800 image to 10x8 before blurring; 25 is the largest
 * radius the intrinsic accepts.
 */
class BlurHelperTask(
    var renderScript: RenderScript,
    var blurRadius: Float = 25.0f,
    var scale: Float = 0.01f
) : AsyncTask<Bitmap, Void, Bitmap>() {
    private var onBlurCallback: OnBlurCallback? = null

    fun setOnBlurCallback(callback: OnBlurCallback) {
        this.onBlurCallback = callback
    }

    interface OnBlurCallback {
        fun onBlurStart()
        fun onBlurComplete(blurBitmap: Bitmap?)
    }

    override fun onPreExecute() {
        onBlurCallback?.onBlurStart()
    }

    override fun doInBackground(vararg params: Bitmap?): Bitmap? {
        return params.getOrNull(0)?.let {
            // Small inputs can round to 0: a 40 px side at 0.01 gives 0, createScaledBitmap
            // throws, and the catch returns null.
            val width = Math.round(it.width * this.scale)
            val height = Math.round(it.height * this.scale)

            try {
                val inputBitmap = Bitmap.createScaledBitmap(it, width, height, false)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // U8_4 matches the four 8-bit channels of the ARGB_8888 output bitmap.
                val intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

                var tmpIn: Allocation? = null
                var tmpOut: Allocation? = null
                // The inner finally frees both allocations and the script even if the blur throws,
                // before the outer catch turns the failure into null.
                try {
                    tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
                    tmpOut = Allocation.createTyped(renderScript, tmpIn.type)

                    intrinsicBlur.setRadius(this.blurRadius)
                    tmpIn.copyFrom(inputBitmap)
                    intrinsicBlur.setInput(tmpIn)
                    intrinsicBlur.forEach(tmpOut)
                    tmpOut.copyTo(bitmap)
                } finally {
                    tmpIn?.destroy()
                    tmpOut?.destroy()
                    intrinsicBlur.destroy()
                }

                inputBitmap.recycle()

                bitmap
            } catch (e: java.lang.Exception) {
                null
            }
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        // Runs on the main thread; result is null when there was no input or blurring failed.
        onBlurCallback?.onBlurComplete(result)
    }

}
