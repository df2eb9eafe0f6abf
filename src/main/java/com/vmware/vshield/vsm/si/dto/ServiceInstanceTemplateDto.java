/*
 * Carries a service instance template as a mutable XStream bean written as
 * serviceInstanceTemplate. The plain getters and setters hand out and store the AttributesDto and
 * TypedAttributesDto references without copying them.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A template for service instances: the attributes an instance must give and its typed attributes.
 */
@XStreamAlias("serviceInstanceTemplate")
public class ServiceInstanceTemplateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both the numeric id and the revision are primitive, so they read 0 until set.
     */
    private long id;

    private long revision;

    private String name;

    private String description;

    /**
     * This string id is a separate field from the numeric id above. Nothing here derives one from
     * the other or checks that they agree.
     */
    private String instanceTemplateId;

    /**
     * Both attribute holders may be null. They are stored and returned by reference.
     */
    private AttributesDto requiredInstanceAttributes;

    private TypedAttributesDto typedAttributes;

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

    public String getInstanceTemplateId() {
        return instanceTemplateId;
    }

    public void setInstanceTemplateId(String instanceTemplateId) {
        this.instanceTemplateId = instanceTemplateId;
    }

    public AttributesDto getRequiredInstanceAttributes() {
        return requiredInstanceAttributes;
    }

    public void setRequiredInstanceAttributes(AttributesDto requiredInstanceAttributes) {
        this.requiredInstanceAttributes = requiredInstanceAttributes;
    }

    public TypedAttributesDto getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributesDto typedAttributes) {
        this.typedAttributes = typedAttributes;
    }
}
