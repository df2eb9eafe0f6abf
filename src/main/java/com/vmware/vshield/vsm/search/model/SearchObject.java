package com.vmware.vshield.vsm.search.model;

import com.vmware.vshield.vsm.model.ObjectType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * An object the global search can find: its id, name, type, scope and whether it is universal.
 * The search queries name the fields in lower case (objectid, objecttype).
 */
@Entity
@Immutable
@Table(name = "search_object")
public class SearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "object_id")
    private String objectid;

    @Column(name = "name")
    private String name;

    @Column(name = "object_type")
    private ObjectType objecttype;

    @Column(name = "scope")
    private String scope;

    @Column(name = "is_universal")
    private Boolean isUniversal;

    public String getObjectId() {
        return objectid;
    }

    public String getName() {
        return name;
    }

    public ObjectType getObjectType() {
        return objecttype;
    }

    public String getScope() {
        return scope;
    }

    public Boolean getIsUniversal() {
        return isUniversal;
    }
}
