/*
 * Stands in for the controller cluster API library: the facade interface of its "lqueue" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.lqueue.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalQueueConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalQueueQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface LqueueFacade {

    QueryResult queryLogicalQueues(String X_Nvp_Wait_For_Config_Generation, LogicalQueueQueryParameters requestParams);

    QueryResult queryLogicalSwitchQueues(String lswitch_uuid, String X_Nvp_Wait_For_Config_Generation, LogicalQueueQueryParameters requestParams);

    LogicalQueueConfig createLogicalQueue(String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalQueueConfig requestBody);

    LogicalQueueConfig getLogicalQueue(String lqueue_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    LogicalQueueConfig configureLogicalQueue(String lqueue_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, LogicalQueueConfig requestBody);

    void deleteLogicalQueue(String lqueue_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
