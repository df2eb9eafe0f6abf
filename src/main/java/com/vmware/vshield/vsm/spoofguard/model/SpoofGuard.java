/*
 * Contract for a vnic's spoofguard record, implemented by the SpoofGuardInfo entity. It keeps
 * three stages of addresses side by side. These are the detected IPs and MAC with their detection
 * types, the approved IPs and MAC with who approved them and when, and the published IPs and MAC
 * with who published them and when. Detected values are read-only here, while the approved and
 * published values, operation mode, port group, vnic name and policy id can be set.
 */
package com.vmware.vshield.vsm.spoofguard.model;

import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Set;

public interface SpoofGuard {

    /**
     * SpoofGuardInfo declares its own MODULE_NAME with the same value, which hides this one inside
     * that class.
     */
    public static final String MODULE_NAME = "SPOOFGUARD";

    String getApprovedMacAddress();

    java.util.Set<String> getApprovedIpAddress();

    String getPublishedMacAddress();

    java.util.Set<String> getPublishedIpAddress();

    OperationMode getOperationMode();

    String getApprovedBy();

    java.sql.Timestamp getApprovedOn();

    String getPublishedBy();

    java.sql.Timestamp getPublishedOn();

    String getVnicUuid();

    String getVmMoId();

    String getPortgroupId();

    java.util.Set<String> getDetectedIpAddress();

    /**
     * Keyed by detected IP address.
     */
    Map<String, IpDetectionType> getIpDetectionTypeMap();

    String getDetectedMacAddress();

    String getVnicName();

    void setVnicName(String vnicName);

    void setPortgroupId(String portgroupId);

    void setApprovedMacAddress(String approvedMacAddress);

    void setApprovedIpAddress(java.util.Set<String> approvedIpAddress);

    void setPublishedMacAddress(String publishedMacAddress);

    void setPublishedIpAddress(java.util.Set<String> publishedIpAddress);

    void setOperationMode(OperationMode operationMode);

    void setApprovedBy(String approvedBy);

    void setApprovedOn(java.sql.Timestamp approvedOn);

    void setPublishedBy(String publishedBy);

    void setPublishedOn(java.sql.Timestamp publishedOn);

    /**
     * A boxed Long, so an entry may have no policy; the duplicate-IP queries in SpoofGuardInfo
     * skip such entries.
     */
    Long getPolicyId();

    void setPolicyId(Long policyId);
}
