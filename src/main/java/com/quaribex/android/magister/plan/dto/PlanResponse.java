/*
 * Models one plan as Gson reads it: an id, a number, a title, a point value given both as
 * localized text and as a number, a photo, and a list of Section objects that each carry Feature
 * entries. The main constructor refuses null for all seven fields. The no-argument constructor
 * falls back to empty strings, zero and a fresh empty list. getSubTitle and getAnimationUrl return
 * the same values as getLocalizedPoint and getPhoto. equals and hashCode cover all seven fields,
 * and the section list is compared element by element.
 */
package com.quaribex.android.magister.plan.dto;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlanResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("plan_number")
    private Number planNumber;

    @SerializedName("title")
    private String title;

    @SerializedName("localized_point")
    private String localizedPoint;

    @SerializedName("point")
    private Number point;

    @SerializedName("photo")
    private String photo;

    @SerializedName("section")
    private ArrayList<Section> section;

    /**
     * Each argument is checked against null in order, and the check names two of them by their
     * JSON keys, so a failure reads plan_number or localized_point rather than the field name.
     */
    public PlanResponse(String id, Number planNumber, String title, String localizedPoint, Number point,
                        String photo, ArrayList<Section> section) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(planNumber, "plan_number");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(localizedPoint, "localized_point");
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(section, "section");
        this.id = id;
        this.planNumber = planNumber;
        this.title = title;
        this.localizedPoint = localizedPoint;
        this.point = point;
        this.photo = photo;
        this.section = section;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public PlanResponse(String id, Number planNumber, String title, String localizedPoint, Number point, String photo, ArrayList section, int mask, DefaultConstructorMarker marker) {
        // Defaults per bit: 1 id, 4 title, 8 localizedPoint and 32 photo become empty strings; 2
        // planNumber and 16 point become Integer 0; 64 section becomes a new empty ArrayList. Mask
        // 127 sets all seven bits.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : planNumber, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : localizedPoint, (mask & 16) != 0 ? 0 : point, (mask & 32) != 0 ? "" : photo, (mask & 64) != 0 ? new ArrayList() : section);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocalizedPoint() {
        return this.localizedPoint;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final Number getPoint() {
        return this.point;
    }

    /** The plan cards' second line: the price, as localizedPoint. */
    public final String getSubTitle() {
        return this.localizedPoint;
    }

    /** The plan cards' animation: the photo. */
    public final String getAnimationUrl() {
        return this.photo;
    }

    public final ArrayList<Section> getSection() {
        return this.section;
    }

    @Override
    public boolean equals(Object obj) {
        // Number fields compare with equals, so an Integer 0 and a Double 0.0 count as different
        // plans.
        if (this != obj) {
            return (obj instanceof PlanResponse) &&
                    Intrinsics.areEqual(this.id, ((PlanResponse) obj).id) &&
                    Intrinsics.areEqual(this.planNumber, ((PlanResponse) obj).planNumber) &&
                    Intrinsics.areEqual(this.title, ((PlanResponse) obj).title) &&
                    Intrinsics.areEqual(this.localizedPoint, ((PlanResponse) obj).localizedPoint) &&
                    Intrinsics.areEqual(this.point, ((PlanResponse) obj).point) &&
                    Intrinsics.areEqual(this.photo, ((PlanResponse) obj).photo) &&
                    Intrinsics.areEqual(this.section, ((PlanResponse) obj).section);
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int sectionHash = 0;
        // Folds the fields in declaration order as h = 31 * h + fieldHash, with a null field
        // counting as 0, so the result agrees with equals. The null guards matter because Gson
        // sets fields by reflection and can leave a null that the constructor would refuse.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        Number planNumber = this.planNumber;
        int planNumberHash = (idHash + (planNumber != null ? planNumber.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (planNumberHash + (title != null ? title.hashCode() : 0)) * 31;
        String localizedPoint = this.localizedPoint;
        int localizedPointHash = (titleHash + (localizedPoint != null ? localizedPoint.hashCode() : 0)) * 31;
        Number point = this.point;
        int pointHash = (localizedPointHash + (point != null ? point.hashCode() : 0)) * 31;
        String photo = this.photo;
        int photoHash = (pointHash + (photo != null ? photo.hashCode() : 0)) * 31;
        ArrayList<Section> section = this.section;
        if (section != null) {
            sectionHash = section.hashCode();
        }
        return photoHash + sectionHash;
    }

    @Override
    public String toString() {
        return "PlanResponse(id=" + this.id + ", plan_number=" + this.planNumber + ", title=" + this.title + ", localized_point=" + this.localizedPoint + ", point=" + this.point + ", photo=" + this.photo + ", section=" + this.section + ")";
    }

    public PlanResponse() {
        // Bits 1 to 64 add up to 127, so each null argument here is replaced by its default before
        // the null checks run.
        this(null, null, null, null, null, null, null, 127, null);
    }
}
