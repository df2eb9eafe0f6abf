/*
 * Describes a service port as a servicePort element: protocol, algorithm, port, health check port
 * and a list of health checks. The constructor starts the health check list empty, and the list is
 * written inline as repeated healthCheck elements. @Valid applies each health check's own bounds.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@XStreamAlias("servicePort")
public class LoadBalancerServicePortDto extends IDiffImpl<LoadBalancerServicePortDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protocol sets acceptNull to false on ValidateString, while algorithm below keeps the
     * annotation's default; both name an enum class and an error message.
     */
    @XStreamAlias("protocol")
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.ProtocolType", message = "LOAD_BALANCER_INVALID_PROTOCOL", acceptNull = false)
    private String protocol;

    @XStreamAlias("algorithm")
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.AlgorithmType", message = "LOAD_BALANCER_INVALID_ALGO")
    private String algorithm;
    
    @XStreamAlias("port")    
    @Min(1)
    @Max(65535)
    private Long port;

    @XStreamAlias("healthCheckPort")
    @Min(1)
    @Max(65535)
    private Long healthcheckPort;

    @Valid
    @XStreamImplicit(itemFieldName="healthCheck")
    private List<LoadBalancerHealthcheckDto> healthchecks;

    public LoadBalancerServicePortDto() {
        healthchecks = new ArrayList<LoadBalancerHealthcheckDto>();
    }
    
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

    public Long getHealthcheckPort() {
        return healthcheckPort;
    }

    public void setHealthcheckPort(Long healthcheckPort) {
        this.healthcheckPort = healthcheckPort;
    }

    public List<LoadBalancerHealthcheckDto> getHealthchecks() {
        return healthchecks;
    }

    /**
     * Stores the given list as it is, so passing null makes getHealthchecks return null instead of
     * the constructor's empty list.
     */
    public void setHealthchecks(List<LoadBalancerHealthcheckDto> healthcheckList) {
        this.healthchecks = healthcheckList;
    }
}
