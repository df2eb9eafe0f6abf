/*
 * Groups the client-side SSL settings of an application profile: one cipher string, a client
 * authentication mode, and lists of service, CA and CRL certificate names. Each list is written as
 * repeated elements with no wrapper.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("clientSsl")
public class LoadBalancerClientSslDto extends IDiffImpl<LoadBalancerClientSslDto> implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A single string for all ciphers rather than a list, unlike the certificate fields.
     */
    private String ciphers;
    /**
     * ValidateString checks the value against the enum class named in enumClass, with
     * LOAD_BALANCER_INVALID_CLIENT_AUTH as the message key for a bad value.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.ClientAuthType", 
            message = "LOAD_BALANCER_INVALID_CLIENT_AUTH")
    private String clientAuth;
    /**
     * Certificates are held by name only; each list stays null until it is set.
     */
    @XStreamImplicit(itemFieldName = "serviceCertificate")
    private List<String> serviceCertificate;
    // CA certificates
    @XStreamImplicit(itemFieldName = "caCertificate")
    private List<String> caCertificate;
    // CRL certificates, left only names
    @XStreamImplicit(itemFieldName = "crlCertificate")
    private List<String> crlCertificate;

    public List<String> getServiceCertificate() {
        return serviceCertificate;
    }

    public void setServiceCertificate(List<String> serviceCertificate) {
        this.serviceCertificate = serviceCertificate;
    }

    public List<String> getCaCertificate() {
        return caCertificate;
    }

    public void setCaCertificate(List<String> caCertificate) {
        this.caCertificate = caCertificate;
    }

    public List<String> getCrlCertificate() {
        return crlCertificate;
    }

    public void setCrlCertificate(List<String> crlCertificate) {
        this.crlCertificate = crlCertificate;
    }

    public String getCiphers() {
        return ciphers;
    }

    public void setCiphers(String ciphers) {
        this.ciphers = ciphers;
    }

    public String getClientAuth() {
        return clientAuth;
    }

    public void setClientAuth(String clientAuth) {
        this.clientAuth = clientAuth;
    }
}
