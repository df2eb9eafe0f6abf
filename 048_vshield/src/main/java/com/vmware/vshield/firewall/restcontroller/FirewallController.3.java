package com.vmware.vshield.firewall.restcontroller;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;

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

@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {

    // delete firewall rule
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/config/sections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteRule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId, @PathVariable("ruleId") Long ruleId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue) {
        // autoSaveDraft is forwarded as raw text, "true" when omitted. If-Match is required, so a
        // request without it is rejected with 400 before this line runs.
        return deleteRuleInt(false, autoSaveDraft, sectionId, ifMatchValue, ruleId);
    }

    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteLayer2Rule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("ruleId") Long ruleId, @PathVariable("contextId") String contextId, @PathVariable("sectionId") String sectionId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue) {
        // The argument order differs from deleteRuleInt, with ruleId ahead of the String ids.
        return this.deleteLayer2RuleInt(false, autoSaveDraft, ruleId, contextId, sectionId, ifMatchValue);
    }

    /**
     * Delete a Layer3 Section
     * 
     * @param contextId
     * @param sectionId
     * @param autoSaveDraft
     */
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteLayer3Section(@PathVariable("contextId") String contextId,
                                                 @PathVariable("sectionId") String sectionId,
                                                 @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // autoSaveDraft comes before sectionId and both are Strings. Swapping them would still
        // compile, so keep the base method's order.
        deleteLayer3SectionInt(false, contextId, autoSaveDraft, sectionId);
    }

    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteLayer2Section(@PathVariable("contextId") String contextId,
                                     @PathVariable("sectionId") String sectionId,
                                     @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // Same String argument order as the layer3 variant. A swap here would not be caught by the
        // compiler.
        deleteLayer2SectionInt(false, contextId, autoSaveDraft, sectionId);
    }

    // delete a section
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteSection(@PathVariable("sectionId") String sectionId,
                            @RequestParam(required = false, value = "token") String token,
                            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // sectionId, token and autoSaveDraft are all Strings, so their order is not type-checked.
        // The token is optional and may be null.
        deleteSectionInt(false, sectionId, token, autoSaveDraft);
    }

    /**
     * delete all the universal firewall sections
     * 
     * @param autoSaveDraft
     */
    @RequestMapping(value = "/config/sections", method = RequestMethod.DELETE, params = { "action=delete_universal_sections" })
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSections(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // Reached only when action is exactly delete_universal_sections. Any other value, or none,
        // goes to the handler below.
        return deleteUniversalFirewallSectionsInt(false, autoSaveDraft);
    }

    /**
     * handles requests whose action is not delete_universal_sections
     * 
     * @param action
     * @param autoSaveDraft
     */
    @RequestMapping(value = "/config/sections", method = RequestMethod.DELETE, params = { "action!=delete_universal_sections" })
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSectionsInvalidParam(
            @RequestParam(required = true, value = "action") String action,
                                           @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft
    ) {
        return deleteUniversalFirewallSectionsInvalidParamInt(false, action, autoSaveDraft);
    }


    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteFirewallConfig(@PathVariable("contextId") String contextId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // The trailing null fills the last parameter of the shared delete method. The returned
        // configuration is always sent with 200.
        FirewallConfigurationRESTDto response = deleteFirewallConfigInt(false, contextId, autoSaveDraft, null);
        return new ResponseEntity<FirewallConfigurationRESTDto>(response, HttpStatus.OK);
    }

    /**
     * Saves the firewall configuration of the given context.
     * 
     * @param dto
     * @return ResponseEntity<FirewallConfigurationRESTDto>
     */
    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> saveFirewallConfig(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId, @RequestBody FirewallConfigurationRESTDto dto,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue) {
        // Validation must come first: both the object-id rewrite and the save use the adjusted id,
        // and the raw contextId is not used after this line.
        String adjustedContextId = doBasicContextIdValidation(contextId);
        updateObjectIds(dto, adjustedContextId);
        FirewallConfigurationRESTDto response = this.saveFirewallConfigInt(false, autoSaveDraft,
                adjustedContextId, dto, ifMatchValue);
        return new ResponseEntity<FirewallConfigurationRESTDto>(response, HttpStatus.OK);
    }

    // revise firewall section
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}",
    		                   "/{contextId}/config/layer2sections/{sectionId}",
    		                   "/{contextId}/config/layer3redirectsections/{sectionId}"}, method = RequestMethod.POST, params = { "action=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSection(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        
        // One handler serves layer3, layer2 and layer3redirect sections. The path segment naming
        // the kind is not forwarded, only contextId and sectionId. If-Match is optional here, so
        // ifMatchValue may be null.
        return reviseFirewallSectionInt(false,
                                        autoSaveDraft,
                                        contextId,
                                        sectionId,
                                        operation,
                                        anchorId,
                                        ifMatchValue,
                                        dto);


    }

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.POST, params = { "action=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionWithOutContextId(  @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                          @PathVariable("sectionId") String sectionId,
                                                                                          @RequestBody FirewallSectionRESTDto dto,
                                                                                          @RequestParam(required = false, value = "operation") String operation,
                                                                                          @RequestParam(required = false, value = "token") String token,
                                                                                          @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                          @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {

        // Only the context-less routes accept a token, which may be null. ifMatchValue may also be
        // null, since If-Match is optional.
        return reviseFirewallSectionWithOutContextIdInt(false,
                                                        autoSaveDraft,
                                                        sectionId,
                                                        operation,
                                                        token,
                                                        anchorId,
                                                        ifMatchValue,
                                                        dto);
    }


    /**
     * Fallback for the same three paths when action is anything other than revise. A "!="
     * condition also matches when action is absent, so the required action parameter then fails
     * binding with 400 before the body runs.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}",
            "/{contextId}/config/layer2sections/{sectionId}",
            "/{contextId}/config/layer3redirectsections/{sectionId}"}, method = RequestMethod.POST, params = { "action!=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionInvalidAction( @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                      @PathVariable("contextId") String contextId,
                                                                                      @PathVariable("sectionId") String sectionId,
                                                                                      @RequestBody FirewallSectionRESTDto dto,
                                                                                      @RequestParam(required = false, value = "operation") String operation,
                                                                                      @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                      @RequestParam(required = true, value = "action") String action,
                                                                                      @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        return reviseFirewallSectionInvalidActionInt(false,
                                               autoSaveDraft,
                                               contextId,
                                               sectionId,
                                               operation,
                                               anchorId,
                                               ifMatchValue,
                                               action,
                                               dto);


    }

    /**
     * Context-less counterpart of the invalid-action fallback. It also catches a request with no
     * action at all, which then fails on the required action parameter.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.POST, params = { "action!=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionWithOutContextIdInvalidAction( @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                          @PathVariable("sectionId") String sectionId,
                                                                                          @RequestBody FirewallSectionRESTDto dto,
                                                                                          @RequestParam(required = false, value = "operation") String operation,
                                                                                          @RequestParam(required = false, value = "token") String token,
                                                                                          @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                          @RequestParam(required = true, value = "action") String action,
                                                                                          @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {

        return reviseFirewallSectionWithOutContextIdInvalidActionInt(false,
                                                                 autoSaveDraft,
                                                                 sectionId,
                                                                 operation,
                                                                 token,
                                                                 anchorId,
                                                                 ifMatchValue,
                                                                 action,
                                                                 dto);


    }
}
