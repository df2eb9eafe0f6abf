/*
 * Deserializes a VTEP info response into a vni number plus a set of VtepEntry objects. Each entry
 * carries the vtepIp, vtepMac and segmentId strings under their camelCase JSON names. Unknown
 * properties are ignored at both levels.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

/**
 * This class deserializes the J-son text that is received in response to
 * VTEP info query via NVP Controller - Hypersphere LSN API.
 * <p>
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2tEdgeVtepInfo {
    /**
     * Primitive int, so a response without vni yields 0.
     */
    private int vni;
    /**
     * VtepEntry does not override equals or hashCode, so entries with identical values remain
     * separate members and duplicates in the JSON are not merged.
     */
    private Set<VtepEntry> vteps;

    @JsonProperty("vni")
    public int getVni() {
        return vni;
    }

    @JsonProperty("vni")
    public void setVni(int vni) {
        this.vni = vni;
    }

    @JsonProperty("vteps")
    public Set<VtepEntry> getVteps() {
        return vteps;
    }

    @JsonProperty("vteps")
    public void setVteps(Set<VtepEntry> vteps) {
        this.vteps = vteps;
    }

    /**
     * One element of the vteps array; all three values are kept as plain strings with no format
     * checking.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VtepEntry {
        private String vtepIp;
        private String vtepMac;
        private String segmentId;

        @JsonProperty("vtepIp")
        public String getVtepIp() {
            return vtepIp;
        }

        @JsonProperty("vtepIp")
        public void setVtepIp(String vtepIp) {
            this.vtepIp = vtepIp;
        }

        @JsonProperty("segmentId")
        public String getSegmentId() {
            return segmentId;
        }

        @JsonProperty("segmentId")
        public void setSegmentId(String segmentId) {
            this.segmentId = segmentId;
        }

        @JsonProperty("vtepMac")
        public String getVtepMac() {
            return vtepMac;
        }

        @JsonProperty("vtepMac")
        public void setVtepMac(String vtepMac) {
            this.vtepMac = vtepMac;
        }
    }
}
