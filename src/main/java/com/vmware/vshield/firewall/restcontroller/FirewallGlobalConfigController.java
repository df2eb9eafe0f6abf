package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.GlobalConfigurationDto;
import com.vmware.vshield.firewall.facade.FirewallGlobalConfigFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
public class FirewallGlobalConfigController extends BaseRestController {

    /**
     * Only the static Body methods read this injected facade, and they reach it through the target
     * controller passed in the closure state.
     */
    @Autowired
    private FirewallGlobalConfigFacade   facade;

    /**
     * Static join point descriptions, one per public handler, are filled by initJoinPoints when
     * the class loads; makeJP needs them to be non-null.
     */
    private static JoinPoint.StaticPart getGlobalConfigurationJoinPoint;

    private static JoinPoint.StaticPart saveGlobalConfigurationJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger log = Logger.getLogger();

    /**
     * Gets the global configuration of the firewall.
     */
    @RequestMapping(value = "/config/globalconfiguration", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<GlobalConfigurationDto> getGlobalConfiguration() {

        // This and the target are both this controller; GET has no arguments to record.
        JoinPoint point = Factory.makeJP(getGlobalConfigurationJoinPoint, this, this);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // The slot order (controller, join point) must match the reads in
        // GetGlobalConfigurationClosure.
        Object[] state = new Object[] { this, point };

        // the request is handled inside the validator aspect's around advice
        return (ResponseEntity<GlobalConfigurationDto>) aspect.aroundController(
                new GetGlobalConfigurationClosure(state).linkClosureAndJoinPoint(69648));

    }

    /**
     * Saves the firewall global configuration
     */
    @RequestMapping(value = "/config/globalconfiguration", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ResponseEntity<String> saveGlobalConfiguration(
            @RequestBody GlobalConfigurationDto globalConfigDto) {

        JoinPoint point = Factory.makeJP(saveGlobalConfigurationJoinPoint, this, this, globalConfigDto);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // GetGlobalConfigurationClosure's sibling, SaveGlobalConfigurationClosure, reads these
        // slots by index in the order controller, DTO, join point.
        Object[] state = new Object[] { this, globalConfigDto, point };

        // the request is handled inside the validator aspect's around advice
        return (ResponseEntity<String>) aspect.aroundController(
                new SaveGlobalConfigurationClosure(state).linkClosureAndJoinPoint(69648));

    }

    static final ResponseEntity<GlobalConfigurationDto> getGlobalConfigurationBody(
            FirewallGlobalConfigController target, JoinPoint point) {

        log.info("Received GET request for firewall global configuration");

        // Whatever the facade returns, including null, goes back with 200 OK; nothing here
        // branches on its content.
        GlobalConfigurationDto responseDto = target.facade.getGlobalConfiguration();
        return new ResponseEntity<GlobalConfigurationDto>(responseDto, HttpStatus.OK);

    }

    static final ResponseEntity<String> saveGlobalConfigurationBody(FirewallGlobalConfigController target,
            GlobalConfigurationDto globalConfigDto, JoinPoint point) {

        log.info("Received PUT request for Global configuration..");

        // The facade's return value is not used; if the call returns normally, the reply is the
        // literal Success with 200.
        target.facade.saveGlobalConfiguration(globalConfigDto);
        return new ResponseEntity<String>("Success", HttpStatus.OK);

    }

    private static void initJoinPoints() {
        // This runs once per class load; the signature strings below are what the advice sees
        // through the join point.
        Factory factory = new Factory("FirewallGlobalConfigController.java", FirewallGlobalConfigController.class);
        getGlobalConfigurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGlobalConfiguration",
                "com.vmware.vshield.firewall.restcontroller.FirewallGlobalConfigController", "", "", "",
                "org.springframework.http.ResponseEntity"), 40);
        // The parameter type and name strings must stay aligned with saveGlobalConfiguration's
        // single argument; the "1" modifier string is Modifier.PUBLIC.
        saveGlobalConfigurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGlobalConfiguration",
                "com.vmware.vshield.firewall.restcontroller.FirewallGlobalConfigController",
                "com.vmware.vshield.firewall.dto.GlobalConfigurationDto", "globalConfigDto", "",
                "org.springframework.http.ResponseEntity"), 50);
    }

}
