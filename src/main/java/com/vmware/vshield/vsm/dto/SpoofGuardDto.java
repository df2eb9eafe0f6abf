/*
 * Describes one virtual NIC as tracked for spoofing protection. It holds identifiers for the NIC,
 * its port group and its VM, and three groups of addresses: approved, published and detected. It
 * also records who approved or published the addresses and when. Each field is independent
 * storage, and nothing here compares addresses or derives a status from them. XStream writes it as
 * spoofguard.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * SpoofGuardDto represents DTO for SpoofGuard
 * 
 */
@XStreamAlias("spoofguard")
@XStreamAliasNamespace("spoofguardSpock")
public class SpoofGuardDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Identifies this record itself, separate from the vnicUuid of the NIC it covers.
     */
    private String id;

    private String vnicUuid;
    private String nicName;
    private String portGroupId;
    private String vmMoId;
    private String vmName;
    /**
     * The approved IP and MAC have separate setters, so updating one leaves the other unchanged.
     */
    private String approvedIpAddress;
    private String approvedMacAddress;
    private String approvedBy;
    /**
     * java.sql.Timestamp keeps nanoseconds on top of the millisecond time. Both the approval and
     * publication times stay null until set.
     */
    private Timestamp approvedOn;
    /**
     * The published IP and MAC are independent of the approved pair, so they can hold different
     * values at the same time.
     */
    private String publishedIpAddress;
    private String publishedMacAddress;
    private String publishedBy;
    private Timestamp publishedOn;
    private int state;

    /**
     * The detected addresses and the old and new approved IP pair sit beside the approved and
     * published fields, each read and written on its own. Keeping them consistent with one another
     * is left to whoever fills the object.
     */
    private String detectedIpAddress;
    private String oldApprovedIpAddress;
    private String newApprovedIpAddress;
    private String detectedMacAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVnicUuid() {
        return vnicUuid;
    }

    /**
     * The parameter is called vnicId, but its value is stored as vnicUuid and returned by
     * getVnicUuid.
     */
    public void setVnicUuid(String vnicId) {
        this.vnicUuid = vnicId;
    }

    public String getNicName() {
        return nicName;
    }

    public void setNicName(String nicName) {
        this.nicName = nicName;
    }

    public String getPortGroupId() {
        return portGroupId;
    }

    public void setPortGroupId(String portGroupId) {
        this.portGroupId = portGroupId;
    }

    public String getVmMoId() {
        return vmMoId;
    }

    public void setVmMoId(String vmMoId) {
        this.vmMoId = vmMoId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getApprovedIpAddress() {
        return approvedIpAddress;
    }

    public void setApprovedIpAddress(String approvedIpAddress) {
        this.approvedIpAddress = approvedIpAddress;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public Timestamp getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(Timestamp approvedOn) {
        this.approvedOn = approvedOn;
    }

    public String getPublishedIpAddress() {
        return publishedIpAddress;
    }

    public void setPublishedIpAddress(String publishedIpAddress) {
        this.publishedIpAddress = publishedIpAddress;
    }

    public String getPublishedBy() {
        return publishedBy;
    }

    public void setPublishedBy(String publishedBy) {
        this.publishedBy = publishedBy;
    }

    public Timestamp getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Timestamp publishedOn) {
        this.publishedOn = publishedOn;
    }

    public String getPublishedMacAddress() {
        return publishedMacAddress;
    }

    public void setPublishedMacAddress(String publishedMacAddress) {
        this.publishedMacAddress = publishedMacAddress;
    }

    public String getApprovedMacAddress() {
        return approvedMacAddress;
    }

    public void setApprovedMacAddress(String approvedMacAddress) {
        this.approvedMacAddress = approvedMacAddress;
    }

    public String getDetectedIpAddress() {
        return detectedIpAddress;
    }

    public void setDetectedIpAddress(String detectedIpAddress) {
        this.detectedIpAddress = detectedIpAddress;
    }

    public String getOldApprovedIpAddress() {
        return oldApprovedIpAddress;
    }

    public void setOldApprovedIpAddress(String oldApprovedIpAddress) {
        this.oldApprovedIpAddress = oldApprovedIpAddress;
    }

    public String getNewApprovedIpAddress() {
        return newApprovedIpAddress;
    }

    public void setNewApprovedIpAddress(String newApprovedIpAddress) {
        this.newApprovedIpAddress = newApprovedIpAddress;
    }

    public String getDetectedMacAddress() {
        return detectedMacAddress;
    }

    public void setDetectedMacAddress(String detectedMacAddress) {
        this.detectedMacAddress = detectedMacAddress;
    }

}
