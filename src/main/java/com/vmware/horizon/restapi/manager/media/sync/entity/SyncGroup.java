package com.vmware.horizon.restapi.manager.media.sync.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SyncGroup implements SyncableEntity {
    private String version;
    private String externalId;
    private List<SyncAttribute> attributes;
    private List<String> members;
    private List<String> parents;

    public static final String GROUP_NAME = "groupName";
    public static final String DESCRIPTION = "description";
    public static final String GROUP_EMAIL = "groupEmail";
    public static final String DISTINGUISHED_NAME = "distinguishedName";
    public static final String DOMAIN = "domain";

    /**
     * Fixed list of the five attribute names that getValidAttributeNames returns; ImmutableList
     * keeps callers from changing it.
     */
    private static final List<String> VALID_ATTRIBUTE_NAMES = ImmutableList.of(
            GROUP_NAME, DESCRIPTION, GROUP_EMAIL, DISTINGUISHED_NAME, DOMAIN);

    public static List<String> getValidAttributeNames() {
        return VALID_ATTRIBUTE_NAMES;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * The list is created lazily, so callers and getValue never see null, and a group with no
     * attributes is written as an empty list.
     */
    public List<SyncAttribute> getAttributes() {
        if (this.attributes == null) {
            this.attributes = new ArrayList<>();
        }
        return this.attributes;
    }

    public void setAttributes(List<SyncAttribute> attributes) {
        this.attributes = attributes;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public List<String> getMembers() {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        return this.members;
    }

    public void setParents(List<String> parents) {
        this.parents = parents;
    }

    /**
     * Unlike attributes and members, an empty parents list is cleared to null and can stay null,
     * so NON_NULL output leaves it out; callers must handle a null result.
     */
    public List<String> getParents() {
        if (this.parents != null && parents.isEmpty()) {
            this.parents = null;
        }
        return this.parents;
    }

    @XmlTransient
    @JsonIgnore
    public String getName() {
        return getValue(GROUP_NAME);
    }

    @XmlTransient
    @JsonIgnore
    public String getDistinguishedName() { return getValue(DISTINGUISHED_NAME); }

    /**
     * Scans attributes in order and returns the first value of the first attribute whose name
     * equals key, or null when none matches; for example, key groupName with values [a, b] gives
     * a.
     */
    @Nullable
    public String getValue(String key) {
        for (SyncAttribute syncAttribute : getAttributes()) {
            if (syncAttribute.getName().equals(key)) {
                final List<String> values = syncAttribute.getValues();
                return values.get(0);
            }
        }

        return null;
    }

    @JsonIgnore
    @Override
    public String getId() {
        // The class name prefix tells which kind of entity the externalId belongs to.
        return this.getClass().getSimpleName() + externalId;
    }
}
