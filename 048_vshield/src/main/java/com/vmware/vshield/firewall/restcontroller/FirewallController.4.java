package com.vmware.vshield.firewall.restcontroller;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/*
* Each handler binds its arguments to a join point and runs through
* RequestBodyValidatorAspect.aroundController.
*/

@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {
    /**
     * Each handler passes a different static part, from 39 to 53 in the order the handlers appear.
     * Sharing or swapping them would give the aspect the signature of the wrong method.
     */
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;

    /**
     * Updates a layer 3 section of the firewall configuration of a context.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer3Section(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // The argument array must follow the method's parameter order, because the aspect sees the
        // arguments exactly as listed. autoSaveDraft reaches it as a String, "true" when the query
        // parameter is absent, and ifMatch is null when the header is missing.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this,
                new Object[] { autoSaveDraft, contextId, sectionId, dto, ifMatch });
        // Positions matter here: this first, then the arguments in parameter order, then the join
        // point last. The closure receives only this array, so reordering it or dropping an entry
        // hands the wrong value to the wrong slot.
        Object[] closureState = { this, autoSaveDraft, contextId, sectionId, dto, ifMatch, joinPoint };
        // aroundController returns Object, and the raw cast assumes it is a ResponseEntity.
        // Anything else throws ClassCastException here rather than in the aspect. The same value
        // 69648 is passed by every handler in this class and should stay identical across them.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure79(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Updates a layer 2 section of the firewall configuration of a context.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer2Section(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // The layer 2 update follows the layer 3 update argument for argument but uses its own
        // static part and closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this,
                new Object[] { autoSaveDraft, contextId, sectionId, dto, ifMatch });
        Object[] closureState = { this, autoSaveDraft, contextId, sectionId, dto, ifMatch, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure81(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Updates a firewall section.
     * Optional query parameters: autoSaveDraft (default true) and token.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateSection(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "token", required = false) String token,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // token may be null when not supplied. It sits between sectionId and dto, matching the
        // parameter list rather than the path.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this,
                new Object[] { autoSaveDraft, sectionId, token, dto, ifMatch });
        Object[] closureState = { this, autoSaveDraft, sectionId, token, dto, ifMatch, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure83(closureState).linkClosureAndJoinPoint(69648));
    }


    /**
     * Adds a layer 2 section to the firewall configuration of a context.
     * Optional query parameters: autoSaveDraft (default true), operation and anchorId.
     *
     * @param contextId
     * @return ResponseEntity
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer2sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallConfigLayer2Section(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // The servlet request is part of both arrays, so the aspect and the closure see the raw
        // request alongside the bound body. operation and anchorId are null when omitted.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this,
                new Object[] { contextId, autoSaveDraft, operation, anchorId, dto, request });
        Object[] closureState = { this, contextId, autoSaveDraft, operation, anchorId, dto, request, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure85(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Create firewall configuration base layer3 sections.
     *
     * @param contextId
     * @param operation
     * @param anchorId
     * @param autoSaveDraft
     * @param dto
     * @param request
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallConfigLayer3Section(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // The parameter order here differs from the layer 2 handler: operation and anchorId come
        // before autoSaveDraft. Both arrays must follow this method's own order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this,
                new Object[] { contextId, operation, anchorId, autoSaveDraft, dto, request });
        Object[] closureState = { this, contextId, operation, anchorId, autoSaveDraft, dto, request, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure87(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Adds a new firewall section.
     * Optional query parameters: autoSaveDraft (default true), token, operation and anchorId.
     */

    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/config/sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallSection(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestParam(value = "token", required = false) String token,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // Unlike the contextId handlers, there is no path variable. autoSaveDraft leads, and
        // token, operation and anchorId may each be null.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this,
                new Object[] { autoSaveDraft, token, operation, anchorId, dto, request });
        Object[] closureState = { this, autoSaveDraft, token, operation, anchorId, dto, request, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure89(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Locks a firewall section.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}/lock", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockDto> lockFirewallSection(
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false) String ifMatch,
            @RequestBody FirewallSectionLockRequestDto dto, HttpServletRequest request) {
        // ifMatch precedes the body in both arrays, following the parameter list. It is null when
        // the header is absent.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this,
                new Object[] { sectionId, ifMatch, dto, request });
        Object[] closureState = { this, sectionId, ifMatch, dto, request, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure91(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the lock of a firewall section.
     *
     * @return ResponseEntity
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}/lock", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockDto> getFirewallSectionLock(
            @PathVariable("sectionId") String sectionId, HttpServletRequest request) {
        // With only two arguments, the overload taking separate values is used instead of an
        // array. The aspect still sees them in parameter order: sectionId, then request.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, sectionId, request);
        Object[] closureState = { this, sectionId, request, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure93(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Lists firewall section locks.
     * Optional query parameters: type, locked, page_size and start_index.
     *
     * @param httpRequest
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/lock", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockListDto> getFirewallSectionLockList(
            HttpServletRequest httpRequest,
            @RequestParam(value = "type", required = false) Type type,
            @RequestParam(value = "locked", required = false) Boolean locked,
            @RequestParam(value = "page_size", required = false) Integer pageSize,
            @RequestParam(value = "start_index", required = false) Integer startIndex) {
        // type, locked, page_size and start_index have no defaults. When absent, each one reaches
        // the aspect and the closure as null.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this,
                new Object[] { httpRequest, type, locked, pageSize, startIndex });
        Object[] closureState = { this, httpRequest, type, locked, pageSize, startIndex, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure95(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the firewall switch state of a context.
     */
    @RequestMapping(value = "/{contextId}/state", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSwitchStateDto> getSwitchState(@PathVariable("contextId") String contextId) {
        // A single argument is passed directly. The GET and PUT handlers on /{contextId}/state
        // share a path and differ only by HTTP method, and each keeps its own static part and
        // closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, contextId);
        Object[] closureState = { this, contextId, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure97(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Switches the firewall state of a context.
     */
    @RequestMapping(value = "/{contextId}/state", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSwitchStateDto> switchState(@PathVariable("contextId") String contextId) {
        // No request body is bound here, yet the call still runs through the same aspect as the
        // other handlers.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, contextId);
        Object[] closureState = { this, contextId, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure99(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sets the vmx parameters setting of a context.
     */
    @RequestMapping(value = "/{contextId}/config/setvmxparameters", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<Boolean> setFilterSetting(@PathVariable("contextId") String contextId, @RequestParam(value = "enabled", required = true) boolean value) {
        // The join point and the closure state hold only objects, so the primitive is boxed in
        // both places. enabled is required, so a request without it fails parameter binding before
        // this method runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, contextId, Conversions.booleanObject(value));
        Object[] closureState = { this, contextId, Conversions.booleanObject(value), joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure101(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the vmx parameters setting of a context.
     */
    @RequestMapping(value = "/{contextId}/config/setvmxparameters", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<Boolean> getFilterSetting(@PathVariable("contextId") String contextId) {
        // The GET and POST handlers on setvmxparameters share a path. Only the POST takes the
        // enabled parameter, so this join point carries contextId alone.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, contextId);
        Object[] closureState = { this, contextId, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure103(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Enables or disables the firewall of a context.
     */
    @RequestMapping(value = "/{contextId}/enable/{enable}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<String> enableFirewall(@PathVariable("contextId") String contextId, @PathVariable("enable") Boolean value) {
        // The path variable is already a Boolean, so it is passed as is without conversion.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, contextId, value);
        Object[] closureState = { this, contextId, value, joinPoint };
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure105(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Forces a sync of the firewall of a context.
     */
    @RequestMapping(value = "/forceSync/{contextId}", method = RequestMethod.POST)
    public @ResponseBody
    void forcesync(@PathVariable("contextId") String contextId, HttpServletRequest request,
                   HttpServletResponse response) {
        // The response object is included so the closure can write to it directly, since the
        // method itself returns nothing.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this,
                new Object[] { contextId, request, response });
        Object[] closureState = { this, contextId, request, response, joinPoint };
        // This handler returns void, so whatever aroundController returns is discarded. Any output
        // goes through the request and response objects handed to the closure.
        RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure107(closureState).linkClosureAndJoinPoint(69648));
    }
}
