// Stand-in for Fotoapparat's io.fotoapparat.parameter.ScaleType.
package io.fotoapparat.parameter

enum class ScaleType { CenterCrop, CenterInside }
