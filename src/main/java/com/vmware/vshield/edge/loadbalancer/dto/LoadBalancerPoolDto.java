/*
 * Describes a load balancer pool as a pool element: an id, a required name, a description, and two
 * inline lists of service ports and members. The constructor creates both lists empty, so the
 * getters return empty lists rather than null until a setter replaces them. obtainEquivalenceKey
 * overrides the base class's equivalence key with the pool id rendered as text.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@XStreamAlias("pool")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerPoolDto  extends IDiffImpl<LoadBalancerPoolDto> implements Serializable {

    private static final long serialVersionUID = 1L;
   
    @XStreamAlias("id")    
    private Long id;
    
    /**
     * A name is required and may be at most 255 characters; the description below allows up to
     * 1024 characters and may be null.
     */
    @XStreamAlias("name")    
    @Size(max = 255)
    @NotNull
    private String name;
    
    @XStreamAlias("description")    
    @Size(max = 1024)
    private String description;
    
    @Valid
    @XStreamImplicit(itemFieldName="servicePort")
    private List<LoadBalancerServicePortDto> servicePorts;
    
    @Valid
    @XStreamImplicit(itemFieldName="member")
    private List<LoadBalancerMemberDto> members;
    
    public LoadBalancerPoolDto() {
        super();
        servicePorts= new ArrayList<LoadBalancerServicePortDto>();
        members= new ArrayList<LoadBalancerMemberDto>();
    }
    
    public String getDescription() {
        return description;
    }
    
    public Long getId() {
        return id;
    }
    
    public List<LoadBalancerMemberDto> getMembers() {
        return members;
    }
    
    public String getName() {
        return name;
    }
    
    public List<LoadBalancerServicePortDto> getServicePorts() {
        return servicePorts;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public void setMembers(List<LoadBalancerMemberDto> vMembers) {
        this.members = vMembers;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setServicePorts(List<LoadBalancerServicePortDto> vServicePorts) {
        this.servicePorts = vServicePorts;
    }
    
    /**
     * String.valueOf on the Long id gives "7" for id 7 and the text "null" when no id is set, so
     * every pool without an id shares one key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(id);
    }

}
