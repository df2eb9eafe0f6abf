package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallIPFixFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
public class FirewallIPFixController extends BaseRestController {

    /**
     * The static Body methods reach these injected collaborators through the target controller in
     * the closure state, because static methods have no this.
     */
    @Autowired
    private FirewallIPFixFacade      facade;
    
    @Autowired
    private FirewallFacadeValidator        validator;

    @Autowired
    private FirewallFacadeUtil             util;

    /**
     * There is one static part per public handler, and each is assigned in initJoinPoints before
     * any request can use it.
     */
    private static JoinPoint.StaticPart saveIpfixConfigJoinPoint;

    private static JoinPoint.StaticPart getIpfixConfigJoinPoint;

    private static JoinPoint.StaticPart deleteIpfixConfigJoinPoint;

    static {
        initJoinPoints();
    }

    private static final Logger      log         = Logger.getLogger();

    /**
     * This is the response header name; the GET body sets its value to the raw context id.
     */
    private static String            HEADER_ETAG = "ETag";

    /**
     * Saves the IP fix configuration for a given context id
     */
    @RequestMapping(value = "/{contextId}/config/ipfix", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FlowFirewallIpfixConfigDto> saveFlowFirewallIpfixConfig(
            @PathVariable("contextId") String contextId,
            @RequestBody FlowFirewallIpfixConfigDto dto) {

        // Both this and target are the controller; contextId and dto are recorded as the join
        // point's arguments.
        JoinPoint point = Factory.makeJP(saveIpfixConfigJoinPoint, this, this, contextId, dto);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // SaveFlowFirewallIpfixConfigClosure reads these slots by index in the order controller,
        // context id, DTO, join point.
        Object[] state = new Object[] { this, contextId, dto, point };

        // the request is handled inside the validator aspect's around advice
        return (ResponseEntity<FlowFirewallIpfixConfigDto>) aspect.aroundController(
                new SaveFlowFirewallIpfixConfigClosure(state).linkClosureAndJoinPoint(69648));

    }

    /**
     * Gets the IPFix config for a given context id
     */
    @RequestMapping(value = "/{contextId}/config/ipfix", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FlowFirewallIpfixConfigDto> getFlowFirewallIpfixConfig(
            @PathVariable("contextId") String contextId) {

        JoinPoint point = Factory.makeJP(getIpfixConfigJoinPoint, this, this, contextId);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // GetFlowFirewallIpfixConfigClosure reads these three slots as controller, context id,
        // join point.
        Object[] state = new Object[] { this, contextId, point };

        // the request is handled inside the validator aspect's around advice
        return (ResponseEntity<FlowFirewallIpfixConfigDto>) aspect.aroundController(
                new GetFlowFirewallIpfixConfigClosure(state).linkClosureAndJoinPoint(69648));

    }

    /**
     * Deletes the IPFix config for a given context id
     */
    @RequestMapping(value = "/{contextId}/config/ipfix", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @ResponseBody
    public void deleteFlowFirewallIpfixConfig(@PathVariable("contextId") String contextId) {

        JoinPoint point = Factory.makeJP(deleteIpfixConfigJoinPoint, this, this, contextId);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // DeleteFlowFirewallIpfixConfigClosure reads these three slots; the advice's return value
        // below is dropped, and Spring answers with the 204 from @ResponseStatus when the method
        // returns normally.
        Object[] state = new Object[] { this, contextId, point };

        // the request is handled inside the validator aspect's around advice
        aspect.aroundController(
                new DeleteFlowFirewallIpfixConfigClosure(state).linkClosureAndJoinPoint(69648));

    }

    static final ResponseEntity<FlowFirewallIpfixConfigDto> saveFlowFirewallIpfixConfigBody(
            FirewallIPFixController target, String contextId, FlowFirewallIpfixConfigDto dto,
            JoinPoint point) {

        log.info("Received PUT request for context {}", contextId);

        // Validation comes first, so if it throws, no update or publish happens.
        target.validator.validate(contextId);

        // The argument order is reversed here: the facade takes the DTO first and the context id
        // second.
        FlowFirewallIpfixConfigDto responseDto = target.facade.updateAndPublishIpfixConfig(dto,
                contextId);
        return new ResponseEntity<FlowFirewallIpfixConfigDto>(responseDto, HttpStatus.OK);

    }

    static final ResponseEntity<FlowFirewallIpfixConfigDto> getFlowFirewallIpfixConfigBody(
            FirewallIPFixController target, String contextId, JoinPoint point) {

        log.info("Received GET request for context {}", contextId);

        target.validator.validate(contextId);

        FlowFirewallIpfixConfigDto responseDto = target.facade.getIpfixConfig(contextId);

        HttpHeaders responseHeaders = new HttpHeaders();
        // The ETag value is the context id itself, not a hash of the returned configuration; a
        // request for context c1 gets ETag: c1.
        responseHeaders.add(HEADER_ETAG, contextId);

        ResponseEntity<FlowFirewallIpfixConfigDto> response = new ResponseEntity<FlowFirewallIpfixConfigDto>(
                responseDto, responseHeaders, HttpStatus.OK);

        // The response DTO is logged through the util helper after the entity is built and before
        // it is returned; logging does not change the entity.
        target.util.logXml(responseDto, FlowFirewallIpfixConfigDto.class, "Response for context {}",
                contextId);
        return response;

    }

    static final void deleteFlowFirewallIpfixConfigBody(FirewallIPFixController target, String contextId,
            JoinPoint point) {

        log.info("Received DELETE request for context{}", contextId);

        // As in save and get, validation runs before the facade call, so a failing check leaves
        // the configuration in place.
        target.validator.validate(contextId);

        target.facade.deleteAndPublishIpfixConfig(contextId);

    }

    private static void initJoinPoints() {
        // This runs once at class load from the static block; each static part pairs a method
        // signature string with the handler it describes.
        Factory factory = new Factory("FirewallIPFixController.java", FirewallIPFixController.class);
        // Parameter types and names are colon-separated and must line up one to one, here String
        // with contextId and the DTO with dto.
        saveIpfixConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveFlowFirewallIpfixConfig",
                "com.vmware.vshield.firewall.restcontroller.FirewallIPFixController",
                "java.lang.String:com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto", "contextId:dto", "",
                "org.springframework.http.ResponseEntity"), 52);
        getIpfixConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFlowFirewallIpfixConfig",
                "com.vmware.vshield.firewall.restcontroller.FirewallIPFixController", "java.lang.String", "contextId",
                "", "org.springframework.http.ResponseEntity"), 65);
        // The delete signature records a void return, matching deleteFlowFirewallIpfixConfig.
        deleteIpfixConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteFlowFirewallIpfixConfig",
                "com.vmware.vshield.firewall.restcontroller.FirewallIPFixController", "java.lang.String", "contextId",
                "", "void"), 83);
    }
}
