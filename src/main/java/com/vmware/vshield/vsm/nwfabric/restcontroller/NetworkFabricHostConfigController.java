package com.vmware.vshield.vsm.nwfabric.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricHostConfigDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.facade.TaskFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller class for Network Fabric Host config services
 *
 */

@Controller
@RequestMapping(value="/2.0/nwfabric/hosts/*")
@VsmPublicController
public class NetworkFabricHostConfigController extends BaseRestController {

	@Autowired
	private TaskFacade taskFacade;

	@Autowired
	private NetworkFabricConfigFacade facade;

	/**
	 * API to configure a host with fabric attributes
	 *
	 * @param config
	 *      Configuration DTO
	 */
	@RequestMapping(value = "/{hostId}",
			method = RequestMethod.PUT)
	public @ResponseBody
	void configureHost(@PathVariable(value ="hostId") final String hostId,
			@RequestBody final NetworkFabricHostConfigDto config) {
		facade.configureHost(hostId, config);
	}

	/**
	 * API to query a host with fabric configuration
	 *
	 * @return NetworkFabricHostConfigDto
	 *      Configuration DTO
	 */
	@RequestMapping(value = "/{hostId}",
			method = RequestMethod.GET)
	public @ResponseBody
	NetworkFabricHostConfigDto queryHostConfig(@PathVariable(value ="hostId") final String hostId) {
		// The facade's result becomes the response body as returned, with no change here.
		return facade.queryHostConfig(hostId);
	}

	/**
	 * API to delete a host with fabric configuration
	 *
	 */
	@RequestMapping(value = "/{hostId}",
			method = RequestMethod.DELETE)
	public @ResponseBody
	void deleteHostConfig(@PathVariable(value ="hostId") final String hostId) {
		// This shares its path with PUT and GET, so only the HTTP method routes a request here.
		facade.deleteHostConfig(hostId);
	}
}
