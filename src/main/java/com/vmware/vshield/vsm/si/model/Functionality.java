package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A functionality a service can provide, keyed by the name of its FunctionalityType. Services and
 * vendor templates join on the type column.
 */
@Entity
@Table(name = "si_functionality")
public class Functionality {
    @Id
    private String type;

    @Version
    private long revision;

    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
