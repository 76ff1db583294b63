package com.dalnovex.majorcineplex.camera

import android.app.Activity
import android.hardware.Camera
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import java.io.File

/**
 * The avatar camera below API 21, on the old android.hardware.Camera: the back camera's preview on the given
 * SurfaceView. A tap on the preview focuses; takeFocusedPicture focuses, then saves a JPEG in the cache (its
 * path in imagePath) and holds the picture; reTake starts the preview again. onResume opens the camera and
 * onCameraDestroy releases it. Without a camera or its permission nothing is shown.
 */
@Suppress("DEPRECATION")
class CameraBasic {

    /** The file of the last picture taken, null before one is taken or after a retake. */
    var imagePath: String? = null
        private set

    private var activity: Activity? = null
    private var surface: SurfaceView? = null
    private var camera: Camera? = null

    fun onCreate(btnCapture: View?, surfaceView: SurfaceView?, layout: FrameLayout?, activity: Activity?) {
        this.activity = activity
        this.surface = surfaceView
        surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = startPreview()
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = onCameraDestroy()
        })
    }

    fun onTouchSurface(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) camera?.autoFocus(null)
        return true
    }

    fun onResume() {
        if (camera == null) {
            camera = try {
                Camera.open()
            } catch (unavailable: RuntimeException) {
                null
            }
        }
        startPreview()
    }

    fun onCameraDestroy() {
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun takeFocusedPicture() {
        val camera = camera ?: return
        camera.autoFocus { _, focused ->
            camera.takePicture(null, null) { data, _ ->
                val file = File(activity?.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                file.writeBytes(data)
                imagePath = file.absolutePath
            }
        }
    }

    fun reTake() {
        imagePath = null
        startPreview()
    }

    private fun startPreview() {
        val holder = surface?.holder ?: return
        if (holder.surface?.isValid != true) return
        camera?.setPreviewDisplay(holder)
        camera?.startPreview()
    }
}
