/*
 * Mutable serializable bean, read and written by XStream under the alias searchObject. It holds
 * the id, name, type, scope and universal flag of an object as plain values, each with a getter
 * and setter.
 */
package com.vmware.vshield.vsm.search.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One object found by the global search.
 */
@XStreamAlias("searchObject")
public class SearchObjectDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objectId;
    private String name;
    /**
     * Held as a String here, whereas the SearchObject entity holds an ObjectType.
     */
    private String objectType;
    private String scope;
    /**
     * A boxed Boolean, so besides true and false it can be null when the flag was never set.
     */
    private Boolean isUniversal;

    public SearchObjectDto() {
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public Boolean getIsUniversal() {
        return isUniversal;
    }

    public void setIsUniversal(Boolean isUniversal) {
        this.isUniversal = isUniversal;
    }
}
