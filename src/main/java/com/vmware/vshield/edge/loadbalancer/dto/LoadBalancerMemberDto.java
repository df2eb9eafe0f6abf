/*
 * Describes one pool member as a member element: an IPv4 address, a weight and the member's own
 * service ports. The constructor creates an empty port list, so addServicePort can append right
 * away. The list is written inline as repeated servicePort elements, and each entry is validated.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@XStreamAlias("member")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerMemberDto extends IDiffImpl<LoadBalancerMemberDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XStreamAlias("ipAddress")    
    @ValidateIPv4Address
    private String ipAddress;

    @XStreamAlias("weight")
    @Min(0)
    @Max(256)
    private Long weight;
    
    @Valid
    @XStreamImplicit(itemFieldName="servicePort")
    private List<LoadBalancerServicePortDto> servicePortList;

    public LoadBalancerMemberDto() {
        servicePortList = new ArrayList<LoadBalancerServicePortDto>();
    }
    
    /**
     * Appends to whatever list is current, so after setServicePortList(null) this call throws
     * NullPointerException.
     */
    public void addServicePort(LoadBalancerServicePortDto vServicePort) {
        servicePortList.add(vServicePort);
    }
    
    public String getIpAddress() {
        return ipAddress;
    }

    public List<LoadBalancerServicePortDto> getServicePortList() {
        return servicePortList;
    }

    public Long getWeight() {
        return weight;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Replaces the list the constructor created with the caller's own list object.
     */
    public void setServicePortList(List<LoadBalancerServicePortDto> vServicePorts) {
        this.servicePortList = vServicePorts;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }




}
