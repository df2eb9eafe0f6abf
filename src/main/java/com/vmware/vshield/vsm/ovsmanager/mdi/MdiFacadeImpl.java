/*
 * Supplies the MdiFacade operations on domain interconnect services as a Spring service bean for
 * injection wherever that facade is required. No method reads its arguments or holds state: each
 * query, create, get and configure call returns null, and the delete call returns without effect,
 * so there is no order of calls to keep.
 */
package com.vmware.vshield.vsm.ovsmanager.mdi;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServiceConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServiceGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.DomainInterconnectServicesQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.mdi.facade.MdiFacade;

import org.springframework.stereotype.Service;

@Service
public class MdiFacadeImpl implements MdiFacade {

   /**
    * Returns null whatever query parameters arrive, so a caller must check for null before reading
    * the QueryResult.
    */
   @Override
   public QueryResult queryDomainInterconnectServices(String X_Nvp_Wait_For_Config_Generation,
         DomainInterconnectServicesQueryParameters requestParams) {
      return null;
   }

   @Override
   public DomainInterconnectServiceConfig createDomainInterconnectService(
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
         DomainInterconnectServiceConfig requestBody) {
      return null;
   }

   @Override
   public DomainInterconnectServiceConfig getDomainInterconnectService(String service_uuid,
         String X_Nvp_Wait_For_Config_Generation,
         DomainInterconnectServiceGetParameters requestParams) {
      return null;
   }

   @Override
   public DomainInterconnectServiceConfig configureDomainInterconnectService(
         String service_uuid, String X_Nvp_Wait_For_Config_Generation,
         DefaultParams requestParams, DomainInterconnectServiceConfig requestBody) {
      return null;
   }

   /**
    * Performs no action for any service_uuid, including a null or unknown one.
    */
   @Override
   public void deleteDomainInterconnectService(String service_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {

   }

}
