/*
 * Represents a dotted numeric version that is checked in the constructor and compared part by part
 * as integers. For example, "40.8" is older than "40.10" because 8 < 10, and "1.0" equals "1"
 * because missing parts count as 0.
 */
package com.norsazo.utils;

public class Version implements Comparable<Version> {

    public String version;

    public final String getVersion() {
        return this.version;
    }

    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        // Rejects empty strings, letters, and leading, trailing or doubled dots, so split and
        // parseInt only ever see digits.
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.version = version;
    }

    @Override
    public int compareTo(Version that) {
        if (that == null) {
            // A null version compares as lower than any version.
            return 1;
        }
        String[] thisParts = this.getVersion().split("\\.");
        String[] thatParts = that.getVersion().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            // A part too large for an int makes Integer.parseInt throw NumberFormatException
            // during the comparison.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart) {
                return -1;
            }
            if (thisPart > thatPart) {
                return 1;
            }
        }
        return 0;
    }

    public boolean isOlderThan(String versionName) {
        // compareTo returns only -1, 0 or 1, so checking for -1 detects every strictly older
        // version.
        return this.compareTo(new Version(versionName)) == -1;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (this.getClass() != that.getClass()) {
            return false;
        }
        return this.compareTo((Version) that) == 0;
    }

}
