/*
 * Collects per-node controller configuration entries into one list. XStream serializes it as
 * controllerNodeConfigListDto and writes each entry as a controllerNodeConfigDto element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias(value = "controllerNodeConfigListDto")
public class ControllerNodeConfigListDto implements Serializable{

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "controllerNodeConfigDto")
    private List<ControllerNodeConfigDto> nodeConfigs = new ArrayList<ControllerNodeConfigDto>();

    public List<ControllerNodeConfigDto> getNodeConfigs() {
        return nodeConfigs;
    }

    public void setNodeConfigs(List<ControllerNodeConfigDto> nodeConfigs) {
        this.nodeConfigs = nodeConfigs;
    }

    /**
     * Appends to the current list in place and silently ignores a null argument. It requires the
     * current list to be non-null and modifiable, so anything passed to setNodeConfigs must meet
     * that too.
     */
    public void addControllerNodeConfig(ControllerNodeConfigDto cfgDto) {
        if (cfgDto != null) {
            nodeConfigs.add(cfgDto);
        }
    }

}
