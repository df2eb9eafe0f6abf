/*
 * Accepts a POST that resyncs the discovered vnic IP addresses of one host, passing the host id to
 * the injected facade. Only the action value "sync-host" is acted on; any other value raises an
 * invalid-argument error. On success the response is 204 with no body.
 */
package com.vmware.vshield.vsm.iprepository.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.iprepository.facade.DiscoveredVnicIPFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/services/ipdiscovery/*")
@VsmPublicController
public class DiscoveredVnicController extends BaseRestController {
	@Autowired
	private DiscoveredVnicIPFacade facade;
	
	private static final Logger logger = Logger.getLogger();
	
	/**
	 * This is the only action value that starts a sync, and it is matched case-sensitively, so
	 * "Sync-Host" is rejected.
	 */
	private static final String ACTION_SYNC_HOST = "sync-host";
	
	/**
	 * HTTP POST Method
	 * Sync the discovered vnic ip addresses of a host.
	 * 
	 * @param action must be "sync-host"
	 * @param hostId
	 */
	@RequestMapping(value = "/sync/{hostId}", method = RequestMethod.POST)
	@ResponseStatus(value = HttpStatus.NO_CONTENT)
	public void syncHost(@RequestParam(value = "action", required = true) String action, @PathVariable String hostId) {
		logger.info("Action {} host {}", action, hostId);

		// Calling equals on the constant means a null action falls through to the error instead of
		// throwing a NullPointerException.
		if (ACTION_SYNC_HOST.equals(action)) {
			facade.syncHost(hostId);
		} else {
			// An unknown action is reported as an error, so the caller does not get a 204 when
			// nothing was synced.
			throw new InvalidArgumentException(ErrorCode.INVALID_IPDISCOVERY_ACTION, action);
		}
	}
}
