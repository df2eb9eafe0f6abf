package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallForcSyncFacade;
import com.vmware.vshield.firewall.facade.FirewallSiFacade;
import com.vmware.vshield.firewall.facade.FirewallUIFacade;
import com.vmware.vshield.firewall.facade.VersionMgmtFacade;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;

import java.net.URI;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.util.UriTemplate;

@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallController extends FirewallBaseController {
    @Autowired
    private FirewallFacade facade;
    @Autowired
    private FirewallSiFacade fwSiFacade;
    @Autowired
    FirewallUIFacade firewallUIFacade;
    @Resource(name = "VersionMgmtFacade")
    private VersionMgmtFacade versionMgmtFacade;
    @Autowired
    private FirewallFacadeValidator validator;
    @Autowired
    private FirewallFacadeUtil util;
    private static final Logger log;
    public static String HEADER_ETAG;
    @Autowired
    FirewallForcSyncFacade forceSyncFacade;

    // Bodies of the REST endpoints, invoked through the controller's join points.

    static final ResponseEntity reviseFirewallSection_aroundBody70(FirewallController controller, String autoSaveDraft ,  String contextId, String sectionId, FirewallSectionRESTDto dto, String operation, String anchorId, String ifMatchValue, JoinPoint point) {
        // Type is null here because the section's layer is not fixed by this path. The token is
        // not forwarded on the context-id variant.
        return controller.updateSection(null, null, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, operation, anchorId); 
    }
    
    static final ResponseEntity reviseFirewallSectionWithOutContextId_aroundBody72(FirewallController controller, String autoSaveDraft ,   String sectionId, FirewallSectionRESTDto dto, String operation, String token, String anchorId, String ifMatchValue, JoinPoint point) {
        // Endpoints without a context id in the path always act on the fixed "globalroot-0"
        // context. Only these variants forward the token.
        String contextId="globalroot-0";
        return controller.updateSection(token, null, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, operation, anchorId); 
    }
    
    /**
     * This mapping exists only to reject an action parameter. It always throws and never updates
     * anything.
     */
    static final ResponseEntity reviseFirewallSectionInvalidAction_aroundBody74(FirewallController controller, String autoSaveDraft ,  String contextId, String sectionId, FirewallSectionRESTDto dto, String operation, String anchorId, String action, String ifMatchValue, JoinPoint point) {
        //The given action is not supported
        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM, null, null, action, "action");
    }
    
    /**
     * Context-less counterpart of the invalid-action mapping. It always throws.
     */
    static final ResponseEntity reviseFirewallSectionWithOutContextIdInvalidAction_aroundBody76(FirewallController controller, String autoSaveDraft ,    String sectionId, FirewallSectionRESTDto dto, String operation, String token, String anchorId, String action, String ifMatchValue, JoinPoint point) {
        //The given action is not supported
        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM, null, null, action, "action");
    }

    static final ResponseEntity updateFirewallConfigLayer3Section_aroundBody78(FirewallController controller, String autoSaveDraft , String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // The path fixes the layer to LAYER3, and no operation or anchor is passed, so the section
        // is updated in place.
        return controller.updateSection(null, Type.LAYER3, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }
    
    static final ResponseEntity updateFirewallConfigLayer2Section_aroundBody80(FirewallController controller, String autoSaveDraft , String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Same as the LAYER3 update, but the layer is fixed to LAYER2.
        return controller.updateSection(null, Type.LAYER2, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }
    
    static final ResponseEntity updateSection_aroundBody82(FirewallController controller, String autoSaveDraft , String  sectionId, String token, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Same fixed "globalroot-0" context as the other context-less endpoints. Type is null
        // because the path does not fix a layer.
        return controller.updateSection(token, null, dto, "globalroot-0", ifMatchValue, autoSaveDraft, sectionId, null, null);
    }
    
    static final ResponseEntity addFirewallConfigLayer2Section_aroundBody84(FirewallController controller, String contextId, String autoSaveDraft,  String operationStr,  String anchorId, FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        // The request URI is handed to addSection together with the operation and anchor, which
        // control where the new section is placed.
        return controller.addSection(null, Type.LAYER2, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    static final ResponseEntity addFirewallConfigLayer3Section_aroundBody86(FirewallController controller,String contextId, String operationStr,  String anchorId, String autoSaveDraft,  FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        return controller.addSection(null, Type.LAYER3, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    static final ResponseEntity addFirewallSection_aroundBody88(FirewallController controller, String autoSaveDraft , String  token,  String operationStr,  String anchorId, FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        // Fixed "globalroot-0" context. Only the context-less add forwards the token.
        String contextId="globalroot-0";
        return controller.addSection(token, null, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    /**
     * Compares the If-Match value with the section's generation number before locking, so a client
     * holding a stale view cannot change the lock.
     */
    static final ResponseEntity lockFirewallSection_aroundBody90(FirewallController controller, String sectionId, String ifMatchValue, FirewallSectionLockRequestDto dto, HttpServletRequest request, JoinPoint point) {
        log.info("Received POST requet for lock section {}, ifMatchValue {}, dto {}", sectionId, ifMatchValue, dto);

        ResponseEntity response = null;
        FirewallSectionLockDto respDto;
        
        String generationNumber = controller.facade.getGenerationNumberSection(sectionId);        
        // The lock or unlock goes ahead only when the If-Match value equals the section's current
        // generation number. On any mismatch, including an absent header, the request ends with
        // 412 and no body, and the lock state is not touched.
        if (!generationNumber.equals(ifMatchValue)) {
            //Invalid generation number
            return new ResponseEntity(HttpStatus.PRECONDITION_FAILED);
        }
        respDto = controller.facade.lockUnlockSection(sectionId, dto);
        
        response = new ResponseEntity(respDto, HttpStatus.OK);

        return response;
    }
    
    static final ResponseEntity getFirewallSectionLock_aroundBody92(FirewallController controller, String sectionId,  HttpServletRequest request, JoinPoint point) {
        log.info("Received GET requet for lock section {}", sectionId);
        
        ResponseEntity response = null;
        FirewallSectionLockDto respDto;
        respDto = controller.facade.getSectionLock(sectionId);
        response = new ResponseEntity(respDto, HttpStatus.OK);

        return response;
    }
    
    /**
     * Lists section locks, paged only when a page size is supplied.
     */
    static final ResponseEntity getFirewallSectionLockList_aroundBody94(FirewallController controller, HttpServletRequest request, Type type, Boolean locked,
                                                         Integer pageSize, Integer startIndex, JoinPoint point) {
        log.info("Received GET request for list section locks type:{}, locked:{}, page_size:{}, start_index:{}", type, locked, pageSize, startIndex);
        
        ResponseEntity response = null;
        FirewallSectionLockListDto respDto;

        PagingInfo info = null;
        // Paging is applied only when pageSize is given. startIndex alone is ignored, and with a
        // pageSize but no startIndex the list starts at 0. With no pageSize the facade receives
        // null PagingInfo.
        if (pageSize != null) {
            info = new PagingInfo();
            info.setPageSize(pageSize);
            info.setStartIndex(startIndex != null ? startIndex : 0);
        }
        // Both filters have defaults: a missing type lists LAYER3 sections, and a missing locked
        // flag lists only locked sections (true).
        respDto = controller.facade.getLockedSections(info, type != null ? type : Type.LAYER3, locked != null ? locked : true);
        response = new ResponseEntity(respDto, HttpStatus.OK);
        
        return response;
    }
    
    static final ResponseEntity getSwitchState_aroundBody96(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received GET request for state of context {}", contextId);
        
        ResponseEntity response = null;
        FirewallSwitchStateDto switchState;
        switchState = controller.versionMgmtFacade.getSwitchState(contextId);
        
        response = new ResponseEntity(switchState, HttpStatus.OK);
        return response;
    }
    
    /**
     * Starts the switch to forward for the context and returns the resulting state, with the job
     * id added to it.
     */
    static final ResponseEntity switchState_aroundBody98(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received PUT request for state of context", contextId);
        
        ResponseEntity response = null;
        FirewallSwitchStateDto switchState;
        // The switch is started first, and the state is read afterwards so the body shows the
        // state after the switch. The job id from the switch is attached to that state.
        String jobId = controller.versionMgmtFacade.switchToForward(contextId);
        
        switchState = controller.versionMgmtFacade.getSwitchState(contextId);
        // If no state comes back, the response is still 200 but has no body, and the job id is not
        // returned.
        if(switchState!=null)
            switchState.setJobId(jobId);
        response = new ResponseEntity(switchState, HttpStatus.OK);
        return response;
    }
    
    /**
     * The setting is global on the facade. The value sent is echoed back as the body.
     */
    static final ResponseEntity setFilterSetting_aroundBody100(FirewallController controller, String contextId, boolean setVmxParameter, JoinPoint point) {
        controller.facade.setSetVmxParameterSetting(setVmxParameter);
        
        ResponseEntity response = null;
        response = new ResponseEntity(setVmxParameter, HttpStatus.OK);
        
        return response;
    }

    static final ResponseEntity getFilterSetting_aroundBody102(FirewallController controller, String contextId, JoinPoint point) {
        boolean isFilterEnabled = controller.facade.getSetVmxParametersSetting();
        
        ResponseEntity response = null;
        response = new ResponseEntity(isFilterEnabled, HttpStatus.OK);
        
        return response;
    }
    
    static final ResponseEntity enableFirewall_aroundBody104(FirewallController controller, String contextId, Boolean enable, JoinPoint point) {
        log.info("Received PUT Enable[{}] firewall request for cluster {}", enable, contextId);
        
        ResponseEntity response = null;
        // The context id is validated before the firewall state is changed, so an invalid context
        // fails without toggling anything.
        controller.validator.validate(contextId);
        String responseStr = controller.firewallUIFacade.enableFirewall(contextId, enable);
        log.info("Response enable firewall for cluster[{}]: {}", contextId, responseStr);
        
        response = new ResponseEntity(responseStr, HttpStatus.OK);
        
        return response;
    }

    /**
     * Returns no body. The caller follows the Location header to track the asynchronous force-sync
     * job.
     */
    static final void forcesync_aroundBody106(FirewallController controller, String contextId, HttpServletRequest request, HttpServletResponse response, JoinPoint point) {
        String jobId = controller.forceSyncFacade.forceSync(contextId);
        
        //We need to add location header.
       String requestUrl = "/api/2.0/services/taskservice/job";

       String uriPattern="{requestUrl}/{jobId}";
       UriTemplate template = new UriTemplate(uriPattern);
       // The job id is expanded into the last path segment, with reserved characters encoded by
       // UriTemplate. For example, job id "abc" gives "/api/2.0/services/taskservice/job/abc".
       URI uri = template.expand(requestUrl, jobId);

       response.setHeader("Location", uri.toASCIIString());
    }
    
    /**
     * Adds or updates several sections in one request and publishes them.
     */
    static final ResponseEntity bulkAddUpdateSections_aroundBody108(FirewallController controller, String action, String operation, Type type, String token, String anchorId, String ifMatchValue, FirewallSectionListDto dto, HttpServletRequest request, JoinPoint point) {
        log.info("Received POST request for anchor {} and type {}", anchorId, type);

        ResponseEntity response = null;
        HttpHeaders responseHeaders = null;

        // Bulk add or update always targets "globalroot-0", whatever the request path.
        String contextId = "globalroot-0";
        
        // The request DTO is replaced by the list returned from the facade, so the response
        // carries the sections as stored and published, not as submitted.
        dto = controller.facade.bulkAddUpdateSectionsAndPublish(dto, type, contextId, token, operation, anchorId, null);
        responseHeaders = new HttpHeaders();
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        controller.util.logXml(dto, FirewallSectionListDto.class, "Response for context universal-0.");
        
        return response;
    }
    
    static final ResponseEntity addFirewallConfigTrafficSteeringSection_aroundBody110(FirewallController controller, String contextId, FirewallSectionRESTDto dto, HttpServletRequest request, String operation, String anchorId,String autoSaveDraft, JoinPoint point) {
        // Traffic-steering sections are added with type L3REDIRECT.
        return controller.addSection(null, Type.L3REDIRECT, dto, contextId, autoSaveDraft, request.getRequestURI(), operation, anchorId);
    }
    
    static final ResponseEntity getFirewallConfigLayer3TrafficSteeringSectionByName_aroundBody112(FirewallController controller, String name, String contextId, JoinPoint point) {
        log.info("Received GET request for Layer3 Traffic Steering section", name);

        ResponseEntity response = null;
        
        // The context is validated before the lookup, so an invalid context fails before any
        // section is read.
        controller.validator.validate(contextId);
        
        FirewallSectionListDto responseDto = controller.facade.getSectionByName(name, Type.L3REDIRECT,  contextId);
        // Only the first section in the returned list supplies the ETag. Any further sections with
        // the same name are returned in the body, but their generation numbers are not reflected
        // in the header.
        String generationNumber = ((FirewallSectionDto) responseDto.getSectionList().get(0)).getGenerationNumber();
        // A null generation number is sent as "0", so the ETag header is always present and a
        // client can echo it back as If-Match.
        if (generationNumber == null) {
            generationNumber = "0";
        }
        HttpHeaders responseHeaders = new HttpHeaders();
        // HEADER_ETAG names the header that carries the generation number. Clients send it back as
        // If-Match on later updates.
        responseHeaders.add(HEADER_ETAG, generationNumber);
        response = new ResponseEntity(responseDto, responseHeaders, HttpStatus.OK);
        return response;
    }
    
    static final ResponseEntity updateFirewallConfigLayer3TrafficSteeringSection_aroundBody114(FirewallController controller, String autoSaveDraft, String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        return controller.updateSection(null, Type.L3REDIRECT, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }

    static final ResponseEntity getFirewallConfigLayer3TrafficSteeringSection_aroundBody116(FirewallController controller, String sectionId, String contextId, JoinPoint point) {
        return controller.getSection(sectionId, Type.L3REDIRECT, contextId);
    }
    
    /**
     * Deletes the section with type L3REDIRECT and publishes the change unless autoSaveDraft is
     * "true".
     */
    static final void deleteLayer3TrafficSteeringSection_aroundBody118(FirewallController controller, String contextId, String autoSaveDraft, String sectionId, JoinPoint point) {
        log.info("Received DELETE request for Traffic Steering section {}", sectionId);

        controller.validator.validate(contextId);
        // Boolean.valueOf yields true only for "true" in any letter case. A missing or other value
        // means the change is published rather than auto-saved as a draft.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        controller.facade.deleteSectionAndPublish(sectionId, Type.L3REDIRECT, contextId,isAutoSaveDraft,null);

        return;
    }

    static final ResponseEntity addLayer3TrafficSteeringRule_aroundBody120(FirewallController controller, String contextId, String autoSaveDraft,  String operation, Long anchorId, String sectionId, FirewallRuleDto dto, HttpServletRequest request, String ifMatchValue, JoinPoint point) {
        // The rule is added with type L3REDIRECT, and the anchor id is a Long here.
        return controller.addRule(dto, request, new AddRuleMetaData(contextId, sectionId, ifMatchValue, Type.L3REDIRECT,  operation, anchorId));
    }
    
    static final ResponseEntity updateLayer3TrafficSteeringRule_aroundBody122(FirewallController controller, FirewallRuleDto dto, String autoSaveDraft, String contextId, String sectionId, Long ruleId, String ifMatchValue,  HttpServletRequest request, JoinPoint point) {
        // Same parsing rule: anything but "true", ignoring case, is treated as false.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        return controller.updateRule(contextId, sectionId, ruleId, dto, ifMatchValue, Type.L3REDIRECT, request,isAutoSaveDraft);
    }

    static final ResponseEntity getFirewallRuleLayer3TrafficSteering_aroundBody124(FirewallController controller, Long ruleId, HttpServletRequest request, String sectionId, String contextId, JoinPoint point) {
        return controller.getRule(contextId, sectionId, ruleId);
    }

    static final ResponseEntity deleteLayer3TrafficSteeringRule_aroundBody126(FirewallController controller, String autoSaveDraft,  Long ruleId, String contextId, String sectionId,  String ifMatchValue,JoinPoint point) {
        // Same parsing rule: anything but "true", ignoring case, is treated as false.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        ResponseEntity response = controller.deleteRule(contextId, sectionId, ruleId, Type.L3REDIRECT, ifMatchValue,isAutoSaveDraft);
        return response;
    }

    static final ResponseEntity getTrafficSteeringProfiles_aroundBody128(FirewallController controller, JoinPoint point) {
        log.info("Received GET request for Traffic Steering/Service Insertion profiles");
        
        ResponseEntity response = null;
        ServiceProfilesDto responseDto = controller.fwSiFacade.getSiProfiles();
        response = new ResponseEntity(responseDto, HttpStatus.OK);
        
        return response;
    }

    static final ResponseEntity getStatusLayer3RedirectSections_aroundBody130(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received status GET request for Layer3RedirectSections");

        controller.validator.validate(contextId);
        ResponseEntity response = null;
        FirewallStatusRESTDto dto = controller.fwSiFacade.getLayer3RedirectSectionsStatus();
        // Null generation becomes "0", keeping the ETag header always set, as in the other status
        // reads.
        String generationNumber = dto.getGenerationNumber();
        if (generationNumber == null) {
            generationNumber = "0";
        }
        
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        controller.util.logXml(dto, FirewallStatusRESTDto.class, "Status for context {}", contextId);

        return response;
    }
    
    static final ResponseEntity getFirewallStatusLayer3RedirectSection_aroundBody132(FirewallController controller, String contextId, String sectionId, String hostOrClusterId, JoinPoint point) {
        log.info("Received status GET request for section {}, hostOrClusterId {}", sectionId, hostOrClusterId);

        controller.validator.validate(contextId);
        ResponseEntity response = null;
        FirewallStatusRESTDto dto = controller.fwSiFacade.getStatusForSection(contextId, sectionId, hostOrClusterId);
        // Null generation becomes "0", so the ETag header is always present.
        String generationNumber = dto.getGenerationNumber();
        if (generationNumber == null) {
            generationNumber = "0";
        }
        
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        
        return response;
    }

}
