/*
 * Stands in for the controller cluster API library: the facade interface of its "mdi" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.mdi.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServiceConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServiceGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServicesQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface MdiFacade {

    QueryResult queryDomainInterconnectServices(String X_Nvp_Wait_For_Config_Generation, DomainInterconnectServicesQueryParameters requestParams);

    DomainInterconnectServiceConfig createDomainInterconnectService( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, DomainInterconnectServiceConfig requestBody);

    DomainInterconnectServiceConfig getDomainInterconnectService(String service_uuid, String X_Nvp_Wait_For_Config_Generation, DomainInterconnectServiceGetParameters requestParams);

    DomainInterconnectServiceConfig configureDomainInterconnectService( String service_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, DomainInterconnectServiceConfig requestBody);

    void deleteDomainInterconnectService(String service_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
