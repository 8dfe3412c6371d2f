/*
 * Returns a blurred, downscaled copy of a bitmap: it shrinks the input by a scale factor, runs
 * RenderScript's intrinsic Gaussian blur into a second bitmap of that size, then frees the native
 * RenderScript objects.
 */
package com.quaribex.android.magister.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlur {
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float scaleFactor, float blurRadius) {
        // Null input yields null.
        if (bitmap == null) {
            return null;
        }
        // Scale Down Bitmap
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scaleFactor),
                Math.round(bitmap.getHeight() * scaleFactor), false);

        // Create Output Bitmap (scaled)
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // RenderScript
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // Blur
        blurScript.setRadius(blurRadius);
        blurScript.setInput(tmpIn);
        // forEach writes the blurred pixels into tmpOut and copyTo moves them into outputBitmap,
        // whose size equals the scaled input; e.g. 400x300 at scale 0.25 gives a 100x75 result.
        blurScript.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
