/*
 * Holds a four-number points summary that Gson fills from the JSON keys total, gained, purchased
 * and live_quiz, and compares, hashes and prints it by value. The no-argument constructor goes
 * through the masked constructor, which passes its choices on to the plain four-argument
 * constructor, so all three constructors end up assigning the fields in one place.
 */
package com.quaribex.android.magister.api.model.points;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsInfo {

	@SerializedName("total")
	private float totalPoint;


	@SerializedName("gained")
	private float gainedPoint;


	@SerializedName("purchased")
	private float purchasedPoint;


	@SerializedName("live_quiz")
	private float liveQuiz;


	public PointsInfo() {
		// Mask 15 is binary 1111, so all four bits are set and every field starts at 0; the float
		// arguments given here never reach the fields.
		this(0.0F,0.0F,0.0F,0.0F,15,null);
	}

	public PointsInfo(float totalPoint, float gainedPoint, float purchasedPoint, float quiz) {
		this.totalPoint=totalPoint;
		this.gainedPoint=gainedPoint;
		this.purchasedPoint=purchasedPoint;
		this.liveQuiz=quiz;
	}

	/**
	 * Default-arguments constructor: every bit set in mask resets the matching argument to 0.
	 */
	public PointsInfo(float totalPoint, float gainedPoint, float purchasedPoint, float quiz, int mask, DefaultConstructorMarker marker) {
		// For example, mask 5 (binary 0101) zeroes totalPoint and purchasedPoint but keeps the
		// given gainedPoint and quiz.
		this((mask & 1) != 0 ? 0.0F : totalPoint,
				(mask & 2) != 0 ? 0.0F : gainedPoint,
				(mask & 4) != 0 ? 0.0F : purchasedPoint,
				(mask & 8) != 0 ? 0.0F : quiz);
	}






	/**
	 * Getter:gainedPoint
	 */
	public final float getGainedPoint() {
		return this.gainedPoint;

	}

	/**
	 * Getter:liveQuiz
	 */
	public final float getLiveQuiz() {
		return this.liveQuiz;

	}

	/**
	 * Getter:purchasedPoint
	 */
	public final float getPurchasedPoint() {
		return this.purchasedPoint;

	}

	/**
	 * Getter:totalPoint
	 */
	public final float getTotalPoint() {
		return this.totalPoint;


	}





	@Override
	public boolean equals(Object object) {
		if(this != object) {
			if(object instanceof PointsInfo) {
				PointsInfo other = (PointsInfo) object;
				// Float.compare, unlike ==, counts NaN as equal to NaN and tells 0.0 from -0.0,
				// which keeps equals in line with the floatToIntBits values used by hashCode.
				if(Float.compare(this.totalPoint, other.totalPoint) == 0 && Float.compare(this.gainedPoint, other.gainedPoint) == 0 && Float.compare(this.purchasedPoint, other.purchasedPoint) == 0 && Float.compare(this.liveQuiz, other.liveQuiz) == 0) {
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

		// Folds the raw bit patterns of the four fields in declaration order with multiplier 31,
		// so any field added to equals must be added here too.
		return ((Float.floatToIntBits(this.totalPoint) * 31 + Float.floatToIntBits(this.gainedPoint)) * 31 + Float.floatToIntBits(this.purchasedPoint)) * 31 + Float.floatToIntBits(this.liveQuiz);
	}



	@Override
	public String toString() {
		return "Point(total_point=" + this.totalPoint + ", gained_point=" + this.gainedPoint + ", purchased_point=" + this.purchasedPoint + ", live_quiz=" + this.liveQuiz + ")";
	}

}
