package com.vmware.vshield.firewall.restcontroller;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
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

/**
 * The explicit bean name replaces the default name Spring would derive from the class name.
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {

    // AspectJ join point descriptors of the handlers below; every handler runs its body
    // through RequestBodyValidatorAspect.aroundController.
    private static JoinPoint.StaticPart ajc$tjp_54;
    /**
     * Each handler uses its own static part, numbered 54 to 66 in declaration order. Reusing
     * another handler's field would describe the wrong method to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;

    /**
     * The params condition matches only requests that carry an action parameter, so action always
     * comes from the request and its default is not used. Type is converted from the query string,
     * and a value that does not convert fails before the handler runs.
     */
    @RequestMapping(value = "/config/sections", params = "action", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto> bulkAddUpdateSections(
            @RequestParam(value = "action", required = true, defaultValue = "bulkAddUpdate") String action,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(value = "type", required = true) Type type,
            @RequestParam(required = false, value = "token") String token,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestHeader(required = false, value = "If-Match") String ifMatchHeaderValue,
            @RequestBody FirewallSectionListDto firewallSectionListDto,
            HttpServletRequest request) {
        // The argument array must list the parameters in the handler's own order, because the
        // aspect sees them through this join point. The closure array below repeats them after
        // this and ends with the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { action, operation, type, token,
                anchorId, ifMatchHeaderValue, firewallSectionListDto, request });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Whatever aroundController returns becomes the response, so it must be a ResponseEntity
        // or the cast fails at runtime.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure109(new Object[] { this, action,
                operation, type, token, anchorId, ifMatchHeaderValue, firewallSectionListDto, request, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }


    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> addFirewallConfigTrafficSteeringSection(
            @PathVariable("contextId") String contextId,
            @RequestBody FirewallSectionRESTDto section, HttpServletRequest request,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // AutoSaveDraft arrives as a String and is "true" unless the request sets it. No
        // conversion or check happens in this class.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] { contextId, section, request,
                operation, anchorId, autoSaveDraft });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure111(new Object[] { this,
                contextId, section, request, operation, anchorId, autoSaveDraft, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Name is required, so a GET on this path without a name parameter is rejected before the join
     * point is built.
     */
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer3TrafficSteeringSectionByName(
            @RequestParam(required = true, value = "name") String name,
            @PathVariable("contextId") String contextId) {
        // With one or two arguments, makeJP takes them directly instead of wrapping them in an
        // array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, name, contextId);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure113(new Object[] { this, name,
                contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    /**
     * If-Match is required here, while the bulk POST treats it as optional. A PUT without the
     * header is rejected before the aspect runs.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer3TrafficSteeringSection(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto firewallSectionRESTDto,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] { autoSaveDraft, contextId, sectionId,
                firewallSectionRESTDto, ifMatchHeaderValue });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure115(new Object[] { this,
                autoSaveDraft, contextId, sectionId, firewallSectionRESTDto, ifMatchHeaderValue, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * The path variable is named sectionId but is bound to sectionIdOrName, and it is passed on
     * under that name.
     */
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer3TrafficSteeringSection(
            @PathVariable("sectionId") String sectionIdOrName,
            @PathVariable("contextId") String contextId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, sectionIdOrName, contextId);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure117(new Object[] { this,
                sectionIdOrName, contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    /**
     * The handler returns void and drops the aspect's result, so the 204 status comes only from
     * this annotation.
     */
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteLayer3TrafficSteeringSection(
            @PathVariable("contextId") String contextId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { contextId, autoSaveDraft,
                sectionId });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        aspect.aroundController(new FirewallController$AjcClosure119(new Object[] { this, contextId, autoSaveDraft,
                sectionId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Operation defaults to insert_top when absent. AnchorId is a Long, so a non-numeric value
     * fails conversion and a missing one arrives as null.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addLayer3TrafficSteeringRule(
            @PathVariable("contextId") String contextId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallRuleDto firewallRuleDto,
            HttpServletRequest request,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { contextId, autoSaveDraft, operation,
                anchorId, sectionId, firewallRuleDto, request, ifMatchHeaderValue });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure121(new Object[] { this,
                contextId, autoSaveDraft, operation, anchorId, sectionId, firewallRuleDto, request,
                ifMatchHeaderValue, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    /**
     * RuleId is a Long path variable, so a non-numeric rule segment never reaches the handler.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateLayer3TrafficSteeringRule(
            @RequestBody FirewallRuleDto rule,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @PathVariable("ruleId") Long ruleId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue,
            HttpServletRequest request) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, new Object[] { rule, autoSaveDraft, contextId,
                sectionId, ruleId, ifMatchHeaderValue, request });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure123(new Object[] { this, rule,
                autoSaveDraft, contextId, sectionId, ruleId, ifMatchHeaderValue, request, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getFirewallRuleLayer3TrafficSteering(
            @PathVariable(value = "ruleId") Long ruleId,
            HttpServletRequest request,
            @PathVariable("sectionId") String sectionId,
            @PathVariable("contextId") String contextId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[] { ruleId, request, sectionId,
                contextId });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure125(new Object[] { this, ruleId,
                request, sectionId, contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    /**
     * This DELETE needs If-Match, unlike the section DELETE above, which takes no header.
     */
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteLayer3TrafficSteeringRule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[] { autoSaveDraft, ruleId, contextId,
                sectionId, ifMatchHeaderValue });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure127(new Object[] { this,
                autoSaveDraft, ruleId, contextId, sectionId, ifMatchHeaderValue, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    @RequestMapping(value = "/layer3redirect/profiles", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<ServiceProfilesDto> getTrafficSteeringProfiles() {
        // With no request arguments, the join point carries only this and no argument values.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure129(new Object[] { this,
                joinPoint }).linkClosureAndJoinPoint(69648));
    }
    
    
    @RequestMapping(value = "/{contextId}/status/layer3redirectsections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto> getStatusLayer3RedirectSections(
            @PathVariable("contextId") String contextId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, contextId);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure131(new Object[] { this,
                contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    
    
    /**
     * HostOrClusterId is optional and is passed through as null when absent.
     */
    @RequestMapping(value = "/{contextId}/status/layer3redirectsections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer3RedirectSection(
    		@PathVariable("contextId") String contextId,
    		@PathVariable("sectionId") String sectionId,
    		@RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, new Object[] { contextId, sectionId,
                hostOrClusterId });
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure133(new Object[] { this,
                contextId, sectionId, hostOrClusterId, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    

}
