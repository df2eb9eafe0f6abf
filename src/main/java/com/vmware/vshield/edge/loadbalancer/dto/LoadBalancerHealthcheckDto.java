/*
 * Describes one health check of a load balancer service port as a healthCheck element: a mode
 * string checked against a mode enum, an optional URI, and four bounded numeric settings. Every
 * field is a String or a Long wrapper, so any of them can be null, and null passes the @Size, @Min
 * and @Max checks.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@XStreamAlias("healthCheck")
public class LoadBalancerHealthcheckDto extends IDiffImpl<LoadBalancerHealthcheckDto>  implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * ValidateString checks the mode against the ModeType enum class, and failures carry
     * LOAD_BALANCER_INVALID_MODE.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.ModeType", message = "LOAD_BALANCER_INVALID_MODE")
    @XStreamAlias("mode")    
    private String mode;

    @XStreamAlias("uri")
    @Size(max = 255)
    private String uri;
    
    /**
     * Both thresholds accept -1 through 10 inclusive: 10 and -1 pass, while 11 and -2 fail.
     */
    @XStreamAlias("healthThreshold")
    @Min(-1)
    @Max(10)
    private Long healthThreshold;
    
    @XStreamAlias("unHealthThreshold")
    @Min(-1)
    @Max(10)
    private Long unHealthThreshold;
    
    /**
     * Interval and timeout share the range -1 to 65535, so 65535 passes and 65536 is rejected.
     */
    @XStreamAlias("interval")
    @Min(-1)
    @Max(65535)
    private Long interval;
    
    @XStreamAlias("timeout")
    @Min(-1)
    @Max(65535)
    private Long timeout;

    public String getMode() {
        return this.mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }


    public Long getHealthThreshold() {
        return this.healthThreshold;
    }

    public void setHealthThreshold(Long healthThreshold) {
        this.healthThreshold = healthThreshold;
    }

    public Long getUnHealthThreshold() {
        return this.unHealthThreshold;
    }

    public void setUnHealthThreshold(Long unHealthThreshold) {
        this.unHealthThreshold = unHealthThreshold;
    }

    public Long getInterval() {
        return this.interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public Long getTimeout() {
        return this.timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

}
