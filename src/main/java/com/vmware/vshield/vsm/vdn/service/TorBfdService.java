package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.model.TorBfdParams;
import com.vmware.vshield.vsm.vdn.model.TorGateway;

import java.util.List;
import java.util.Map;

/**
 * All APIs for configuration of top of rack BFD parameters.
 */



public interface TorBfdService {

   /**
    * Retrieve the top of rack BFD parameters globally configured in 
    * the system.
    * @return TorBfdParams torBfdParams
    */
   TorBfdParams getTorBfdParams();

   /**
    * Globally configure the top of rack BFD parameters. 
    * @param torBfdParams
    * @param errorData will be populated with validation errors
    * @return updated torBfdParams
    */
   public TorBfdParams setTorBfdParams(TorBfdParams torBfdParams, Map<String, Integer> errorData);


   /**
    * Pushes top of rack BFD parameters to the controllers.
    * @param torBfdParams
    */
   void setBfdParamsOnController(TorBfdParams torBfdParams);

   /**
    * Retrieve BFD status of each top of rack from top of rack devices.
    * @param tors
    * @return a Map<torip, BfdStatus>
    */
   Map<String, BfdStatus> getBfdStatusFromTors(Map<String, TorGateway> tors);

   /**
    * Retrieve BFD status for hosts.
    * @param hostIds
    * @return a Map<hostId, BfdStatus>
    */
   Map<String, BfdStatus> getBfdStatusFromHosts(List<String> hostIds);
}
