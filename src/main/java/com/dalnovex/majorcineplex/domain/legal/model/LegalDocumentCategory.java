/*
 * Defines five legal document categories and exposes them as a Kotlin EnumEntries list, in
 * declaration order.
 */
package com.dalnovex.majorcineplex.domain.legal.model;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Legal document categories.
 */
public enum LegalDocumentCategory {
    M_GEN,
    M_FREE_ONLINE,
    PET_CINEMA,
    DISCOUNTS,
    M_PASS;

    /**
     * Built once when the class initializes, from values(), so every getEntries call returns this
     * same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
