package com.quaribex.android.magister.ui.camera

import com.quaribex.android.magister.R
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.quaribex.android.magister.App
import com.quaribex.android.magister.binding.CameraControlsBinding
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraView
import java.io.File

class CameraActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Fotoapparat library object.
     */
    private var camera: Fotoapparat? = null

    /**
     * File describing the photo being taken, if any.
     */
    private var photoFile: File? = null

    /**
     * Camera configuration
     */
    private var cameraState: PreviewState? = null
    private var lensFacing: LensFacing? = null
    private var flashMode: FlashMode? = null

    /**
     * ViewBinding object.
     */
    private var binding: CameraControlsBinding? = null

    /**
     * Acquire camera permission.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Boolean describing wether the buttons are enabled as anti-spam.
     */
    private var clickEnabled = true

    /**
     * Handler used for controlling handled clicks.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Class defining the camera's physical facing.
     */
    enum class LensFacing {
        FRONT, BACK
    }

    /**
     * Class defining the camera's flash modes.
     */
    enum class FlashMode {
        TORCH, OFF
    }

    /**
     * Class defining the state of the camera preview
     */
    enum class PreviewState {
        ON, OFF
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Instantiate binding object
        binding = CameraControlsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Create temporary photo file
        photoFile = File(
            StringBuilder()
                .append(App.instance?.applicationContext?.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath)
                .append("/")
                .append(System.currentTimeMillis())
                .append(".jpg").toString()
        )
        // Setup the camera
        setupCamera()
        // Configure camera
        lensFacing = LensFacing.BACK
        flashMode = FlashMode.OFF
        // Stays OFF until onStart finds the permission granted, and onResume checks it.
        cameraState = PreviewState.OFF
        // Setup listeners;
        binding?.buttonTwo?.setOnClickListener(this)
        binding?.buttonThree?.setOnClickListener(this)
        binding?.buttonOne?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // If camera permission was accepted.
        if (!isCameraPermissionDenied && cameraState == PreviewState.OFF) {
            val intent = Intent(baseContext, CameraActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Request for permission if needed or start preview
        if (isCameraPermissionDenied) requestCameraPermission() else {
            camera?.start()
            cameraState = PreviewState.ON
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop camera preview
        camera?.stop()
        cameraState = PreviewState.OFF
    }

    private fun setupCamera() {
        camera = Fotoapparat(
            context = this,
            view = binding?.cameraView as CameraView,
            scaleType = ScaleType.CenterInside,
            lensPosition = back(),
            cameraErrorCallback = { error -> println("Recorder errors: $error") },
            logger = loggers(logcat())
        )
    }

    /**
     * Check wether the camera permission is denied.
     *
     * @return {@link Boolean}: (!permission.CAMERA == TRUE)
     */
    private val isCameraPermissionDenied: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED

    /**
     * Gives one click per second across all three buttons: a click on any of them blocks every
     * button for 1000 ms, after which the posted callback enables them again.
     */
    private fun tryAcquireClick(): Boolean {
        return if (clickEnabled) {
            clickEnabled = false
            handler.postDelayed({ clickEnabled = true }, 1000)
            true
        } else
            false
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermissions, 0)
    }

    private fun switchLens() {
        camera?.switchTo(
            if (lensFacing === LensFacing.BACK) front() else back(),
            CameraConfiguration.default()
        )
        // The lens argument above is chosen from the value before this flip, so the flip must stay
        // after the call. Starting from BACK it passes front(), which differs from the back() used at
        // construction.
        lensFacing =
            if (lensFacing === LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
    }

    private fun toggleTorch() {
        camera?.updateConfiguration(
            UpdateConfiguration(
                if (flashMode === FlashMode.TORCH) off() else torch()
            )
        )
        // Like the lens flip, this runs after the call, which used the old mode. The button icon
        // is changed to match the new mode.
        if (flashMode == FlashMode.TORCH) {
            flashMode = FlashMode.OFF
            binding?.buttonTwo?.setImageResource(R.drawable.ic_flash_off)
        } else {
            flashMode = FlashMode.TORCH
            binding?.buttonTwo?.setImageResource(R.drawable.ic_flash_on)
        }
    }

    private fun takePicture() {
        if (isCameraPermissionDenied)
            requestCameraPermission()
        else
            camera?.takePicture()?.saveToFile(photoFile!!)?.whenAvailable {
                FileProvider.getUriForFile(
                    this,
                    "com.quaribex.android.magister.fileprovider",
                    photoFile!!
                )
                // The caller receives the absolute path under "dest" with RESULT_OK.
                val intent = Intent().putExtra("dest", photoFile?.absolutePath)
                this@CameraActivity.setResult(Activity.RESULT_OK, intent)
                this@CameraActivity.finish()
            }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding?.buttonOne -> if (tryAcquireClick()) takePicture()
            binding?.buttonThree -> if (tryAcquireClick()) switchLens()
            binding?.buttonTwo -> if (tryAcquireClick()) toggleTorch()
        }
    }
}
