/*
 * Builds a LogicalSwitch model from a LogicalSwitchConfig DTO. fromDto copies the uuid and display
 * name and flattens the transport zone bindings into a list of zone uuids. It then asks the
 * injected OvsInventoryUtil for the port attach mode and stores that mode as text.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalswitches.converter;

import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportZoneBinding;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.PortAttachModeType;
import com.vmware.vshield.vsm.ovsmanager.util.OvsInventoryUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LogicalSwitchConverter {
    @Autowired
    OvsInventoryUtil ovsInventoryUtil;

    public LogicalSwitch fromDto(LogicalSwitchConfig logicalSwitchConfig) {
        LogicalSwitch logicalSwitch = new LogicalSwitch();
        logicalSwitch.setUuid(logicalSwitchConfig.getUuid());
        logicalSwitch.setDisplayName(logicalSwitchConfig.getDisplay_name());
        // The zone uuids keep the order of the bindings array; a null array makes the loop throw
        // NullPointerException.
        List<String> transportZoneUuid = new ArrayList<>();
        TransportZoneBinding[] zones = logicalSwitchConfig.getTransport_zones();
        for (TransportZoneBinding transportZoneBinding : zones) {
            transportZoneUuid.add(transportZoneBinding.getZoneUuid());
        }
        logicalSwitch.setTransportZoneUuid(transportZoneUuid);
        // The mode is worked out from the whole config rather than from one field, and it is kept
        // on the model as the enum's toString form.
        PortAttachModeType portAttachModeType = this.ovsInventoryUtil.getPortAttachMode(logicalSwitchConfig);
        logicalSwitch.setPortAttachMode(portAttachModeType.toString());
        return logicalSwitch;

    }
}
