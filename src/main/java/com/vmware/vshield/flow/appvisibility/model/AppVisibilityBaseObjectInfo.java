package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * An object an analysed flow resolves to on one of its sides (source, destination or service):
 * its display name, name, type, value, validity, whether it is the approved one, and whether it
 * is universal. The subclasses give the table and the link to their flow.
 */
@MappedSuperclass
public abstract class AppVisibilityBaseObjectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The side of a flow an object stands on.
     */
    public enum ObjectType {
        SOURCE, DESTINATION, SERVICE, UNKNOWN;

        /**
         * Case-insensitive match on the name; null or an unknown name gives UNKNOWN.
         */
        public static ObjectType getObjectType(String objectType) {
            for (ObjectType type : values()) {
                if (type.name().equalsIgnoreCase(objectType)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    protected Long id;

    @Column(name = "display_name")
    protected String displayName;

    @Column(name = "name")
    protected String name;

    @Column(name = "type")
    protected String type;

    @Column(name = "value")
    protected String value;

    @Column(name = "valid")
    protected Boolean valid;

    @Column(name = "approved")
    protected Boolean approved;

    @Column(name = "is_universal")
    protected Boolean isUniversal;

    public AppVisibilityBaseObjectInfo() {
    }

    public AppVisibilityBaseObjectInfo(String displayName, String name, String type, String value, Boolean valid,
            Boolean approved, Boolean isUniversal) {
        this.displayName = displayName;
        this.name = name;
        this.type = type;
        this.value = value;
        this.valid = valid;
        this.approved = approved;
        this.isUniversal = isUniversal;
    }

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getValid() {
        return valid;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public Boolean getIsUniversal() {
        return isUniversal;
    }
}
