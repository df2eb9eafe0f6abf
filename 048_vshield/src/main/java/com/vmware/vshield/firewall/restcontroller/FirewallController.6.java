package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRulesDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallEdgeFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;

import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring controller for the 4.0 firewall REST API. Each handler that takes a contextId from the
 * path passes it to the validator before calling any facade. Section-wide and universal handlers
 * without a path context use the fixed context "globalroot-0".
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {
    @Autowired
    private FirewallFacade facade;

    /**
     * Used only by the per-edge rule query. Every other handler goes through facade.
     */
    @Autowired
    private FirewallEdgeFacade edgeFacade;

    @Autowired
    private FirewallFacadeValidator validator;

    @Autowired
    private FirewallFacadeUtil util;

    private static final Logger log;


    /**
     * Returns the configuration narrowed by the query parameters. The whole parameter map,
     * including ruleType, goes to parseFilterParams.
     */
    @RequestMapping(value = "/{contextId}/filtered", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallFilteredConfigurationRESTDto>
    getFilteredFirewallConfig(
        @PathVariable("contextId") String contextId,
        @RequestParam Map<String, String> params) {

        log.info("Received GET request for filtered context {} ", contextId);

        validator.validate(contextId);

        FirewallFilteredConfigurationRESTDto firewallConfigDto = null;
        String ruleType = params.get("ruleType");

        // The ruleType parameter must map to a Type. When convertToType returns null, the request
        // fails with APP_INVALID_RULE_TYPE before any filter parsing or facade call.
        if (Type.convertToType(ruleType) == null) {
            throw new AppBaseException(ErrorCode.APP_INVALID_RULE_TYPE,null,null, new Object[]{});
        }

        // Parse the filter params into a FirewallFilterObject.
        FirewallFilterObject filterObj = FirewallFacadeUtil.parseFilterParams(params);
        firewallConfigDto = facade.getFirewallConfiguration(contextId, filterObj, ruleType);

        // The generation number becomes the ETag value. Clients can send it back as If-Match on
        // the PUT, POST and DELETE handlers below, which pass that header on to the facade.
        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        HttpHeaders responseHeaders = new HttpHeaders();
        // With the null case mapped to "0", the ETag header is always present on this response.
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallFilteredConfigurationRESTDto> response =
            new ResponseEntity<FirewallFilteredConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for context {}.", contextId);

        return response;

    } // GET firewall configuration


    /**
     * Unfiltered configuration for one context, with the generation number as the ETag.
     */
    @RequestMapping(value = "/{contextId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    getFirewallConfig(@PathVariable("contextId") String contextId) {

        log.info("Received GET request for context {} ", contextId);

        validator.validate(contextId);

        FirewallConfigurationRESTDto firewallConfigDto = null;

        firewallConfigDto = facade.getFirewallConfiguration(contextId);

        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for context {}.", contextId);

        return response;

    } // GET firewall configuration

    /**
     * Unlike the configuration GETs, this response carries no ETag header. It can be rendered as
     * XML or JSON.
     */
    @RequestMapping(value = "/{contextId}/gateway/{edgeId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRulesDto> getAllFirewallRulesForAnEdge(@PathVariable (value = "contextId") String veContextId,
                            @PathVariable (value = "edgeId") String edgeId) {

        log.info("Received GET request for context:{} and edgeId:{}",
                             veContextId, edgeId);
        validator.validate(veContextId);

        FirewallRulesDto firewallRulesDto = edgeFacade.getFirewallRulesForEdgeId(veContextId, edgeId);

        ResponseEntity<FirewallRulesDto> response =
            new ResponseEntity<FirewallRulesDto>(firewallRulesDto, HttpStatus.OK);

        util.logXml(firewallRulesDto, FirewallRulesDto.class,
            "Response for context {}, edgeId {}", veContextId, edgeId);

        return response;
    }

    /**
     * Default configuration for the context. The ETag follows the same null-to-"0" rule as the
     * other configuration reads.
     */
    @RequestMapping(value = "/{contextId}/default", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    getDefaultFirewallConfig(@PathVariable("contextId") String contextId) {

        log.info("Received GET request for default config context:{}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);

        FirewallConfigurationRESTDto firewallConfigDto =
            facade.getDefaultConfiguration(contextId);

        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for default config context {}", contextId);

        return response;
    }

    /**
     * hostOrClusterId is optional and reaches getStatus as null when the query omits it.
     */
    @RequestMapping(value = "/{contextId}/status", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatus(@PathVariable("contextId") String contextId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        log.info("Received status GET request for context {}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);

        FirewallStatusRESTDto firewallStatusDto =
            facade.getStatus(contextId, hostOrClusterId);

        // Status responses carry a generation number too, so a status read can supply the ETag for
        // a later write.
        String generationNumber = firewallStatusDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallStatusRESTDto> response =
            new ResponseEntity<FirewallStatusRESTDto>(
                firewallStatusDto, responseHeaders, HttpStatus.OK);

        util.logXml(firewallStatusDto, FirewallStatusRESTDto.class,
            "Status for context {}", contextId);

        return response;
    }

    /**
     * No rule type is passed on. The layer 2 and layer 3 variants call getSectionStatus with the
     * same arguments.
     */
    @RequestMapping(value = "/{contextId}/{sectionId}/status", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusLayer2Section(@PathVariable("contextId") String contextId,
                      @PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        return getSectionStatus(contextId, sectionId, hostOrClusterId);
    }

    @RequestMapping(value = "/{contextId}/{sectionId}/status", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusLayer3Section(@PathVariable("contextId") String contextId,
                      @PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        return getSectionStatus(contextId, sectionId, hostOrClusterId);
    }

    /**
     * Section status without a context in the path is always looked up under "globalroot-0".
     */
    @RequestMapping(value = "/sections/{sectionId}/status", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusSection(@PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        return getSectionStatus("globalroot-0", sectionId, hostOrClusterId);
    }

    /**
     * The layer is fixed by the handler. Type.LAYER2 here, Type.LAYER3 in the layer 3 variant.
     */
    @RequestMapping(value = "/{contextId}/{sectionId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer2Section(@PathVariable("sectionId") String sectionId,
                                   @PathVariable("contextId") String contextId) {
        return getSection(sectionId, Type.LAYER2, contextId);

    }

    /**
     * The type is null, so the lookup is not restricted to layer 2 or layer 3. The context is
     * fixed to "globalroot-0".
     */
    @RequestMapping(value = "/sections/{sectionId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallSection(@PathVariable("sectionId") String sectionId) {
        return getSection(sectionId, null, "globalroot-0");
    }

    @RequestMapping(value = "/{contextId}/{sectionId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer3Section(@PathVariable("sectionId") String sectionId,
                                   @PathVariable("contextId") String contextId) {
        return getSection(sectionId, Type.LAYER3, contextId);
    }

    /**
     * params = "name" makes this mapping match only when a name query parameter is present. That
     * separates it from the plain GET on the same path.
     */
    @RequestMapping(value = "/{contextId}", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE}, params = "name")
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer3SectionByName(@RequestParam(value = "name") String name,
            @PathVariable("contextId") String contextId) {
        log.info("Received GET request for section {}", name);

        //TODO: validate name param.
        validator.validate(contextId);
        FirewallSectionListDto responseDto = facade.getSectionByName(name, Type.LAYER3,
                contextId);

        HttpHeaders responseHeaders = new HttpHeaders();
        // The ETag is added only when exactly one section matched. With zero or several sections
        // no single generation number applies, so the header is left out.
        if(responseDto.getSectionList().size() == 1) {
            String generationNumber = responseDto.getSectionList().get(0).getGenerationNumber();
            if (generationNumber == null) {
                generationNumber = "0";
            }
            responseHeaders.add(HEADER_ETAG, generationNumber);
        }

        ResponseEntity<FirewallSectionListDto> response =
            new ResponseEntity<>(responseDto, responseHeaders, HttpStatus.OK);

        util.logXml(responseDto, FirewallSectionListDto.class,
            "Returning response for section {}", name);

        return response;

    }

    /**
     * The same name lookup restricted to layer 2 sections. This handler does not log the response
     * body.
     */
    @RequestMapping(value = "/{contextId}/layer2", method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE}, params = "name")
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer2SectionByName(
            @RequestParam(value = "name") String name,
            @PathVariable("contextId") String contextId) {

        log.info("Received GET request for section {}", name);

        //TODO: validate name param.
        validator.validate(contextId);
        FirewallSectionListDto responseDto = facade.getSectionByName(name, Type.LAYER2,
              contextId);

        HttpHeaders responseHeaders = new HttpHeaders();
        if(responseDto.getSectionList().size() == 1) {
            String generationNumber = responseDto.getSectionList().get(0).getGenerationNumber();
            if (generationNumber == null) {
                generationNumber = "0";
            }
            responseHeaders.add(HEADER_ETAG, generationNumber);
        }

        ResponseEntity<FirewallSectionListDto> response =
            new ResponseEntity<FirewallSectionListDto>(responseDto, responseHeaders, HttpStatus.OK);

        return response;
    }

    /**
     * ruleId is bound as a Long, so a non-numeric path segment fails Spring's type conversion
     * before getRule runs.
     */
    @RequestMapping(value = "/{contextId}/{sectionId}/rules/{ruleId}",
            method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    getFirewallRuleLayer3(@PathVariable("ruleId") Long ruleId,
                          HttpServletRequest request,
                          @PathVariable("sectionId") String sectionId,
                          @PathVariable("contextId") String contextId) {
        return getRule(contextId, sectionId, ruleId);
    }

    /**
     * Statistics are looked up by rule id alone. No context or section takes part.
     */
    @RequestMapping(value = "/rules/{rule_id}/stats", method = {RequestMethod.GET}, produces = { MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE })
    @ResponseBody
    public ResponseEntity<?>
    getFirewallRuleStats(@PathVariable(value="rule_id") Long ruleId) {
        return getRuleStats(ruleId);
    }

    @RequestMapping(value = "/{contextId}/{sectionId}/rules/{ruleId}",
            method = RequestMethod.GET, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    getFirewallRuleLayer2(@PathVariable("ruleId") Long ruleId,
                          HttpServletRequest request,
                          @PathVariable("sectionId") String sectionId,
                          @PathVariable ("contextId") String contextId) {
        return getRule(contextId, sectionId, ruleId);
    }

    /**
     * operation and anchorId are optional and go into AddRuleMetaData as null when absent.
     * If-Match is passed as ifMatchValue, and Type.LAYER2 fixes the layer.
     */
    @RequestMapping(value = "/{contextId}/{sectionId}/rules",
            method = RequestMethod.POST, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    addLayer2Rule(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                        @PathVariable("contextId") String contextId,
                        @PathVariable("sectionId") String sectionId,
                        @RequestParam(value = "operation", required = false)
                        String operation,
                        @RequestParam(value = "anchorId", required = false)
                        Long anchorId,
                        @RequestBody FirewallRuleDto rule,
                        HttpServletRequest request,
                        @RequestHeader(value = "If-Match", required = false)
                        String ifMatchValue) {
        return addRule(rule, request,
                       new AddRuleMetaData(contextId, sectionId,
                          ifMatchValue, Type.LAYER2, operation, anchorId));
    }

    /**
     * Same as the layer 2 add, with Type.LAYER3 in the metadata.
     */
    @RequestMapping(value = "/{contextId}/{sectionId}/rules",
            method = RequestMethod.POST, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    addLayer3Rule(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                        @PathVariable("contextId") String contextId,
                        @PathVariable("sectionId") String sectionId,
                        @RequestParam(value = "operation", required = false)
                            String operation,
                        @RequestParam(value = "anchorId", required = false)
                        Long anchorId,
                        @RequestBody FirewallRuleDto rule,
                        HttpServletRequest request,
                        @RequestHeader(value = "If-Match", required = false)
                        String ifMatchValue) {

        return addRule(rule, request,
                       new AddRuleMetaData(contextId, sectionId,
                          ifMatchValue, Type.LAYER3, operation, anchorId));
    }

    @RequestMapping(value = {"/{contextId}/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    updateLayer3Rule(@RequestBody FirewallRuleDto rule,
               @RequestParam(value = "autoSaveDraft", required = false) String auto,
               @PathVariable("contextId") String contextId,
               @PathVariable("sectionId") String sectionId,
               @PathVariable("ruleId") Long ruleId,
               @RequestHeader(value = "If-Match", required = false)
               String ifMatchValue,
               HttpServletRequest request) {
         // Boolean.valueOf(String) is true only for "true" in any letter case. For example "TRUE"
         // gives true, while "yes", "1" or an absent parameter (null) give false. Drafts are
         // therefore not auto-saved unless asked for.
         Boolean autoSaveDraft = Boolean.valueOf(auto);
         return updateRule(contextId, sectionId, ruleId, rule, ifMatchValue, Type.LAYER3, request, autoSaveDraft);
    }

    @RequestMapping(value = {"/{contextId}/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    updateLayer2Rule(@RequestBody FirewallRuleDto rule,
               @RequestParam(value = "autoSaveDraft", required = false) String auto,
               @PathVariable("contextId") String contextId,
               @PathVariable("sectionId") String sectionId,
               @PathVariable("ruleId") Long ruleId,
               @RequestHeader(value = "If-Match", required = false)
               String ifMatchValue,
               HttpServletRequest request) {
         Boolean autoSaveDraft = Boolean.valueOf(auto);
         return updateRule(contextId, sectionId, ruleId, rule, ifMatchValue, Type.LAYER2, request, autoSaveDraft);
    }

    @RequestMapping(value = {"/{contextId}/{sectionId}/rules/{ruleId}"}, method = RequestMethod.DELETE)
    public ResponseEntity
    deleteLayer3Rule(
            @RequestParam(value = "autoSaveDraft", required = false) String auto,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false) String ifMatchValue) {
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        ResponseEntity response = deleteRule(contextId, sectionId,
                ruleId, Type.LAYER3, ifMatchValue, autoSaveDraft);
        return response;
    }

    @RequestMapping(value = {"/{contextId}/{sectionId}/rules/{ruleId}"}, method = RequestMethod.DELETE)
    public ResponseEntity
    deleteLayer2Rule(
            @RequestParam(value = "autoSaveDraft", required = false) String auto,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false)
            String ifMatchValue) {
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        ResponseEntity response = deleteRule(contextId, sectionId,
                ruleId, Type.LAYER2, ifMatchValue, autoSaveDraft);
        return response;
    }


    /**
     * Deletes and publishes a layer 3 section. The last argument is null, whereas deleteSection
     * passes the if-match header there.
     */
    @RequestMapping(value = {"/{contextId}/{sectionId}"}, method = RequestMethod.DELETE)
    public void
    deleteLayer3Section(
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        log.info("Received DELETE request for section {}", sectionId);
        validator.validate(contextId);
        Boolean autoSaveDraft = Boolean.valueOf(auto);

        facade.deleteSectionAndPublish(sectionId, Type.LAYER3,
            contextId, autoSaveDraft, null);
    }

    @RequestMapping(value = {"/{contextId}/{sectionId}"}, method = RequestMethod.DELETE)
    public void
    deleteLayer2Section(
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        log.info("Received DELETE request for section {}", sectionId);
        validator.validate(contextId);
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        facade.deleteSectionAndPublish(sectionId, Type.LAYER2,
                contextId, autoSaveDraft, null);
    }

    /**
     * The path gives only a section id. The type is read from the facade before deletion, and the
     * context is always "globalroot-0".
     */
    @RequestMapping(value = {"/{sectionId}"}, method = RequestMethod.DELETE)
    public void
    deleteSection(
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "if-match", required = false) String token,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        log.info("Received DELETE request for section {}", sectionId);
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        Type type = facade.getSectionType(sectionId);
        String contextId = "globalroot-0";
        facade.deleteSectionAndPublish(sectionId, type, contextId,
                autoSaveDraft, token);
    }

    /**
     * Matches only when the query carries action=delete_universal_sections.
     */
    @RequestMapping(method = RequestMethod.DELETE, params= {"action=delete_universal_sections"})
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSections(
            @RequestParam(value = "autoSaveDraft", required = false)
            String auto) {

        log.info("Received Universal Sections DELETE request");
        String contextId = "globalroot-0";
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // Deletion and publish happen first. The configuration read afterwards reflects the state
        // after the universal sections are gone.
        facade.deleteUniversalSectionsAndPublish(contextId, autoSaveDraft);

        FirewallConfigurationRESTDto toReturn = facade.getFirewallConfiguration(contextId);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(toReturn, HttpStatus.NO_CONTENT);

        return response;
    }

    /**
     * This handler always throws DFW_INVALID_VALUE_FOR_PARAM, reporting the received action value
     * and the parameter name "action".
     */
    @RequestMapping(value = "/{contextId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSectionsInvalidParam(
            @RequestParam(value = "action", required = true)
            String action,
            @RequestParam(value = "autoSaveDraft", required = false)
            String auto) {
        // The path contextId is not bound here, so the log always names "globalroot-0".
        String contextId = "globalroot-0";
        log.info("Received Universal Sections DELETE request" +
        		" for context {}", contextId);

        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM,
            null, null, new Object[]{action, "action"});
    }

    /**
     * Deletes and publishes the context's configuration, then answers 204 with a null body.
     */
    @RequestMapping(value = "/{contextId}", method = RequestMethod.DELETE)
    public ResponseEntity<FirewallConfigurationRESTDto>
    deleteFirewallConfig(
        @PathVariable("contextId") String contextId,
        @RequestParam(value = "autoSaveDraft", required = false)
        String auto) {

        log.info("Received DELETE request for context {}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        facade.deleteConfigurationAndPublish(contextId, autoSaveDraft);

        FirewallConfigurationRESTDto toReturn = null;

        // The configuration is read again, but the response carries no body.
        facade.getFirewallConfiguration(contextId);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(toReturn, HttpStatus.NO_CONTENT);

        return response;
    }

    /**
     * The body replaces the context's configuration. The If-Match value goes to the facade with
     * it, so the generation number from an earlier GET can be checked there.
     */
    @RequestMapping(value = {"/{contextId}"}, method = RequestMethod.PUT, produces = {MediaType.APPLICATION_XML_VALUE, MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    saveFirewallConfig(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                       @PathVariable("contextId") String contextId,
                       @RequestBody FirewallConfigurationRESTDto modifiedDto,
                       @RequestHeader(value = "If-Match", required = false) String ifMatchValue) {

        log.info("Received PUT request for context {}", contextId);

        validator.validate(contextId);
        Boolean autoSaveDraft = Boolean.valueOf(auto);

        FirewallConfigurationRESTDto responseDto =
            facade.updateContextAndPublish(modifiedDto, ifMatchValue, contextId,
                autoSaveDraft);
        // Unlike the GETs, this response carries no ETag header. A client needing the new
        // generation number must read it from the body or from a later GET.
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(responseDto, HttpStatus.OK);

        return response;
    }

    /**
     * Header name under which every GET above puts the generation number.
     */
    public static String HEADER_ETAG;
}
