/*
 * Describes one load balancer pool in the EdgeTrinity XML form. It holds a name and description,
 * an IP version filter, a balancing algorithm with free-form parameters, a transparency switch,
 * the monitors and application rules it uses by string id, and its members. Each list is written
 * as repeated elements directly under pool. @Valid on the member list cascades to each
 * LoadBalancerMemberDtoV4, and the pool id is the equivalence key.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@XStreamAlias("pool")
@XStreamAliasNamespace("EdgeTrinity")
public class LoadBalancerPoolDtoV4 extends IDiffImpl<LoadBalancerPoolDtoV4> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Returned as the equivalence key; it is null until assigned.
     */
    private String poolId;
    /**
     * The name is required and must have 1 to 255 characters; the description may be absent but is
     * capped at 1024.
     */
    @NotNull
    @Size(min=1, max=255)
    private String name;
    @Size(max=1024)
    private String description;
    /**
     * Checked against the IP version enum class named in enumClass, with its own message key for
     * bad values.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.IpVersionType", 
            message = "LOAD_BALANCER_INVALID_POOL_IP_VERSION_FILTER")
    private String ipVersionFilter;
    /**
     * The algorithm is checked against its enum class, but algorithmParameters beside it has no
     * constraint, so its format is not enforced here.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.TrinityPoolAlgorithmType", 
            message = "LOAD_BALANCER_INVALID_TRINITY_ALGO")
    private String algorithm;
    private String algorithmParameters;
    /**
     * Boxed switch, so null stays distinct from false.
     */
    private Boolean transparent;
    /**
     * Monitors and application rules are named by id strings, not embedded objects, and each id is
     * written as its own repeated element.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "monitorId")
    private List<String> monitorId;
    @Valid
    @XStreamImplicit(itemFieldName = "applicationRuleId")
    private List<String> applicationRuleId;
    @Valid
    @XStreamImplicit(itemFieldName = "member")
    private List<LoadBalancerMemberDtoV4> member;
    public String getPoolId() {
        return poolId;
    }
    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getIpVersionFilter() {
        return ipVersionFilter;
    }
    public void setIpVersionFilter(String ipVersionFilter) {
        this.ipVersionFilter = ipVersionFilter;
    }
    public String getAlgorithm() {
        return algorithm;
    }
    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
    public String getAlgorithmParameters() {
        return algorithmParameters;
    }
    public void setAlgorithmParameters(String algorithmParameters) {
        this.algorithmParameters = algorithmParameters;
    }
    public Boolean getTransparent() {
        return transparent;
    }
    public void setTransparent(Boolean transparent) {
        this.transparent = transparent;
    }
    public List<String> getMonitorId() {
        return monitorId;
    }
    public void setMonitorId(List<String> monitorId) {
        this.monitorId = monitorId;
    }
    public List<LoadBalancerMemberDtoV4> getMember() {
        return member;
    }
    public void setMember(List<LoadBalancerMemberDtoV4> member) {
        this.member = member;
    }
    public List<String> getApplicationRuleId() {
        return applicationRuleId;
    }
    public void setApplicationRuleId(List<String> applicationRuleId) {
        this.applicationRuleId = applicationRuleId;
    }
    /**
     * Returns poolId as stored, so a pool without an id has a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return poolId;
    }

}
