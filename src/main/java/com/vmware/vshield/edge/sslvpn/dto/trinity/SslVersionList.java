/*
 * Holds SSL VPN protocol version names. @XStreamImplicit with itemFieldName writes each string as
 * its own version element directly inside the parent, with no wrapping list element.
 */
package com.vmware.vshield.edge.sslvpn.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

public class SslVersionList extends IDiffImpl<SslVersionList> implements Serializable {
    private static final long   serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "version")
    private List<String>        sslVersions;

    public List<String> getSslVersions() {
        return sslVersions;
    }

    public void setSslVersions(List<String> sslVersions) {
        this.sslVersions = sslVersions;
    }
}
