/*
 * Holds a composite blueprint as a JAXB-bound data object that the XML binder fills and reads
 * field by field. Each property is a plain field with a getter and a setter that store and return
 * the given reference as is, so callers share any map or list they pass in. Only two fields
 * differ: properties is created empty on first read, and customFormStatus starts as NA. Status
 * names are kept apart from the status enums and are not kept in step.
 */
package com.vmware.vcac.composition.rest.stubs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly rather than calling these
 * accessors, so the lazy map in getProperties does not run during binding. Each name in propOrder
 * must match a field, so adding a field means adding its name here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeBlueprint", propOrder = {
    "id",
    "tenantId",
    "snapshotVersion",
    "name",
    "version",
    "description",
    "publishStatus",
    "publishStatusName",
    "components",
    "properties",
    "propertyGroups",
    "externalId",
    "catalogItemTypeId",
    "layout",
    "customFormStatus",
    "customFormStatusName"
})
@XmlRootElement(name = "compositeBlueprint")
public class CompositeBlueprint {

    protected String id;
    protected String tenantId;
    protected UUID snapshotVersion;
    protected String name;
    protected Long version;
    protected String description;
    protected CompositionPublishStatus publishStatus;
    // Set on its own; setPublishStatus does not update this name, and this setter does not update
    // publishStatus.
    protected String publishStatusName;
    // Has no default, so getComponents returns null until a map is set or bound.
    protected Map<String, ComponentDeclaration> components;
    protected Map<String,ComponentFieldValue> properties;
    protected List<String> propertyGroups;
    protected String externalId;
    protected String catalogItemTypeId;
    // Has no default; getLayout returns null until a value is set or bound.
    protected Map<String, String> layout;
    // New instances report NA until set, but setCustomFormStatus(null) can still clear it.
    protected CustomFormStatus customFormStatus = CustomFormStatus.NA;
    // Set on its own and not derived from customFormStatus.
    protected String customFormStatusName;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public UUID getSnapshotVersion() {
        return snapshotVersion;
    }

    public void setSnapshotVersion(UUID value) {
        this.snapshotVersion = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public CompositionPublishStatus getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(CompositionPublishStatus value) {
        this.publishStatus = value;
    }

    public String getPublishStatusName() {
        return publishStatusName;
    }

    public void setPublishStatusName(String value) {
        this.publishStatusName = value;
    }

    public Map<String, ComponentDeclaration> getComponents() {
        return components;
    }

    public void setComponents(Map<String, ComponentDeclaration> value) {
        this.components = value;
    }

    public Map<String, ComponentFieldValue> getProperties() {
        // Creates the map on first read, so callers can put entries into the returned map and see
        // them kept. After setProperties(null), the next call makes a fresh empty map.
        if (properties == null) {
            properties = new HashMap<>();
        }
        return properties;
    }

    public void setProperties(Map<String, ComponentFieldValue> properties) {
        this.properties = properties;
    }

    // Returns the stored list or null, with no lazy default, unlike getProperties.
    public List<String> getPropertyGroups() {
        return propertyGroups;
    }

    public void setPropertyGroups(List<String> propertyGroups) {
        this.propertyGroups = propertyGroups;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String value) {
        this.externalId = value;
    }

    public String getCatalogItemTypeId() {
        return catalogItemTypeId;
    }

    public void setCatalogItemTypeId(String catalogItemTypeId) {
        this.catalogItemTypeId = catalogItemTypeId;
    }

    public Map<String, String> getLayout() {
        return layout;
    }

    public void setLayout(Map<String, String> layout) {
        this.layout = layout;
    }

    public CustomFormStatus getCustomFormStatus() {
        return customFormStatus;
    }

    public void setCustomFormStatus(CustomFormStatus customFormStatus) {
        this.customFormStatus = customFormStatus;
    }

    public String getCustomFormStatusName() {
        return customFormStatusName;
    }

    public void setCustomFormStatusName(String customFormStatusName) {
        this.customFormStatusName = customFormStatusName;
    }
}
