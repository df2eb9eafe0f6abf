/*
 * Describes how a cluster is attached: a switch reference, a VLAN id, an IP pool id and a vmknic
 * count, serialized as clusterMappingSpec.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("clusterMappingSpec")
public class ClusterMappingSpecDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The field is named switchObj because switch is a Java keyword; the alias restores switch as
     * the XML element name.
     */
    @XStreamAlias("switch")
    private BasicDomainObjectInfo switchObj;

    /**
     * vlanId and vmknicCount are primitive ints, so an absent value reads as 0, and they appear in
     * XML under their field names.
     */
    private int vlanId;

    /**
     * The IP pool is kept as a plain string id under the element ipPool, not as an object
     * reference like the switch.
     */
    @XStreamAlias("ipPool")
    private String ipPoolId;

    private int vmknicCount;

    public BasicDomainObjectInfo getSwitchObj() {
        return switchObj;
    }

    public void setSwitchObj(BasicDomainObjectInfo switchObj) {
        this.switchObj = switchObj;
    }

    public int getVlanId() {
        return vlanId;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String value) {
        this.ipPoolId = value;
    }

    public int getVmknicCount() {
        return vmknicCount;
    }

    public void setVmknicCount(int value) {
        this.vmknicCount = value;
    }
}
