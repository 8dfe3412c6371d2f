/*
 * Gson target for a plan listing that holds one active plan plus lists of purchased and other
 * plans. It offers getters and value equality, hashing and a text form over all three fields. A
 * field stays null when the JSON leaves it out. The getters return the stored lists themselves, so
 * changes made through them alter this object.
 */
package com.quaribex.android.magister.core.source.api.model.yourplan;

import com.google.gson.annotations.SerializedName;
import com.quaribex.android.magister.plan.dto.PlanResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class YourPlanResponse {

	@SerializedName("active")
	private PlanResponse active;


	@SerializedName("purchased")
	private ArrayList<PlanResponse> purchased;


	@SerializedName("other")
	private ArrayList<PlanResponse> other;

	/**
	 * Getter:active
	 */
	public final PlanResponse getActive() {
		return this.active;
	}

	/**
	 * Getter:other
	 */
	public final ArrayList<PlanResponse> getOther() {
		return this.other;
	}


	/**
	 * Getter:purchased
	 */
	public final ArrayList<PlanResponse> getPurchased() {
		return this.purchased;
	}


	@Override
	public boolean equals(Object object) {
		if(this != object) {
			if(object instanceof YourPlanResponse) {
				YourPlanResponse response = (YourPlanResponse) object;
				// Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
				// PlanResponse equality and list order and contents decide the result.
				if(Intrinsics.areEqual(this.active, response.active) && Intrinsics.areEqual(this.purchased, response.purchased) && Intrinsics.areEqual(this.other, response.other)) {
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
		// Each null field adds 0, so an object whose three fields are all null hashes to 0.
		PlanResponse activePlan = this.active;
		int activeHash;
		if(activePlan != null) {
			activeHash = activePlan.hashCode();
		} else {
			activeHash = 0;
		}

		ArrayList<PlanResponse> plans = this.purchased;
		int purchasedHash = 0;
		if(plans != null) {
			purchasedHash = plans.hashCode();
		}

		plans = this.other;
		int otherHash = 0;
		if(plans != null) {
			otherHash = plans.hashCode();
		}

		// With field hashes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026, so swapping purchased
		// and other changes the hash.
		return (activeHash * 31 + purchasedHash) * 31 + otherHash;
	}


	@Override
	public String toString() {
		return "YourPlanResponse(active=" + this.active + ", purchased=" + this.purchased + ", other=" + this.other + ")";
	}

}
