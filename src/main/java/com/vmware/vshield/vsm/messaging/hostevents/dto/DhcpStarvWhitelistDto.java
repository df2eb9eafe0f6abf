/*
 * Maps a whitelist to and from XML with XStream, under the root element dhcpStarvWhitelist.
 */
package com.vmware.vshield.vsm.messaging.hostevents.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("dhcpStarvWhitelist")
public class DhcpStarvWhitelistDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Being implicit, each entry is written as a repeated dhcpStarvWhitelistEntry element directly
     * under the root, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "dhcpStarvWhitelistEntry")
    private List<DhcpStarvWhitelistEntryDto> whitelist;

    public List<DhcpStarvWhitelistEntryDto> getWhitelist() {
        return whitelist;
    }

    public void setWhitelist(List<DhcpStarvWhitelistEntryDto> whitelist) {
        this.whitelist = whitelist;
    }

}
