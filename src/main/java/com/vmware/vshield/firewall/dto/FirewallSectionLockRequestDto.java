package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * A request to lock or unlock a firewall section, with the reason.
 */
@XStreamAlias("sectionLockRequest")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSectionLockRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean locked;
    private String comment;

    public Boolean getLocked() {
        return locked;
    }

    /**
     * An unset flag reads as false.
     */
    public boolean isLocked() {
        return locked != null && locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
