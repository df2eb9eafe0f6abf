package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * A public key in PEM form.
 */
@XStreamAlias("publicKey")
public class PublicKeyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String publickey;

    public PublicKeyDTO() {
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }
}
