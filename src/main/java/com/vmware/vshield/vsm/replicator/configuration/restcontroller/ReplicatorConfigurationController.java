/*
 * Serves REST endpoints under /2.0/universalsync for reading replication and per-entity sync
 * status, managing the list of registered manager nodes, changing this node's universal sync role,
 * starting a full sync and posting system events. Every request handler delegates to
 * ReplicatorConfigurationFacade, except event posting, which goes to SystemEventFacade. Success
 * status codes come from annotations. Action strings are checked here before any facade call.
 * Creation responses get a Location header built by getLocationForResource from BASE_URL and the
 * returned identifier.
 */
package com.vmware.vshield.vsm.replicator.configuration.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.service.SystemEventFacade;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.replicator.configuration.dto.EntitySyncStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfosDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagersReplicationErrorDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.ReplicationStatusDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;
import com.vmware.vshield.vsm.replicator.configuration.dto.UniversalSyncRoleDto;
import com.vmware.vshield.vsm.replicator.configuration.facade.ReplicatorConfigurationFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/universalsync/*")
@VsmPublicController
public class ReplicatorConfigurationController extends BaseRestController {

	/**
	 * Collection path used only for Location headers; it equals the class prefix plus the POST
	 * mapping for new manager entries.
	 */
	private static final String BASE_URL = "/2.0/universalsync/configuration/nsxmanagers";

	/**
	 * Action values are matched with equals, so they are exact and case-sensitive. The secondary
	 * value is recognised only so it can be rejected with its own error code.
	 */
	private static final String SET_AS_PRIMARY = "set-as-primary";
	private static final String SET_AS_STANDALONE = "set-as-standalone";
	private static final String SET_AS_SECONDARY = "set-as-secondary";
	private static final String INVOKE = "invoke";
	
	@Autowired
	private ReplicatorConfigurationFacade replicatorConfigurationFacade;

	@Autowired
	private SystemEventFacade systemEventFacade;
	
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = "/status", method = RequestMethod.GET)
	public ReplicationStatusDto getReplicationStatus() {
		return replicatorConfigurationFacade.getReplicationStatus();
	}
	
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = "/entitystatus", method = RequestMethod.GET)
	public EntitySyncStatusDto getEntitySyncStatus(@RequestParam(required=true) String objectType, @RequestParam(required=true) String objectId) {
		
		// Both parameters are required, so Spring rejects a request missing either one before this
		// method runs.
		return replicatorConfigurationFacade.getEntitySyncStatus(objectType, objectId);
	}
	
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	@RequestMapping(value = "/configuration/nsxmanagers", method = RequestMethod.POST)
	public NsxManagerInfoDto addNsxManger(
			@RequestBody NsxManagerInfoDto nsxManagerInfoDto,
			HttpServletRequest request, HttpServletResponse response) {

		// The Location header is built from the uuid on the DTO the facade returns, not from the
		// request body.
		NsxManagerInfoDto nsxManagerInfoDtoRetVal = replicatorConfigurationFacade
				.addNsxManager(nsxManagerInfoDto);
		// Produces the base URL plus the returned uuid, for example a uuid "abc" yields a location
		// under /configuration/nsxmanagers for "abc".
		response.setHeader("Location",
				getLocationForResource(request, nsxManagerInfoDtoRetVal.getUuid()));
		return nsxManagerInfoDtoRetVal;
	}
	
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/configuration/nsxmanagers/{nsxUuid}", method = RequestMethod.PUT)
	public void updateNsxManger(@PathVariable
			String nsxUuid,
			@RequestBody NsxManagerInfoDto nsxManagerInfoDto) {

		replicatorConfigurationFacade
				.updateNsxManager(nsxManagerInfoDto);			
	}
	
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = "/configuration/nsxmanagers/{nsxUuid}", method = RequestMethod.GET)
	public NsxManagerInfoDto getNsxManager(@PathVariable String nsxUuid) {
		
		return replicatorConfigurationFacade
				.getNsxManagerInfo(nsxUuid);
	}
	
	
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = "/configuration/nsxmanagers", method = RequestMethod.GET)
	public NsxManagerInfosDto getAllNsxManagers() {
		
		return replicatorConfigurationFacade
				.getAllNsxManagers();
	}
	
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	@RequestMapping(value = "/configuration/nsxmanagers/syncfailures", method = RequestMethod.GET)
	public NsxManagersReplicationErrorDto getAllSyncFailures() {
		
		return replicatorConfigurationFacade
				.getAllSyncFailures();
	}
	
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/configuration/nsxmanagers/{nsxUuid}", method = RequestMethod.DELETE)
	public void deleteNsxManager(@PathVariable
			String nsxUuid, @RequestParam(value = "force", required = false, defaultValue="false")
			boolean forceDelete, @RequestParam(value = "deleteUniversalObjects", required = false, defaultValue="false")
			boolean deleteUniversalObjects) {
		
		// Both flags default to false when the query parameters are absent, so a plain DELETE
		// requests neither option.
		replicatorConfigurationFacade
				.removeNsxManager(nsxUuid, forceDelete, deleteUniversalObjects);
		
	}
	
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = "/configuration/nsxmanagers", method = RequestMethod.DELETE)
	public void deleteAllNsxManagers() {
		
		// Takes no identifier and passes nothing, so the facade decides which entries are removed.
		replicatorConfigurationFacade
				.removeAllNsxManagers();
		
	}
	
	@ResponseBody
	@RequestMapping(value = {"/configuration/role"}, method = RequestMethod.GET)
	public UniversalSyncRoleDto getRole() {
		// Without @ResponseStatus, the response uses Spring's default 200.
		return replicatorConfigurationFacade.getUniversalSyncRole();
	}
	
	@ResponseBody
	@RequestMapping(value = {"/configuration/role"}, method = RequestMethod.POST)
	public UniversalSyncRoleDto updateRole(@RequestParam(value = "action", required = true) String action, 
			@RequestParam(value="failIfUniversalObjectsPresent", required=false, defaultValue="true")
			boolean failIfUniversalObjectsPresent) {
		
		// Dispatches on the action string. Only set-as-standalone reads
		// failIfUniversalObjectsPresent, which defaults to true when omitted. Set-as-primary
		// ignores it.
		if(SET_AS_PRIMARY.equals(action)) {
			return replicatorConfigurationFacade.setAsPrimary();
		} else if(SET_AS_STANDALONE.equals(action)) {
			return replicatorConfigurationFacade.setAsStandalone(failIfUniversalObjectsPresent);
		} else if(SET_AS_SECONDARY.equals(action)) {
			// The secondary role cannot be set through this endpoint, because it needs a
			// configuration body. The internal role endpoint below accepts that body.
			throw new InvalidArgumentException(ErrorCode.INVALID_SECONDARY_NODE_INFO, null); 					
		} else {
			// Any other value, including an empty one, is echoed back in the error. For example,
			// "SET-AS-PRIMARY" fails because matching is case-sensitive.
			throw new InvalidArgumentException(ErrorCode.INVALID_REPLICATION_ACTION, action);
		}
		
	}
	
	@ResponseBody
	@RequestMapping(value = {"/configuration/internal/role"}, method = RequestMethod.POST)
	public UniversalSyncRoleDto setAsStandalone(
			@RequestBody
			SecondaryNsxNodeConfigDto secondaryConfigDto) {
		
		// Passes the whole secondary configuration body to the facade's setAsSecondary and returns
		// the resulting role.
		return replicatorConfigurationFacade.setAsSecondary(secondaryConfigDto);		
		
	}
	
	@ResponseBody
	@RequestMapping(value = {"/configuration/internal/secondaryinfo"}, method = RequestMethod.PUT)
	public NsxManagerInfoDto updateSecondaryInfo(
			@RequestBody
			SecondaryNsxNodeConfigDto secondaryConfigDto) {
		
		// Returns the manager info the facade produces after applying the secondary configuration.
		return replicatorConfigurationFacade.updateSecondaryInfo(secondaryConfigDto);		
		
	}
	
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = {"/sync"}, method = RequestMethod.POST)
	public void invokeFullSync(@RequestParam(value = "action", required = true) String action) {
		// Only the exact value "invoke" starts a full sync, answered with 204. Anything else
		// raises INVALID_FULL_SYNC_ACTION carrying the value.
		if(INVOKE.equals(action)) {
			replicatorConfigurationFacade.invokeFullSync();
		} else {
			throw new InvalidArgumentException(ErrorCode.INVALID_FULL_SYNC_ACTION, action);
		}
	}
	
	@ResponseStatus(HttpStatus.NO_CONTENT)
	@RequestMapping(value = {"/systemevents"}, method = RequestMethod.POST)
	public void postSystemEvent(HttpServletRequest request, 
			@RequestBody(required=true)
			SystemEventDto eventDto,
			@RequestParam(value = "messageParams", required = true) 
			String messageParams) {
		
		// Requests that isCallLocal does not accept are reported through
		// reportLocalAccessViolation before the event is handled.
		if (!isCallLocal(request)) {
			reportLocalAccessViolation(request);
		}
		
		// A blank or whitespace-only messageParams leaves the DTO's own params unchanged.
		// Otherwise the list is split on commas without trimming, so "a, b" becomes ["a", " b"].
		if (StringUtils.hasText(messageParams)) {
			String[] params = StringUtils.commaDelimitedListToStringArray(messageParams);
			eventDto.setMessageParams(Arrays.asList(params));
		}
		
		systemEventFacade.publishSystemEvent(eventDto);
	}

	@Override
	protected String getLocationForResource(HttpServletRequest request, String objectId) {
		// The shared prepareLocation helper combines the request URI, the collection base path and
		// the new identifier into the header value.
		return prepareLocation(request.getRequestURI().toString(),
				BASE_URL,
				objectId);
	}

	
}
