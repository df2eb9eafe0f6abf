/*
 * Exposes VDN inventory data (clusters, hosts, virtual machines, virtual wires, host connection
 * status and host VXLAN details) as Spring MVC endpoints whose return values are written straight
 * to the response body. Each handler hands its path variables, request parameters or request body
 * to the shared VdnInventoryFacade and returns the facade's result. The class keeps no state of
 * its own beyond that facade and a logger. Only the two virtual wire listing handlers build a
 * PagingInfo and a boolean from request parameters, and the host status handlers wrap the facade's
 * arrays in a HostStatusListDto.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusListDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusSummaryDto;
import com.vmware.vshield.vsm.vdn.dto.HostVxlanInfoDto;
import com.vmware.vshield.vsm.vdn.dto.VdnHostDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiClusterDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiHostDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualMachineDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualWireDto;
import com.vmware.vshield.vsm.vdn.facade.VdnInventoryFacade;

import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.Level;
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

/**
 * REST Controller responsible for all VDN inventory related APIs.
 */
@Controller
@RequestMapping(value = "/2.0/vdn/*")
public class VdnInventoryController extends BaseRestController {
	private static final Logger logger = Logger.getLogger();

	/**
	 * Filled by Spring field injection after construction, so the handlers only work on an
	 * instance managed by the Spring container.
	 */
	@Autowired
	VdnInventoryFacade vdnInventoryFacade;

	@RequestMapping(value = "/inventory/ui/cluster/{datacenter}", method = RequestMethod.GET)
	public @ResponseBody
	List<UiClusterDto> getClusterByDatacenter(
			@PathVariable("datacenter") String datacenterId) {
		return vdnInventoryFacade.findVdnClustersByDatacenter(datacenterId);
	}

	@RequestMapping(value = "/inventory/ui/cluster", method = RequestMethod.GET)
	public @ResponseBody
	List<UiClusterDto> getAllClusters() {
		return vdnInventoryFacade.findAllVdnClusters();
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/cluster/host/{cluster}")
	public @ResponseBody
	List<VdnHostDto> getHostByCluster(@PathVariable("cluster") String clusterId) {
		return vdnInventoryFacade.findVdnHostsByClusterId(clusterId);
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/scope/host/{scope}")
	public @ResponseBody
	List<VdnHostDto> getHostByVdnScope(@PathVariable("scope") String scopeId) {
		return vdnInventoryFacade.findVdnHostsByVdnScopeId(scopeId);
	}

	/**
	 * Passes a new PagingInfo with its default settings and keeps only the data list of the
	 * returned DataPage, so the paging metadata never reaches the caller.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/host/vw/{vwire}")
	public @ResponseBody
	List<UiHostDto> getHostByVwire(@PathVariable("vwire") String virtualWireId) {
		return vdnInventoryFacade.getVdnHostsByVirtualWire(virtualWireId,
				new PagingInfo()).getData();
	}

	/**
	 * Both the name pattern and the virtual wire id are single path segments, so a pattern
	 * containing a slash does not match this mapping.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/vm/{pattern}/vw/{vw}")
	public @ResponseBody
	List<UiVirtualMachineDto> findVMsByPattern(
			@PathVariable("pattern") String pattern,
			@PathVariable("vw") String vw) {
		return vdnInventoryFacade.findVMsByName(pattern, vw);
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/vm/vw/{vw}")
	public @ResponseBody
	List<UiVirtualMachineDto> findVMsByVwire(@PathVariable("vw") String vw) {
		return vdnInventoryFacade.getVMsByVirtualWire(vw);
	}

	/**
	 * The JSON body is bound to a list of VMs, and the whole list goes to the facade in one call.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/inventory/ui/vm/reconfig")
	public @ResponseBody
	ReconfigureVMTaskResultDto reconfigureVMs(
			@RequestBody List<UiVirtualMachineDto> vms) {
		return vdnInventoryFacade.reconfigureVMsTask(vms);
	}

	/**
	 * Unlike the list endpoint above, this one reconfigures a single vNIC per request.
	 */
	@RequestMapping(method = RequestMethod.POST, value = "/inventory/ui/vm/vnic/reconfig")
	@ResponseStatus(HttpStatus.OK)
	public @ResponseBody
	ReconfigureVMTaskResultDto reconfigureVmVnic(
			@RequestBody VnicDto vnicDto) {
		return vdnInventoryFacade.reconfigureVmVnic(vnicDto);
	}

	/**
	 * Paging defaults to pagesize 20 and startindex 0 when the parameters are absent. For example,
	 * "?pagesize=50&startindex=100" yields a PagingInfo of size 50 starting at 100. Non-numeric
	 * values fail binding before this method runs.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/scope/{scope}/vw")
	public @ResponseBody
	DataPage<UiVirtualWireDto> getAllUiWires(
			@PathVariable("scope") String vdnScopeId,
			@RequestParam(value = "pagesize", defaultValue = "20") int pageSize,
			@RequestParam(value = "startindex", defaultValue = "0") int startIndex,
			@RequestParam(value = "extendedAttributes", defaultValue = "false") String extendedAttributes) {

		// The message says getAllWires rather than this method's name, and the scopeless overload
		// logs the same text, so log lines from the two overloads look alike.
		logger.info("getAllWires(size: {}, startindex: {})", pageSize,
				startIndex);

		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setPageSize(pageSize);
		pagingInfo.setStartIndex(startIndex);

		// The default value "false" means the parameter should arrive non-null, so the check is
		// only a guard. Boolean.parseBoolean returns true only for "true" in any letter case, so
		// "1" or "yes" give false.
		boolean extAttr = false;
		if (extendedAttributes != null) {
			extAttr = Boolean.parseBoolean(extendedAttributes);
		}

		return vdnInventoryFacade.getAllUiVirtualWires(vdnScopeId, pagingInfo,
				extAttr);
	}

	/**
	 * Handles parameters the same way as the scoped variant above, but calls the facade overload
	 * that takes no scope id.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/ui/vw")
	public @ResponseBody
	DataPage<UiVirtualWireDto> getAllUiWires(
			@RequestParam(value = "pagesize", defaultValue = "20") int pageSize,
			@RequestParam(value = "startindex", defaultValue = "0") int startIndex,
			@RequestParam(value = "extendedAttributes", defaultValue = "false") String extendedAttributes) {

		logger.info("getAllWires(size: {}, startindex: {})", pageSize,
				startIndex);

		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setPageSize(pageSize);
		pagingInfo.setStartIndex(startIndex);

		boolean extAttr = false;
		if (extendedAttributes != null) {
			extAttr = Boolean.parseBoolean(extendedAttributes);
		}

		return vdnInventoryFacade.getAllUiVirtualWires(pagingInfo, extAttr);
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/host/{hostId}/connection/status")
	@ResponseBody
	public HostStatusDto getHostStatus(@PathVariable("hostId") String hostId) {
		logger.debug("calling getHostStatus({})", hostId);

		HostStatusDto status = vdnInventoryFacade.getHostStatus(hostId);

		// Logged only when the facade call returns without throwing.
		logger.debug("called getHostStatus() successfully");
		return status;
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/hosts/connection/status")
	@ResponseBody
	public HostStatusListDto getHostStatuses(
			@RequestParam(value = "hostId", required = true) String[] hostIds) {
		// The level check skips building the Arrays.toString text when debug logging is off.
		if (logger.isEnabled(Level.DEBUG)) {
			logger.debug("calling getHostStatus({})", Arrays.toString(hostIds));
		}

		HostStatusDto[] statuses = vdnInventoryFacade.getHostStatuses(hostIds);
		HostStatusListDto statusList = new HostStatusListDto();
		statusList.setHostConnStatuses(statuses);

		logger.debug("called getHostStatus() successfully");
		return statusList;
	}

	/**
	 * The literal path "/inventory/hosts/connection/status" is served by the more specific mapping
	 * of getHostStatuses, not by this handler with "status" as the variable.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/hosts/connection/{status}")
	@ResponseBody
	public HostStatusListDto getHostStatusesByStatus(
			@PathVariable("status") String status) {
		logger.debug("calling getHostStatusesByStatus({})", status);

		// Unlike the lookups by id, the facade selects the hosts here by the status string from
		// the path.
		HostStatusDto[] statuses = vdnInventoryFacade
				.getHostStatusesByStatus(status);
		HostStatusListDto statusList = new HostStatusListDto();
		statusList.setHostConnStatuses(statuses);

		logger.debug("called getHostStatusesByStatus() successfully");
		return statusList;
	}

	@RequestMapping(method = RequestMethod.GET, value = "/inventory/hosts/status/summary")
	@ResponseBody
	public HostStatusSummaryDto getHostStatusSummary() {
		logger.debug("calling getHostStatusSummary()");

		HostStatusSummaryDto summary = vdnInventoryFacade
				.getHostStatusSummary();

		logger.debug("called getHostStatusSummary() successfully");
		return summary;
	}

	/**
	 * Served under the internal path and returns the facade's list without paging.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/inventory/internal/hostvxlaninfo")
	public @ResponseBody
	List<HostVxlanInfoDto> getAllHostsVxlanInfo() {
		return vdnInventoryFacade.getAllHostsVxlanInfo();
	}

}
