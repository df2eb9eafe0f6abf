/*
 * XStream marshals this serializable wrapper under the element name tunables; it carries the list
 * of name/value tunable entries exchanged with callers.
 */
package com.vmware.vshield.vsm.hosttunables.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value = "tunables")
public class HostTunablesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given and may be null. The converter iterates it without a null check.
     */
    private List<HostTunableDto> hostTunables;

    /**
     * @return the hostTunables
     */
    public List<HostTunableDto> getHostTunables() {
        return hostTunables;
    }

    /**
     * @param hostTunables the hostTunables to set
     */
    public void setHostTunables(List<HostTunableDto> hostTunables) {
        this.hostTunables = hostTunables;
    }

}
