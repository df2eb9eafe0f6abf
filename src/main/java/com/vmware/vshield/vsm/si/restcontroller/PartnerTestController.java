/*
 * Spring MVC handlers that take partner service insertion callbacks for service profiles, their
 * container sets, service instances and instance runtime info, and mostly just log what arrives.
 * Create handlers answer 201 with a new response object that this code never fills in. Update and
 * delete handlers answer 200 with no body. Profile create and update log both attribute lists and
 * pass each vendor attribute to validateAttribute, which can throw ServiceInsertionException so
 * that a request fails on purpose. The handlers keep no state between requests; they share only
 * the static logger.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.AttributeDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceResponse;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeResponse;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileResponse;
import com.vmware.vshield.vsm.si.dto.StatefulContainerDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerSetDto;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

// Test endpoints that log partner service insertion callbacks.
@Controller
@RequestMapping(value = { "/2.0/si/*" })
@VsmPublicController
public class PartnerTestController extends BaseRestController {
    
    // One static logger that every handler writes to.
    private static final Logger log = Logger.getLogger();
    
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = { "/vmware/2.0/si/serviceprofile/" }, method = RequestMethod.POST)
    @ResponseBody
    public ServiceProfileResponse createServiceProfile(@RequestBody ServiceProfileDto sp,
            HttpServletRequest request, HttpServletResponse response) {
        log.info("ServiceProfile create:{}", sp.getObjectId());
        // The response is a fresh object that this method never fills in, so the 201 reply carries
        // no data taken from the request.
        ServiceProfileResponse spRes = new ServiceProfileResponse();

        // Both the attribute holder and its list are null-checked, so a profile without profile
        // attributes is accepted without error. Profile attributes are only logged and never
        // validated.
        if (sp.getProfileAttributes() != null
                && sp.getProfileAttributes().getAttributes() != null) {
            for (AttributeDto spAtt : sp.getProfileAttributes().getAttributes()) {
                log.info("SP Attribute name:{}, key:{}, value:{}", spAtt.getName(),
                        spAtt.getKey(), spAtt.getValue());
            }
        }

        if (sp.getVendorAttributes() != null && sp.getVendorAttributes().getAttributes() != null) {
            // Each vendor attribute is logged before it is validated, so the log line for a
            // rejected attribute still appears. The first rejected attribute throws and ends the
            // loop, so later attributes are neither logged nor checked.
            for (AttributeDto spAtt : sp.getVendorAttributes().getAttributes()) {
                log.info("SP VendorAttribute name:{}, key:{}, value:{}", spAtt.getName(),
                        spAtt.getKey(), spAtt.getValue());
                validateAttribute(spAtt, sp);
            }
        }
        // Reached only when no vendor attribute was rejected. Otherwise the
        // ServiceInsertionException leaves the handler and no response object is returned.
        return spRes;
    }
    
    // The method returns void, so a successful update answers 200 with an empty body.
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceprofile/{spId}" }, method = RequestMethod.PUT)
    @ResponseBody
    public void updateServiceProfile(@PathVariable("spId") String spId,
            @RequestBody ServiceProfileDto sp, HttpServletRequest request,
            HttpServletResponse response) {

        // The path id is only logged. It is never compared with the object id inside the body.
        log.info("Received update for ServiceProfile : {}", spId);
        if (sp.getProfileAttributes() != null
                && sp.getProfileAttributes().getAttributes() != null) {
            for (AttributeDto spAtt : sp.getProfileAttributes().getAttributes()) {
                log.info("SP Attribute name:{}, key:{}, value:{}", spAtt.getName(),
                        spAtt.getKey(), spAtt.getValue());
            }
        }

        if (sp.getVendorAttributes() != null && sp.getVendorAttributes().getAttributes() != null) {
            for (AttributeDto spAtt : sp.getVendorAttributes().getAttributes()) {
                log.info("SP VendorAttribute name:{}, key:{}, value:{}", spAtt.getName(),
                        spAtt.getKey(), spAtt.getValue());
                // This runs the same vendor attribute check as create, so the same key/value pairs
                // reject an update too.
                validateAttribute(spAtt, sp);
            }
        }
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceprofile/{spId}/containerset" }, method = RequestMethod.PUT)
    @ResponseBody
    public void updateContainerSetForServiceProfile(@PathVariable("spId") String spId,
            @RequestBody StatefulContainerSetDto contSet, HttpServletRequest request,
            HttpServletResponse response) {

        log.info("Received ContainerSet update for ServiceProfile : {}", spId);
        // Each container's id, type and address are logged. Nothing is stored.
        for (StatefulContainerDto cont : contSet.getContainer()) {
            log.info("Received update for container:{},  type:{} - addresses :{}", cont.getId(),
                    cont.getType(), cont.getAddress());
        }
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceprofile/{spId}"}, method=RequestMethod.DELETE)
    @ResponseBody
    public void deleteServiceProfile(@PathVariable("spId") String spId,
            HttpServletRequest request,HttpServletResponse response ) {
        
        // Nothing is looked up or removed, so a delete for any id, known or not, answers 200.
        log.info("Received delete for ServiceProfile : {}", spId);
        
    }


    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/" }, method = RequestMethod.POST)
    @ResponseBody
    public ServiceInstanceResponse createServiceInstance(@RequestBody ServiceInstanceDto siDto,
            HttpServletRequest request, HttpServletResponse response) {
        // The body is read only for its object id, which is logged. The reply is an empty
        // ServiceInstanceResponse with status 201.
        log.info("ServiceProfile create:{}", siDto.getObjectId());
        ServiceInstanceResponse siRes = new ServiceInstanceResponse();

        return siRes;
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/{sinstId}" }, method = RequestMethod.PUT)
    @ResponseBody
    public void updateServiceInstance(@PathVariable("sinstId") String sinstId,
            @RequestBody ServiceInstanceDto sp, HttpServletRequest request,
            HttpServletResponse response) {

        // The body is bound but never read. Only the path id is logged.
        log.info("Received update for ServiceInstance : {}", sinstId);
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/{sinstId}"}, method=RequestMethod.DELETE)
    @ResponseBody
    public void deleteServiceInstance(@PathVariable("sinstId") String sinstId,
            HttpServletRequest request,HttpServletResponse response ) {
        
        // Only the id is logged. No instance is looked up, so any id gets 200.
        log.info("Received delete for ServiceInstance : {}", sinstId);
        
    }


    
    
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/{sinstId}/runtimeinfo/" }, method = RequestMethod.POST)
    @ResponseBody
    public ServiceInstanceRuntimeResponse createServiceInstanceRuntimeInfo(@RequestBody ServiceInstanceRuntimeInfoDto siDto,
            HttpServletRequest request, HttpServletResponse response) {
        // The mapping declares sinstId in the path, but this method binds no path variable. Only
        // the runtime info's own id from the body is logged.
        log.info("ServiceInstanceRuntime create:{}", siDto.getId());
        ServiceInstanceRuntimeResponse siRes = new ServiceInstanceRuntimeResponse();

        return siRes;
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/{sinstId}/runtimeinfo/{sirId}" }, method = RequestMethod.PUT)
    @ResponseBody
    public void updateServiceInstanceRuntimeInfo(@PathVariable("sinstId") String sinstId,
            @PathVariable("sirId") String sirId,
            @RequestBody ServiceInstanceRuntimeInfoDto sir, HttpServletRequest request,
            HttpServletResponse response) {

        // Only sirId is logged. Neither sinstId nor the body is used.
        log.info("Received update for ServiceInstanceRuntimeInfo : {}", sirId);
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/vmware/2.0/si/serviceinstance/{sinstId}/runtimeinfo/{sirId}"}, method=RequestMethod.DELETE)
    @ResponseBody
    public void deleteServiceInstanceRuntimeInfo(@PathVariable("sinstId") String sinstId,
            @PathVariable("sirId") String sirId,
            
            HttpServletRequest request,HttpServletResponse response ) {
        
        // Only the runtime info id is logged, and the call always ends with 200.
        log.info("Received delete for ServiceInstance : {}", sirId);
        
    }


    
    
    // Rejects specific vendor attributes to simulate validation errors
    private void validateAttribute(AttributeDto att, ServiceProfileDto spDto) {
        // trigger an error when a vendor attribute matches the key,value for both spp and binding
        // errors
        if (att.getKey().equals("abc") && att.getValue().equals("123")) {
            // Key "abc" with value "123" is rejected no matter what binding the profile has, and
            // the error carries the bare key. For example, a vendor attribute with key "abc" and
            // value "123" throws INVALID_PARAMETER with argument "abc".
            throw new ServiceInsertionException(ErrorCode.INVALID_PARAMETER, att.getKey());
        } else if (att.getKey().equals("abc") && att.getValue().equals("124")
                && spDto.getServiceProfileBinding() != null
                && spDto.getServiceProfileBinding().getDistributedVirtualPortGroups() != null
                && !spDto.getServiceProfileBinding().getDistributedVirtualPortGroups().isEmpty()) {
            // Value "124" is rejected only when the profile has a binding that lists at least one
            // distributed virtual port group. The key gets the suffix "-ServiceProfileBinding" so
            // the error names the binding case. For example, key "abc" and value "124" with a
            // binding whose port-group list is empty passes without error, while the same
            // attribute with one port group throws with "abc-ServiceProfileBinding".
            throw new ServiceInsertionException(ErrorCode.INVALID_PARAMETER, att.getKey()
                    + "-ServiceProfileBinding");
        }

    }
}
