/*
 * Wraps a snapshot of load balancer state, a timestamp, a server status string and lists of pool
 * and virtual server statistics, as the root element loadBalancerStatusAndStats for XStream. Its
 * accessors only store and return references, so the lists given to the setters are the same ones
 * later returned and serialized.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Together with XStreamImplicit on the list fields, each pool or virtual server entry appears as a
 * repeated pool or virtualServer child directly under this root, with no wrapping list element.
 */
@XStreamAlias("loadBalancerStatusAndStats")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerStatusAndStatsDto implements Serializable {


    private static final long serialVersionUID = 1L;

    /*
     * Time Stamp
     * Type: Long
     */
    private Long timeStamp;

    /*
     * Status
     * Type: string
     */
    private String serverStatus;

    /*
     * List of Pool stats
     * Type: LoadBalancerPoolStatsDto
     */
    @XStreamImplicit(itemFieldName = "pool")
    private List<LoadBalancerPoolStatsDto> poolList;

    /*
     * List of Virtual server stats
     * Type: LoadBalancerVirtualServerStatsDto
     */
    @XStreamImplicit(itemFieldName = "virtualServer")
    private List<LoadBalancerVirtualServerStatsDto> virtualServerList;

    /**
     * Returns the stored list itself, so adding to or removing from it changes what gets
     * serialized; it may be null when no list was set.
     */
    public List<LoadBalancerPoolStatsDto> getPoolList(){
        return poolList;
    } 

    public void setPoolList(List<LoadBalancerPoolStatsDto> poolList){
        this.poolList = poolList;
    } 

    public List<LoadBalancerVirtualServerStatsDto> getVirtualServerList(){
        return virtualServerList;
    } 

    public void setVirtualServerList(List<LoadBalancerVirtualServerStatsDto> virtualServerList){
        this.virtualServerList = virtualServerList;
    } 

    /**
     * A boxed Long, so null marks a missing timestamp rather than zero.
     */
    public Long getTimeStamp(){
        return timeStamp;
    } 

    public void setTimeStamp(Long timeStamp){
        this.timeStamp = timeStamp;
    } 

    public String getServerStatus(){
        return serverStatus;
    } 

    public void setServerStatus(String serverStatus){
        this.serverStatus = serverStatus;
    } 


}
