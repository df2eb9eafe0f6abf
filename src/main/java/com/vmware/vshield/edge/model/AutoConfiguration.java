package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.enums.Priority;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * The auto configuration (auto plumbing) settings of an edge, kept in the edge table: whether
 * rules are generated for the edge's services and the priority they get.
 */
@Embeddable
public class AutoConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean enabled;

    @Enumerated(EnumType.STRING)
    private Priority rulePriority;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Priority getRulePriority() {
        return rulePriority;
    }

    public void setRulePriority(Priority rulePriority) {
        this.rulePriority = rulePriority;
    }
}
