/*
 * Holds the session persistence settings of an application profile: a required method, an optional
 * cookie name and mode, and an expiry kept as text but validated as an integer.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@XStreamAlias("persistence")
@XStreamAliasNamespace("EdgeTrinity")
public class LoadBalancerPersistenceDtoV4 extends IDiffImpl<LoadBalancerPersistenceDtoV4> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Required, and the value must also pass ValidateString against the persistence method enum
     * class named in enumClass.
     */
    @NotNull
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.TrinityPersistentMethodType", 
            message = "LOAD_BALANCER_INVALID_TRINITY_PERSISTENCE_METHOD")
    private String method;
    /**
     * No constraint applies to the cookie name; cookieMode below is checked against its own enum
     * class.
     */
    private String cookieName;
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.CookieModeType", 
            message = "LOAD_BALANCER_INVALID_COOKIE_MODE")
    private String cookieMode;
    /**
     * Kept as a String but validated as an integer in the range 1-86400; "3600" lies inside that
     * range, while "0" and "86401" lie outside it, and null is accepted.
     */
    @ValidateAsInteger(range="1-86400", acceptNull=true, message="LOAD_BALANCER_INVALID_EXPIRE_TIME")
    private String expire;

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
    public String getExpire() {
        return expire;
    }
    public void setExpire(String expire) {
        this.expire = expire;
    }
}
