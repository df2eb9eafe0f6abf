/*
 * Maps the host tunables REST API under /2.0/hosttunables onto HostTunablesFacade, which does all
 * the work. Each handler passes its request body, path variable or query parameter to one facade
 * call and returns that call's DTO with HTTP 200. The two POST handlers first parse the action
 * query parameter into a HostTunablesOperationDto and switch on it to pick the facade call. The
 * controller keeps no state besides the injected facade.
 */
package com.vmware.vshield.vsm.hosttunables.controller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesHostStateDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesOperationDto;
import com.vmware.vshield.vsm.hosttunables.dto.HostTunablesStateDto;
import com.vmware.vshield.vsm.hosttunables.facade.HostTunablesFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Handlers mapped to "" all answer the base path itself, so the collection's GET, PUT and POST are
 * told apart only by HTTP method.
 */
@Controller
@RequestMapping("/2.0/hosttunables")
@VsmPublicController
public class HostTunablesController extends BaseRestController {

   /**
    * Field injection means the facade is unset until Spring wires the bean, so handlers rely on
    * container construction.
    */
   @Autowired
   private HostTunablesFacade hostTunablesFacade;

   /**
    * Update host tunables configuration
    * 
    * @param hostTunables
    *           tunables configuration
    * @return HostTunablesDto
    */

   @RequestMapping(value = "", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesDto updateHostTunables(@RequestBody HostTunablesDto hostTunables) {
      return this.hostTunablesFacade.updateHostTunables(hostTunables);
   }

   /**
    * Get host tunables configuration
    * 
    * @return HostTunablesDto
    */

   @RequestMapping(value = "", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesDto getHostTunables() {
      return this.hostTunablesFacade.getHostTunables();
   }

   /**
    * Host tunables configuration op (resync|reset) for all hosts
    * 
    * @param action
    * @return HostTunablesDto
    */

   @RequestMapping(value = "", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesDto processHostTunables(@RequestParam("action") String action) {
      // What happens on text that matches no operation is decided inside parse, before the switch
      // runs.
      HostTunablesOperationDto scopeOp = HostTunablesOperationDto.parse(action);
      switch (scopeOp) {
         case Resync:
            return hostTunablesFacade.resyncHostTunables();

         case Reset:
            return hostTunablesFacade.resetHostTunables();

         // Any parsed operation other than Resync or Reset ends here, and the error carries the
         // caller's raw action string rather than the enum value.
         default:
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, action);
      }
   }

   /**
    * get defaults for host tunables configuration
    * 
    * @return HostTunablesDto
    */

   @RequestMapping(value = "/defaults", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesDto getHostTunablesDefaults() {
      return this.hostTunablesFacade.getHostTunablesDefaults();
   }

   /**
    * Host tunables configuration op (resync) for a single host
    * 
    * @param hostId
    * @param action
    * @return HostTunablesDto
    */
   @RequestMapping(value = "/{hostId}", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesDto resyncHostTunablesForHost(@PathVariable("hostId") String hostId,
            @RequestParam("action") String action) {
      HostTunablesOperationDto hostOp = HostTunablesOperationDto.parse(action);
      // Only Resync is handled per host, so an action that parses to Reset is accepted on the
      // collection POST but rejected on this path.
      switch (hostOp) {
         case Resync:
            return hostTunablesFacade.resyncHostTunablesForHost(hostId);

         default:
            // The error reports the action text as sent, which helps callers see which query value
            // was refused.
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, action);
      }
   }

   /**
    * get global host tunables state
    * 
    * @return HostTunablesStateDto
    */

   @RequestMapping(value = "/state", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesStateDto getHostTunablesState(
            @RequestParam(value = "tunable", required = false) List<String> tunables) {
      // Repeated query values such as tunable=a&tunable=b bind into one list, and if no tunable
      // parameter is sent the list arrives as null, so the facade has to handle both cases.
      return this.hostTunablesFacade.getHostTunablesState(tunables);
   }

   /**
    * get tunables state for a host
    * 
    * @param hostId
    * @return HostTunablesHostStateDto
    */
   @RequestMapping(value = "/state/{hostId}", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HostTunablesHostStateDto getHostTunablesHostState(@PathVariable("hostId") String hostId) {
      // The path hostId goes to the facade unchanged, with no format check in the controller.
      return this.hostTunablesFacade.getHostTunablesHostState(hostId);

   }

}
