/*
 * One IP row of a SpoofGuardInfo entry, embedded in its ipAddress collection. A row holds a
 * detected, an approved and a published IP, any of which may be null, plus the detection type as
 * an int code. SpoofGuardInfo writes these rows in updateIpInfo and reads them back in
 * populateTransientFields.
 */
package com.vmware.vshield.vsm.spoofguard.model;

import javax.persistence.Embeddable;
import javax.validation.constraints.Size;

@Embeddable
public class SpoofGuardIps {

    /**
     * Bean Validation caps each IP column at 64 characters.
     */
    @Size(max = 64)
    private String detectedIp;

    @Size(max = 64)
    private String approvedIp;

    @Size(max = 64)
    private String publishedIp;

    private int ipDetectionType;

    /**
     * The accessors are protected, so SpoofGuardInfo in the same package can use them.
     */
    protected String getDetectedIp() {
        return detectedIp;
    }

    protected void setDetectedIp(String detectedIp) {
        this.detectedIp = detectedIp;
    }

    protected String getApprovedIp() {
        return approvedIp;
    }

    protected void setApprovedIp(String approvedIp) {
        this.approvedIp = approvedIp;
    }

    protected String getPublishedIp() {
        return publishedIp;
    }

    protected void setPublishedIp(String publishedIp) {
        this.publishedIp = publishedIp;
    }

    protected int getIpDetectionType() {
        return ipDetectionType;
    }

    protected void setIpDetectionType(int ipDetectionType) {
        this.ipDetectionType = ipDetectionType;
    }
}
