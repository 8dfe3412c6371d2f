/*
 * Grabs the current video frame from a PlayerView as a bitmap; the cast throws unless its video
 * surface is a TextureView.
 */
package com.quaribex.android.magister.utils;

import android.graphics.Bitmap;
import android.view.TextureView;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerFrameCapture {
    public static Bitmap captureFrame(PlayerView playerView) {
        TextureView textureView = (TextureView) playerView.getVideoSurfaceView();
        Bitmap bitmap = textureView.getBitmap();
        return bitmap;
    }
}
