/*
 * Camera work runs on a HandlerThread started in onResume and quit in onPause; the device,
 * session, reader and preview surface are opened and closed around those two calls. openCamera
 * picks a camera and makes the JPEG reader. The device's onOpened then calls startPreview, which
 * builds one session that feeds both the screen and the reader, and takePicture uses that session
 * for a single still.
 */
package com.dalnovex.majorcineplex.camera

import android.annotation.SuppressLint
import android.app.Fragment
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import java.io.File

/**
 * The avatar camera on Camera2 (API 21 and above): a preview of the back (cameraType 0) or front (1) camera;
 * takePicture saves a JPEG in the cache and keeps its path in imagePath, and the preview stops on the picture;
 * retakePicture drops it and starts the preview again. Without a camera or its permission nothing is shown.
 */
class Camera2Basic : Fragment() {

    /** The file of the last picture taken, null before one is taken or after a retake. */
    var imagePath: String? = null
        /**
         * Only the image listener that takePicture installs sets a path, on the camera thread;
         * retakePicture clears it.
         */
        private set

    private lateinit var textureView: TextureView
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var previewOutput: Surface? = null
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    /**
     * Read from the arguments on each use, so a fragment built without newInstance gets 0, the
     * back camera.
     */
    private val cameraType: Int get() = arguments?.getInt(CAMERA_TYPE) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        textureView = TextureView(inflater.context)
        return textureView
    }

    override fun onResume() {
        super.onResume()
        // A new thread on each resume, because onPause quits the old one; callbacks given handler
        // run on it, not on the main thread.
        thread = HandlerThread("Camera2Basic").apply { start() }
        handler = Handler(thread!!.looper)
        // When the texture already exists the camera opens at once; otherwise openCamera waits for
        // the surface listener.
        if (textureView.isAvailable) openCamera() else textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    override fun onPause() {
        // Closes the camera while the thread and handler still exist, then stops the thread.
        closeCamera()
        thread?.quitSafely()
        thread = null
        handler = null
        super.onPause()
    }

    fun takePicture() {
        // There is no device before onOpened or after onPause, and then the call does nothing.
        val camera = device ?: return
        val jpeg = reader ?: return
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply { addTarget(jpeg.surface) }
        // Replaces any listener from an earlier picture; use closes the image once its bytes are
        // written.
        jpeg.setOnImageAvailableListener({ r ->
            r.acquireLatestImage()?.use { image ->
                val buffer = image.planes[0].buffer
                val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
                val file = File(activity.cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                file.writeBytes(bytes)
                imagePath = file.absolutePath
            }
        }, handler)
        // Stopping the preview first leaves its last frame on screen. If the session is not yet
        // configured, neither call runs and no picture is taken.
        session?.stopRepeating()
        session?.capture(request.build(), null, handler)
    }

    fun retakePicture() {
        imagePath = null
        startPreview()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
        val facing = if (cameraType == 1) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        // Prefers the first camera facing the wanted way, else the first camera of any kind:
        // cameraType 1 on a device with only a back camera opens the back camera. With no camera
        // at all, nothing is shown.
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: manager.cameraIdList.firstOrNull() ?: return
        // Made before the device opens, since startPreview puts its surface in the session; a
        // fixed 1280 by 960 size with room for one image.
        reader = ImageReader.newInstance(PICTURE_WIDTH, PICTURE_HEIGHT, ImageFormat.JPEG, 1)
        try {
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    device = camera
                    startPreview()
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    // Clears the field only while it holds this camera, so a late callback from an
                    // earlier device leaves a newer one in place.
                    if (device == camera) device = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    if (device == camera) device = null
                }
            }, handler)
        } catch (denied: SecurityException) {
            // No camera permission: no preview.
        }
    }

    private fun startPreview() {
        val camera = device ?: return
        val texture = textureView.surfaceTexture ?: return
        // A retake releases the old session and preview surface before building new ones.
        session?.close()
        previewOutput?.release()
        val previewSurface = Surface(texture).also { previewOutput = it }
        // Both surfaces share one session, so takePicture captures without reconfiguring;
        // openCamera sets reader before the device can open.
        camera.createCaptureSession(listOf(previewSurface, reader!!.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                session = captureSession
                val preview = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(previewSurface)
                    set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                }
                captureSession.setRepeatingRequest(preview.build(), null, handler)
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {}
        }, handler)
    }

    private fun closeCamera() {
        session?.close()
        session = null
        device?.close()
        device = null
        previewOutput?.release()
        previewOutput = null
        reader?.close()
        reader = null
    }

    companion object {
        private const val CAMERA_TYPE = "CAMERA_TYPE"
        private const val PICTURE_WIDTH = 1280
        private const val PICTURE_HEIGHT = 960

        /**
         * cameraType goes into the arguments so that it survives when the system recreates the
         * fragment.
         */
        fun newInstance(cameraType: Int): Camera2Basic = Camera2Basic().apply {
            arguments = Bundle().apply { putInt(CAMERA_TYPE, cameraType) }
        }
    }
}
