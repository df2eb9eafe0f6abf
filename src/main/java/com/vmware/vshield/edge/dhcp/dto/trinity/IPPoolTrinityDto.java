package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * DTO Class for IP pool DHCP server configuration
 */

@XStreamAlias(value = "ipPool")
@XStreamAliasNamespace("edgeTrinity")
public class IPPoolTrinityDto extends IpAllocationBase<IPPoolTrinityDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The equivalence key, limited to 255 characters.
     */
    @Size(max = 255)
    private String poolId;

    /**
     * Declared with mustBeRange, so a single address is not enough; limited to 255 characters.
     */
    @Size(max = 255)
    @ValidateIPv4Address(mustBeRange = true)
    private String ipRange;

    /**
     * Boxed, so null is distinct from false.
     */
    private Boolean allowHugeRange;

    /**
     * @return the poolId
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * @param poolId
     *            the poolId to set
     */
    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    /**
     * @return the ipRange
     */
    public String getIpRange() {
        return ipRange;
    }

    /**
     * @param ipRange
     *            the ipRange to set
     */
    public void setIpRange(String ipRange) {
        this.ipRange = ipRange;
    }

    /**
     * @return the allowHugeRange
     */
    public Boolean getAllowHugeRange() {
        return allowHugeRange;
    }

    /**
     * @param allowHugeRange
     *            the allowHugeRange to set
     */
    public void setAllowHugeRange(Boolean allowHugeRange) {
        this.allowHugeRange = allowHugeRange;
    }

    /**
     * Pools are keyed by poolId alone, and a pool without one yields a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return poolId;
    }
}
