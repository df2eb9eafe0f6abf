/*
 * Serves the hardware gateway, binding, BFD and replication cluster REST endpoints, wrapping each
 * request in the around advice of RequestBodyValidatorAspect. Each public endpoint builds a join
 * point from its precomputed static part and its arguments, packs the controller, the arguments
 * and that join point into a closure, and hands the linked join point to aroundController. When
 * the advice proceeds, the closure's run casts the packed values back and calls the matching
 * static body method, which forwards to the injected HardwareGatewayFacade and, where a request
 * parameter is optional, picks between facade calls. Any throwable from this chain leaves the
 * endpoint through rethrow. An endpoint, its static part in initJoinPoints, its closure's slot
 * order and its body's parameters must change together.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusListDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayStatsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchPortsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchesDto;
import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;
import com.vmware.vshield.vsm.vdn.facade.HardwareGatewayFacade;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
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
 *
 * Physical Hardware (TOR Gateway) REST API
 *
 * Every endpoint runs through RequestBodyValidatorAspect; the actual work
 * of each endpoint is done in its static body method.
 *
 */
@Controller
@RequestMapping(value="/2.0/vdn/*")
@VsmPublicController
public class HardwareGatewayController extends BaseRestController {

    /**
     * Bit flags passed to every linkClosureAndJoinPoint call in this class; all endpoints share
     * this one value, so every closure is linked to its join point in the same way.
     */
    private static final int LINK_FLAGS = 69648;

    /**
     * Set by Spring field injection after construction; because the body methods are static, each
     * one reaches the facade through the controller held in slot 0 of its closure rather than
     * through this.
     */
    @Autowired
    private HardwareGatewayFacade hardwareGatewayFacade;

    /**
     * One static part per endpoint, describing that method's signature; each is filled once by
     * initJoinPoints and then combined by Factory.makeJP with the per-request this, target and
     * arguments, so requests share it instead of rebuilding the signature.
     */
    private static JoinPoint.StaticPart createHardwareGatewayJp;
    private static JoinPoint.StaticPart getAllHardwareGatewaysJp;
    private static JoinPoint.StaticPart getHardwareGatewayCertificateJp;
    private static JoinPoint.StaticPart getHardwareGatewayJp;
    private static JoinPoint.StaticPart updateHardwareGatewayJp;
    private static JoinPoint.StaticPart deleteTORGatewayJp;
    private static JoinPoint.StaticPart getHardwareGatewaySwitchesJp;
    private static JoinPoint.StaticPart getHardwareGatewaySwitchPortsJp;
    private static JoinPoint.StaticPart createHardwareGatewayBindingJp;
    private static JoinPoint.StaticPart getHardwareGatewayBindingsJp;
    private static JoinPoint.StaticPart getHardwareGatewayBindingJp;
    private static JoinPoint.StaticPart updateHardwareGatewayBindingJp;
    private static JoinPoint.StaticPart manageHardwareGatewayBindingJp;
    private static JoinPoint.StaticPart deleteHardwareGatewayBindingJp;
    private static JoinPoint.StaticPart setHardwareGatewayBfdSettingsJp;
    private static JoinPoint.StaticPart getHardwareGatewayBfdSettingsJp;
    private static JoinPoint.StaticPart getBfdStatusFromHardwareGatewaysJp;
    private static JoinPoint.StaticPart getBfdStatusFromHostsJp;
    private static JoinPoint.StaticPart getHardwareGatewayBindingStatisticJp;
    private static JoinPoint.StaticPart createReplicationClusterJp;
    private static JoinPoint.StaticPart updateReplicationClusterJp;
    private static JoinPoint.StaticPart getReplicationClusterJp;
    private static JoinPoint.StaticPart getReplicationClustersJp;
    private static JoinPoint.StaticPart deleteReplicationClusterJp;

    static {
        // Runs once when the class initializes, before any instance can serve a request, so every
        // static part is set before the first makeJP call.
        initJoinPoints();
    }

    /**
    * Create a new HardwareGateway
    *
    */
   @RequestMapping(value="/hardwaregateways", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayDto createHardwareGateway(
           @RequestBody HardwareGatewaySpecDto torCreateSpec) {
       // Creates a gateway from the request body. Every endpoint follows the same steps: build a
       // join point from its static part with this as both this and target plus the call's
       // arguments, look up the aspect, pack a closure and link it to the join point, then let
       // aroundController decide whether to proceed into the body.
       try {
           // The values given after the two this references become the join point's arguments in
           // declared parameter order, so the advice sees the request body here as the first
           // argument.
           JoinPoint point = Factory.makeJP(createHardwareGatewayJp, this, this, torCreateSpec);
           // aspectOf returns the instance AspectJ keeps for RequestBodyValidatorAspect; it is
           // looked up on each request rather than cached in a field.
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           // The array's slot order must match the casts in the closure's run: controller first,
           // then the arguments, and the join point last, where linkClosureAndJoinPoint takes it
           // from to attach this closure. The linked join point is what the advice receives, and
           // the advice's result is cast to the endpoint's return type.
           return (HardwareGatewayDto) aspect.aroundController(new HardwareGatewayController$CreateHardwareGatewayClosure(
                   new Object[] { this, torCreateSpec, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           // Catching Throwable lets checked exceptions from the advice or the body leave a method
           // that declares none; rethrow never returns, and the throw keyword only tells the
           // compiler that this path ends here.
           throw rethrow(thrown);
       }
   }

   /**
    * GET all HardwareGateways
    *
    */
   @RequestMapping(value="/hardwaregateways", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @SuppressWarnings("unchecked")
   public List<HardwareGatewayDto> getAllHardwareGateways() {
       // Lists every gateway. With no arguments the join point carries only this and target, and
       // the closure array holds just the controller and the join point; the cast to a
       // parameterized list cannot be checked at run time, hence the suppression.
       try {
           JoinPoint point = Factory.makeJP(getAllHardwareGatewaysJp, this, this);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (List<HardwareGatewayDto>) aspect.aroundController(new HardwareGatewayController$GetAllHardwareGatewaysClosure(
                   new Object[] { this, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET HardwareGateway certificate
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}/certificate", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String getHardwareGatewayCertificate(@PathVariable("id") String id) {
       // Fetches a gateway's certificate by path id; the string the facade returns becomes the
       // response body.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayCertificateJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (String) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayCertificateClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET a HardwareGateway
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayDto getHardwareGateway(@PathVariable("id") String id) {
       // Fetches one gateway by path id; only the id travels through the closure, between the
       // controller and the join point.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * Update HardwareGateway info
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayDto updateHardwareGateway(@PathVariable("id") String id, @RequestBody HardwareGatewaySpecDto tordto) {
       // Updates a gateway. Both the path id and the body go into the join point and the closure
       // in parameter order, id before spec, matching the closure's slots 1 and 2.
       try {
           JoinPoint point = Factory.makeJP(updateHardwareGatewayJp, this, this, id, tordto);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayDto) aspect.aroundController(new HardwareGatewayController$UpdateHardwareGatewayClosure(
                   new Object[] { this, id, tordto, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * DELETE a HardwareGateway
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void deleteTORGateway(@PathVariable("id") String id) {
       // Deletes a gateway. The advice's result is discarded, since the closure returns null for
       // this void endpoint; the response carries only the status set by ResponseStatus.
       try {
           JoinPoint point = Factory.makeJP(deleteTORGatewayJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           aspect.aroundController(new HardwareGatewayController$DeleteTORGatewayClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET list of switches attached to HardwareGateway
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}/switches", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewaySwitchesDto getHardwareGatewaySwitches(
           @PathVariable(value="id") String id) {
       // Lists the switches of the gateway named by the path id, using the same three-slot closure
       // layout as the other single-id endpoints.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewaySwitchesJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewaySwitchesDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewaySwitchesClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET the switchPorts for device
    *
    */
   @RequestMapping(value="/hardwaregateways/{id}/switches/{switchname}/switchports", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewaySwitchPortsDto getHardwareGatewaySwitchPorts(
           @PathVariable("id") String id, @PathVariable("switchname") String switchname) {
       // Two path variables, the id and then the switch name, flow in that order into the join
       // point, into closure slots 1 and 2, and on to the facade call.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewaySwitchPortsJp, this, this, id, switchname);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewaySwitchPortsDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewaySwitchPortsClosure(
                   new Object[] { this, id, switchname, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * Create a new HardwareGateway binding
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayBindingDto createHardwareGatewayBinding(
           @RequestBody HardwareGatewayBindingDto createSpec) {
       // Creates a binding from the request body; bindings are mapped under the singular
       // hardwaregateway path, while gateways use hardwaregateways.
       try {
           JoinPoint point = Factory.makeJP(createHardwareGatewayBindingJp, this, this, createSpec);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBindingDto) aspect.aroundController(new HardwareGatewayController$CreateHardwareGatewayBindingClosure(
                   new Object[] { this, createSpec, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * get list of HardwareGateway bindings
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @SuppressWarnings("unchecked")
   public List<HardwareGatewayBindingDto> getHardwareGatewayBindings(
           @RequestParam(value="hardwareGatewayId", required=false) String hardwareGatewayId,
           @RequestParam(value="vni", required=false) Integer vni) {
       // Lists bindings, optionally filtered. Both request parameters are optional, so either or
       // both may reach the join point and the closure as null, and the body uses that to choose
       // which facade call to make.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayBindingsJp, this, this, hardwareGatewayId, vni);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (List<HardwareGatewayBindingDto>) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayBindingsClosure(
                   new Object[] { this, hardwareGatewayId, vni, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET a HardwareGateway binding by binding id
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings/{id}", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayBindingDto getHardwareGatewayBinding(@PathVariable("id") String id) {
       // Fetches one binding by its binding id, not by gateway id.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayBindingJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBindingDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayBindingClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * update the HardwareGateway binding by binding Id
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings/{id}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayBindingDto updateHardwareGatewayBinding(@PathVariable("id") String id,
               @RequestBody HardwareGatewayBindingDto updateSpec) {
       // Updates a binding; the path id and the update spec occupy closure slots 1 and 2, the same
       // order in which the body passes them to the facade.
       try {
           JoinPoint point = Factory.makeJP(updateHardwareGatewayBindingJp, this, this, id, updateSpec);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBindingDto) aspect.aroundController(new HardwareGatewayController$UpdateHardwareGatewayBindingClosure(
                   new Object[] { this, id, updateSpec, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * manage HardwareGateway bindings
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings/manage", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayManageBindingsDto manageHardwareGatewayBinding(
           @RequestBody HardwareGatewayManageBindingsDto manageSpec) {
       // Applies a manage-bindings request posted to the fixed path bindings/manage and sends back
       // the DTO of the same type that the facade returns.
       try {
           JoinPoint point = Factory.makeJP(manageHardwareGatewayBindingJp, this, this, manageSpec);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayManageBindingsDto) aspect.aroundController(new HardwareGatewayController$ManageHardwareGatewayBindingClosure(
                   new Object[] { this, manageSpec, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * DELETE the HardwareGateway binding
    *
    */
   @ResponseStatus(HttpStatus.OK)
   @RequestMapping(value="/hardwaregateway/bindings/{id}", method = RequestMethod.DELETE)
   public void deleteHardwareGatewayBinding(@PathVariable("id") String id) {
       // Deletes a binding by id; as with the other void endpoints, the null returned through the
       // advice is ignored.
       try {
           JoinPoint point = Factory.makeJP(deleteHardwareGatewayBindingJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           aspect.aroundController(new HardwareGatewayController$DeleteHardwareGatewayBindingClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * PUT HardwareGateway BFD settings
    *
    */
   @ResponseStatus(HttpStatus.OK)
   @RequestMapping(value="/hardwaregateway/bfd/config", method = RequestMethod.PUT)
   @ResponseBody
   public HardwareGatewayBfdParamsDto setHardwareGatewayBfdSettings(
           @RequestBody HardwareGatewayBfdParamsDto bfdParams) {
       // Stores BFD settings from the request body and returns the DTO the facade hands back.
       try {
           JoinPoint point = Factory.makeJP(setHardwareGatewayBfdSettingsJp, this, this, bfdParams);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBfdParamsDto) aspect.aroundController(new HardwareGatewayController$SetHardwareGatewayBfdSettingsClosure(
                   new Object[] { this, bfdParams, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET HardwareGateway BFD settings
    *
    */
   @ResponseStatus(HttpStatus.OK)
   @RequestMapping(value="/hardwaregateway/bfd/config", method = RequestMethod.GET)
   @ResponseBody
   public HardwareGatewayBfdParamsDto getHardwareGatewayBfdSettings() {
       // Reads the BFD settings; with no arguments, the closure holds only the controller and the
       // join point.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayBfdSettingsJp, this, this);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBfdParamsDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayBfdSettingsClosure(
                   new Object[] { this, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET HardwareGateway BFD status
    *
    */
   @RequestMapping(value="/hardwaregateway/bfd/status", method = RequestMethod.GET)
   @ResponseBody
   public HardwareGatewayBfdStatusListDto getBfdStatusFromHardwareGateways(
           @RequestParam(value="hardwareGatewayId", required=false) String[] ids) {
       // Reports BFD status for the gateways named by the hardwareGatewayId parameter values, or
       // for all gateways when none are given; Spring binds an absent optional parameter as null.
       try {
           // the array is a single join point argument, not a varargs list
           JoinPoint point = Factory.makeJP(getBfdStatusFromHardwareGatewaysJp, (Object) this, (Object) this, (Object) ids);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBfdStatusListDto) aspect.aroundController(new HardwareGatewayController$GetBfdStatusFromHardwareGatewaysClosure(
                   new Object[] { this, ids, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET HardwareGateway BFD status from Hosts
    *
    */
   @RequestMapping(value="/hardwaregateway/ptepcluster/bfd/status", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayBfdStatusListDto getBfdStatusFromHosts(@RequestParam(value="hostId", required=false) String[] ids) {
       // Works like the gateway status endpoint but for hosts, read from the hostId parameter; a
       // missing or empty list selects every host.
       try {
           // the array is a single join point argument, not a varargs list
           JoinPoint point = Factory.makeJP(getBfdStatusFromHostsJp, (Object) this, (Object) this, (Object) ids);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayBfdStatusListDto) aspect.aroundController(new HardwareGatewayController$GetBfdStatusFromHostsClosure(
                   new Object[] { this, ids, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * GET HardwareGateway binding statistics
    *
    */
   @RequestMapping(value="/hardwaregateway/bindings/{bindingId}/statistic", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public HardwareGatewayStatsDto getHardwareGatewayBindingStatistic(
           @PathVariable("bindingId") String bindingId) {
       // Fetches statistics for one binding, identified by the bindingId path variable.
       try {
           JoinPoint point = Factory.makeJP(getHardwareGatewayBindingStatisticJp, this, this, bindingId);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           return (HardwareGatewayStatsDto) aspect.aroundController(new HardwareGatewayController$GetHardwareGatewayBindingStatisticClosure(
                   new Object[] { this, bindingId, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * Create a new ReplicationCluster
    *
    */
   @RequestMapping(value="/hardwaregateways/replicationcluster", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public ReplicationClusterDto createReplicationCluster(
           @RequestBody ReplicationClusterDto replicationClusterDto) {
      // Creates a replication cluster from the request body and returns the resulting DTO from the
      // facade.
      try {
          JoinPoint point = Factory.makeJP(createReplicationClusterJp, this, this, replicationClusterDto);
          RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
          return (ReplicationClusterDto) aspect.aroundController(new HardwareGatewayController$CreateReplicationClusterClosure(
                  new Object[] { this, replicationClusterDto, point }).linkClosureAndJoinPoint(LINK_FLAGS));
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
   }

   /**
    * UPDATE a ReplicationCluster
    *
    */
   @RequestMapping(value="/hardwaregateways/replicationcluster", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public ReplicationClusterDto updateReplicationCluster(
           @RequestParam(value="id", required=false) String id, @RequestBody ReplicationClusterDto replicationClusterDto) {
      // Updates a replication cluster. The cluster id arrives as an optional query parameter, not
      // a path variable, and the body copies it into the DTO before calling the facade, so an
      // absent id reaches the facade as null on the DTO.
      try {
          JoinPoint point = Factory.makeJP(updateReplicationClusterJp, this, this, id, replicationClusterDto);
          RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
          return (ReplicationClusterDto) aspect.aroundController(new HardwareGatewayController$UpdateReplicationClusterClosure(
                  new Object[] { this, id, replicationClusterDto, point }).linkClosureAndJoinPoint(LINK_FLAGS));
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
   }

   /**
    * GET a ReplicationCluster by Id
    *
    */
   @RequestMapping(value="/hardwaregateways/replicationcluster", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public ReplicationClusterDto getReplicationCluster(
           @RequestParam(value="id", required=false) String id) {
      // Fetches one replication cluster by the optional id query parameter; a missing id is passed
      // on to the facade as null.
      try {
          JoinPoint point = Factory.makeJP(getReplicationClusterJp, this, this, id);
          RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
          return (ReplicationClusterDto) aspect.aroundController(new HardwareGatewayController$GetReplicationClusterClosure(
                  new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
   }

   /**
    * GET all ReplicationClusters
    *
    */
   @RequestMapping(value="/hardwaregateways/replicationclusters", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @SuppressWarnings("unchecked")
   public List<ReplicationClusterDto> getReplicationClusters(
           @RequestParam(value="noHosts", required=false) Boolean noHosts) {
      // Lists replication clusters. The optional noHosts parameter travels as a Boolean that may
      // be null, and only an explicit true selects the listing without hosts.
      try {
          JoinPoint point = Factory.makeJP(getReplicationClustersJp, this, this, noHosts);
          RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
          return (List<ReplicationClusterDto>) aspect.aroundController(new HardwareGatewayController$GetReplicationClustersClosure(
                  new Object[] { this, noHosts, point }).linkClosureAndJoinPoint(LINK_FLAGS));
      } catch (Throwable thrown) {
          throw rethrow(thrown);
      }
   }

   /**
    * DELETE a ReplicationCluster
    *
    */
   @RequestMapping(value="/hardwaregateways/replicationcluster", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public void deleteReplicationCluster(
           @RequestParam(value="id", required=true) String id) {
       // Deletes a replication cluster. Unlike the other cluster endpoints, here the id parameter
       // is required, so Spring rejects a request without it before this method runs.
       try {
           JoinPoint point = Factory.makeJP(deleteReplicationClusterJp, this, this, id);
           RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
           aspect.aroundController(new HardwareGatewayController$DeleteReplicationClusterClosure(
                   new Object[] { this, id, point }).linkClosureAndJoinPoint(LINK_FLAGS));
       } catch (Throwable thrown) {
           throw rethrow(thrown);
       }
   }

   /**
    * Body methods are static and package-visible so that the closure classes in this package can
    * call them with the controller as an explicit argument; each forwards its request values to
    * hardwareGatewayFacade.
    */
   static final HardwareGatewayDto createHardwareGatewayBody(HardwareGatewayController controller,
           HardwareGatewaySpecDto torCreateSpec, JoinPoint point) {
       return controller.hardwareGatewayFacade.createHardwareGateway(torCreateSpec);
   }

   /**
    * Returns the facade's list as a raw List; the endpoint casts it back to a typed list.
    */
   static final List getAllHardwareGatewaysBody(HardwareGatewayController controller, JoinPoint point) {
       return controller.hardwareGatewayFacade.getAllHardwareGateways();
   }

   static final String getHardwareGatewayCertificateBody(HardwareGatewayController controller, String id,
           JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGatewayCertificate(id);
   }

   static final HardwareGatewayDto getHardwareGatewayBody(HardwareGatewayController controller, String id,
           JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGateway(id);
   }

   /**
    * The facade takes the spec first and the id second, the reverse of this method's order and of
    * the binding update's.
    */
   static final HardwareGatewayDto updateHardwareGatewayBody(HardwareGatewayController controller, String id,
           HardwareGatewaySpecDto tordto, JoinPoint point) {
       return controller.hardwareGatewayFacade.updateHardwareGateway(tordto, id);
   }

   /**
    * The endpoint name says TOR gateway, but the facade call made with the same id is
    * deleteHardwareGateway.
    */
   static final void deleteTORGatewayBody(HardwareGatewayController controller, String id, JoinPoint point) {
       controller.hardwareGatewayFacade.deleteHardwareGateway(id);
   }

   static final HardwareGatewaySwitchesDto getHardwareGatewaySwitchesBody(HardwareGatewayController controller,
           String id, JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGatewaySwitches(id);
   }

   /**
    * Passes the gateway id and the switch name to the facade in the order the endpoint received
    * them.
    */
   static final HardwareGatewaySwitchPortsDto getHardwareGatewaySwitchPortsBody(HardwareGatewayController controller,
           String id, String switchname, JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGatewaySwitchPorts(id, switchname);
   }

   static final HardwareGatewayBindingDto createHardwareGatewayBindingBody(HardwareGatewayController controller,
           HardwareGatewayBindingDto createSpec, JoinPoint point) {
       return controller.hardwareGatewayFacade.createHardwareGatewayBinding(createSpec);
   }

   /**
    * Chooses the facade call from the filters. Only when both are null does it list all bindings;
    * otherwise both values go to the filtered lookup, where one may still be null. For example,
    * hardwareGatewayId "gw" with no vni calls getHardwareGatewayBindings("gw", null), while no
    * parameters at all call getAllHardwareGatewayBindings().
    */
   static final List getHardwareGatewayBindingsBody(HardwareGatewayController controller,
           String hardwareGatewayId, Integer vni, JoinPoint point) {
       if (hardwareGatewayId == null && vni == null)
           return controller.hardwareGatewayFacade.getAllHardwareGatewayBindings();
       else
           return controller.hardwareGatewayFacade.getHardwareGatewayBindings(hardwareGatewayId, vni);
   }

   static final HardwareGatewayBindingDto getHardwareGatewayBindingBody(HardwareGatewayController controller,
           String id, JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGatewayBinding(id);
   }

   static final HardwareGatewayBindingDto updateHardwareGatewayBindingBody(HardwareGatewayController controller,
           String id, HardwareGatewayBindingDto updateSpec, JoinPoint point) {
       return controller.hardwareGatewayFacade.updateHardwareGatewayBinding(id, updateSpec);
   }

   static final HardwareGatewayManageBindingsDto manageHardwareGatewayBindingBody(HardwareGatewayController controller,
           HardwareGatewayManageBindingsDto manageSpec, JoinPoint point) {
       return controller.hardwareGatewayFacade.manageHardwareGatewayBinding(manageSpec);
   }

   /**
    * Returns nothing; the closure supplies the null result that the advice sees.
    */
   static final void deleteHardwareGatewayBindingBody(HardwareGatewayController controller, String id,
           JoinPoint point) {
       controller.hardwareGatewayFacade.deleteHardwareGatewayBinding(id);
   }

   static final HardwareGatewayBfdParamsDto setHardwareGatewayBfdSettingsBody(HardwareGatewayController controller,
           HardwareGatewayBfdParamsDto bfdParams, JoinPoint point) {
       return controller.hardwareGatewayFacade.setHardwareGatewayBfdSettings(bfdParams);
   }

   static final HardwareGatewayBfdParamsDto getHardwareGatewayBfdSettingsBody(HardwareGatewayController controller,
           JoinPoint point) {
       return controller.hardwareGatewayFacade.getHardwareGatewayBfdSettings();
   }

   /**
    * The null check comes first, so length is never read from a null array. A null or empty array
    * asks for every gateway's status, and one or more ids ask for just those. For example, two
    * hardwareGatewayId values give ids of length 2 and call getBfdStatusFromHardwareGateway, while
    * no parameter gives null and calls getBfdStatusFromAllHardwareGateways.
    */
   static final HardwareGatewayBfdStatusListDto getBfdStatusFromHardwareGatewaysBody(HardwareGatewayController controller,
           String[] ids, JoinPoint point) {
       if (ids != null && ids.length >= 1) {
           return controller.hardwareGatewayFacade.getBfdStatusFromHardwareGateway(ids);
       } else {
           return controller.hardwareGatewayFacade.getBfdStatusFromAllHardwareGateways();
       }
   }

   /**
    * Follows the same rule as the gateway status body: the null check short-circuits before length
    * is read, and only a non-empty array limits the query to those hosts.
    */
   static final HardwareGatewayBfdStatusListDto getBfdStatusFromHostsBody(HardwareGatewayController controller,
           String[] ids, JoinPoint point) {
       if (ids != null && ids.length >= 1) {
           return controller.hardwareGatewayFacade.getBfdStatusFromHost(ids);
       } else {
           return controller.hardwareGatewayFacade.getBfdStatusFromAllHosts();
       }
   }

   static final HardwareGatewayStatsDto getHardwareGatewayBindingStatisticBody(HardwareGatewayController controller,
           String bindingId, JoinPoint point) {
       return controller.hardwareGatewayFacade.getStatistics(bindingId);
   }

   static final ReplicationClusterDto createReplicationClusterBody(HardwareGatewayController controller,
           ReplicationClusterDto replicationClusterDto, JoinPoint point) {
      // Passes the DTO straight through, so any id it carries is whatever the request body
      // supplied, unlike on the update path.
      return controller.hardwareGatewayFacade.createReplicationCluster(replicationClusterDto);
   }

   static final ReplicationClusterDto updateReplicationClusterBody(HardwareGatewayController controller,
           String id, ReplicationClusterDto replicationClusterDto, JoinPoint point) {
      // Copies the query-parameter id onto the DTO before the update, so the facade sees the id
      // from the URL rather than any id in the request body; with no id parameter, this writes
      // null.
      replicationClusterDto.setReplicationClusterId(id);

      // The facade receives only the DTO, so the id written above is how it knows which cluster to
      // update.
      return controller.hardwareGatewayFacade.updateReplicationCluster(replicationClusterDto);
   }

   static final ReplicationClusterDto getReplicationClusterBody(HardwareGatewayController controller, String id,
           JoinPoint point) {
      return controller.hardwareGatewayFacade.getReplicationCluster(id);
   }

   /**
    * The null check comes first, so unboxing noHosts never throws, and null and false both fall
    * through to the listing with hosts. For example, noHosts=true lists clusters without hosts,
    * while noHosts=false or no parameter lists them with hosts.
    */
   static final List getReplicationClustersBody(HardwareGatewayController controller, Boolean noHosts,
           JoinPoint point) {
      if (noHosts != null && noHosts)
          return controller.hardwareGatewayFacade.getAllReplicationClustersWithoutHosts();
      else
          return controller.hardwareGatewayFacade.getAllReplicationClustersWithHosts();
   }

   static final void deleteReplicationClusterBody(HardwareGatewayController controller, String id,
           JoinPoint point) {
       controller.hardwareGatewayFacade.deleteReplicationCluster(id);
   }

   /**
    * Builds the static part of every endpoint's join point, each a method-execution signature for
    * that endpoint. In makeMethodSig's order, the strings give the modifiers, method name,
    * declaring type, parameter types, parameter names, exception types and return type. Changing
    * an endpoint's parameters or return type means changing its entry here too, or the join point
    * given to the advice will still describe the old signature.
    */
   private static void initJoinPoints() {
       // The factory records the source file name and the class that every static part it makes
       // reports as its location.
       Factory factory = new Factory("HardwareGatewayController.java", HardwareGatewayController.class);
       createHardwareGatewayJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "createHardwareGateway",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto", "torCreateSpec", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto"), 51);
       getAllHardwareGatewaysJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getAllHardwareGateways",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "", "", "", "java.util.List"),
               59);
       getHardwareGatewayCertificateJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewayCertificate",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "java.lang.String"), 66);
       getHardwareGatewayJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGateway",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto"), 73);
       updateHardwareGatewayJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "updateHardwareGateway",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "java.lang.String:com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto", "id:tordto", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto"), 80);
       deleteTORGatewayJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "deleteTORGateway",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "void"), 87);
       getHardwareGatewaySwitchesJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewaySwitches",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchesDto"), 96);
       getHardwareGatewaySwitchPortsJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewaySwitchPorts",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "java.lang.String:java.lang.String", "id:switchname", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchPortsDto"), 104);
       createHardwareGatewayBindingJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "createHardwareGatewayBinding",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto", "createSpec", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto"), 117);
       // Several parameters are given as one colon-separated string, with types and names in
       // matching positions, here hardwareGatewayId of type String and vni of type Integer.
       getHardwareGatewayBindingsJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewayBindings",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "java.lang.String:java.lang.Integer", "hardwareGatewayId:vni", "", "java.util.List"), 125);
       getHardwareGatewayBindingJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewayBinding",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto"), 138);
       updateHardwareGatewayBindingJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "updateHardwareGatewayBinding",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "java.lang.String:com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto", "id:updateSpec", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto"), 146);
       manageHardwareGatewayBindingJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "manageHardwareGatewayBinding",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto", "manageSpec", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto"), 154);
       deleteHardwareGatewayBindingJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "deleteHardwareGatewayBinding",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "void"), 161);
       setHardwareGatewayBfdSettingsJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setHardwareGatewayBfdSettings",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto", "bfdParams", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto"), 170);
       getHardwareGatewayBfdSettingsJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewayBfdSettings",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "", "", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto"), 178);
       // The parameter type is written in Class.getName form, where [Ljava.lang.String; names
       // String[].
       getBfdStatusFromHardwareGatewaysJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getBfdStatusFromHardwareGateways",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "[Ljava.lang.String;", "ids", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusListDto"), 184);
       getBfdStatusFromHostsJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getBfdStatusFromHosts",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "[Ljava.lang.String;", "ids", "",
               "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusListDto"), 196);
       getHardwareGatewayBindingStatisticJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getHardwareGatewayBindingStatistic",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "bindingId",
               "", "com.vmware.vshield.vsm.vdn.dto.HardwareGatewayStatsDto"), 208);
       createReplicationClusterJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "createReplicationCluster",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto", "replicationClusterDto", "",
               "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto"), 219);
       updateReplicationClusterJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "updateReplicationCluster",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController",
               "java.lang.String:com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto", "id:replicationClusterDto", "",
               "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto"), 228);
       getReplicationClusterJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReplicationCluster",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto"), 239);
       // The Boolean wrapper type, not boolean, matches the endpoint's nullable parameter.
       getReplicationClustersJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReplicationClusters",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.Boolean", "noHosts",
               "", "java.util.List"), 248);
       deleteReplicationClusterJp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "deleteReplicationCluster",
               "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController", "java.lang.String", "id", "",
               "void"), 260);
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // The cast to the type variable T is unchecked and erased, so the throwable passed in is
       // thrown as it is. At the call sites T is inferred as RuntimeException, which lets checked
       // exceptions escape methods that declare none; the RuntimeException return type exists only
       // so that callers can write throw rethrow(...).
       throw (T) thrown;
   }
}
