/*
 * Maps metric unit names and numeric codes to enum constants, with lookups by either that fall
 * back to NONE when nothing matches. A static block builds two unmodifiable indexes once, when the
 * class loads, and both find methods read from them.
 */
package com.vmware.vcloud.statsfeeder.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum MetricUnit {

    KILOBYTE("kiloBytes", 1), KILOBYTES_PER_SECOND("kiloBytesPerSecond", 2), MEGAHERTZ("megaHertz", 3), MILLISECONDS(
            "millisecond", 4), PERCENT("percent", 5), MEGABYTE("megaBytes", 6), MEGABYTE_PER_SECOND(
            "megaBytesPerSecond", 7), SECOND("second", 8), NUMBER("number", 9), MICROSECOND("microsecond", 10), NONE(
            "", 0);

    /**
     * Keys are lowercased labels, so lookup ignores case: "KiloBytes" and "kilobytes" both resolve
     * to KILOBYTE.
     */
    private static final Map<String, MetricUnit> ALL;
    /**
     * Keyed by numeric code, and each constant's code is distinct, so no entry overwrites another.
     */
    private static final Map<Integer, MetricUnit> ALL_VALUES;

    private final String label;
    private final int value;

    static {
        Map<String, MetricUnit> enums = new HashMap<String, MetricUnit>();
        for (MetricUnit m : values()) {
            enums.put(m.label.toLowerCase(), m);
        }
        ALL = Collections.unmodifiableMap(enums);

        Map<Integer, MetricUnit> enums2 = new HashMap<Integer, MetricUnit>();
        for (MetricUnit m : values()) {
            enums2.put(m.value, m);
        }
        ALL_VALUES = Collections.unmodifiableMap(enums2);
    }

    private MetricUnit(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return label;
    }

    public final int getValue() {
        return value;
    }

    public static MetricUnit find(String label) {
        // A null label returns NONE here instead of failing at toLowerCase below.
        if (label == null) {
            return NONE;
        }
        MetricUnit result = ALL.get(label.toLowerCase());
        return result != null ? result : NONE;
    }

    public static MetricUnit find(int value) {
        // The int is boxed for the lookup, and an unlisted code such as 42 yields NONE.
        MetricUnit result = ALL_VALUES.get(value);
        return result != null ? result : NONE;
    }
}
