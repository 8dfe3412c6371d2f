/*
 * Keeps three int arrays that turn enum ordinals into small case numbers, so a switch can branch
 * on fixed integers rather than on the enum constants. All three are filled once in the static
 * initializer before any lookup can read them.
 */
package com.mikhaellopez.circularimageview;

import android.widget.ImageView;

// Ordinal lookup tables used by switches over enum values.
public final class a {
    /**
     * Sized by values().length so every GradientDirection ordinal has a slot; a constant not
     * assigned below keeps 0, which no listed case uses.
     */
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection = new int[CircularImageView.GradientDirection.values().length];
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Case numbers follow the listing order, LEFT_TO_RIGHT to 1 through BOTTOM_TO_TOP to 4,
        // whatever the ordinals themselves are.
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.BOTTOM_TO_TOP.ordinal()] = 4;
        // The ShadowGravity table is sized and filled the same way, giving CENTER through END the
        // numbers 1 to 5.
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity = new int[CircularImageView.ShadowGravity.values().length];
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.CENTER.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.TOP.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.START.ordinal()] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.END.ordinal()] = 5;
        // Only three ScaleType constants get numbers here; every other scale type stays 0.
        $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
    }
}
