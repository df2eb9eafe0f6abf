/*
 * Describes one functionality as XML under the functionality element: a type string as its key,
 * free description text and a revision number, each set and read with no checks.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A functionality a service provides (firewall, anti-virus...), identified by its type.
 */
@XStreamAlias("functionality")
public class FunctionalityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String description;

    /**
     * A primitive long, so it reads as 0 until set.
     */
    private long revision;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }
}
