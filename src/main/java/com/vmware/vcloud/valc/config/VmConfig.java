/*
 * Holds the settings of one VM as a mutable, serializable bean: name and description, the owning
 * vApp URI, guest customization flags and settings, OVF environment transports, boot and stop
 * values, storage allocation and class, product info and snapshot settings. Each getter returns
 * its field and each setter stores its argument unchanged, with no validation, copying or link
 * between fields.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.valc.config.StorageClassConfig;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.Map;

public class VmConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	
	private URI vApp;
	/**
	 * Two separate primitive flags, both false on a new instance; setting one never changes the
	 * other, and their getters use the get prefix rather than is.
	 */
	private boolean guestCustomizationEnabled;
	private boolean needsCustomization;
	private String computerName;
	
	private GuestCustomizationConfig guestCustomization;
	/**
	 * Stored as one String with no parsing or splitting here.
	 */
	private String ovfEnvironmentTransports;
	
	/**
	 * Boot and stop values are plain ints kept without range checks; all five read as 0 until set,
	 * so 0 cannot be told apart from unset.
	 */
	private int bootOrder;
	private int bootDelay;
	private int bootAction;
	private int stopDelay;
	private int stopAction;
	
	/**
	 * Null until set; the caller's map instance is kept rather than copied, so later changes to it
	 * show through here.
	 */
	private Map<EntityRef, Long> storageAllocationByProfile;
	private StorageClassConfig storageClass;
	
	private Collection<ProductInfoConfig> productInfo;
	
	private SnapshotConfig snapshot;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setVApp(URI vApp) {
		this.vApp = vApp;
	}
	
	public URI getVApp() {
		return this.vApp;
	}

	public boolean getGuestCustomizationEnabled() {
		return guestCustomizationEnabled;
	}

	public void setGuestCustomizationEnabled(boolean guestCustomizationEnabled) {
		this.guestCustomizationEnabled = guestCustomizationEnabled;
	}

	public boolean getNeedsCustomization() {
		return needsCustomization;
	}

	public void setNeedsCustomization(boolean needsCustomization) {
		this.needsCustomization = needsCustomization;
	}

	public String getComputerName() {
		return computerName;
	}

	public void setComputerName(String computerName) {
		this.computerName = computerName;
	}

	public GuestCustomizationConfig getGuestCustomization() {
		return guestCustomization;
	}

	public void setGuestCustomization(GuestCustomizationConfig guestCustomization) {
		this.guestCustomization = guestCustomization;
	}

	public String getOvfEnvironmentTransports() {
		return ovfEnvironmentTransports;
	}

	public void setOvfEnvironmentTransports(String transports) {
		this.ovfEnvironmentTransports = transports;
	}

	public int getBootOrder() {
		return bootOrder;
	}

	public void setBootOrder(int bootOrder) {
		this.bootOrder = bootOrder;
	}

	public int getBootDelay() {
		return bootDelay;
	}

	public void setBootDelay(int bootDelay) {
		this.bootDelay = bootDelay;
	}

	public int getBootAction() {
		return bootAction;
	}

	public void setBootAction(int bootAction) {
		this.bootAction = bootAction;
	}

	public int getStopDelay() {
		return stopDelay;
	}

	public void setStopDelay(int stopDelay) {
		this.stopDelay = stopDelay;
	}

	public int getStopAction() {
		return stopAction;
	}

	public void setStopAction(int stopAction) {
		this.stopAction = stopAction;
	}

	public Map<EntityRef, Long> getStorageAllocationByProfile() {
		return storageAllocationByProfile;
	}

	public void setStorageAllocationByProfile(Map<EntityRef, Long> storageAllocationByProfile) {
		this.storageAllocationByProfile = storageAllocationByProfile;
	}

	public StorageClassConfig getStorageClass() {
		return storageClass;
	}

	public void setStorageClass(StorageClassConfig storageClass) {
		this.storageClass = storageClass;
	}

	public Collection<ProductInfoConfig> getProductInfo() {
		return productInfo;
	}

	public void setProductInfo(Collection<ProductInfoConfig> productInfo) {
		this.productInfo = productInfo;
	}

	/**
	 * Returns the value stored by setSnapshot, or null if it was never called.
	 */
	public SnapshotConfig getSnaphot() {
		return snapshot;
	}

	public void setSnapshot(SnapshotConfig snapshot) {
		this.snapshot = snapshot;
	}
}
