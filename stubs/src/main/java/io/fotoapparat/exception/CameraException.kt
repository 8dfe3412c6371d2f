// Stand-in for Fotoapparat's camera error (io.fotoapparat, not served here).
package io.fotoapparat.exception.camera

class CameraException(message: String) : RuntimeException(message)
