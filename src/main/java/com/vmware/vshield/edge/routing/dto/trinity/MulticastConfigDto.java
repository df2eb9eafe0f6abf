/*
 * Holds the top-level multicast settings, which XStream writes under the element name multicast.
 * It combines an on/off flag, a replication range string and nested IGMP and PIM blocks.
 * Validation cascades into igmp and pim through @Valid; enabled and replicationMulticastRange
 * carry no constraints, and any field may be null.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias(value = "multicast")
public class MulticastConfigDto extends IDiffImpl<MulticastConfigDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean enabled;

    /**
     * Free-form string; no format check is applied to it here.
     */
    private String replicationMulticastRange;
    @Valid
    private MulticastIgmpDto igmp;
    @Valid
    private MulticastPimDto pim;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public MulticastIgmpDto getIgmp() {
        return igmp;
    }

    public void setIgmp(MulticastIgmpDto igmp) {
        this.igmp = igmp;
    }

    public MulticastPimDto getPim() {
        return pim;
    }

    public void setPim(MulticastPimDto pim) {
        this.pim = pim;
    }

    public String getReplicationMulticastRange() {
        return replicationMulticastRange;
    }

    public void setReplicationMulticastRange(String replicationMulticastRange) {
        this.replicationMulticastRange = replicationMulticastRange;
    }

}
