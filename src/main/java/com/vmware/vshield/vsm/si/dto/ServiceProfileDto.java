/*
 * Describes one service profile by extending BasicDomainObjectInfo with references to its service
 * and service instance, vendor attributes, tables and sections, a binding, runtime compliance
 * data, a policy, and status and ordering fields. XStream reads and writes it as a serviceProfile
 * element. Each accessor only stores or returns a field, so nested objects such as the binding and
 * the runtime are shared by reference. Any field not set stays null, or 0 for generationNumber.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

/**
 * Object containing the information to configure a Service to be enforced by a
 * Service Instance on different Object types
 * 
 */
@XStreamAlias("serviceProfile")
public class ServiceProfileDto extends BasicDomainObjectInfo {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Set through setProfileAttributes, whose parameter is named requiredAttributes; the value is
	 * stored here unchanged.
	 */
	private AttributesDto profileAttributes;
	/**
	 * Typed with the same base class this profile extends, so the service reference is held as a
	 * BasicDomainObjectInfo rather than as a more specific type.
	 */
	private BasicDomainObjectInfo service;
	private BasicDomainObjectInfo serviceInstance;
	private VendorTemplateDto vendorTemplate;
	private String status;
	private AttributesDto vendorAttributes;
	/**
	 * Carries the sets of non-compliant dvpg and vwire identifiers described in
	 * ServiceProfileRuntimeDto, and is null until setRuntime is called.
	 */
	private ServiceProfileRuntimeDto runtime;
	private ServiceProfileBindingDto serviceProfileBinding;
	/**
	 * Declared as Object, so it can hold a value of any type, and readers must cast it to the type
	 * they expect.
	 */
	private Object baseProfile; 
	private TypedAttributesDto vendorTypedAttributes;
	private List<TypedAttributeTableDto> vendorTables;
	private List<VendorSectionDto> vendorSections;
	private StatefulPolicyDto servicePolicy;
	private String statusMessage;
	/**
	 * Uses Integer rather than int, so a profile can have no priority at all. The getter returns
	 * null until setPriority is called, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer priority;
	/**
	 * This is a primitive long, so it reads 0 when never set; unlike priority, it can never be
	 * absent.
	 */
	private long generationNumber;
	
	public AttributesDto getProfileAttributes() {
		return profileAttributes;
	}
	public void setProfileAttributes(AttributesDto requiredAttributes) {
		this.profileAttributes = requiredAttributes;
	}
	public BasicDomainObjectInfo getService() {
		return service;
	}
	public void setService(BasicDomainObjectInfo service) {
		this.service = service;
	}
	public VendorTemplateDto getVendorTemplate() {
		return vendorTemplate;
	}
	public void setVendorTemplate(VendorTemplateDto vendorTemplate) {
		this.vendorTemplate = vendorTemplate;
	}
	public ServiceProfileRuntimeDto getRuntime() {
		return runtime;
	}
	public void setRuntime(ServiceProfileRuntimeDto runtime) {
		this.runtime = runtime;
	}
	public ServiceProfileBindingDto getServiceProfileBinding() {
		return serviceProfileBinding;
	}
	public void setServiceProfileBinding(
			ServiceProfileBindingDto serviceProfileBinding) {
		this.serviceProfileBinding = serviceProfileBinding;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public AttributesDto getVendorAttributes() {
		return vendorAttributes;
	}
	public void setVendorAttributes(AttributesDto vendorAttributes) {
		this.vendorAttributes = vendorAttributes;
	}
	public BasicDomainObjectInfo getServiceInstance() {
		return serviceInstance;
	}
	public void setServiceInstance(BasicDomainObjectInfo serviceInstance) {
		this.serviceInstance = serviceInstance;
	}
	public Object getBaseProfile() {
		return baseProfile;
	}
	public void setBaseProfile(Object baseProfile) {
		this.baseProfile = baseProfile;
	}
	public StatefulPolicyDto getServicePolicy() {
		return servicePolicy;
	}
	public void setServicePolicy(StatefulPolicyDto servicePolicy) {
		this.servicePolicy = servicePolicy;
	}
	public TypedAttributesDto getVendorTypedAttributes() {
		return vendorTypedAttributes;
	}
	public void setVendorTypedAttributes(TypedAttributesDto vendorTypedAttributes) {
		this.vendorTypedAttributes = vendorTypedAttributes;
	}
	public List<TypedAttributeTableDto> getVendorTables() {
		return vendorTables;
	}
	public void setVendorTables(List<TypedAttributeTableDto> vendorTables) {
		this.vendorTables = vendorTables;
	}
	public List<VendorSectionDto> getVendorSections() {
		return vendorSections;
	}
	public void setVendorSections(List<VendorSectionDto> vendorSections) {
		this.vendorSections = vendorSections;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public long getGenerationNumber() {
		return generationNumber;
	}
	public void setGenerationNumber(long generationNumber) {
		this.generationNumber = generationNumber;
	}
}
