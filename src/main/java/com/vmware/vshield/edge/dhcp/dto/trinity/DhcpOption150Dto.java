/*
 * Lists TFTP server addresses for DHCP option 150, written under option150 in the edgeTrinity
 * namespace.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value = "option150")
@XStreamAliasNamespace("edgeTrinity")
public class DhcpOption150Dto extends IDiffImpl<DhcpOption150Dto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "server")
    private List<String> tftpServers;

    /**
     * @return the tftpServers
     */
    public List<String> getTftpServers() {
        return tftpServers;
    }

    /**
     * @param tftpServers
     *            the tftpServers to set
     */
    public void setTftpServers(List<String> tftpServers) {
        this.tftpServers = tftpServers;
    }

}
