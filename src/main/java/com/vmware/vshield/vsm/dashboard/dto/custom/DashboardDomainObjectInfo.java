/*
 * Carries the common fields of a dashboard entity, mapped by Jackson to snake_case JSON names,
 * with underscore-prefixed system fields such as _revision and _system_owned. validate requires
 * display_name and resource_type and throws InvalidArgumentException for the first one missing.
 * equals, hashCode and getAuditableMap all work from the same six identity and descriptive fields,
 * leaving out revision, the system flag and the two user fields.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The fields every dashboard entity (widget configuration, view) carries: its id, names, type,
 * revision and who created and last updated it.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class DashboardDomainObjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger();

    /**
     * Exposed in JSON as id rather than under the field's own name.
     */
    private String objectId;

    private String displayName;

    private String description;

    private String resourceType;

    private String subType;

    private String objectType;

    /**
     * Primitive long, so an entity whose JSON lacks _revision reads as 0.
     */
    private long revision;

    /**
     * Boxed, so it stays null when _system_owned is absent instead of defaulting to false.
     */
    private Boolean systemResourceFlag;

    private String createUser;

    private String lastUpdatedBy;

    @JsonProperty("id")
    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonIgnore
    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @JsonProperty("sub_type")
    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @JsonProperty("object_type")
    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Written as _revision; nothing here compares, hashes or validates it.
     */
    @JsonProperty("_revision")
    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    @JsonProperty("_system_owned")
    public Boolean getSystemResourceFlag() {
        return systemResourceFlag;
    }

    public void setSystemResourceFlag(Boolean systemResourceFlag) {
        this.systemResourceFlag = systemResourceFlag;
    }

    @JsonProperty("_create_user")
    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    @JsonProperty("_last_modified_user")
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * Hashes the same six fields equals compares, so equal entities hash alike; entities differing
     * only in revision or user fields share a hash and also compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((resourceType == null) ? 0 : resourceType.hashCode());
        result = prime * result + ((subType == null) ? 0 : subType.hashCode());
        result = prime * result + ((objectType == null) ? 0 : objectType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Example: two copies of one entity at revisions 3 and 4, with all six compared fields the
        // same, are equal.
        DashboardDomainObjectInfo other = (DashboardDomainObjectInfo) obj;
        return equal(objectId, other.objectId) && equal(displayName, other.displayName)
                && equal(description, other.description) && equal(resourceType, other.resourceType)
                && equal(subType, other.subType) && equal(objectType, other.objectType);
    }

    /**
     * Null-safe equality: two nulls count as equal, a null and a non-null do not.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Only display_name and resource_type are required; id, description and the other fields may
     * be null. display_name is checked first, so a body missing both reports display_name.
     */
    public boolean validate() throws InvalidArgumentException {
        if (displayName == null) {
            logger.warn("'display_name' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "display_name");
        }
        if (resourceType == null) {
            logger.warn("'resource_type' is missing in request body.");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_DASHBOARD_ENTITY, "resource_type");
        }
        return true;
    }

    /**
     * Returns a HashMap keyed by camelCase names such as id and displayName, keeping null values
     * for unset fields; revision, the system flag and the user fields are not audited.
     */
    @JsonIgnore
    public HashMap<String, Object> getAuditableMap() {
        HashMap<String, Object> auditableMap = new HashMap<String, Object>();
        auditableMap.put("id", getObjectId());
        auditableMap.put("displayName", getDisplayName());
        auditableMap.put("description", getDescription());
        auditableMap.put("resourceType", getResourceType());
        auditableMap.put("subType", getSubType());
        auditableMap.put("objectType", getObjectType());
        return auditableMap;
    }
}
