package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleResponseDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Shared request handling for firewall section and rule endpoints. Every write compares the
 * caller's If-Match value with the section's current generation number and answers 412
 * Precondition Failed on a mismatch, so a client can only change a section it has read at its
 * latest state.
 */
public class FirewallBaseController extends BaseRestController {

    @Autowired
    private FirewallFacade facade;

    @Autowired
    private FirewallFacadeValidator validator;

    @Autowired
    private FirewallFacadeUtil util;
    
    @Autowired
    private FirewallReplicatorService replicationService;

    private static final Logger log = Logger.getLogger();

    public static String HEADER_ETAG = "ETag";
    private static String HEADER_LOCATION = "Location";

    /**
     * Get the section corresponding to the sectionId
     *
     * @param sectionId
     * @param type
     *            L3, L2, L3-redirect
     * @param contextId
     *            vmidentifier or vdcid or hostid
     * @return
     */
    protected ResponseEntity<FirewallSectionRESTDto> getSection(String sectionId, Type type, String contextId) {
        log.info("Received GET request for section {}", sectionId);

        // validate the domain of control
        validator.validate(contextId);

        final FirewallSectionRESTDto responseDto = facade.getSection(sectionId, type, contextId);

        // Returning the ETag header ticket in the HTTP response
        String generationNumber = responseDto.getGenerationNumber();
        // Sections without a generation number are reported with ETag "0", so clients always
        // receive an ETag header.
        if (generationNumber == null) {
            // Default to "0" when no generation number is set
            generationNumber = "0";
        }
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);

        final ResponseEntity<FirewallSectionRESTDto> response = new ResponseEntity<FirewallSectionRESTDto>(
                responseDto, responseHeaders, HttpStatus.OK);
        return response;
    }

    protected ResponseEntity<FirewallStatusRESTDto> getSectionStatus(String contextId,
            String sectionId, String hostOrClusterId) {
        log.info("Received status GET request for section {}", sectionId);

        // validate the domain of control
        validator.validate(contextId);

        FirewallStatusRESTDto dto = facade.getStatus(contextId, sectionId, hostOrClusterId);

        // Returning the ETag header ticket in the HTTP response
        String generationNumber = dto.getGenerationNumber();
        if (generationNumber == null) {
            // Default to "0" when no generation number is set
            generationNumber = "0";
        }
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);

        final ResponseEntity<FirewallStatusRESTDto> response = new ResponseEntity<FirewallStatusRESTDto>(dto,
                responseHeaders, HttpStatus.OK);

        // Returning the ETag header as well
        return response;
    }

    /**
     * Fetch the rule corresponding to the ruleId
     *
     * @param contextId
     * @param sectionId
     * @param ruleId
     * @return
     */
    protected ResponseEntity<FirewallRuleDto> getRule(String contextId, String sectionId, Long ruleId) {
        log.info("Received GET request for rule {} of section under {}", ruleId, sectionId, contextId);

        // Validating the the domain of control
        validator.validate(contextId);

        final FirewallRuleResponseDto responseDto = facade.getRule(ruleId, contextId);

        // A rule found under a different section than the one in the URL is rejected. A rule
        // without a section id passes this check.
        if (responseDto != null && responseDto.getRule() != null
                && responseDto.getRule().getSectionId() != null
                && !responseDto.getRule().getSectionId().equals(sectionId)) {
            throw new AppBaseException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }
        
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, responseDto.getGenerationNumber());
        final ResponseEntity<FirewallRuleDto> response = new ResponseEntity<FirewallRuleDto>(responseDto.getRule(), responseHeaders,
                HttpStatus.OK);
        return response;
    }

    /**
     * Add support for adding a new rule to a section.
     *
     * @param dto
     * @param request
     * @param data
     * @return
     */
    protected ResponseEntity<FirewallRuleDto> addRule(FirewallRuleDto dto, HttpServletRequest request,
            AddRuleMetaData data) {
        log.info("Received POST request adding a new rule {}", data);
        data.setType(
                checkAndUpdatePrerequiste(data.getSectionId(), data.getType(), Utils.isUUID(data.getSectionId())));

        // Rules added to universal sections are marked as managed by the universal root.
        if (Utils.isUUID(data.getSectionId())) {
            dto.setManagedBy("universalroot-0");
        }
        // validate the domain of control
        validator.validate(data.getContextId());

        // Step1: Fetch latest generation number of section
        String generationNumber = facade.getGenerationNumberSection(data.getSectionId());
        // A missing If-Match header (null) never equals the stored value, so it always yields 412.
        // An exact string match is required, e.g. stored "12" against "12".
        if (!generationNumber.equals(data.getIfMatchValue())) {
            return new ResponseEntity<FirewallRuleDto>(HttpStatus.PRECONDITION_FAILED);
        }

        // Step2: Now if client provided If-Match value matches that mean he has
        // latest section record,
        // perform add rule operation.
        final FirewallRuleResponseDto responseDto = facade.addRuleAndPublish(data.getContextId(), dto, data);

        // Returning the necessary information
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, responseDto.getGenerationNumber());
        // The new rule's address is the request URI with its id appended, e.g. ".../rules" and 42
        // give ".../rules/42".
        responseHeaders.add(HEADER_LOCATION, new StringBuilder(String.valueOf(request.getRequestURI())).append("/")
                .append(responseDto.getRule().getId()).toString());
        final ResponseEntity<FirewallRuleDto> response = new ResponseEntity<>(responseDto.getRule(),
                responseHeaders, HttpStatus.CREATED);
        return response;
    }

    /**
     * Fills in a missing type from the stored section and rejects changes to universal sections
     * (those with UUID ids) while replication is in transit or when this node is secondary. It
     * runs before the generation check, so a blocked request fails with an error rather than 412.
     */
    private Type checkAndUpdatePrerequiste(String sectionId, Type type, boolean isUUID) {
        // A null type with a null section id stays null.
        if (type == null && sectionId != null) {
            type = facade.getSectionType(sectionId);
        }

        if (isUUID) {
            if (replicationService.isInTransit() ) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            }
            
            if (replicationService.isSecondary()) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            }
        }
        return type;
    }

    /**
     * Updates the rule with the new parameters provided in the dto
     *
     * @param contextId
     * @param sectionId
     * @param ruleId
     * @param dto
     * @param ifMatchValue
     * @param type
     * @return
     */
    protected ResponseEntity<FirewallRuleDto> updateRule(String contextId, String sectionId, Long ruleId,
            FirewallRuleDto dto, String ifMatchValue, Type type, HttpServletRequest request,
            Boolean isAutoSaveDraft) {
        log.info("Received PUT request adding a new rule in section {} under context {}", sectionId, contextId);

        // validate the domain of control
        validator.validate(contextId);

        // The rule id in the URL must agree with the id in the body before anything is loaded.
        ControllerValidator.validateRuleIdURLvsBody(ruleId, dto);

        type = checkAndUpdatePrerequiste(sectionId, type, Utils.isUUID(sectionId));

        if (Utils.isUUID(sectionId)) {
            dto.setManagedBy("universalroot-0");
        }

        // Fetch latest generation number of section
        String generationNumber = facade.getGenerationNumberSection(sectionId);
        if (!generationNumber.equals(ifMatchValue)) {
            return new ResponseEntity<FirewallRuleDto>(HttpStatus.PRECONDITION_FAILED);
        }
        // The client's If-Match value is handed on to the facade together with the update.
        final FirewallRuleResponseDto responseDto = facade.updateRuleAndPublish(dto, sectionId, contextId, type,
                ifMatchValue, isAutoSaveDraft);

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, responseDto.getGenerationNumber());
        final ResponseEntity<FirewallRuleDto> response = new ResponseEntity<FirewallRuleDto>(responseDto.getRule(),
                responseHeaders, HttpStatus.OK);

        return response;
    }

    /**
     * Delete the rule in the firewall
     *
     * @param contextId
     * @param sectionId
     * @param ruleId
     * @param type
     * @return
     */
    protected ResponseEntity<FirewallRuleDto> deleteRule(String contextId, String sectionId, Long ruleId,
            Type type, String ifMatchValue, Boolean isAutoSaveDraft) {
        // validate the domain of control
        validator.validate(contextId);

        log.info("Received DELETE request  rule {} in section {} under context {}", ruleId, sectionId, contextId);

        type = checkAndUpdatePrerequiste(sectionId, type, Utils.isUUID(sectionId));

        String generationNumber = facade.getGenerationNumberSection(sectionId);
        if (!generationNumber.equals(ifMatchValue)) {
            return new ResponseEntity<>(HttpStatus.PRECONDITION_FAILED);
        }

        // Passes the generation number read just above, which equals the client's If-Match value
        // at this point.
        facade.deleteRuleAndPublish(ruleId, sectionId, contextId, type, generationNumber, isAutoSaveDraft);

        return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }

    /**
     * Add the new section with specific type.
     * 
     * @param token
     * @param type
     * @param dto
     * @param contextId
     * @return the created section
     */
    public ResponseEntity<FirewallSectionRESTDto> addSection(String token, Type type, FirewallSectionRESTDto dto,
            String contextId, String autoSaveDraft, String uri, String operation, String anchorId) {
        log.info("Received POST request for section {} of type {}", dto.getName(), type);
        // Debug-level dump of the full request body, skipped otherwise to avoid serialising it.
        if (log.isDebugEnabled()) {
            util.logXml(dto, FirewallSectionRESTDto.class, "Request recieved from user", "");
        }
        

        String globalId = null;

        // validate the domain of control
        validator.validate(contextId);

    
        if (type == null) {
            type = Type.convertToType(dto.getType());
        }
        // Global sections need a known type and are refused while replication is in transit or
        // when global configuration is not allowed for this token. Here the in-transit check comes
        // first, while updateSection checks permission first.
        if (dto.isGlobal()) {
        	if (type == null){
        		throw new AppBaseException(ErrorCode.APP_INVALID_SECTION_TYPE, dto.getName());
            }
        	
        	if (replicationService.isInTransit()) {
                throw new AppBaseException(ErrorCode.XVC_CONFIGURATION_NOT_ALLOWED_IN_TRANSIT);
            }
            
            if (!replicationService.isGlobalConfigurationAllowed(token)) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED, null, null);
            }
            
            // Generate a new global id when no token is given
            if (token == null || token.isEmpty()) {
                globalId = UUID.randomUUID().toString();
                dto.setId(globalId);
                resetRuleId(dto);
            }
        }
        
        // Boolean.valueOf gives true only for "true" in any letter case. Null or any other text
        // means no auto-save draft.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);        
        Long sectionId = facade.addSectionAndPublish(contextId, dto, type, isAutoSaveDraft,operation , anchorId);

        
        // Reads the section back after publishing so the response and ETag show the stored state,
        // including the generation number assigned by the publish.
        FirewallSectionRESTDto responseDto = facade.getSection(FirewallUtils.toString(sectionId), type, contextId);

        // Returning the ETag header ticket in the HTTP response
        String generationNumber = responseDto.getGenerationNumber();
        if (generationNumber == null) {
            // Default to "0" when no generation number is set
            generationNumber = "0";
        }

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        // The Location header is the caller-supplied uri plus "/" and the new section id, e.g.
        // "/sections" and 1005 give "/sections/1005".
        responseHeaders.add(HEADER_LOCATION, uri + "/" + responseDto.getId());

        
        final ResponseEntity<FirewallSectionRESTDto> response = new ResponseEntity<FirewallSectionRESTDto>(
                responseDto, responseHeaders, HttpStatus.CREATED);

        util.logXml(responseDto, FirewallSectionRESTDto.class,
                "Returning response for newly created section name {} , id {} and generation number {}",
                responseDto.getName(), responseDto.getId(), generationNumber);
        
        return response;
    }

    /**
     * A null rule list is left unchanged. Otherwise every rule id is set to null.
     */
    private void resetRuleId(FirewallSectionRESTDto section) {
       if (section.getRules() != null) {
           for (FirewallRuleDto rule : section.getRules()) {
               rule.setId(null);
           }
       }
       
    }

    /**
     * Updates the section and publishes it
     * 
     * @param type
     * @param dto
     * @param contextInformation
     * @param ifMatchValue
     * @param sectionId
     */
    public ResponseEntity<FirewallSectionRESTDto> updateSection(String token, Type type,
            FirewallSectionRESTDto dto, String contextInformation, String ifMatchValue,
            String autoSaveDraft, String sectionId, String operation, String anchorId) {
        log.info("Received PUT request for section {} of type {}", dto.getId(), type);
        // The section id in the URL must match the id in the body before any other checks run.
        ControllerValidator.validateSectionIdURLvsBody(sectionId, dto);

        util.logXml(dto, FirewallSectionRESTDto.class,
                " Received PUT request for section {} of type {} , ifMatchValue {}, autoSaveDraft {} , operation {}, anchorId {}",
                sectionId, type, ifMatchValue, autoSaveDraft, operation, anchorId);

        
        // Sections with UUID ids are universal. They need global configuration rights for the
        // token and are refused while replication is in transit.
        if (Utils.isUUID(dto.getId())){
            if (!replicationService.isGlobalConfigurationAllowed(token)) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            }
            if (replicationService.isInTransit()) {
                throw new AppBaseException(ErrorCode.XVC_CONFIGURATION_NOT_ALLOWED_IN_TRANSIT);
            }
        }
        
        // validate the domain of control
        validator.validate(contextInformation);

        // When the request gives no type, it is taken from the body, and the resolved type is what
        // the parameter validation below checks.
        if (type == null) {
            type = Type.convertToType(dto.getType());
        }
        // do validation for the parameters received
        validator.validate(token, type, dto, sectionId);

        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        facade.updateSectionAndPublish(dto, ifMatchValue, contextInformation, type, isAutoSaveDraft, token,
                operation, anchorId);

        // Reads the section back by the body id after publishing so the ETag carries the new
        // generation number.
        FirewallSectionRESTDto responseDto = facade.getSection(FirewallUtils.toString(dto.getId()), type,
                contextInformation);

        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, responseDto.getGenerationNumber());

        final ResponseEntity<FirewallSectionRESTDto> response = new ResponseEntity<FirewallSectionRESTDto>(
                responseDto, responseHeaders, HttpStatus.OK);

        return response;

    }

    /**
     * Returns the rule stats for the given ruleId
     *
     * @param ruleId
     * @return
     */
    protected ResponseEntity<FirewallRuleStatsDto> getRuleStats(Long ruleId) {
        log.info("Received GET rule stats request for rule {}", ruleId);

        final FirewallRuleStatsDto responseDto = facade.getRuleStats(ruleId);
        HttpHeaders responseHeaders = new HttpHeaders();
        final ResponseEntity<FirewallRuleStatsDto> response = new ResponseEntity<FirewallRuleStatsDto>(
                responseDto, responseHeaders, HttpStatus.OK);

        return response;
    }

    /**
     * Resets the rule stats for all the rules and returns the facade's result
     *
     * @return
     */
    protected String resetRuleStats() {
        log.info("Received request to reset rule stats");
        return facade.resetRuleStats();
    }
}
