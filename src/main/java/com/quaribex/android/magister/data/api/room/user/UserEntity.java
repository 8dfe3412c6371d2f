/*
 * Holds one user's profile and counters as a Gson-mapped value object. Thirteen fields take their
 * JSON key from @SerializedName. userId, showGetStarted, isLogin and lastLiveQuiz have none, so
 * default Gson naming reads them under their field names. The no-arg constructor goes through the
 * mask constructor with every bit set, which gives all seventeen fields their defaults before the
 * full constructor stores them. equals and hashCode cover all seventeen fields, so changing any
 * field through a setter changes both results.
 */
package com.quaribex.android.magister.data.api.room.user;

import com.google.gson.annotations.SerializedName;

import com.quaribex.android.magister.api.model.points.PointsInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    /**
     * Boxed, so it can be null, but the mask constructor defaults it to 1 rather than null.
     */
    private Integer userId;

    /**
     * The JSON key is id. The field and its getter are called entityId, which keeps this string id
     * apart from the Integer userId.
     */
    @SerializedName("id")
    private String entityId;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("phone")
    private String phone;

    @SerializedName("horoscope_sign")
    private String horoscopeSign;

    private boolean showGetStarted;

    private boolean isLogin;

    /**
     * Boxed Float, so an explicit null survives. The defaults set 0.0f instead.
     */
    @SerializedName("progress_level")
    private Float progressLevel;

    @SerializedName("points")
    private PointsInfo points;

    /**
     * Primitive int, so it is never null. equals and hashCode use the raw value, which defaults to
     * 0.
     */
    @SerializedName("unread_achievement")
    private int unreadAchievement;

    @SerializedName("unseen_daily_videos")
    private int unseenDailyVideos;

    private String lastLiveQuiz;

    /**
     * Boxed Boolean defaulting to TRUE, so a JSON null can still leave it null.
     */
    @SerializedName("notifications")
    private Boolean notifications;

    /**
     * The mask 131071 is 0x1FFFF, the low seventeen bits, one per parameter, so every argument
     * passed here is ignored and replaced by its default. Gson builds instances through a no-arg
     * constructor when one exists, so JSON keys that are absent keep these defaults; for example,
     * a missing avatar stays "".
     */
    public UserEntity() {
        this(null, null, null, null, null, null, null, null, null,
                false, false, null, null, 0, 0, null, null, 131071, null);
    }

    public UserEntity(Integer userId, String entityId, String avatar, String firstName, String lastName,
                      String gender, String birthday, String phone, String horoscopeSign, boolean showGetStarted,
                      boolean isLogin, Float progressLevel, PointsInfo points, int unreadAchievement, int unseenDailyVideos,
                      String lastLiveQuiz, Boolean notifications) {
        // Throws before any field is set when lastLiveQuiz is null, naming last_live_quiz in the
        // error. The other reference arguments may be null.
        Intrinsics.checkNotNullParameter(lastLiveQuiz, "last_live_quiz");
        this.userId = userId;
        this.entityId = entityId;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.birthday = birthday;
        this.phone = phone;
        this.horoscopeSign = horoscopeSign;
        this.showGetStarted = showGetStarted;
        this.isLogin = isLogin;
        this.progressLevel = progressLevel;
        this.points = points;
        this.unreadAchievement = unreadAchievement;
        this.unseenDailyVideos = unseenDailyVideos;
        this.lastLiveQuiz = lastLiveQuiz;
        this.notifications = notifications;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public UserEntity(Integer userId, String entityId, String avatar, String firstName, String lastName, String gender, String birthday, String phone, String horoscopeSign, boolean showGetStarted, boolean isLogin, Float progressLevel, PointsInfo points, int unreadAchievement, int unseenDailyVideos, String string, Boolean bool,
                      int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are userId 1, the eight strings "", both flags true, progressLevel 0.0f, points
        // null, both counts 0, lastLiveQuiz "true" and notifications TRUE. For example, n = 0x8001
        // replaces only userId and lastLiveQuiz and passes every other argument through. The
        // marker argument is never read; it only gives this constructor a distinct signature.
        this((n & 1) != 0 ? Integer.valueOf(1) : userId,
                (n & 2) != 0 ? "" : entityId,
                (n & 4) != 0 ? "" : avatar,
                (n & 8) != 0 ? "" : firstName,
                (n & 0x10) != 0 ? "" : lastName,
                (n & 0x20) != 0 ? "" : gender,
                (n & 0x40) != 0 ? "" : birthday,
                (n & 0x80) != 0 ? "" : phone,
                (n & 0x100) != 0 ? "" : horoscopeSign,
                (n & 0x200) != 0 ? true : showGetStarted,
                (n & 0x400) != 0 ? true : isLogin,
                (n & 0x800) != 0 ? Float.valueOf(0.0f) : progressLevel,
                (n & 0x1000) != 0 ? null : points,
                (n & 0x2000) != 0 ? 0 : unreadAchievement,
                (n & 0x4000) != 0 ? 0 : unseenDailyVideos,
                (n & 0x8000) != 0 ? "true" : string,
                (n & 0x10000) != 0 ? Boolean.TRUE : bool
        );
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHoroscopeSign() {
        return this.horoscopeSign;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLastLiveQuiz() {
        return this.lastLiveQuiz;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Boolean getNotifications() {
        return this.notifications;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final PointsInfo getPoints() {
        return this.points;
    }

    public final Float getProgressLevel() {
        return this.progressLevel;
    }

    public final boolean getShowGetStarted() {
        return this.showGetStarted;
    }

    public final int getUnreadAchievement() {
        return this.unreadAchievement;
    }

    public final int getUnseenDailyVideos() {
        return this.unseenDailyVideos;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final boolean isLogin() {
        return this.isLogin;
    }

    /**
     * The setters assign without checks, so they accept null even though the defaults are "".
     * equals and hashCode read these fields, so changing one while the object sits in a hash-based
     * collection leaves it filed under its old hash.
     */
    public final void setAvatar(String string) {
        this.avatar = string;
    }

    public final void setBirthday(String string) {
        this.birthday = string;
    }

    public final void setFirstName(String string) {
        this.firstName = string;
    }

    public final void setGender(String string) {
        this.gender = string;
    }

    public final void setLastName(String string) {
        this.lastName = string;
    }

    @Override
    public String toString() {
        // Every label is a snake_case name, including the four fields that have no such JSON key,
        // so this output is not the JSON form. points prints through its own toString.
        return "UserEntity(user_id=" + this.userId
                + ", id=" + this.entityId
                + ", avatar=" + this.avatar
                + ", first_name=" + this.firstName
                + ", last_name=" + this.lastName
                + ", gender=" + this.gender
                + ", birthday=" + this.birthday
                + ", phone=" + this.phone
                + ", horoscope_sign=" + this.horoscopeSign
                + ", show_get_started=" + this.showGetStarted
                + ", is_login=" + this.isLogin
                + ", progress_level=" + this.progressLevel
                + ", points=" + this.points
                + ", unread_achievement=" + this.unreadAchievement
                + ", unseen_daily_videos=" + this.unseenDailyVideos
                + ", last_live_quiz=" + this.lastLiveQuiz
                + ", notifications=" + this.notifications
                + ')';
    }

    @Override
    public boolean equals(Object obj) {

        if(this == obj) {
            return true;
        }

        if(obj instanceof UserEntity) {
            UserEntity user = (UserEntity) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. So
            // progressLevel compares as Float.equals does: NaN equals NaN, while 0.0f and -0.0f
            // differ.
            return Intrinsics.areEqual(this.userId, user.userId)
                    && Intrinsics.areEqual(this.entityId, user.entityId)
                    && Intrinsics.areEqual(this.avatar, user.avatar)
                    && Intrinsics.areEqual(this.firstName, user.firstName)
                    && Intrinsics.areEqual(this.lastName, user.lastName)
                    && Intrinsics.areEqual(this.gender, user.gender)
                    && Intrinsics.areEqual(this.birthday, user.birthday)
                    && Intrinsics.areEqual(this.phone, user.phone)
                    && Intrinsics.areEqual(this.horoscopeSign, user.horoscopeSign)
                    && this.showGetStarted == user.showGetStarted
                    && this.isLogin == user.isLogin
                    && Intrinsics.areEqual(this.progressLevel, user.progressLevel)
                    && Intrinsics.areEqual(this.points, user.points)
                    && this.unreadAchievement == user.unreadAchievement
                    && this.unseenDailyVideos == user.unseenDailyVideos
                    && Intrinsics.areEqual(this.lastLiveQuiz, user.lastLiveQuiz)
                    && Intrinsics.areEqual(this.notifications, user.notifications);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over the same seventeen fields in the same order as
        // equals. A null counts as 0 and a boolean as 1 or 0, and int overflow wraps silently,
        // which keeps the hash consistent with equals.
        int result = ((this.userId != null) ? this.userId.hashCode() : 0);
        result = result * 31 + ((this.entityId != null) ? this.entityId.hashCode() : 0);
        result = result * 31 + ((this.avatar != null) ? this.avatar.hashCode() : 0);
        result = result * 31 + ((this.firstName != null) ? this.firstName.hashCode() : 0);
        result = result * 31 + ((this.lastName != null) ? this.lastName.hashCode() : 0);
        result = result * 31 + ((this.gender != null) ? this.gender.hashCode() : 0);
        result = result * 31 + ((this.birthday != null) ? this.birthday.hashCode() : 0);
        result = result * 31 + ((this.phone != null) ? this.phone.hashCode() : 0);
        result = result * 31 + ((this.horoscopeSign != null) ? this.horoscopeSign.hashCode() : 0);
        result = result * 31 + (this.showGetStarted ? 1 : 0);
        result = result * 31 + (this.isLogin ? 1 : 0);
        result = result * 31 + ((this.progressLevel != null) ? this.progressLevel.hashCode() : 0);
        result = result * 31 + ((this.points != null) ? this.points.hashCode() : 0);
        result = result * 31 + this.unreadAchievement;
        result = result * 31 + this.unseenDailyVideos;
        result = result * 31 + ((this.lastLiveQuiz != null) ? this.lastLiveQuiz.hashCode() : 0);
        return result * 31 + ((this.notifications != null) ? this.notifications.hashCode() : 0);
    }
}
