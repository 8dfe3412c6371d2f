/*
 * Holds the single course string given to a lesson screen and rebuilds it from an Android Bundle
 * through the static factory's parseBundle, which fromBundle calls. A missing course key becomes
 * an empty string, while a key that is present with a null value raises IllegalArgumentException.
 * equals, hashCode and toString all depend on course alone.
 */
package com.quaribex.android.magister.ui.lesson.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonFragmentArgs {
    public static final LessonFragmentArgs.ArgsFactory factory;
    private final String course;

    public LessonFragmentArgs() {
        // Mask 1 sets the only bit, so the default course is "" rather than null.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public LessonFragmentArgs(String course) {
        this.course = course;
    }

    // Replaces the argument with an empty string when its bit is set in the mask
    public LessonFragmentArgs(String course, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0 keeps course as given and mask 1 replaces it with "". The marker is
        // never read.
        this((mask & 1) != 0 ? "" : course);
    }

    public static final LessonFragmentArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    public final String getCourse() {
        return this.course;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LessonFragmentArgs) {
                LessonFragmentArgs args = (LessonFragmentArgs) other;
                // The comparison does not fail on null, so two instances that both hold null are
                // equal.
                if (!Intrinsics.areEqual(this.course, args.course)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String field = this.course;
        int hash;
        if (field != null) {
            hash = field.hashCode();
        } else {
            hash = 0;
        }

        // Consistent with equals, only course feeds the hash, and null maps to 0.
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LessonFragmentArgs(course=");
        builder.append(this.course);
        builder.append(")");
        return builder.toString();
    }

    static {
        factory = new LessonFragmentArgs.ArgsFactory((DefaultConstructorMarker) null);
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final LessonFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading, so values are unparceled with this class's loader.
            bundle.setClassLoader(LessonFragmentArgs.class.getClassLoader());
            String course;
            // After this check, parseBundle always hands a non-null course to the constructor,
            // either the stored string or "".
            if (bundle.containsKey("course")) {
                course = bundle.getString("course");
                if (course == null) {
                    throw new IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.");
                }
            } else {
                course = "";
            }

            return new LessonFragmentArgs(course);
        }
    }
}
