/*
 * Serializable carrier that reports UI settings to clients: whether the simplified UI is on, the
 * replication role as a string and any replication failures. XStream writes it under the
 * nsxUIConfigDto element.
 */
package com.vmware.vshield.vsm.vsmconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;

import java.io.Serializable;

@XStreamAlias("nsxUIConfigDto")
public class NsxUIConfigDto implements Serializable {

    private static final long            serialVersionUID = 1L;

    private boolean                simplifiedUIEnabled;

    private String                       replicationRole;

    /**
     * Holds the replication failures in their own DTO type, which is nested as a child element
     * when XStream writes this object.
     */
    private NsxManagersReplicationErrorDto replicationFailures;

    public boolean isSimplifiedUIEnabled() {
        return simplifiedUIEnabled;
    }

    public String getReplicationRole() {
        return replicationRole;
    }

    public NsxManagersReplicationErrorDto getReplicationFailures() {
        return replicationFailures;
    }

    public void setSimplifiedUIEnabled(boolean simplifiedUIEnabled) {
        this.simplifiedUIEnabled = simplifiedUIEnabled;
    }

    public void setReplicationRole(String replicationRole) {
        this.replicationRole = replicationRole;
    }

    public void setReplicationFailures(NsxManagersReplicationErrorDto replicationFailures) {
        this.replicationFailures = replicationFailures;
    }
}
