/*
 * Describes one store product and carries it between components as a Parcelable. Id, name,
 * recurring flag and SubscriptionType are fixed at construction, as Packs builds them. Price and
 * currency are filled in later through the setters. writeToParcel and the Parcel constructor must
 * handle the same six fields in the same order.
 */
package com.calsario.drivingschool.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.calsario.drivingschool.R;

/**
 * One product of the store: a recurring subscription or a one-time (lifetime) purchase. Price and
 * currency come from the store's listing.
 */
public class Pack implements Parcelable {

    /**
     * What a pack's card shows: how many months it is valid for, and the string ids of its save
     * and per-month labels (an empty string hides the label).
     */
    public enum SubscriptionType {
        /**
         * The count is a string so that LIFETIME can show the ∞ sign where the others show 1 and
         * 6.
         */
        MONTHLY("1", R.string.pack_no_label, R.string.pack_per_month_label),
        HALF_YEARLY("6", R.string.pack_save_label, R.string.pack_no_label),
        LIFETIME("∞", R.string.pack_lifetime_label, R.string.pack_no_label);

        public final String mValidForCount;
        public final int mSaveLabel;
        public final int mPerMonthLabel;

        SubscriptionType(String validForCount, int saveLabel, int perMonthLabel) {
            mValidForCount = validForCount;
            mSaveLabel = saveLabel;
            mPerMonthLabel = perMonthLabel;
        }
    }

    private final String mId;
    private final String mName;
    private final boolean mRecurring;
    private final SubscriptionType mSubscriptionType;
    /**
     * Null until setPrice is called; Parcel's writeString and readString carry a null through
     * unchanged.
     */
    private String mPrice;
    private String mCurrency;

    public Pack(String id, String name, boolean recurring, SubscriptionType subscriptionType) {
        mId = id;
        mName = name;
        mRecurring = recurring;
        mSubscriptionType = subscriptionType;
    }

    private Pack(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        // The flag travels as an int, 1 for true and 0 for false, as writeToParcel writes it.
        mRecurring = in.readInt() == 1;
        // The type travels by its name, so renaming an enum constant makes valueOf throw for a
        // Pack written under the old name.
        mSubscriptionType = SubscriptionType.valueOf(in.readString());
        mPrice = in.readString();
        mCurrency = in.readString();
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isRecurring() {
        return mRecurring;
    }

    public SubscriptionType getSubscriptionType() {
        return mSubscriptionType;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeInt(mRecurring ? 1 : 0);
        dest.writeString(mSubscriptionType.name());
        dest.writeString(mPrice);
        dest.writeString(mCurrency);
    }

    public static final Creator<Pack> CREATOR = new Creator<Pack>() {
        @Override
        public Pack createFromParcel(Parcel in) {
            return new Pack(in);
        }

        @Override
        public Pack[] newArray(int size) {
            return new Pack[size];
        }
    };
}
