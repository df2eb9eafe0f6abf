/*
 * Exposes two GET endpoints under the system-monitor CPU usage path, each returning the facade's
 * DTO directly as the response body.
 */
package com.vmware.vshield.vsm.cpuusage.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageDetailsDto;
import com.vmware.vshield.vsm.cpuusage.dto.CPUUsageSummaryDto;
import com.vmware.vshield.vsm.cpuusage.facade.ManagerCPUReportingFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping({"/2.0/system-monitor/cpuusage/*" })
@VsmPublicController
public class CPUUsageMonitorController extends BaseRestController {

	@Autowired
	private ManagerCPUReportingFacade cpuReportingFacade;

	// Serves the indicator endpoint with the current system CPU usage summary.
	@RequestMapping(value = { "/indicator" }, method = { org.springframework.web.bind.annotation.RequestMethod.GET })
	
	public @ResponseBody CPUUsageSummaryDto getCurrentCPUUsageIndicator()
	{
		return cpuReportingFacade.getCurrentSystemCPUUsage();
	}

	// Serves the details endpoint; the controller only delegates, so all gathering and building of
	// the details happens inside the facade.
	@RequestMapping(value = { "/details" }, method = { org.springframework.web.bind.annotation.RequestMethod.GET })
	
	public @ResponseBody CPUUsageDetailsDto getCurrentCPUUsageDetails()
	{
		return cpuReportingFacade.getCPUUsageDetails();
	}
}
