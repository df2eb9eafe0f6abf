package com.vmware.vcloud.api.rest.version;

/**
 * Versions of the cloud API, oldest first, so that the natural order of the constants is the
 * order of the versions. {@link #VERSION_FUTURE} stands after every released version.
 */
public enum ApiVersion {
    VERSION_5_6("5.6"),
    VERSION_6_0("6.0"),
    VERSION_33_0("33.0"),
    VERSION_35_2("35.2"),
    VERSION_FUTURE("future");

    /**
     * Named versions: the oldest and the newest one this build supports.
     */
    public enum Alias {
        MIN_SUPPORTED(VERSION_33_0),
        MAX_SUPPORTED(VERSION_35_2);

        private final ApiVersion mapping;

        Alias(ApiVersion mapping) {
            this.mapping = mapping;
        }

        public ApiVersion getMapping() {
            return mapping;
        }
    }

    private final String value;

    ApiVersion(String value) {
        this.value = value;
    }

    /**
     * @return the version as the API writes it, e.g. "33.0"
     */
    public String value() {
        return value;
    }

    public boolean isAtLeast(ApiVersion other) {
        return compareTo(other) >= 0;
    }

    public boolean isAtMost(ApiVersion other) {
        return compareTo(other) <= 0;
    }

    /**
     * @throws IllegalArgumentException if the value names no known version
     */
    public static ApiVersion fromValue(String value) {
        for (ApiVersion version : values()) {
            if (version.value.equals(value)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unknown API version: " + value);
    }
}
