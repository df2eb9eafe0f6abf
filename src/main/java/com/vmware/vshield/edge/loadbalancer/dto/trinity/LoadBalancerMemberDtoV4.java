/*
 * Describes one pool member in the EdgeTrinity XML form: an address or grouping object, a weight,
 * ports, connection limits, a condition and a name. The member id is the equivalence key. No field
 * is marked @NotNull, and the standard @Min, @Max and @Size checks let null through, so each limit
 * applies only when a value is given.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@XStreamAlias("member")
@XStreamAliasNamespace("EdgeTrinity")
public class LoadBalancerMemberDtoV4 extends IDiffImpl<LoadBalancerMemberDtoV4> implements Serializable {
    private static final long serialVersionUID = 1L;
    private String memberId;
    /**
     * The flags set to false name the forms this check refuses: any, CIDR, IP range, quad zero,
     * standalone host mask, broadcast and subnet mask. acceptNull is true, so a member may leave
     * the address empty.
     */
    @ValidateIPAddress(allowAny = false, allowCidr=false,  allowIpRange=false, allowQuadZero=false, acceptNull = true, allowStandaloneHostMask = false, allowBroadcastAddr=false, allowSubnetMask=false)
    private String ipAddress;
    /**
     * Grouping object id and name are plain strings with no constraints here.
     */
    private String groupingObjectId;
    private String groupingObjectName;
    @Min(1)
    @Max(256)
    private Long weight;
    /**
     * Both port fields use 1 to 65535, the range of TCP and UDP port numbers, so port 0 is
     * rejected.
     */
    @Min(1)
    @Max(65535)
    private Long monitorPort;
    @Min(1)
    @Max(65535)
    private Long port;
    /**
     * Each connection limit only needs to be zero or more and is checked on its own.
     */
    @Min(0)
    private Long maxConn;
    @Min(0)
    private Long minConn;
    /**
     * Only enabled, drain and disabled are listed as accepted values, with
     * LOAD_BALANCER_INVALID_MEMBER_CONDITION as the message key.
     */
    @ValidateString(acceptedValues = {"enabled","drain","disabled"}, message = "LOAD_BALANCER_INVALID_MEMBER_CONDITION")
    private String condition;
    /**
     * Optional, but when present it must have 1 to 255 characters, so an empty name fails.
     */
    @Size(min=1, max=255)
    private String name;

    public String getMemberId() {
        return memberId;
    }
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
    public String getIpAddress() {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public String getGroupingObjectId() {
        return groupingObjectId;
    }
    public void setGroupingObjectId(String groupingObjectId) {
        this.groupingObjectId = groupingObjectId;
    }
    public String getGroupingObjectName() {
        return groupingObjectName;
    }
    public void setGroupingObjectName(String groupingObjectName) {
        this.groupingObjectName = groupingObjectName;
    }
    public Long getWeight() {
        return weight;
    }
    public void setWeight(Long weight) {
        this.weight = weight;
    }
    public Long getMonitorPort() {
        return monitorPort;
    }
    public void setMonitorPort(Long monitorPort) {
        this.monitorPort = monitorPort;
    }
    public Long getPort() {
        return port;
    }
    public void setPort(Long port) {
        this.port = port;
    }
    public Long getMaxConn() {
        return maxConn;
    }
    public void setMaxConn(Long maxConn) {
        this.maxConn = maxConn;
    }
    public Long getMinConn() {
        return minConn;
    }
    public void setMinConn(Long minConn) {
        this.minConn = minConn;
    }
    public String getCondition() {
        return condition;
    }
    public void setCondition(String condition) {
        this.condition = condition;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Returns memberId unchanged; a member without an id has a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return memberId;
    }
}
