/*
 * Three viewport alignments, each with a fixed integer code from 0 to 2 read through getValue.
 * getEntries returns a cached list of them in declaration order.
 */
package com.pelreno.libretrodroid;

import app.ui.util.UiUtilsKt;

import enums.EnumEntries;

public enum ViewportAlignment {
    CENTER(0),
    TOP(1),
    BOTTOM(2);

    private static final EnumEntries entries = UiUtilsKt.newEnumEntries(values());
    private final int value;

    ViewportAlignment(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
