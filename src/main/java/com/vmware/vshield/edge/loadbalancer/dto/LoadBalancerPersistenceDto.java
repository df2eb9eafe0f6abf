/*
 * Session persistence settings of an application profile, mapped to a persistence element: a
 * required method plus an optional cookie name and cookie mode.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@XStreamAlias("persistence")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerPersistenceDto extends IDiffImpl<LoadBalancerPersistenceDto>  implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAlias("method")
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.MethodType", message = "LOAD_BALANCER_INVALID_METHOD")
    @NotNull
    private String method;
    
    /**
     * The cookie name carries no constraint, so any string or null is accepted.
     */
    @XStreamAlias("cookieName")    
    private String cookieName;
    
    @XStreamAlias("cookieMode")
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.CookieModeType", message = "LOAD_BALANCER_INVALID_COOKIE_MODE")

    private String cookieMode;
    
    public String getCookieMode() {
        return cookieMode;
    }

    public String getCookieName() {
        return cookieName;
    }

    public String getMethod() {
        return method;
    }

    public void setCookieMode(String cookieMode) {
        this.cookieMode = cookieMode;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    public void setMethod(String method) {
        this.method = method;
    }

}
