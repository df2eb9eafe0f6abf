/*
 * Stands in for the controller cluster API library: the facade interface of its "lswitch" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lswitch.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalForwardingElementDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface LswitchFacade {

    LogicalSwitchConfig createLogicalSwitch( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalSwitchConfig requestBody);

    QueryResult queryLogicalSwitches( String X_Nvp_Wait_For_Config_Generation, LogicalSwitchQueryParameters requestParams);

    LogicalSwitchConfig getLogicalSwitch(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalSwitchGetParameters requestParams);

    LogicalSwitchConfig configureLogicalSwitch(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalSwitchConfig requestBody);

    void deleteLogicalSwitch(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    QueryResult getLogicalSwitchDatapath(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalForwardingElementDatapathParameters requestParams);

    LogicalSwitchStatus getLogicalSwitchStatus(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    void configureLogicalSwitchInt( LogicalSwitchConfig logicalSwitchConfig);

    void createLogicalSwitchInt( LogicalSwitchConfig logicalSwitchConfig);

    void deleteLogicalSwitchInt(String lswitch_uuid);
}
