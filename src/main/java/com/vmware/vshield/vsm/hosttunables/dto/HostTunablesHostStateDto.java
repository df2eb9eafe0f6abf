/*
 * XStream serializes this pair of tunable lists for one host under the element name
 * tunableHostState. It holds the desired list and the realized list, which the converter fills
 * from the service's per-host state so a caller can compare what should be set with what the host
 * reports.
 */
package com.vmware.vshield.vsm.hosttunables.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "tunableHostState")
public class HostTunablesHostStateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @return the desiredState
     */
    public HostTunablesDto getDesiredState() {
        return desiredState;
    }

    /**
     * @param desiredState the desiredState to set
     */
    public void setDesiredState(HostTunablesDto desiredState) {
        this.desiredState = desiredState;
    }

    /**
     * @return the realizedState
     */
    public HostTunablesDto getRealizedState() {
        return realizedState;
    }

    /**
     * @param realizedState the realizedState to set
     */
    public void setRealizedState(HostTunablesDto realizedState) {
        this.realizedState = realizedState;
    }

    /**
     * The fields are declared after their accessors, and either one stays null until its setter is
     * called.
     */
    private HostTunablesDto desiredState;

    private HostTunablesDto realizedState;

}
