package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.centralizedCli.ClustersDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicsDto;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("FirewallCliController")
@VsmPublicController
@RequestMapping(value = { "/4.0/firewall/*" })
public class CentralizedCLIController extends BaseRestController {

	@Autowired
	ICentralizedCLIService cliService;

	/**
	 * Return clusters in global context
	 * 
	 * Example1: /4.0/firewall/globalroot-0/clusters Example2:
	 * /4.0/firewall/universalroot-0/clusters
	 */
	@RequestMapping(value = { "/{contextId}/clusters" }, method = RequestMethod.GET)
	@ResponseBody
	public ClustersDto getClusters(@PathVariable("contextId") String contextId) {
		// contextId goes to the service as given, with no check here; it chooses the scope, such
		// as globalroot-0 or universalroot-0.
		return cliService.getClustersInGlobalRoot(contextId);

	}

	/**
	 * API to return details of clusters in global context
	 * 
	 * Example1: /4.0/firewall/globalroot-0/details Example2:
	 * /4.0/firewall/universalroot-0/details
	 */
	@RequestMapping(value = { "/{contextId}/details" }, method = RequestMethod.GET)
	@ResponseBody
	public ClustersDto getClusterDetails(@PathVariable("contextId") String contextId) {
		return cliService.getClusterDetailsInGlobalRoot(contextId);
	}

	/**
	 * Return all hosts in a cluster given a global context.
	 * 
	 * Example1: /4.0/firewall/globalroot-0/cluster/domain-c29
	 * 
	 * Example2: /4.0/firewall/universalroot-0/cluster/domain-c29
	 */
	@RequestMapping(value = { "/{contextId}/cluster/{clusterId}" }, method = RequestMethod.GET)
	@ResponseBody
	public HostsDto getHosts(@PathVariable("contextId") String contextId,
			@PathVariable("clusterId") String clusterId) {
		// Both ids are raw path strings, such as domain-c29, and are not parsed or checked here.
		return cliService.getHostsForCluster(contextId, clusterId);

	}

	/**
	 * Return all the vms on a host
	 * 
	 * Example: /4.0/firewall/globalroot-0/host/host-29
	 * 
	 * /4.0/firewall/universalroot-0/host/host-29
	 */
	@RequestMapping(value = { "/{contextId}/host/{hostId}" }, method = RequestMethod.GET)
	@ResponseBody
	public VmsDto getVms(@PathVariable("contextId") String contextId,
			@PathVariable("hostId") String hostId) {
		return cliService.getVmsForHost(contextId, hostId);

	}

	/**
	 * Return all the vnics on a Vm
	 * 
	 * Example: /4.0/firewall/globalroot-0/vm/vm-24l Example2:
	 * /4.0/firewall/universalroot-0/vm/vm-24l
	 */
	@RequestMapping(value = { "/{contextId}/vm/{vmId}" }, method = RequestMethod.GET)
	@ResponseBody
	public VnicsDto getVnics(@PathVariable("contextId") String contextId,
			@PathVariable("vmId") String vmId) {
		// This and getVnicInfo return the same VnicsDto shape. This one lists by VM id, and
		// getVnicInfo looks up one vnic id.
		return cliService.getVnicsForVm(contextId, vmId);
	}

	/**
	 * Return vnic information given a vnic
	 * 
	 * Example: /4.0/firewall/globalroot-0/vnic/vnic-44-1-10
	 * 
	 * Example2: /4.0/firewall/universalroot-0/vnic/vnic-44-1-10
	 */
	@RequestMapping(value = { "/{contextId}/vnic/{vnicId}" }, method = RequestMethod.GET)
	@ResponseBody
	public VnicsDto getVnicInfo(@PathVariable("contextId") String contextId,
			@PathVariable("vnicId") String vnicId) {
		return cliService.getVnicInfo(contextId, vnicId);
	}
}
