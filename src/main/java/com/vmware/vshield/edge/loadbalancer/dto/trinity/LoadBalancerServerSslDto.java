/*
 * Groups the server-side SSL settings of an application profile: a cipher string, lists of
 * service, CA and CRL certificate names written as repeated elements, and a server authentication
 * switch. Unlike the client side, no field here carries a constraint.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serverSsl")
public class LoadBalancerServerSslDto extends IDiffImpl<LoadBalancerServerSslDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * One string for all ciphers, not a list.
     */
    private String ciphers;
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

    /**
     * The explicit null gives three states: true, false, or not set.
     */
    private Boolean serverAuth = null;
    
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

    public Boolean getServerAuth() {
        return serverAuth;
    }

    public void setServerAuth(Boolean serverAuth) {
        this.serverAuth = serverAuth;
    }
}
