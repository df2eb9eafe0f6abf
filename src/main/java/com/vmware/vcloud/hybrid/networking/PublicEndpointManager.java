package com.vmware.vcloud.hybrid.networking;

import com.vmware.vcloud.validation.annotations.Certificate;

import java.net.URI;

/**
 * Holds the cloudproxy endpoint, its certificates and the fromCloudTunnel host, each with an
 * optional override. The plain getters return the override when one is present, so they cannot
 * give back the installation value while an override exists. The Override getters return only the
 * override, or null when none is set. One call to overrideCloudProxyEndpoint sets all three values
 * together, replacing earlier overrides.
 */
public interface PublicEndpointManager {
    /**
     * Returns public endpoint for cloudproxy specified in installation process. If override exists, override will be returned instead
     * @return The PublicEndpoint
     */
    public URI getCloudProxyEndpoint();
    
    /**
     * Returns newline separated public endpoint certificates for cloudproxy specified in installation process. If override exists, override will be returned instead
     * @return A newline separated string of certificates
     */
    public String getCloudProxyEndpointCertificates();
    
    /**
     * Returns public endpoint override for cloudproxy, if present.
     * @return The PublicEndpoint or null if absent
     */
    public URI getCloudProxyEndpointOverride();
    
    /**
     * Returns public certificates override for cloudproxy, if present
     * @return The public certificate override string (encoded, newline- and comma-separated Pem strings) 
     */
    public String getCloudProxyEndpointCertificatesOverride();
    
    /**
     * Returns the current public fromCloudTunnel host. If present, the override is returned instead
     * @return The current public host or override, if present, for fromCloudTunnels
     */
    public String getFromCloudTunnelHost();
    
    /**
     * Returns public fromCloudTunnel host override. If present, this property field will completely override the 
     * NPS-supplied value when retrieving fromCloudTunnels with {@link #getFromCloudTunnelHost()}
     * If explicitly set, will override value to be set null, unless UnexpireOnNextRead property is true
     * @return The current public host or override, if present, for fromCloudTunnels
     */
    public String getFromCloudTunnelHostOverride();
    
    
    /**
     * Used to set the cloudproxy override, if desired. If CloudProxyEndpoint set more than once without UnexpireOnNextRead property set to true, the override values will be overwritten
     * @param endpoint Overrides the endpoint given in installation process
     * @param certificates Overrides the certificates given in installation process
     * @param tunnelHost Sets the fromCloudTunnel tunnel host. If tunnelHost is null or empty, previous tunnelHost value will automatically be set null unless UnexpireOnNextCall property is set
     */
    public void overrideCloudProxyEndpoint(URI endpoint, @Certificate String certificates, String tunnelHost);
    
    
    
    
}
