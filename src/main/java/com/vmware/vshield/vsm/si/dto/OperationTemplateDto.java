/*
 * Describes one operation template for XML exchange: identity fields (id, revision, name,
 * description, operationTemplateId) plus its parameters, given as one group of typed attributes
 * and a list of attribute tables. Every field is set and read through plain accessors with no
 * checks and no copying.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * An operation a partner service offers, described by typed attributes and attribute tables.
 */
@XStreamAlias("operationTemplate")
public class OperationTemplateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numeric id, separate from the string operationTemplateId below; both are kept, and neither
     * is derived from the other here.
     */
    private long id;

    private long revision;

    private String name;

    private String description;

    private String operationTemplateId;

    private TypedAttributesDto typedAttributes;

    /**
     * Not marked implicit, unlike the lists in CategoriesDto and FunctionalitiesDto, so XStream
     * writes these tables inside their own wrapping element.
     */
    private List<TypedAttributeTableDto> typedAttributeTables;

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

    public String getOperationTemplateId() {
        return operationTemplateId;
    }

    public void setOperationTemplateId(String operationTemplateId) {
        this.operationTemplateId = operationTemplateId;
    }

    public TypedAttributesDto getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributesDto typedAttributes) {
        this.typedAttributes = typedAttributes;
    }

    public List<TypedAttributeTableDto> getTypedAttributeTables() {
        return typedAttributeTables;
    }

    public void setTypedAttributeTables(List<TypedAttributeTableDto> typedAttributeTables) {
        this.typedAttributeTables = typedAttributeTables;
    }
}
