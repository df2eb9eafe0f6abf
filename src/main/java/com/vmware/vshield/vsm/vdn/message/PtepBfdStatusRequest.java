/*
 * Jackson request body that wraps a list of remote IP strings. It serializes as an object with key
 * bfd_status_request, whose nested object holds a remote_ips array. Null fields are left out of
 * the output, and unknown keys are ignored when reading.
 */
package com.vmware.vshield.vsm.vdn.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PtepBfdStatusRequest {
    /**
     * A null wrapper is omitted entirely from the JSON because of NON_NULL, so an empty request
     * serializes as an empty object.
     */
    private BfdStatusRequest bfdStatusRequest;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonSerialize
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class BfdStatusRequest {
        /**
         * The array is stored and returned by reference, with no copy made.
         */
        private String[] remoteVtepIps;

        @JsonProperty("remote_ips")
        public String[] getRemoteVtepIps() {
            return remoteVtepIps;
        }

        @JsonProperty("remote_ips")
        public void setRemoteVtepIps(String[] remoteVtepIps) {
            this.remoteVtepIps = remoteVtepIps;
        }
    }

    @JsonProperty("bfd_status_request")
    public BfdStatusRequest getBfdStatusRequest() {
        return bfdStatusRequest;
    }

    @JsonProperty("bfd_status_request")
    public void setBfdStatusRequest(BfdStatusRequest bfdStatusRequest) {
        this.bfdStatusRequest = bfdStatusRequest;
    }
}
