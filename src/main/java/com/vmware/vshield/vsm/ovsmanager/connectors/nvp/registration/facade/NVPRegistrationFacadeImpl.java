/*
 * Adapts NVP controller registration between the DTO layer and an NVPService that is assembled
 * once the bean's dependencies are injected. setServiceAfterConstruct builds an NVPServiceImpl
 * from the injected REST template, connection type, bootstrap factory and REST call, and
 * configures the shared JSON mapper. Every facade method goes through that service field, so none
 * of them may run before it. Registration logs in with the node's own credentials, converts the
 * node DTO to the model, registers it, and converts the returned cluster back to a DTO. Deletion
 * clears the controllers first and then the logical switches and transport nodes.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.facade;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Preconditions;
import com.vmware.vshield.commons.connectors.nvp.model.Credential;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.service.AuthService;
import com.vmware.vshield.commons.connectors.nvp.service.BootstrapperConnectionFactory;
import com.vmware.vshield.commons.connectors.nvp.service.NVPService;
import com.vmware.vshield.commons.connectors.nvp.service.impl.NVPServiceImpl;
import com.vmware.vshield.commons.utils.rest.RestCall;
import com.vmware.vshield.commons.utils.rest.RestConnectionType;
import com.vmware.vshield.commons.utils.rest.RestResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.converter.NVPClusterDtoConvertor;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPClusterDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto.NVPNodeDto;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model.ClientTokenParameter;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;
import com.vmware.vshield.vsm.ovsmanager.transportnode.service.TransportNodeService;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Implementation that provides methods for NVP Registration.
 */

@Service
public class NVPRegistrationFacadeImpl implements NVPRegistrationFacade {
   /**
    * Converts the service's NVPCluster result into the DTO returned by registerNVP and
    * getNVPControllers.
    */
   @Autowired NVPClusterDtoConvertor nvpClusterDtoConvertor;
   /**
    * Turns the incoming node DTO into the model object that NVPService.registerNVP takes.
    */
   @Autowired NVPClusterDtoConvertor.NVPNodeDtoConvertor nvpNodeDtoConvertor;
   @Resource(name = "restConnectionType")
   RestConnectionType restConnectionType;
   @Resource(name = "nvpBootStrapFactory")
   BootstrapperConnectionFactory<String, QueryResult> bootstrapperRestConnectionFactory;
   @Resource(name = "nvpRestCall")
   RestCall<?, RestResult<?>> restCall;
   @Resource(name = "jsonConverter")
   MappingJackson2HttpMessageConverter jsonConverter;
   @Autowired @Qualifier("nvpAuthImpl") private AuthService authService;
   @Autowired RestTemplate restTemplate;
   /**
    * Not injected: it is assigned only in setServiceAfterConstruct and stays null until that has
    * run.
    */
   NVPService service;
   
   @Autowired LogicalSwitchesService logicalSwitchesService;
   @Autowired TransportNodeService transportNodeService;
   
   @PostConstruct
   public void setServiceAfterConstruct() {
      // checkNotNull throws NullPointerException for any missing dependency, so bean
      // initialization fails here rather than at the first request.
      service = new NVPServiceImpl(Preconditions.checkNotNull(restTemplate),
            Preconditions.checkNotNull(restConnectionType),
            Preconditions.checkNotNull(bootstrapperRestConnectionFactory),
            Preconditions.checkNotNull(restCall));
      // Changes the ObjectMapper held by the shared jsonConverter bean, so every user of that bean
      // stops writing null-valued fields to JSON.
      jsonConverter.getObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
   }
   
   @Override
   public NVPClusterDto registerNVP(ClientTokenParameter token, NVPNodeDto nodeDto) {
      
      // The token argument is not read; the login credential is built only from the node's user
      // and password.
      Credential cred = new Credential(nodeDto.getUser(), nodeDto.getPassword());
      // Login runs before registration; if it throws, registerNVP on the service is never reached.
      authService.login(cred);
      NVPCluster nvpCluster = service.registerNVP(nvpNodeDtoConvertor.fromDto(nodeDto));
      
      return nvpClusterDtoConvertor.toDto(nvpCluster);
   }
   
   @Override
   public NVPClusterDto getNVPControllers() {
      return nvpClusterDtoConvertor.toDto(service.getNVPControllers());
   }
   
   @Override
   public void deleteNVPControllers() {
      // Controllers are deleted first, then logical switches, then transport nodes; if an earlier
      // call throws, the later deletions do not run.
      service.deleteNVPControllers();
      // Also remove the logical switches and transport nodes
      logicalSwitchesService.deleteAll();
      transportNodeService.deleteAll();
   }
   
}
