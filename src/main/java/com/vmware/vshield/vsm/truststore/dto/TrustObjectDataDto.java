package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

/**
 * A trust object as imported: the PEM encoding of a certificate or CRL, with the private key and
 * its passphrase for a certificate that has one.
 */
@XStreamAlias("trustObject")
public class TrustObjectDataDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private String pemEncoding;
    private String privateKey;
    private String passphrase;

    public TrustObjectDataDto() {
    }

    public String getPemEncoding() {
        return pemEncoding;
    }

    public void setPemEncoding(String pemEncoding) {
        this.pemEncoding = pemEncoding;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }
}
