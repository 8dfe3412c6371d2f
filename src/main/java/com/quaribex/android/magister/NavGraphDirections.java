/*
 * Navigation directions for the app graph, built through the shared actions instance. Actions that
 * take no arguments become plain ActionOnlyNavDirections carrying a fixed id. The three private
 * classes add arguments: each holds its values, returns a fixed action id and packs the values
 * into a Bundle under the same keys. Their equals and hashCode compare those values, so two
 * directions with equal arguments count as the same.
 */
package com.quaribex.android.magister;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphDirections {

    /**
     * Single shared factory; the DefaultConstructorMarker argument is only there to reach the
     * private constructor and is ignored.
     */
    public static final NavGraphDirections.Actions actions = new NavGraphDirections.Actions(null);

    /**
     * Carries the sign and birthday strings, stored under the keys "sign" and "birthday" in
     * getArguments.
     */
    private static final class ActionToFragmentHoroscope implements NavDirections {

        private final String sign;
        private final String birthday;

        /**
         * Mask 3 sets both default bits, so this no-argument form yields empty strings for sign
         * and birthday rather than nulls.
         */
        public ActionToFragmentHoroscope() {
            this(null, null, 3, null);
        }

        public ActionToFragmentHoroscope(String s, String b) {
            // These checks throw before either field is set, so the two fields are never null
            // after construction.
            Intrinsics.checkNotNullParameter(s, "sign");
            Intrinsics.checkNotNullParameter(b, "birthday");
            this.sign = s;
            this.birthday = b;
        }

        public ActionToFragmentHoroscope(String s, String b, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 replaces sign with "" and bit 2 replaces birthday with ""; for example, mask 2
            // keeps the given sign but uses an empty birthday.
            this((i & 1) != 0 ? "" : s, (i & 2) != 0 ? "" : b);
        }

        @Override
        public int getActionId() {
            return 2131361911;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("sign", this.sign);
            bundle.putString("birthday", this.birthday);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionToFragmentHoroscope) {
                    ActionToFragmentHoroscope that = (ActionToFragmentHoroscope) other;
                    // Equal only when both strings match; areEqual also treats two nulls as equal.
                    if (Intrinsics.areEqual(sign, that.sign) && Intrinsics.areEqual(birthday, that.birthday)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A null field counts as 0, so this method does not throw even though the constructors
            // rule nulls out.
            String value = sign;
            int birthdayHash = 0;
            int signHash;
            if (value != null) {
                signHash = value.hashCode();
            } else {
                signHash = 0;
            }

            value = birthday;
            if (value != null) {
                birthdayHash = value.hashCode();
            }

            // For example, sign "a" (hash 97) and birthday "b" (hash 98) give 97 * 31 + 98 = 3105;
            // swapping the two values changes the result.
            return signHash * 31 + birthdayHash;
        }

        @Override
        public String toString() {
            return "ActionToFragmentHoroscope(sign=" + sign + ", birthday=" + birthday + ")";
        }
    }

    /**
     * Carries one course string, stored under the key "course".
     */
    private static final class ActionToFragmentLesson implements NavDirections {

        private final String course;

        public ActionToFragmentLesson() {
            // Mask 1 selects the default, so the no-argument form holds an empty course string.
            this(null, 1, null);
        }

        public ActionToFragmentLesson(String course) {
            Intrinsics.checkNotNullParameter(course, "course");
            this.course = course;
        }

        public ActionToFragmentLesson(String course, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : course);
        }

        @Override
        public int getActionId() {
            return 2131361912;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("course", this.course);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionToFragmentLesson) {
                    ActionToFragmentLesson that = (ActionToFragmentLesson) other;
                    if (Intrinsics.areEqual(course, that.course)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = course;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ActionToFragmentLesson(course=" + course + ")";
        }
    }

    /**
     * Carries one flag, stored as a boolean under the key "notificationState".
     */
    private static final class ActionToFragmentSettings implements NavDirections {

        private final boolean notificationState;

        public ActionToFragmentSettings() {
            // The false passed here is discarded because mask bit 1 is set; the no-argument form
            // therefore holds true.
            this(false, 1, null);
        }

        public ActionToFragmentSettings(boolean notificationState) {
            this.notificationState = notificationState;
        }

        public ActionToFragmentSettings(boolean notificationState, int mask, DefaultConstructorMarker marker) {
            // When bit 1 of the mask is set the default is true, not the false that Java gives an
            // unset boolean.
            this((mask & 1) != 0 ? true : notificationState);
        }

        @Override
        public int getActionId() {
            return 2131361915;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both branches store the field's current value, so the Bundle always holds exactly
            // the flag.
            if (notificationState == true) {
                bundle.putBoolean("notificationState", true);
            } else {
                bundle.putBoolean("notificationState", false);
            }

            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionToFragmentSettings) {
                    ActionToFragmentSettings that = (ActionToFragmentSettings) other;
                    if (notificationState == that.notificationState) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is 1 for true and 0 for false, which is consistent with equals comparing
            // only this flag.
            boolean state = notificationState;
            int hash;
            if (state) {
                hash = 1;
            } else {
                hash = 0;
            }

            return hash;
        }

        @Override
        public String toString() {
            return "ActionToFragmentSettings(notificationState=" + notificationState + ")";
        }
    }

    /**
     * Factory methods that return a NavDirections object for each action in the graph.
     */
    public static final class Actions {

        private Actions() {
        }

        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Actions without arguments use ActionOnlyNavDirections, which carries only the action id;
         * each is named after the action whose id it carries.
         */
        public final NavDirections actionToFragmentAllVideo() {
            return new ActionOnlyNavDirections(2131361904);
        }

        public final NavDirections actionToFragmentEditProfile() {
            return new ActionOnlyNavDirections(2131361910);
        }

        /**
         * Null arguments are rejected here as well as in the constructor, so the exception names
         * this method's parameters.
         */
        public final NavDirections actionToFragmentHoroscope(String sign, String birthday) {
            Intrinsics.checkNotNullParameter(sign, "sign");
            Intrinsics.checkNotNullParameter(birthday, "birthday");
            return new ActionToFragmentHoroscope(sign, birthday);
        }

        public final NavDirections actionToFragmentLesson(String course) {
            Intrinsics.checkNotNullParameter(course, "course");
            return new ActionToFragmentLesson(course);
        }

        public final NavDirections actionToFragmentPurchaseInvoice() {
            return new ActionOnlyNavDirections(2131361913);
        }

        public final NavDirections actionToFragmentPurchasePoints() {
            return new ActionOnlyNavDirections(2131361914);
        }

        /**
         * No null check is needed because the argument is a primitive boolean.
         */
        public final NavDirections actionToFragmentSettings(boolean notificationState) {
            return new NavGraphDirections.ActionToFragmentSettings(notificationState);
        }
    }
}
