/*
 * Tunable operations, each with a lowercase wire string that toString returns.
 */
package com.vmware.vshield.vsm.hosttunables.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value = "hostTunablesOperation")
public enum HostTunablesOperationDto {
    Resync("resync"), Reset("reset"), Unknown("unknown");

    private String value;

    private HostTunablesOperationDto(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }

    /**
     * Matching ignores case, so RESET gives Reset. Null or any text that matches no value returns
     * Unknown.
     */
    public static HostTunablesOperationDto parse(String value) {
        for (HostTunablesOperationDto x : values()) {
            if (x.value.equalsIgnoreCase(value)) {
                return x;
            }
        }
        return Unknown;
    }
}
