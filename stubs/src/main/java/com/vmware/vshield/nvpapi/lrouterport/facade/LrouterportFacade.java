/*
 * Stands in for the controller cluster API library: the facade interface of its "lrouterport" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lrouterport.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortAttachment;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface LrouterportFacade {

    LogicalRouterPortConfig configureLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalRouterPortConfig requestBody);

    LogicalRouterPortConfig createLogicalRouterPort(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalRouterPortConfig requestBody);

    void deleteLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    QueryResult queryLogicalRouterPorts(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalRouterPortQueryParameters requestParams);

    LogicalRouterPortConfig getLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalRouterPortGetParameters requestParams);

    LogicalPortAttachment configureLogicalRouterPortAttachment(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalPortAttachment requestBody);

    LogicalPortAttachment getLogicalRouterPortAttachment(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    QueryResult getLogicalRouterPortDatapath(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalPortDatapathParameters requestParams);

    InterfaceStatistics resetLogicalRouterPortStatistics(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    InterfaceStatistics getLogicalRouterPortStatistics(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalRouterPortStatus getLogicalRouterPortStatus(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
