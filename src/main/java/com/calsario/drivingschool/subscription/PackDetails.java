/*
 * Holds the four values of one slide and carries them to PackDetailsFragment as a Parcelable
 * argument. The fields are final and set once, by the public constructor or by the Parcel
 * constructor. The Parcel constructor must read title, image, subtitle and description in the
 * order writeToParcel writes them.
 */
package com.calsario.drivingschool.subscription;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the packs screen's slides, read from R.array.all_packs_array: a title, an image
 * and two texts telling what a subscription gives.
 */
public class PackDetails implements Parcelable {

    private final String mTitle;
    /**
     * A drawable resource id, which PackDetailsFragment passes to setImageResource.
     */
    private final int mImage;
    private final String mSubtitle;
    private final String mDescription;

    public PackDetails(String title, int image, String subtitle, String description) {
        mTitle = title;
        mImage = image;
        mSubtitle = subtitle;
        mDescription = description;
    }

    /**
     * Used only by CREATOR when the fragment's arguments are read back.
     */
    private PackDetails(Parcel in) {
        mTitle = in.readString();
        mImage = in.readInt();
        mSubtitle = in.readString();
        mDescription = in.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    public int getImage() {
        return mImage;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeInt(mImage);
        dest.writeString(mSubtitle);
        dest.writeString(mDescription);
    }

    /**
     * CREATOR must be public, static and named so, as Parcelable requires, for getParcelable to
     * rebuild the object.
     */
    public static final Creator<PackDetails> CREATOR = new Creator<PackDetails>() {
        @Override
        public PackDetails createFromParcel(Parcel in) {
            return new PackDetails(in);
        }

        @Override
        public PackDetails[] newArray(int size) {
            return new PackDetails[size];
        }
    };
}
