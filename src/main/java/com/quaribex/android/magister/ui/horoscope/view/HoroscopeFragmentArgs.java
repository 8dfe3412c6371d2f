/*
 * Holds the two string arguments, sign and birthday, given to a horoscope screen, and rebuilds
 * them from an Android Bundle. The static factory's parseBundle reads each key, and fromBundle
 * delegates to it. A missing key falls back to an empty string, while a key that is present with a
 * null value throws. Instances are immutable values whose equals, hashCode and toString depend on
 * both fields.
 */
package com.quaribex.android.magister.ui.horoscope.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeFragmentArgs {
    /**
     * A single shared parser, created in the static initializer, so fromBundle can use it from the
     * first call.
     */
    public static final HoroscopeFragmentArgs.ArgsFactory factory;
    private final String birthday;
    private final String sign;

    public HoroscopeFragmentArgs() {
        // Mask 3 sets bits 1 and 2, so both sign and birthday become empty strings rather than
        // null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public HoroscopeFragmentArgs(String sign, String birthday) {
        this.sign = sign;
        this.birthday = birthday;
    }

    // Replaces each argument whose bit is set in the mask with an empty string
    public HoroscopeFragmentArgs(String sign, String birthday, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given sign, because 2 & 1 is 0, and replaces birthday with
        // "". The marker is never read.
        this((mask & 1) != 0 ? "" : sign, (mask & 2) != 0 ? "" : birthday);
    }

    public static final HoroscopeFragmentArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getSign() {
        return this.sign;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HoroscopeFragmentArgs) {
                HoroscopeFragmentArgs args = (HoroscopeFragmentArgs) other;
                // Intrinsics.areEqual compares without failing on null, so two instances holding
                // null in the same field are still equal.
                if (!Intrinsics.areEqual(this.sign, args.sign) || !Intrinsics.areEqual(this.birthday, args.birthday)) {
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
        String field = this.sign;
        int zero = 0;
        int signHash;
        if (field != null) {
            signHash = field.hashCode();
        } else {
            signHash = 0;
        }

        field = this.birthday;
        int birthdayHash = zero;
        if (field != null) {
            birthdayHash = field.hashCode();
        }

        // Uses the usual 31-multiplier combination, and a null field counts as 0, so two null
        // fields hash to 0.
        return signHash * 31 + birthdayHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HoroscopeFragmentArgs(sign=");
        builder.append(this.sign);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(")");
        return builder.toString();
    }

    static {
        factory = new HoroscopeFragmentArgs.ArgsFactory((DefaultConstructorMarker) null);
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final HoroscopeFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            String birthday = "";
            // The class loader is set before any read, so values are unparceled with this class's
            // loader.
            bundle.setClassLoader(HoroscopeFragmentArgs.class.getClassLoader());
            String sign;
            // An absent key yields "", but a key mapped to null is rejected, so sign is never null
            // after parsing.
            if (bundle.containsKey("sign")) {
                sign = bundle.getString("sign");
                if (sign == null) {
                    throw new IllegalArgumentException("Argument \"sign\" is marked as non-null but was passed a null value.");
                }
            } else {
                sign = "";
            }

            if (bundle.containsKey("birthday")) {
                birthday = bundle.getString("birthday");
                if (birthday == null) {
                    throw new IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.");
                }
            }

            return new HoroscopeFragmentArgs(sign, birthday);
        }
    }
}
