package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

/**
 * The ciphers an SSL VPN server offers, the counterpart of SslVersionList for the SSL versions.
 */
public class CipherList extends IDiffImpl<CipherList> implements Serializable {
    private static final long   serialVersionUID = 1L;

    /**
     * Each entry is written as its own "cipher" element directly inside this object's element,
     * with no list wrapper.
     */
    @XStreamImplicit(itemFieldName = "cipher")
    private List<String>        ciphers;

    public List<String> getCiphers() {
        return ciphers;
    }

    public void setCiphers(List<String> ciphers) {
        this.ciphers = ciphers;
    }
}
