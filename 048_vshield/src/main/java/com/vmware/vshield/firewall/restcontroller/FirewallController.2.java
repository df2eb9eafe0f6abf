package com.vmware.vshield.firewall.restcontroller;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
 *
 * Firewall Controller which exposes all the REST API's for firewall configuration
 * 
 *
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {

    /**
     *
     * Retrieve a layer 3 firewall rule
     * 
     * @param ruleId
     * @param request
     * @param sectionId
     * @param contextId
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getFirewallRuleLayer3(@PathVariable("ruleId") Long ruleId
            , HttpServletRequest request, @PathVariable("sectionId") String sectionId, 
            @PathVariable("contextId") String contextId) {
        // The layer 3 and layer 2 GETs call the same three-argument getRule. The layer in the URL
        // never reaches the service, only sectionId, contextId and ruleId. Arguments go in as
        // section, context, rule, not in path order.
        Object obj = firewallService.getRule(sectionId, contextId, ruleId);
                return parseResponse(obj, HttpStatus.OK);
    }
    
    /**
     *
     * Retrieve a Firewall rule irrespective of any layer
     * 
     * @param ruleId
     * @param request
     * @param sectionId
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/config/sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getRule(
            @PathVariable("ruleId") Long ruleId, HttpServletRequest request, 
            @PathVariable("sectionId") String sectionId) {
        // The two-argument overload carries no context id, so the rule is resolved from the
        // section and rule ids alone.
        Object obj = firewallService.getRule(sectionId, ruleId);
                return parseResponse(obj, HttpStatus.OK);
    }
    
    /**
     *
     * Retrieve the statistics for a rule
     * 
     * @param ruleId
     * @return ResponseEntity object which includes specific rule statistics
     */
    @RequestMapping(value = { "/stats/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleStatsDto> getFirewallRuleStats(
            @PathVariable("ruleId") Long ruleId) {
        // A non-null session id value sends the stats lookup to firewallApplyOnlineAdapter. A null
        // value reads the stats through firewallService. The result type and status are the same
        // either way, so callers cannot tell which path served the request.
        if (VsmSessionId.getValue() != null) {
            // The rule id goes to the adapter unchanged, so a rule id that does not exist is
            // handled entirely by the adapter.
            return parseResponse(firewallApplyOnlineAdapter.getFirewallRuleStats(ruleId), HttpStatus.OK);
        } else {
        	FirewallRuleStatsDto Dto = firewallService.getRuleStats(ruleId);
        	return parseResponse(Dto , HttpStatus.OK);
        }
    }
    
    /**
     * Making a post call will reset all rule statistics
     * 
     */
    @RequestMapping(value = "/stats/rules", method = RequestMethod.POST, params = ("action=reset"))
    @ResponseBody
	public void resetRuleStats(HttpServletResponse response) {
        // Reset the stats
		logger.info("Request received to reset rule statistics");

		// The reset runs before the Location header is set. If resetRulesStats throws, the
		// response carries no Location header.
		firewallStatsService.resetRulesStats();
		
		// set the response location
		String location =  "/4.0/firewall/stats/all";
		
		// The Location points at the stats collection path, not at the reset path that was called.
		// The method returns nothing, so the response body stays empty.
		response.setHeader("Location", location);
	}
    
    /**
     *
     * Retrieve a layer 2 firewall rule
     * 
     * @param ruleId
     * @param request
     * @param sectionId
     * @param contextId
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getFirewallRuleLayer2(@PathVariable("ruleId") Long ruleId, 
            HttpServletRequest request, @PathVariable("sectionId") String sectionId, 
            @PathVariable("contextId") String contextId) {
        // Same call as the layer 3 GET. The layer2sections segment only selects this handler and
        // is not passed on.
        Object obj = firewallService.getRule(sectionId, contextId, ruleId);
            return parseResponse(obj, HttpStatus.OK);
    }
    
    /**
     *
     * Add a new layer 2 firewall rule. The new rule is appended/inserted based on the operation specified
     * 
     * @param operation : Can be Insert_top, Insert_Bottom, Insert_Before, Insert_After
     * @param anchorId : Needs to be specified when operation is specified as Insert_Before/InserAfter
     * @param dto : rule data from the request body
     * @param ifMatchValue : If-Match : eTag
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addLayer2Rule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId, @RequestBody FirewallRuleDto dto,
            HttpServletRequest request,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue){
        		// Pass the operation type, anchor and if match details to service
                Object obj = firewallService.addLayer2Rule(dto, contextId, sectionId, operation, anchorId, ifMatchValue, autoSaveDraft);
                // Boolean.parseBoolean is true only for "true" in any letter case. "yes", "1" or
                // an empty string all count as false and give OK. A request with no autoSaveDraft
                // gets the default "true" and so gets CREATED. The raw string, not the parsed
                // flag, is what reaches the service.
                if((Boolean.parseBoolean(autoSaveDraft) == true)) {
                    return parseResponse(obj, HttpStatus.CREATED);
                } else {
                    // A draft flag that is present but not "true" reaches this branch and gives OK
                    // instead of CREATED.
                    return parseResponse(obj, HttpStatus.OK);
                }
    }
    
    /**
     *
     * Add a new layer 3 firewall rule. The new rule is appended/inserted based on the operation specified
     * 
     * @param contextId
     * @param sectionId
     * @param operation : Can be Insert_top, Insert_Bottom, Insert_Before, Insert_After
     * @param anchorId : Needs to be specified when operation is specified as Insert_Before/InserAfter
     * @param dto : rule data from the request body
     * @param ifMatchValue : If-Match : eTag
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addLayer3Rule(
    		@RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId, @RequestBody FirewallRuleDto dto,
            HttpServletRequest request,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue){
        		// Pass the operation type, anchor and if match details to service
                Object obj = firewallService.addLayer3Rule(dto, contextId, sectionId, operation, anchorId, ifMatchValue,autoSaveDraft);
                // Same rule as the layer 2 add: only a case-insensitive "true", or an absent
                // parameter, gives CREATED. Every other value gives OK.
                if((Boolean.parseBoolean(autoSaveDraft) == true)) {
                    return parseResponse(obj, HttpStatus.CREATED);
                } else {
                    return parseResponse(obj, HttpStatus.OK);
                }
    }

    /**
     *
     * Add a new firewall rule. The new rule is appended/inserted based on the operation specified
     * 
     * @param dto : FirewallRuleDto object
     * @param sectionId
     * @param operation :Can be Insert_top, Insert_Bottom, Insert_Before, Insert_After
     * @param anchorId : Needs to be specified when operation is specified as Insert_Before/InserAfter
     * @param ifMatchValue : If-Match : eTag
     * @param request
     * @return ResponseEntity object which includes the specific rule
     */	
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/config/sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addRule(
    		@RequestBody FirewallRuleDto dto, 
    		@RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
    		@PathVariable("sectionId") String sectionId, 
    		@RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue,
            HttpServletRequest request) {
        // Pass the operation type, anchor and if match details to service
        Object obj =  firewallService.addRule(dto,anchorId, sectionId, operation, ifMatchValue,autoSaveDraft);
        // Unlike the layer 2 and layer 3 adds, this service call takes anchorId before sectionId
        // and operation. Keep this order if parameters are added. A swap of the two Strings would
        // still compile.
        if((Boolean.parseBoolean(autoSaveDraft) == true)) {
        	return parseResponse(obj, HttpStatus.CREATED);
        } else {
        	return parseResponse(obj, HttpStatus.OK);
        }	
    }

    /**
     * 
     * Update a layer 2 firewall rule
     * 
     * @param dto : FirewallRuleDto object
     * @param contextId
     * @param sectionId
     * @param ruleId
     * @param ifMatchValue : If-Match eTag
     * @param request
     * @return ResponseEntity object which includes the specific rule
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateLayer2Rule(
            @RequestBody FirewallRuleDto dto,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId, 
            @PathVariable("sectionId") String sectionId, 
            @PathVariable("ruleId") Long ruleId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue, 
            HttpServletRequest request) {
            // The If-Match header is required, so Spring rejects a request without it before this
            // line runs. Its value goes to the service unchanged with the rule id from the path. A
            // ruleId that is not numeric fails Long conversion before the handler is called.
            Object obj = firewallService.updateLayer2Rule(dto, contextId, sectionId, ruleId, ifMatchValue,autoSaveDraft);
            if((Boolean.parseBoolean(autoSaveDraft) == true)) {
                return parseResponse(obj, HttpStatus.CREATED);
            } else {
                return parseResponse(obj, HttpStatus.OK);
            }
    }
        
    /**
     *
     * Update a layer 3 firewall rule
     * 
     * @param dto
     * @param contextId
     * @param sectionId
     * @param ruleId
     * @param ifMatchValue
     * @param request
     * @return ResponseEntity object which includes the specific rule
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateLayer3Rule(
            @RequestBody FirewallRuleDto dto,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId, 
            @PathVariable("sectionId") String sectionId, 
            @PathVariable("ruleId") Long ruleId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue, 
            HttpServletRequest request) {
        // Same argument order as the layer 2 update: dto, context, section, rule, eTag, draft
        // flag.
        Object obj = firewallService.updateLayer3Rule(dto, contextId, sectionId, ruleId, ifMatchValue,autoSaveDraft);
        if((Boolean.parseBoolean(autoSaveDraft) == true)) {
            return parseResponse(obj, HttpStatus.CREATED);
        } else {
            return parseResponse(obj, HttpStatus.OK);
        }
    }
    
    /**
     *
     * Update a firewall rule of any layer
     * 
     * @param dto : FirewallRuleDto object
     * @param sectionId
     * @param ruleId
     * @param ifMatchValue : If Match eTag for the rule.
     * @return ResponseEntity object which includes the specific rule
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/config/sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateRule(
            @RequestBody FirewallRuleDto dto,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId, 
            @PathVariable("ruleId") Long ruleId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue, 
            HttpServletRequest request) {
            // The section-only update has no context id. Otherwise it passes the same arguments as
            // the layered updates.
            Object obj = firewallService.updateRule(dto, sectionId, ruleId, ifMatchValue,autoSaveDraft);
            if((Boolean.parseBoolean(autoSaveDraft) == true)) {
                return parseResponse(obj, HttpStatus.CREATED);
            } else {
                return parseResponse(obj, HttpStatus.OK);
            }
    }
    
    /**
     *
     * Delete a layer 3 firewall rule
     * 
     * @param ruleId
     * @param contextId
     * @param sectionId
     * @param ifMatchValue
     * @return ResponseEntity object returned by the delete
     */
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteLayer3Rule(
			@RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
			@PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId, 
            @PathVariable("sectionId") String sectionId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue) {
		// Argument order here is rule, context, section, which differs from the update calls. The
		// eTag and draft flag come last as elsewhere.
		Object obj = firewallService.deleteLayer3Rule(ruleId, contextId, sectionId, ifMatchValue,autoSaveDraft);
        if((Boolean.parseBoolean(autoSaveDraft) == true)) {
            return parseResponse(obj, HttpStatus.CREATED);
        } else {
            return parseResponse(obj, HttpStatus.OK);
        }
    }

}
