/*
 * Stands in for the controller cluster API library: the facade interface of its "zone" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.zone.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportZone;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportZoneQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface ZoneFacade {

    TransportZone createTransportZone(String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, TransportZone requestBody);

    QueryResult queryTransportZones(String X_Nvp_Wait_For_Config_Generation, TransportZoneQueryParameters requestParams);

    TransportZone getTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    TransportZone configureTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, TransportZone requestBody);

    void deleteTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
