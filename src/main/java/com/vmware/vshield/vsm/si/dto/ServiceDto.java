/*
 * XStream-mapped description of a service, in the "siServices" alias namespace, that extends the
 * basic domain-object info. It holds the service's state, status, precedence and attributes, plus
 * lists of implementations, functionalities, instance templates, transports, instances, vendor
 * templates and operation templates. retrieveImplementationType reads the type of the first
 * implementation. Most fields are plain holders set by callers. vendorTemplates,
 * operationTemplates and deploymentSnapshotDisabled start non-null.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@XStreamAlias("service")
@XStreamAliasNamespace("siServices")
public class ServiceDto extends BasicDomainObjectInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept with deprecated accessors; no other code in this class reads it.
	 */
	@Deprecated
    private String category;

    /**
     * Carries only the basic domain-object info of the service manager, not a full manager DTO.
     */
    private BasicDomainObjectInfo serviceManager;

    private String state;
    private String status;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int precedence; //service insertion precedence
    private AttributesDto serviceAttributes;
    /**
     * Starts as an empty list, so getVendorTemplates returns non-null until the setter is handed
     * null.
     */
    private List<VendorTemplateDto> vendorTemplates = new ArrayList<VendorTemplateDto>();
    private Set<String> usedBy;
    private String version;
    /**
     * Null by default. retrieveImplementationType treats both null and empty as having no
     * implementation type.
     */
    private List<ImplementationDto> implementations; 
    private List<FunctionalityDto> functionalities;
    private List<ServiceInstanceTemplateDto> serviceInstanceTemplates;
    private List<TransportDto> transports;
    private List<BasicDomainObjectInfo> serviceInstances;
    /**
     * Boxed, so it reads null until set rather than false.
     */
    private Boolean internalService;
    private String statusMessage;
    /**
     * Boxed and starts as TRUE. A caller has to set FALSE explicitly to enable snapshots, or set
     * null to leave the value unspecified.
     */
    private Boolean deploymentSnapshotDisabled = Boolean.TRUE; //deployment snapshot is disabled by default
    /**
     * Starts empty, like vendorTemplates, and is replaced wholesale by the setter.
     */
    private List<OperationTemplateDto> operationTemplates = new ArrayList<OperationTemplateDto>();

    
    @Deprecated
    public String getCategory() {
        return category;
    }

    @Deprecated
    public void setCategory(String category) {
        this.category = category;
    }

    public BasicDomainObjectInfo getServiceManager() {
        return serviceManager;
    }

    public void setServiceManager(BasicDomainObjectInfo serviceManager) {
        this.serviceManager = serviceManager;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImplementationDto> getImplementations() {
        return implementations;
    }

    public void setImplementations(List<ImplementationDto> implementations) {
        this.implementations = implementations;
    }

    public AttributesDto getServiceAttributes() {
        return serviceAttributes;
    }

    public void setServiceAttributes(AttributesDto serviceAttributes) {
        this.serviceAttributes = serviceAttributes;
    }

    public List<VendorTemplateDto> getVendorTemplates() {
        return vendorTemplates;
    }

    public void setVendorTemplates(List<VendorTemplateDto> vendorTemplates) {
        this.vendorTemplates = vendorTemplates;
    }

    public Set<String> getUsedBy() {
        return usedBy;
    }
    
    public void setUsedBy(Set<String> usedBy) {
        this.usedBy = usedBy;
    }

    public int getPrecedence() {
        return precedence;
    }

    public void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<FunctionalityDto> getFunctionalities() {
        return functionalities;
    }

    public void setFunctionalities(List<FunctionalityDto> functionalities) {
        this.functionalities = functionalities;
    }

	public List<ServiceInstanceTemplateDto> getServiceInstanceTemplates() {
		return serviceInstanceTemplates;
	}

	public void setServiceInstanceTemplates(
			List<ServiceInstanceTemplateDto> serviceInstanceTemplates) {
		this.serviceInstanceTemplates = serviceInstanceTemplates;
	}

    public List<TransportDto> getTransports() {
        return transports;
    }

    public void setTransports(List<TransportDto> transports) {
        this.transports = transports;
    }

    public List<BasicDomainObjectInfo> getServiceInstances() {
        return serviceInstances;
    }

    public void setServiceInstances(List<BasicDomainObjectInfo> serviceInstances) {
        this.serviceInstances = serviceInstances;
    }
    
    /**
     * Reads the type of the first implementation only. For [impl(type "A"), impl(type "B")] it
     * returns "A". It returns null when implementations is null or empty, or when the first
     * entry's type is null.
     */
    public String retrieveImplementationType() {
        String implType = null;
        if(this.implementations != null && this.implementations.size() > 0) {
            implType = this.implementations.iterator().next().getType();
        }
        return implType;
    }
    
    /**
     * Returns the boxed value, which is null if it was never set, so a caller must check for null
     * before unboxing.
     */
    public Boolean isInternalService() {
        return internalService;
    }

    public void setInternalService(Boolean internalService) {
        this.internalService = internalService;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Boolean getDeploymentSnapshotDisabled() {
        return deploymentSnapshotDisabled;
    }

    public void setDeploymentSnapshotDisabled(Boolean deploymentSnapshotDisabled) {
        this.deploymentSnapshotDisabled = deploymentSnapshotDisabled;
    }

    public List<OperationTemplateDto> getOperationTemplates() {
        return operationTemplates;
    }

    public void setOperationTemplates(List<OperationTemplateDto> operationTemplates) {
        this.operationTemplates = operationTemplates;
    }
}
