/*
 * Stands in for the controller cluster API library: the facade interface of its "lswitchport" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lswitchport.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortAttachment;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface LswitchportFacade {

    LogicalSwitchPortConfig createLogicalPort(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalSwitchPortConfig requestBody);

    QueryResult queryLogicalPorts(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalSwitchPortQueryParameters requestParams);

    LogicalSwitchPortConfig getLogicalPort(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalSwitchPortGetParameters requestParams);

    LogicalSwitchPortConfig configureLogicalPort(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalSwitchPortConfig requestBody);

    void deleteLogicalPort(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalPortAttachment getLogicalPortAttachment(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalPortAttachment configureLogicalPortAttachment( String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalPortAttachment requestBody);

    QueryResult getLogicalPortDatapath(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalPortDatapathParameters requestParams);

    InterfaceStatistics getLogicalPortStatistics(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    InterfaceStatistics resetLogicalPortStats(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalSwitchPortStatus getLogicalPortStatus(String lswitch_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
