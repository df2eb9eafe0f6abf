/*
 * Serves a POST that returns the firewall status of one VM, given a list of containers in the
 * request body. The public handler builds an AspectJ join point, packs itself, the VM id, the DTO
 * and that join point into a state array, and passes a GetVMStatusClosure to
 * RequestBodyValidatorAspect.aroundController. If the advice proceeds, the closure calls
 * getVMStatusBody, which asks FirewallStatusFacade and wraps the result in 200 OK.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.facade.FirewallStatusFacade;
import com.vmware.vshield.firewall.status.dto.FirewallVMStatusDto;
import com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
public class FirewallStatusController extends BaseRestController {

    @Autowired
    private FirewallStatusFacade facade;

    /**
     * This is set once by initJoinPoints in the static block; makeJP in getVMStatus needs it to be
     * assigned.
     */
    private static JoinPoint.StaticPart getVMStatusJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger  logger = Logger.getLogger();

    @RequestMapping(value = "/objects/status/vm/{vmId}/containers", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallVMStatusDto> getVMStatus(@PathVariable("vmId") String vmMoid,
            @RequestBody FirewallVmContainerListDto dto) {

        // The path variable is named vmId in the URL but vmMoid in code; both carry the same value
        // into the join point arguments.
        JoinPoint point = Factory.makeJP(getVMStatusJoinPoint, this, this, vmMoid, dto);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // The slot order controller, VM id, DTO, join point matches the indexes that
        // GetVMStatusClosure reads.
        Object[] state = new Object[] { this, vmMoid, dto, point };

        // the request is handled inside the validator aspect's around advice
        return (ResponseEntity<FirewallVMStatusDto>) aspect.aroundController(
                new GetVMStatusClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final ResponseEntity<FirewallVMStatusDto> getVMStatusBody(FirewallStatusController target,
            String vmMoid, FirewallVmContainerListDto dto, JoinPoint point) {

        logger.info("Received call for request getVMStatus for vm-Id: {}", vmMoid);

        // The facade's result, possibly null, is returned with 200 OK; nothing branches on its
        // content.
        FirewallVMStatusDto vmStatus = target.facade.getVMStatus(vmMoid, dto);

        return new ResponseEntity<FirewallVMStatusDto>(vmStatus, HttpStatus.OK);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FirewallStatusController.java", FirewallStatusController.class);
        // The types and names are colon-separated and pairwise aligned with getVMStatus's two
        // parameters.
        getVMStatusJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVMStatus",
                "com.vmware.vshield.firewall.restcontroller.FirewallStatusController",
                "java.lang.String:com.vmware.vshield.firewall.status.dto.FirewallVmContainerListDto", "vmMoid:dto", "",
                "org.springframework.http.ResponseEntity"), 44);
    }

}
