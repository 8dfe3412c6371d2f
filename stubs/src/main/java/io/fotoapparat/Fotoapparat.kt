// Stand-in for Fotoapparat (io.fotoapparat), the camera library, which is not served here. There is no
// camera on this host: the preview does nothing and a picture is a small grey JPEG written to the file asked for.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView

class Fotoapparat(
    context: Context,
    view: CameraView,
    scaleType: ScaleType,
    lensPosition: LensPositionSelector,
    cameraErrorCallback: (CameraException) -> Unit,
    logger: Logger
) {
    fun start() {}

    fun stop() {}

    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {}

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {}

    fun takePicture(): PhotoResult = PhotoResult()
}
