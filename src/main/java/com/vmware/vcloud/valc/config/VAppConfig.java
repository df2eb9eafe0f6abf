/*
 * Holds the settings of one vApp as a mutable, serializable bean: its name and description,
 * organization and vdc URIs, an enabled flag and creation date, a VM folder reference,
 * auto-undeploy and auto-delete settings, product info and networks. Every setter stores its
 * argument as given, and every getter returns that same stored reference. No method validates,
 * copies or derives a value, so the fields are independent of one another and can be set in any
 * order.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.valc.config.NetworkConfig;

import java.io.Serializable;
import java.net.URI;
import java.util.Collection;
import java.util.Date;

public class VAppConfig implements Serializable {
	/**
	 * Pinned explicitly so the JVM does not compute a value from the class shape; adding, removing
	 * or retyping fields while keeping 1L can leave previously serialized instances unreadable or
	 * partly lost.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name;
	private String description;

	private URI organization;
	private URI vdc;
	private boolean enabled;
	private Date created;
	
	private String vmFolderMoref;
	private URI vmFolderVcId; // VC lookup id corresponding to vmFolderMoref

	/**
	 * Boxed so an unset value stays null rather than 0; a caller that unboxes the result of
	 * getAutoUndeployTicks without a null check gets a NullPointerException.
	 */
	private Long autoUndeployTicks;
	private Date autoUndeployDate;
	/**
	 * Primitive, so it starts false on a new instance and can never be null, unlike the boxed tick
	 * count above it.
	 */
	private boolean autoUndeployNotified;

	/**
	 * Same null-versus-0 rule as autoUndeployTicks applies to this boxed value.
	 */
	private Long autoDeleteTicks;
	private Date autoDeleteDate;
	private boolean autoDeleteNotified;

	/**
	 * Both collections start null, not empty, until a setter runs; they are kept and returned by
	 * reference, so changes made through the caller's collection show up here.
	 */
	private Collection<ProductInfoConfig> productInfo;

	private Collection<NetworkConfig> networks;
	
	private boolean manifestRequired;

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

	public void setOrganization(URI organization) {
		this.organization = organization;
	}

	public URI getOrganization() {
		return this.organization;
	}

	public void setVdc(URI vdc) {
		this.vdc = vdc;
	}

	public URI getVdc() {
		return this.vdc;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * The Date is kept by reference, so mutating the instance passed in, or the one returned by
	 * getCreated, changes this object's value too.
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getCreated() {
		return this.created;
	}

	public void setVmFolderMoref(String vmFolderMoref) {
		this.vmFolderMoref = vmFolderMoref;
	}

	public String getVmFolderMoref() {
		return vmFolderMoref;
	}

	public void setVmFolderVcId(URI vmFolderVcId) {
		this.vmFolderVcId = vmFolderVcId;
	}

	public URI getVmFolderVcId() {
		return vmFolderVcId;
	}

	public void setAutoUndeployTicks(Long autoUndeployTicks) {
		this.autoUndeployTicks = autoUndeployTicks;
	}

	public Long getAutoUndeployTicks() {
		return autoUndeployTicks;
	}

	public void setAutoUndeployDate(Date autoUndeployDate) {
		this.autoUndeployDate = autoUndeployDate;
	}

	public Date getAutoUndeployDate() {
		return autoUndeployDate;
	}

	public void setAutoUndeployNotified(boolean autoUndeployNotified) {
		this.autoUndeployNotified = autoUndeployNotified;
	}

	public boolean isAutoUndeployNotified() {
		return autoUndeployNotified;
	}

	public void setAutoDeleteTicks(Long autoDeleteTicks) {
		this.autoDeleteTicks = autoDeleteTicks;
	}

	public Long getAutoDeleteTicks() {
		return autoDeleteTicks;
	}

	public void setAutoDeleteDate(Date autoDeleteDate) {
		this.autoDeleteDate = autoDeleteDate;
	}

	public Date getAutoDeleteDate() {
		return autoDeleteDate;
	}

	public void setAutoDeleteNotified(boolean autoDeleteNotified) {
		this.autoDeleteNotified = autoDeleteNotified;
	}

	public boolean isAutoDeleteNotified() {
		return autoDeleteNotified;
	}

	public void setManifestRequired(boolean manifestRequired) {
		this.manifestRequired = manifestRequired;
	}

	public boolean isManifestRequired() {
		return manifestRequired;
	}

	public void setProductInfo(Collection<ProductInfoConfig> productInfo) {
		this.productInfo = productInfo;
	}

	public Collection<ProductInfoConfig> getProductInfo() {
		return productInfo;
	}

	public void setNetworks(Collection<NetworkConfig> networks) {
		this.networks = networks;
	}

	public Collection<NetworkConfig> getNetworks() {
		return networks;
	}
}
