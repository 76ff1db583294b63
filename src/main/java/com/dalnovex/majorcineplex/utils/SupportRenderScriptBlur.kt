/*
 * Blurs bitmaps through one RenderScript context and one blur script, both made with the object.
 * Each blur call copies the bitmap into a fresh input allocation, runs the script into an output
 * allocation, and copies the result back into the bitmap. The output allocation is reused while
 * the bitmap size stays the same. destroy frees the script, the context and the output allocation.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import eightbitlab.com.blurview.BlurAlgorithm

/**
 * The blur of the old main screen's bottom bar (a BlurView's algorithm): RenderScript's intrinsic Gaussian blur,
 * which takes radii up to 25. The bitmap is blurred in place.
 */
class SupportRenderScriptBlur(context: Context) : BlurAlgorithm {
    private val renderScript: RenderScript = RenderScript.create(context)
    private val blurScript: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    private var outAllocation: Allocation? = null
    private var lastWidth = -1
    private var lastHeight = -1

    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val inAllocation = Allocation.createFromBitmap(renderScript, bitmap)
        // The output allocation is rebuilt only when the size changes: a 540x100 bitmap followed
        // by another 540x100 reuses it, while a 540x120 one replaces it.
        if (bitmap.width != lastWidth || bitmap.height != lastHeight) {
            outAllocation?.destroy()
            outAllocation = Allocation.createTyped(renderScript, inAllocation.type)
            lastWidth = bitmap.width
            lastHeight = bitmap.height
        }
        // Radii outside the range are clamped: 30 becomes 25, and 0 becomes 0.1.
        blurScript.setRadius(blurRadius.coerceIn(0.1f, 25f))
        blurScript.setInput(inAllocation)
        blurScript.forEach(outAllocation)
        outAllocation?.copyTo(bitmap)
        inAllocation.destroy()
        return bitmap
    }

    override fun destroy() {
        blurScript.destroy()
        renderScript.destroy()
        outAllocation?.destroy()
    }

    override fun canModifyBitmap(): Boolean = true

    override fun getSupportedBitmapConfig(): Bitmap.Config = Bitmap.Config.ARGB_8888
}
