/*
 * Carries a person's profile as parsed by Gson: id, phone, first name, last name and avatar, all
 * held as strings. Ranking embeds it and compares it through this equals, which requires all five
 * strings to match.
 */
package com.quaribex.android.magister.quiz.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    @SerializedName("id")
    private String id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar")
    private String avatar;

    public User(String id, String phone, String first_name, String last_name, String avatar) {
        this.id = id;
        this.phone = phone;
        this.firstName = first_name;
        this.lastName = last_name;
        this.avatar = avatar;
    }

    /**
     * Every field starts as an empty string, so a user built here, or from JSON lacking those
     * keys, gives blank text from the getters rather than null. An explicit JSON null still stores
     * null.
     */
    public User(){
        this("", "", "", "", "");
    }

    @Override
    public String toString() {
        return "User(id=" + this.id + ", phone=" + this.phone + ", first_name=" + this.firstName + ", last_name=" + this.lastName + ", avatar=" + this.avatar + ")";
    }

    @Override
    public int hashCode() {
        // Combines the five strings in declaration order, multiplying the running value by 31
        // before each addition; a null string adds 0. This is the same set of fields that equals
        // checks.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.phone != null ? this.phone.hashCode() : 0);
        result = 31 * result + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = 31 * result + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = 31 * result + (this.avatar != null ? this.avatar.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof User) {
                User user = (User) obj;
                if (Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.phone, user.phone) && Intrinsics.areEqual(this.firstName, user.firstName) && Intrinsics.areEqual(this.lastName, user.lastName) && Intrinsics.areEqual(this.avatar, user.avatar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }
}
