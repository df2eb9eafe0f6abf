/*
 * XStream-mapped configuration of a service instance, serialized as "serviceInstanceConfig". Each
 * chosen component (implementation, transport, instance template) is held next to an AttributesDto
 * with its values, and the template also has a typed-attribute form. It also carries the
 * deployment scopes, an untyped base configuration and a base runtime snapshot. Every field is a
 * plain holder with no checks, so objects stay null and numbers stay 0 until a caller sets them.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceInstanceConfig")
public class ServiceInstanceConfigDto implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Both id and the revision below are primitive longs, so an unset config reports 0 for each.
     */
    private long id; 
    
    private long revision; 
    
    /**
     * Primitive precedence for this instance, 0 until set.
     */
    private int precedence;
    
    /**
     * Attribute values for the instance as a whole, separate from the per-component attribute sets
     * below.
     */
    private AttributesDto serviceInstanceAttributes;
    
    /**
     * The implementation chosen for this instance. Its values are held in
     * implementationAttributes, not inside the ImplementationDto.
     */
    private ImplementationDto implementation; 
    
    private AttributesDto implementationAttributes; 
    
    /**
     * The chosen transport, with its values held in transportAttributes.
     */
    private TransportDto transport;
    
    private AttributesDto transportAttributes;
    
    /**
     * The chosen instance template, with its values held both as plain attributes and as typed
     * attributes. The two forms are independent fields that nothing here keeps in sync.
     */
    private ServiceInstanceTemplateDto instanceTemplate; 
    
    private AttributesDto instanceTemplateAttributes; 
    
    private TypedAttributesDto instanceTemplateTypedAttributes;

    /**
     * Null until set. ServiceInstanceDto.setDeploymentScopes writes this field through a config it
     * creates if needed.
     */
    private List<ServiceInstanceDeploymentScopeDto> deploymentScopes; 
    
    /**
     * Declared as Object, so any value can be stored and callers must cast it when they read it
     * back.
     */
    private Object baseConfig;

    /**
     * Runtime information for the base configuration, held as a single
     * ServiceInstanceRuntimeInfoDto.
     */
    private ServiceInstanceRuntimeInfoDto baseRuntimeConfig;
    
    /**
     * Explicit no-argument constructor, which leaves every field at its default.
     */
    public ServiceInstanceConfigDto() { 
    }
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }
    
    public int getPrecedence() {
        return this.precedence;
    }
    
    public void setPrecedence(int prec) {
        this.precedence = prec;
    }

    public AttributesDto getServiceInstanceAttributes() {
        return serviceInstanceAttributes;
    }

    public void setServiceInstanceAttributes(AttributesDto serviceInstanceAttributes) {
        this.serviceInstanceAttributes = serviceInstanceAttributes;
    }

    public AttributesDto getInstanceTemplateAttributes() {
        return instanceTemplateAttributes;
    }

    public void setInstanceTemplateAttributes(AttributesDto instanceTemplateAttributes) {
        this.instanceTemplateAttributes = instanceTemplateAttributes;
    }

    public ServiceInstanceTemplateDto getInstanceTemplate() {
        return instanceTemplate;
    }

    public void setInstanceTemplate(ServiceInstanceTemplateDto instanceTemplate) {
        this.instanceTemplate = instanceTemplate;
    }
    
    public List<ServiceInstanceDeploymentScopeDto> getDeploymentScopes() {
        return this.deploymentScopes;
    }
    
    public void setDeploymentScopes(List<ServiceInstanceDeploymentScopeDto> scopes) {
        this.deploymentScopes = scopes;
    }

    public ImplementationDto getImplementation() {
        return implementation;
    }

    public void setImplementation(ImplementationDto implementation) {
        this.implementation = implementation;
    }

    public AttributesDto getImplementationAttributes() {
        return implementationAttributes;
    }

    public void setImplementationAttributes(AttributesDto implementationAttributes) {
        this.implementationAttributes = implementationAttributes;
    }

    public TypedAttributesDto getInstanceTemplateTypedAttributes() {
        return instanceTemplateTypedAttributes;
    }

    public void setInstanceTemplateTypedAttributes(TypedAttributesDto instanceTemplateTypedAttributes) {
        this.instanceTemplateTypedAttributes = instanceTemplateTypedAttributes;
    }

    public TransportDto getTransport() {
        return transport;
    }

    public void setTransport(TransportDto transport) {
        this.transport = transport;
    }

    public AttributesDto getTransportAttributes() {
        return transportAttributes;
    }

    public void setTransportAttributes(AttributesDto transportAttributes) {
        this.transportAttributes = transportAttributes;
    }

    public Object getBaseConfig() {
        return baseConfig;
    }

    public void setBaseConfig(Object baseConfig) {
        this.baseConfig = baseConfig;
    }

    /**
     * @return the baseRuntimeConfig
     */
    public ServiceInstanceRuntimeInfoDto getBaseRuntimeConfig() {
        return baseRuntimeConfig;
    }

    /**
     * @param baseRuntimeConfig the baseRuntimeConfig to set
     */
    public void setBaseRuntimeConfig(ServiceInstanceRuntimeInfoDto baseRuntimeConfig) {
        this.baseRuntimeConfig = baseRuntimeConfig;
    }

}
