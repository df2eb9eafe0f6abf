/*
 * A remote endpoint with an IP, a thumbprint, a type and a settable HealthStatus.
 */
package com.vmware.vshield.commons.utils.rest;

public interface Locatable {
    
    public String getLocationIP();
    
    public String getThumbprint();
    
    public String type();
    
    public HealthStatus getStatus();
    
    public void setStatus(HealthStatus health);

}
