package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.facade;

import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPClusterDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPNodeDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model.ClientTokenParameter;

/**
 * Provides NVP Registration Functionality.
 */
public interface NVPRegistrationFacade {
   
   /**
    * Registers a NVP Controller with the provided NVPNodeDto instance data. 
    *
    * @param token This Object instance holds the token information required for NVP Bootstrapping 
    * @param nodeDto The node DTO Object that holds data about the nvp controller to be registered
    * @return NVPClusterDto A Set of all NVP Controllers that are part of NVP Cluster
    */
   NVPClusterDto registerNVP(ClientTokenParameter token, NVPNodeDto nodeDto);
   
   /**
    * Retrieves information about all the registered NVP nodes/controllers.
    * @return NVPClusterDto details of registered NVP
    */
   NVPClusterDto getNVPControllers();
   
   /**
    * Deletes all the registered NVP Nodes together with their associated resources.
    */
   void deleteNVPControllers();
}
