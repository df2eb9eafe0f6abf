/*
 * Wraps a list of switch contexts so they serialize as repeated vdsContext elements inside
 * vdsContexts, with no wrapper element for the list itself.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("vdsContexts")
public class VdsContextListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public VdsContextListDto() {

    }

    @XStreamImplicit(itemFieldName = "vdsContext")
    private List<VdsContextDto> switches = new ArrayList<VdsContextDto>();

    public List<VdsContextDto> getSwitches() {
        return switches;
    }

    public void setSwitches(List<VdsContextDto> switches) {
        this.switches = switches;
    }

    /**
     * Appends to the current list. The list starts as an empty ArrayList, but after
     * setSwitches(null) this call throws NullPointerException.
     */
    public void addSwitch(VdsContextDto switches) {
        this.switches.add(switches);
    }
}
