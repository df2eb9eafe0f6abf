/*
 * Wraps a set of cipher names for XML exchange, each written as a repeated cipher element under
 * loadBalancerCiphers.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("loadBalancerCiphers")
public class LoadBalancerCipherUIDto extends IDiffImpl<LoadBalancerCipherUIDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Because this is a Set, a name listed twice keeps only one entry; the field is null until it
     * is set.
     */
    @XStreamImplicit(itemFieldName = "cipher")
    private Set<String>  cipher;
    public Set<String> getCipher() {
        return cipher;
    }

    public void setCipher(Set<String> cipher) {
        this.cipher = cipher;
    }
}
