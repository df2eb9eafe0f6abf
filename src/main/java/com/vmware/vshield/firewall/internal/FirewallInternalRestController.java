/*
 * Exposes internal HTTP endpoints under /internal/firewall that pass each request to one of five
 * injected collaborators and wrap the result for an OK reply. Section, rule and configuration
 * reads and saves go through the UI facade, and timeout templates go through the timeout facade.
 * Publishing, the publish cache, global publish and the dv filter checking switch go through the
 * internal REST facade. Section-position and precedence repairs go through the firewall service,
 * and cluster status goes through the install/upgrade service. The controller keeps no request
 * state of its own, and two endpoints run a change first and then re-read the configuration so the
 * reply shows its effect.
 */
package com.vmware.vshield.firewall.internal;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.DvFilterCheckingSettingDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallInternalRestFacade;
import com.vmware.vshield.firewall.facade.FirewallTimeoutConfigurationFacade;
import com.vmware.vshield.firewall.facade.IFirewallUIFacade;
import com.vmware.vshield.firewall.install.service.FirewallInstallUpgradeService;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/internal/firewall")
public class FirewallInternalRestController extends BaseRestController {

    /**
     * Field-injected by Spring and used only by the section, rule, configuration and
     * locked-section endpoints.
     */
    @Autowired
    private IFirewallUIFacade uiFacade;

    /**
     * Serves only the two timeout endpoints, the default template and the in-use lookup.
     */
    @Autowired
    private FirewallTimeoutConfigurationFacade timeoutFacade;

    /**
     * Backs most internal operations: test rules, publish, publish task status, the publish cache
     * and global publish flags, container types, sources, destinations, services and the dv filter
     * checking setting.
     */
    @Autowired
    private FirewallInternalRestFacade facade;

    /**
     * Used only by updateStatus to sync firewall cluster status.
     */
    @Autowired
    private FirewallInstallUpgradeService installUpgradeService;

    /**
     * Used for reading the stored configuration, repairing section positions and changing rule
     * precedence.
     */
    @Autowired
    private IFirewallService service;

    private static final Logger log = Logger.getLogger();

    /**
     * Test API to generate default firewall rules
     */
    @RequestMapping(value = "/{contextId}/config/testCreateDefaultRules", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> createDefaultRules(
            @PathVariable("contextId") String contextId) {
        // Starts as null and is always assigned before return, so the null is never sent.
        ResponseEntity<FirewallConfigurationRESTDto> response = null;
        log.info("Recieved PUT request for context {}", contextId);

        // return dto for UI
        FirewallConfigurationRESTDto respDto = facade.testDefaultRules();
        // The DTO comes straight from the facade's testDefaultRules result; the contextId only
        // appears in the log and is not passed on.
        response = new ResponseEntity<FirewallConfigurationRESTDto>(respDto,
                HttpStatus.OK);

        return response;
    }

    @RequestMapping(value = "/{contextId}/updatesectionpositions", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> updateSectionPositions(
            @PathVariable("contextId") String contextId) {

        ResponseEntity<FirewallConfigurationRESTDto> response = null;
        log.info("Recieved POST request for context {} for updating section positions",
                contextId);
        // The positions must be repaired before the read below, so that the returned configuration
        // shows the corrected section order rather than the stale one.
        service.updateSectionPositionsIfMisMatch(contextId);

        // The reply is re-read after the repair rather than built from the service call, so it
        // reflects whatever state the service left.
        FirewallConfigurationRESTDto respDto = facade
                .getFirewallConfiguration(contextId);

        response = new ResponseEntity<FirewallConfigurationRESTDto>(respDto,
                HttpStatus.OK);

        return response;
    }

    /**
     * Test Api to publish the current rules of a context
     */
    @RequestMapping(value = "/{contextId}/config/testPublishRules", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> testPublishRules(
            @PathVariable("contextId") String contextId) {
        ResponseEntity<FirewallConfigurationRESTDto> response = null;
        log.info("Recieved PUT request for context {}", contextId);

        // publish the configuration at its current generation number
        FirewallConfiguration config = service.getConfiguration(contextId);
        // Publishes at the generation number just read, so the publish targets the configuration
        // as currently stored and not a newer edit.
        facade.publish(contextId, config.getGenerationNumber());

        // return dto for UI
        FirewallConfigurationRESTDto respDto = facade
                .getFirewallConfiguration(contextId);
        // The DTO is fetched after publishing, so the reply shows the configuration as it stands
        // once publish returns.
        response = new ResponseEntity<FirewallConfigurationRESTDto>(respDto,
                HttpStatus.OK);
        return response;
    }

    @RequestMapping(value = "/{contextId}/objectTypes", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<List<String>> getObjectType(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "ruleType", required = true) String ruleType) {

        // ruleType is mandatory, so Spring rejects a request without it before this call is made.
        List<String> applicableTypes = facade.getContainerTypes(contextId,
                ruleType);
        ResponseEntity<List<String>> response = new ResponseEntity<List<String>>(
                applicableTypes, HttpStatus.OK);

        return response;
    }

    @RequestMapping(value = "/{contextId}/sources", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSourcesDto> getSources(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "objectType", required = true) String objectType) {

        // Applicable sources depend on both the context and the requested object type, and
        // objectType is required.
        FirewallSourcesDto sources = facade.getApplicableSources(contextId,
                objectType);

        ResponseEntity<FirewallSourcesDto> response = new ResponseEntity<FirewallSourcesDto>(
                sources, HttpStatus.OK);
        return response;
    }

    @RequestMapping(value = "/{contextId}/destinations", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallDestinationsDto> getDestinations(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "objectType", required = true) String objectType) {

        // Mirrors getSources for destinations, with the same required objectType parameter.
        FirewallDestinationsDto destinations = facade.getApplicableDestination(
                contextId, objectType);
        ResponseEntity<FirewallDestinationsDto> response = new ResponseEntity<FirewallDestinationsDto>(
                destinations, HttpStatus.OK);
        return response;
    }

    @RequestMapping(value = "/{contextId}/services", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<List<ObjectInfoDto>> getServices(
            @PathVariable("contextId") String contextId) {
        // Only the context narrows the result; there is no object type filter for services.
        List<ObjectInfoDto> services = facade.getApplicableServices(contextId);
        ResponseEntity<List<ObjectInfoDto>> response = new ResponseEntity<List<ObjectInfoDto>>(
                services, HttpStatus.OK);
        return response;
    }

    @RequestMapping(value = "/updateprecedence", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<String> updatePrecedence() {
        // The reply is built before the work, but it is only returned if
        // changeRulesPrecedenceAfterMigration completes. An exception from that call propagates,
        // and "success" is never sent.
        ResponseEntity<String> response = new ResponseEntity<String>(
                "success", HttpStatus.OK);
        service.changeRulesPrecedenceAfterMigration();
        return response;
    }

    @RequestMapping(value = "/updatestatus", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<String> updateStatus() {
        // As in updatePrecedence, "success" is returned only when syncFirewallClusterStatus
        // returns normally.
        ResponseEntity<String> response = new ResponseEntity<String>(
                "success", HttpStatus.OK);
        installUpgradeService.syncFirewallClusterStatus();
        return response;
    }
    
    @RequestMapping(value = "/publish/taskstatus", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<List<JobInstanceDto>> getPublishingStatus(){
    	// Returns whatever publish job instances the facade currently reports; the list can be
    	// cleared through the DELETE mapping on the same path.
    	List<JobInstanceDto> list = facade.getPublishTaskStatus();
    	ResponseEntity<List<JobInstanceDto>> response = new ResponseEntity<List<JobInstanceDto>>(
                list, HttpStatus.OK);
        return response;    	
    }
    
    @RequestMapping(value = "/publish/taskstatus", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<HttpStatus> clearPublishTasks(){
    	// The reply carries only the OK status and has no body.
    	facade.clearPublishTasks();
    	ResponseEntity<HttpStatus> response = new ResponseEntity<HttpStatus>(
                HttpStatus.OK);
        return response;    	
    }
    
    @RequestMapping(value = "/publish/taskstatus", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<String> introducePublishException(){
    	facade.getPublishTaskStatus();
    	ResponseEntity<String> response = new ResponseEntity<String>("Done",
                HttpStatus.OK);
        return response;    	
    }
    
    /**
     * The facade builds a default timeout template for the context; nothing is saved by this GET.
     */
    @RequestMapping(value = "/{contextId}/timeouts/default", method = RequestMethod.GET)
    public @ResponseBody ResponseEntity<FirewallTimeoutConfigurationDto> getFirewallDefaultTimeoutConfigurationTemplate(
            @PathVariable("contextId") String contextId) {
        
        log.info("Received GET request getFirewallDefaultTimeoutConfigurationTemplate for context: {}", contextId);
        FirewallTimeoutConfigurationDto body = timeoutFacade
                .getFirewallDefaultTimeoutConfigurationTemplate(contextId);
        ResponseEntity<FirewallTimeoutConfigurationDto> response = new ResponseEntity<FirewallTimeoutConfigurationDto>(
                body, HttpStatus.OK);
        
        return response;
    }
    
    @RequestMapping(value = "/{contextId}/timeouts/inuse/{configId}", method = RequestMethod.POST)
    public @ResponseBody ResponseEntity<AppliedToListDto> getFirewallTimeoutConfigurationInUseEntities(
            @PathVariable("contextId") String contextId,
            @PathVariable("configId") Long configId,
            @RequestBody AppliedToListDto dto) {
        
        // The body lists applied-to entities to check, and the configId path segment is parsed as
        // a Long, so a non-numeric value fails binding before this method runs.
        log.info("Received POST request getFirewallTimeoutConfigurationInUseEntities for context: {} for config: {}", contextId, configId);
        
        // The facade takes the DTO before configId, which is a different order from the path
        // variables.
        AppliedToListDto body = timeoutFacade.getFirewallTimeoutConfigurationInUseEntities(contextId, dto, configId);
        ResponseEntity<AppliedToListDto> response = new ResponseEntity<AppliedToListDto>(body, HttpStatus.OK);
        
        return response;
    }

    @RequestMapping(value = "/publish/cache", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<String> setPublishCache(@RequestParam(value = "enable", required = true) Boolean enable) {
        log.info("Received POST request setPublishCache for {}", enable);
        // enable is required, so it is never null here; the reply echoes it back as "true" or
        // "false".
        facade.setPublishCache(enable);
        ResponseEntity<String> response = new ResponseEntity<String>(enable.toString(), HttpStatus.OK);
        return response;
    }
    
    @RequestMapping(value = "/publish/cache", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<String> getPublishCache() {
        log.info("Received GET request getPublishCache");
        // The facade must return a non-null Boolean, because toString is called on it to build the
        // text reply.
        Boolean enable = facade.getPublishCache();
        ResponseEntity<String> response = new ResponseEntity<String>(enable.toString(), HttpStatus.OK);
        return response;
    }
    
    
    // Builds Firewall Layer/Sections DTO.
 	@RequestMapping(value = "/config/{contextId}/sections", method = RequestMethod.GET)
 	public @ResponseBody List<FirewallSectionDto> getSections(
 			@PathVariable("contextId") String contextId,
 			@RequestParam(value = "ruleType", required = true) String ruleType,
 			@RequestParam(value = "skipUniversalSections", required = false) Boolean skipUniversalSections,
 			@RequestParam Map<String, String> queryParams) {
 		
 		// A missing skipUniversalSections parameter is treated as false.
 		skipUniversalSections = (skipUniversalSections == null) ? false : skipUniversalSections;
 		
 		// The filter is parsed from the full query map, including ruleType and
 		// skipUniversalSections, before those two keys are removed below.
 		FirewallFilterObject filter = FirewallFacadeUtil.parseFilterParams(queryParams);
 		log.info("Received GET sections type {} filterParams {}", ruleType, queryParams);
 		queryParams.remove("skipUniversalSections");
 		queryParams.remove("ruleType");
 		// If only ruleType and skipUniversalSections were sent, the map is empty after removal and
 		// no filter is passed. For example, ?ruleType=X gives a null filter, while
 		// ?ruleType=X&name=y passes the parsed filter.
 		return uiFacade.getSectionsWithRuleCount(contextId, ruleType, queryParams.isEmpty() ? null : filter, skipUniversalSections);
 	}

 	/**
 	 * REST API for fetching rules of a particular section
 	 */
 	@RequestMapping(value = "/{contextId}/config/rules", method = RequestMethod.GET)
 	public @ResponseBody FirewallSectionRESTDto getSectionRules(
 			@PathVariable("contextId") String contextId,
 			@RequestParam(value = "sectionId", required = true) String sectionId,
 			@RequestParam(value = "ruleType", required = true) String layerType,
 			@RequestParam Map<String, String> queryParams) {

 		// As in getSections, the filter is parsed before the required keys are stripped from the
 		// map.
 		FirewallFilterObject filter = FirewallFacadeUtil.parseFilterParams(queryParams);
 		log.info("Received GET rules {} type {} queryParams {}", sectionId, layerType, queryParams);
 		queryParams.remove("sectionId");
 		queryParams.remove("ruleType");
 		// A null filter is sent when sectionId and ruleType were the only query parameters. Any
 		// extra parameter makes the parsed filter apply to the section's rules.
 		FirewallSectionRESTDto dto = uiFacade.getSectionWithRules(contextId, sectionId, layerType, queryParams.isEmpty() ? null : filter);
 		return dto;
 	}

 	/**
 	 * REST API for saving firewall rules
 	 */
 	@RequestMapping(value = "/{contextId}/config", method = RequestMethod.POST) 
 	public @ResponseBody String saveConfiguration(
 			@PathVariable("contextId") String contextId,
 			@RequestBody FirewallConfigurationRESTDto dto) {

 		log.info("Received POST rules {}", contextId);
 		// The reply is the literal "Success" only if the save returns without throwing; errors
 		// propagate out of the handler.
 		uiFacade.saveFirewallConfiguration(contextId, dto);
 		return "Success";
 	}
 	
 	@RequestMapping(value = "/config/{contextId}", method = RequestMethod.GET)
 	public @ResponseBody FirewallConfigurationUIDto getConfiguration(
 			@PathVariable("contextId") String contextId) {
 		
 		log.info("Received GET rules {}", contextId);
 		// Returns the UI-shaped configuration DTO, while /{contextId}/config below returns the
 		// REST-shaped one with rule counts.
 		return uiFacade.getConfiguration(contextId);
 	}
 	
 	@RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET)
 	public @ResponseBody FirewallConfigurationRESTDto getRestConfiguration(
 			@PathVariable("contextId") String contextId) {
 		
 		log.info("Received GET rules {}", contextId);
 		// Same context data as getConfiguration, but in the REST DTO form with rule counts from
 		// the UI facade.
 		return uiFacade.getConfigurationWithRuleCount(contextId);
 	}

 	/**
 	 * Api to set dv filter enabled status
 	 */
 	@RequestMapping(value = "/dvfiltercheckingsetting", method = RequestMethod.POST)
 	@ResponseBody
 	public ResponseEntity<HttpStatus> setDvFilterCheckingSetting(
 	                       @RequestParam(value = "enabled", required = false)  Boolean enabled) {
 		
 		log.info("Received POST request setDvFilterCheckingSetting to set enabled = {}", enabled);	
		// enabled is optional, so a request without it stores null in the DTO that is handed to
		// the facade.
		DvFilterCheckingSettingDto dvFilterCheckingSettingDto =	new DvFilterCheckingSettingDto();
		dvFilterCheckingSettingDto.setEnabled(enabled);
 		facade.setDvFilterCheckingSetting(dvFilterCheckingSettingDto);
 		return new ResponseEntity<HttpStatus>(HttpStatus.OK);
 	}

 	/**
 	 * Api to get dv filter enabled status
 	 */
 	@RequestMapping(value = "/dvfiltercheckingsetting", method = RequestMethod.GET)
 	@ResponseBody
 	public ResponseEntity<DvFilterCheckingSettingDto> getDvFilterCheckingSetting() {
		log.info("Received GET request getDvFilterCheckingSetting");
		// Returns the facade's current setting DTO as is, with status OK.
		DvFilterCheckingSettingDto dvFilterCheckingSettingDto = facade.getDvFilterCheckingSetting();
 		return new ResponseEntity<DvFilterCheckingSettingDto>(dvFilterCheckingSettingDto, HttpStatus.OK);
 	}
    
    @RequestMapping(value = "/globalpublish", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<String> enableGlobalPublish(@RequestParam(value = "enable", required = true) Boolean enable) {
        log.info("Received POST request globalpublish: {}", enable);
        // enable is required, so it is non-null here, and the reply echoes it as text.
        facade.setGlobalPublish(enable);
        ResponseEntity<String> response = new ResponseEntity<String>(enable.toString(), HttpStatus.OK);
        return response;
    }
    
    @RequestMapping(value = "/globalpublish", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<String> getGlobalPublish() {
        log.info("Received GET request globalpublish");
        // The facade must return a non-null Boolean here, since toString is called on it.
        Boolean enable = facade.getGlobalPublish();
        ResponseEntity<String> response = new ResponseEntity<String>(enable.toString(), HttpStatus.OK);
        return response;
    }
    
    @RequestMapping(value = "/sections/locked", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionLockListDto> getLockedSectionListByType(@RequestParam(value = "layerType", required = true) String layerType) {
        // Enum valueOf needs the exact constant name, so an unknown or differently cased layerType
        // throws IllegalArgumentException before any lookup.
        Type type = Type.valueOf(layerType);
        log.info("Received GET request locked section - layerType {}/[{}]", layerType, type.toString());
        PagingInfo pagingInfoDto = new PagingInfo();
        // Requests only the first page, starting at index 0 with up to 100 locked sections; any
        // beyond that are not returned by this endpoint.
        pagingInfoDto.setPageSize(100);
        pagingInfoDto.setStartIndex(0);
        // The type is passed as its toString form, the same text that is logged above.
        FirewallSectionLockListDto dto = uiFacade.getLockedSections(pagingInfoDto, type.toString(), true);
        ResponseEntity<FirewallSectionLockListDto> response = new ResponseEntity<FirewallSectionLockListDto>(dto, HttpStatus.OK);
        return response;
    }

}
