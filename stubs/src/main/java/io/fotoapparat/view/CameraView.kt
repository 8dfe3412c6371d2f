// Stand-in for Fotoapparat's preview view (io.fotoapparat.view.CameraView): an empty frame, as no camera runs here.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
