/*
 * Describes spoofguard state for one vnic: its identity and owning VM, plus approved, published
 * and detected IP and MAC addresses, with who approved or published them and when. XStream writes
 * it as a spoofguard element, and SpoofGuardObjectsDto carries lists of it. Accessors are plain
 * field reads and writes except for the two timestamps, which are cloned on read and passed
 * through DateUtil.safeTimestamp on write. Nested IpAddressesDto and IpDetectionTypeDto objects
 * are returned by reference, so changes made through a getter change this object.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;

@XStreamAlias("spoofguard")
@XStreamAliasNamespace("spoofguardTrinity")
public class TrinitySpoofGuardDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String vnicUuid;
	private String nicName;
	private String portGroupId;
	private String vmMoId;
	private String vmName;
	/**
	 * The approved, published and detected groups each pair an IpAddressesDto with a separate MAC
	 * string; the approved and published groups also record an actor and a timestamp.
	 */
	private IpAddressesDto approvedIpAddress;
	private String approvedMacAddress;
	private String approvedBy;
	private Timestamp approvedOn;
	private IpAddressesDto publishedIpAddress;
	private String publishedMacAddress;
	private String publishedBy;
	private Timestamp publishedOn;
	
	private IpAddressesDto detectedIpAddress;
	
	/**
	 * The old and new approved addresses sit alongside approvedIpAddress with no link to it in
	 * this class, and nothing here keeps the three consistent.
	 */
	private IpAddressesDto oldApprovedIpAddress;
	
	private IpAddressesDto newApprovedIpAddress;
	
	private String detectedMacAddress;
	/**
	 * Holds the detection type strings in an IpDetectionTypeDto, whose list starts empty rather
	 * than null; this field itself is null until set.
	 */
	private IpDetectionTypeDto ipDetectionTypeSet;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getVnicUuid() {
		return vnicUuid;
	}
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
	public IpAddressesDto getApprovedIpAddress() {
		return approvedIpAddress;
	}
	public void setApprovedIpAddress(IpAddressesDto approvedIpAddress) {
		this.approvedIpAddress = approvedIpAddress;
	}
	public String getApprovedBy() {
		return approvedBy;
	}
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}
	public Timestamp getApprovedOn() {
		// Returns null for a null field, otherwise a copy, because Timestamp is mutable and the
		// stored approval time must not change through a caller's reference.
		return approvedOn == null ? null : ((Timestamp) approvedOn.clone()); 
	}
	public void setApprovedOn(Timestamp approvedOn) {
		this.approvedOn = DateUtil.safeTimestamp(approvedOn);
	}
	public IpAddressesDto getPublishedIpAddress() {
		return publishedIpAddress;
	}
	public void setPublishedIpAddress(IpAddressesDto publishedIpAddress) {
		this.publishedIpAddress = publishedIpAddress;
	}
	public String getPublishedBy() {
		return publishedBy;
	}
	public void setPublishedBy(String publishedBy) {
		this.publishedBy = publishedBy;
	}
	public Timestamp getPublishedOn() {
		return publishedOn == null ? null : ((Timestamp) publishedOn.clone()); 
	}
	public void setPublishedOn(Timestamp publishedOn) {
		this.publishedOn = DateUtil.safeTimestamp(publishedOn);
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
	public IpAddressesDto getDetectedIpAddress() {
		return detectedIpAddress;
	}
	public void setDetectedIpAddress(IpAddressesDto detectedIpAddress) {
		this.detectedIpAddress = detectedIpAddress;
	}
	public IpAddressesDto getOldApprovedIpAddress() {
		return oldApprovedIpAddress;
	}
	public void setOldApprovedIpAddress(
			IpAddressesDto oldApprovedIpAddress) {
		this.oldApprovedIpAddress = oldApprovedIpAddress;
	}
	public IpAddressesDto getNewApprovedIpAddress() {
		return newApprovedIpAddress;
	}
	public void setNewApprovedIpAddress(
			IpAddressesDto newApprovedIpAddress) {
		this.newApprovedIpAddress = newApprovedIpAddress;
	}

	public String getDetectedMacAddress() {
		return detectedMacAddress;
	}
	public void setDetectedMacAddress(String detectedMacAddress) {
		this.detectedMacAddress = detectedMacAddress;
	}
	
	public IpDetectionTypeDto getIpDetectionTypeSet() {
		return ipDetectionTypeSet;
	}
	/**
	 * Stores the given IpDetectionTypeDto by reference, so later edits the caller makes to its
	 * list show up here.
	 */
	public void setIpDetectionTypeSet(IpDetectionTypeDto ipDetectionTypeSet) {
		this.ipDetectionTypeSet = ipDetectionTypeSet;
	}    
   
}
