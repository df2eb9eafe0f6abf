/*
 * Stands in for the controller cluster API library: the facade interface of its "gwsvc" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.gwsvc.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.GatewayServiceQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface GwsvcFacade {

    QueryResult queryGatewayServices( String X_Nvp_Wait_For_Config_Generation, GatewayServiceQueryParameters requestParams);

    GatewayServiceConfig createGatewayService( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, GatewayServiceConfig requestBody);

    GatewayServiceConfig getGatewayService(String gwsvc_uuid, String X_Nvp_Wait_For_Config_Generation, GatewayServiceGetParameters requestParams);

    GatewayServiceConfig configureGatewayService(String gwsvc_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, GatewayServiceConfig requestBody);

    void deleteGatewayService(String gwsvc_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
