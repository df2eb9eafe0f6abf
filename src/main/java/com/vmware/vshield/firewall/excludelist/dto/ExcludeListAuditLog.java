package com.vmware.vshield.firewall.excludelist.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The members of the exclude list as the audit log records them (written as JSON).
 */
public class ExcludeListAuditLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> members;

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }
}
