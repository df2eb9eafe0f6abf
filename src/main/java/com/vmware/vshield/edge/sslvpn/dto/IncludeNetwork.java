/*
 * Holds a ports string and an optional optimize flag for one included network; XStream maps it to
 * an includeNetwork element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("includeNetwork")
public class IncludeNetwork implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ports;

    /**
     * A Boolean rather than a boolean, so null can mean the flag was not given.
     */
    private Boolean optimize;

    public String getPorts() {
        return ports;
    }

    public void setPorts(String ports) {
        this.ports = ports;
    }

    public Boolean getOptimize() {
        return optimize;
    }

    public void setOptimize(Boolean optimize) {
        this.optimize = optimize;
    }
}
