/*
 * Enumerates user genders, each holding a one-letter code that callers read through getValue;
 * getEntries returns a shared list of all three constants.
 */
package com.taltator.addapptr;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Gender of the user, each constant mapped to a one-letter code.
 */
public enum AATKitGender {

    /**
     * Male
     */
    MALE("M"),

    /**
     * Female
     */
    FEMALE("F"),

    /**
     * Other
     */
    OTHER("O");

    /**
     * Built once, when the enum class loads, from values() in declaration order MALE, FEMALE,
     * OTHER, so every getEntries call returns this same object.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    /**
     *
     * @param value one-letter code of the gender
     */
    AATKitGender(String value) {
        this.value = value;
    }
}
