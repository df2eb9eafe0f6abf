/*
 * Top-level XML document for load balancer status and statistics, read or written by XStream as a
 * loadBalancerStatusAndStats element. It holds a time stamp, a server status, and repeated pool
 * and virtualServer entries, and its accessors pass them through unchanged.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAliasNamespace("EdgeTrinity")
@XStreamAlias(value = "loadBalancerStatusAndStats")
public class LoadBalancerStatusAndStatsDtoV4 implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so the value is null when unset rather than zero.
     */
    private Long timeStamp;
    private String serverStatus;

    /**
     * Each pool becomes its own pool element directly under the root, and this annotation supplies
     * that element name.
     */
    @XStreamImplicit(itemFieldName = "pool")
    private List<LoadBalancerPoolStatsDtoV4> pool;

    /**
     * Each virtual server likewise becomes a repeated virtualServer element, and that name comes
     * from here.
     */
    @XStreamImplicit(itemFieldName = "virtualServer")
    private List<LoadBalancerVirtualServerStatsDtoV4> virtualServer;

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public List<LoadBalancerPoolStatsDtoV4> getPool() {
        return pool;
    }

    public void setPool(List<LoadBalancerPoolStatsDtoV4> pool) {
        this.pool = pool;
    }

    public List<LoadBalancerVirtualServerStatsDtoV4> getVirtualServer() {
        return virtualServer;
    }

    public void setVirtualServer(List<LoadBalancerVirtualServerStatsDtoV4> virtualServer) {
        this.virtualServer = virtualServer;
    }

}
