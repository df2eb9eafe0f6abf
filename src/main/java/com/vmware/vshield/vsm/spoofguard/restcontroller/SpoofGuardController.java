/*
 * Exposes REST endpoints under the spoofguard base path and hands each request to the injected
 * SpoofGuardFacade, which does all storage and policy work. Settings are read and created per
 * context, and entries are listed (optionally filtered by a status and a filter string), created,
 * deleted or bulk-handled through a context action. Both create endpoints rebuild a Location
 * header from the request URI so clients can address the new resource by its returned identifier.
 */
package com.vmware.vshield.vsm.spoofguard.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.SpoofGuardDto;
import com.vmware.vshield.vsm.dto.SpoofGuardSettingDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.spoofguard.facade.SpoofGuardFacade;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.util.UriTemplate;

@VsmPublicController
@Controller
@RequestMapping(value = "/2.0/services/spoofguard/*")
public class SpoofGuardController extends BaseRestController {

	private static Logger logger = Logger.getLogger();

	/**
	 * Single collaborator for every endpoint; the controller holds no state of its own beyond this
	 * and the constants.
	 */
	@Autowired
	private SpoofGuardFacade spoofguardFacade;
	private static final String ACTION_PROMOTE_TO_TOFU = "promote-ip-to-tofuarp";
	/**
	 * Marker used to cut the request URI back to the service root when building Location headers.
	 */
	private static String BASE_URL = "/2.0/services/spoofguard";

	@RequestMapping(value = "/setting/{contextId}", method = RequestMethod.GET)
	public @ResponseBody
	SpoofGuardSettingDto getSetting(@PathVariable("contextId") String contextId) {
		logger.debug("SpoofGuardController: Get spoofguard setting for contextId "
				+ contextId);
		return spoofguardFacade.getSetting(contextId);
	}

	/**
	 * The facade's saveSetting result is turned into the identifier via toString and returned as
	 * the body; the contextId path value is not passed on.
	 */
	@RequestMapping(value = "/setting/{contextId}", method = RequestMethod.POST)
	public @ResponseBody
	@ResponseStatus(HttpStatus.CREATED)
	String createSetting(@RequestBody SpoofGuardSettingDto sgsdto,
			@PathVariable("contextId") String contextId, HttpServletRequest request,
			HttpServletResponse response) {
		logger.debug("SpoofGuardController: Adding new spoofguard setting object");

		String identifierString = spoofguardFacade.saveSetting(sgsdto)
				.toString();
		// Added the location for SpoofGuard setting.
		String requestUrl = request.getRequestURI().toString();

		// Trim the request URI so that it ends at the base URL
		requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL)
				+ BASE_URL.length());

		// Example: a URI of /api/2.0/services/spoofguard/setting/ctx1 has BASE_URL at index 4 with
		// length 24, so it is trimmed to its first 28 characters, /api/2.0/services/spoofguard,
		// and expanding with id 7 gives /api/2.0/services/spoofguard/7.
		UriTemplate uriTemplate = new UriTemplate("{requestUrl}/{identifier}");
		java.net.URI uri = uriTemplate.expand(requestUrl, identifierString);
		// toASCIIString percent-encodes any non-ASCII characters so the header value stays ASCII.
		response.setHeader("Location", uri.toASCIIString());
		return identifierString;
	}

	/**
	 * The filter defaults to an empty string and the status to ACTIVE, so a bare GET lists active
	 * entries for the context.
	 */
	@RequestMapping(value = "/{contextId}", method = RequestMethod.GET)
	public @ResponseBody
	List<SpoofGuardDto> list(
			@PathVariable("contextId") String contextId,
			@RequestParam(value = "filter", required = false, defaultValue = "") String filter,
			@RequestParam(value = "list", required = false, defaultValue = "ACTIVE") SpoofGuardStatus state) {
		logger.debug("SpoofGuardController: List all spoofguard objects for contextId "
				+ contextId);
		// An empty filter takes the unfiltered facade call; any other text, even whitespace, goes
		// to listByFilter.
		if (filter.isEmpty()) {
			return spoofguardFacade.list(contextId, state);
		} else {
			return spoofguardFacade.listByFilter(contextId, state, filter);
		}
	}

	@RequestMapping(value = "/{contextId}", method = RequestMethod.POST)
	public @ResponseBody
	@ResponseStatus(HttpStatus.CREATED)
	String create(@RequestBody SpoofGuardDto sgdto,
			@PathVariable("contextId") String contextId, HttpServletRequest request,
			HttpServletResponse response) {
		logger.debug("SpoofGuardController: Adding new spoofguard object");

		// The DTO returned by save, not the one posted, supplies the identifier used in the body
		// and Location header.
		sgdto = spoofguardFacade.save(sgdto);
		String identifierString = sgdto.getId();

		// Added the location for SpoofGuard.
		String requestUrl = request.getRequestURI().toString();

		// Trim the request URI so that it ends at the base URL
		requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL)
				+ BASE_URL.length());

		UriTemplate uriTemplate = new UriTemplate("{requestUrl}/{identifier}");
		java.net.URI uri = uriTemplate.expand(requestUrl, identifierString);
		response.setHeader("Location", uri.toASCIIString());
		return identifierString;
	}

	/**
	 * Deletes by identifier; force defaults to false when the query parameter is absent.
	 */
	@RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
	public @ResponseBody
	@ResponseStatus(HttpStatus.OK)
	void delete(
			@RequestParam(value = "force", required = false, defaultValue = "false") Boolean force,
			@PathVariable("identifierString") String identifier) {
		logger.info("SpoofGuardController: Deleting spoofguard object "
				+ identifier + "  force action is " + force);
		// The facade deletes a list of identifiers, so the single path value is wrapped in a
		// one-element list.
		List<String> list = new ArrayList<String>();
		list.add(identifier);
		spoofguardFacade.delete(list, force);
	}

	@RequestMapping(value = "/context/{contextId}", method = RequestMethod.POST)
	public @ResponseBody
	@ResponseStatus(HttpStatus.OK)
	void postContextOperations(@RequestBody List<SpoofGuardDto> sgdtoList,
			@PathVariable("contextId") String contextId,
			@RequestParam(value = "action", required = false, defaultValue = "PUBLISH") String action,
			HttpServletRequest request, HttpServletResponse response) {

		logger.debug("SpoofGuardController: Performing spoofguard operation: "
				+ action);
		// Action defaults to PUBLISH, which ignores the request body; APPROVE saves each posted
		// DTO one at a time in list order; any other action string does nothing and still returns
		// 200.
		if ("PUBLISH".equals(action)) {
			spoofguardFacade.publish(contextId);
		} else if ("APPROVE".equals(action)) {
			for (SpoofGuardDto sgdto : sgdtoList) {
				spoofguardFacade.save(sgdto);
			}
		}
	}
}
