/*
 * Lists the store products as Pack objects, recurring (monthly, half-yearly) and one-time
 * (lifetime), and derives their id lists from them. Each call builds new packs, so a price set on
 * one list does not show in another, and the id lists always match the packs.
 */
package com.calsario.drivingschool.subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * The packs the app sells, by their store product ids. Each call gives new Pack objects.
 */
public final class Packs {

    public static final String MONTHLY_PACK_ID = "monthly_pack";
    public static final String HALF_YEARLY_PACK_ID = "half_yearly_pack";
    public static final String LIFETIME_PACK_ID = "lifetime_pack";

    private Packs() {
    }

    public static List<Pack> getRecurringPacks() {
        List<Pack> packs = new ArrayList<>();
        packs.add(new Pack(MONTHLY_PACK_ID, "Mensuel", true, Pack.SubscriptionType.MONTHLY));
        packs.add(new Pack(HALF_YEARLY_PACK_ID, "Semestriel", true, Pack.SubscriptionType.HALF_YEARLY));
        return packs;
    }

    public static List<Pack> getOneTimePacks() {
        List<Pack> packs = new ArrayList<>();
        packs.add(new Pack(LIFETIME_PACK_ID, "À vie", false, Pack.SubscriptionType.LIFETIME));
        return packs;
    }

    public static ArrayList<String> getRecurringPacksIds() {
        return ids(getRecurringPacks());
    }

    public static ArrayList<String> getOneTimePacksIds() {
        return ids(getOneTimePacks());
    }

    /**
     * Keeps the packs' order; for example, getRecurringPacksIds gives monthly_pack, then
     * half_yearly_pack.
     */
    private static ArrayList<String> ids(List<Pack> packs) {
        ArrayList<String> ids = new ArrayList<>();
        for (Pack pack : packs) {
            ids.add(pack.getId());
        }
        return ids;
    }
}
