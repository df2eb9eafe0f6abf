package com.vmware.vshield.vsm.si.dto;

import java.io.Serializable;

/**
 * Base of the IP and MAC qualifiers of a stateful rule.
 */
public class StatefulQualifierDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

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
}
