// Stand-in for Fotoapparat's camera configuration (io.fotoapparat, not served here): the flash mode only.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.off

data class CameraConfiguration(val flashMode: FlashSelector = off()) {
    companion object {
        @JvmStatic
        fun default() = CameraConfiguration()
    }
}

data class UpdateConfiguration(val flashMode: FlashSelector? = null)
