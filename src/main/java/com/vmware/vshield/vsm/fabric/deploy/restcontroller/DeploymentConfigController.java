package com.vmware.vshield.vsm.fabric.deploy.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.dependency.dto.DependsOnServicesDto;
import com.vmware.vshield.vsm.fabric.dependency.facade.ServiceDependencyFacade;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.utils.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

@Controller
@SuppressWarnings("ucd")
@RequestMapping(value="/2.0/si/*")
@VsmPublicController
public class DeploymentConfigController extends BaseRestController {
   	
	/**
	 * Does all deployment, upgrade, removal and status work; the controller keeps no state of its
	 * own beyond these injected facades.
	 */
	@Autowired
	private DeploymentConfigFacade deploymentConfigFacade;
   
   	/**
   	 * Used only by getDependsOnService.
   	 */
   	@Autowired
   	private ServiceDependencyFacade serviceDependencyFacade;
   	
   	/**
   	 * Written to by deploy and upgrade to record the received start time and configuration.
   	 */
   	private static final Logger logger = Logger.getLogger();
   	
	/**
	 * When either query parameter is omitted, the literal "*" is passed on as its value.
	 */
	@ResponseStatus(HttpStatus.OK)
	@RequestMapping(value = "/pre-upgrade-status", method = RequestMethod.GET)
	public @ResponseBody StatusCheckResultDto getPreUpgradeStatus(
			@RequestParam(value = "service", required = false, defaultValue = "*") String serviceId,
			@RequestParam(value = "resource", required = false, defaultValue = "*") String clusterId) {
		
	   	List<InspectionTaskParameter> inputParameters = new ArrayList<InspectionTaskParameter>(1);
	   	// The facade receives name/value pairs, clusterId first and then serviceId.
	   	InspectionTaskParameter clusterIdParameter = new InspectionTaskParameter("clusterId", clusterId);
	   	InspectionTaskParameter serviceIdParameter = new InspectionTaskParameter("serviceId", serviceId);
	   	inputParameters.add(clusterIdParameter);
	   	inputParameters.add(serviceIdParameter);
		
		return deploymentConfigFacade.getPreUpgradeStatus(inputParameters);
	}
	
	/**
	 * Same parameter building as the pre-upgrade check, sent to the post-upgrade status query
	 * instead.
	 */
	@ResponseStatus(HttpStatus.OK)
	@RequestMapping(value = "/post-upgrade-status", method = RequestMethod.GET)
	public @ResponseBody StatusCheckResultDto getPostUpgradeStatus(
			@RequestParam(value = "service", required = false, defaultValue = "*") String serviceId,
			@RequestParam(value = "resource", required = false, defaultValue = "*") String clusterId) {
		
	   	List<InspectionTaskParameter> inputParameters = new ArrayList<InspectionTaskParameter>(1);
	   	InspectionTaskParameter clusterIdParameter = new InspectionTaskParameter("clusterId", clusterId);
	   	InspectionTaskParameter serviceIdParameter = new InspectionTaskParameter("serviceId", serviceId);
	   	inputParameters.add(clusterIdParameter);
	   	inputParameters.add(serviceIdParameter);
		
		return deploymentConfigFacade.getPostUpgradeStatus(inputParameters);
	}
	
    /**
     * Answers 201 with the job id; ignoreDependency is true unless the caller passes false.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/deploy", method = RequestMethod.POST)
    public @ResponseBody String deployServices(
    						@RequestParam(value = "startTime", required = false, defaultValue = "") String startTime,
                            @RequestBody ClusterDeploymentConfigsDto configs,
                            @RequestParam(value = "ignoreDependency", required = false, defaultValue = "true") Boolean ignoreDependency,
                            HttpServletRequest request, HttpServletResponse response) {
       logger.info("Received startTime = {}, config = {}", startTime, configs);
       // convertTimeToLong runs while the arguments are evaluated, so a non-numeric startTime
       // throws before any deployment is started.
       String jobId = deploymentConfigFacade.deployServices(configs, convertTimeToLong(startTime), ignoreDependency.booleanValue());

       String requestUrl = TASK_GET_URL;
	   // For a job id "job-7" the expanded location is "/api/2.0/services/taskservice/job/job-7".
	   UriTemplate uriTmpl= new UriTemplate("{requestUrl}/{jobId}");
	   URI location = uriTmpl.expand(requestUrl, jobId);
	   // toASCIIString escapes any non-ASCII characters so the header value stays plain ASCII.
	   response.setHeader("Location", location.toASCIIString());

       // The id is also the body, so callers can poll the job without reading the header.
       return jobId;
	}
    
    //Service Upgrade  
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequestMapping(value = "/deploy", method = RequestMethod.PUT)
    public @ResponseBody String upgradeServices(
    						@RequestParam(value = "startTime", required = false, defaultValue = "") String startTime,
                    		@RequestBody ClusterDeploymentConfigsDto configs,
                    		HttpServletRequest request, HttpServletResponse response) {
       // Upgrade answers 202 and, unlike deploy, takes no ignoreDependency flag.
       logger.info("Received startTime = {}, configs = {}", startTime, configs);
       String jobId = deploymentConfigFacade.upgradeServices(configs, convertTimeToLong(startTime));

       String requestUrl = TASK_GET_URL;
       UriTemplate uriTmpl = new UriTemplate("{requestUrl}/{jobId}");
       URI location = uriTmpl.expand(requestUrl, jobId);
       response.setHeader("Location", location.toASCIIString());
       
       return jobId;
	}

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/deploy", method = RequestMethod.GET)
    public @ResponseBody DeploymentUnitsDto getAllServices(HttpServletRequest request, HttpServletResponse response) {
       // Returns the deployed units across all clusters in one result.
       return deploymentConfigFacade.getAllDeployedServices();
    }
    
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequestMapping(value = "/deploy/cluster/{id}", method = RequestMethod.DELETE)
    public @ResponseBody String removeServices(
                              @PathVariable("id") String clusterId,
                              @RequestParam(value = "startTime", required = false, defaultValue = "") String startTime,
                              @RequestParam(value = "services", required = false, defaultValue = "") String services,
                              @RequestParam(value = "ignoreDependency", required = false, defaultValue = "true") Boolean ignoreDependency,
                              HttpServletRequest request, HttpServletResponse response) {
       // If services is blank, no service list is set and the facade decides the scope from the
       // cluster alone.
       ServiceUninstallConfig config = new ServiceUninstallConfig();

       if (!services.isEmpty()) {
          // If services is specified, remove only the specified services
          List<String> serviceIds = Arrays.asList(services.split(","));
          // Split on commas with no trimming: "a,b" gives [a, b], while "a, b" gives [a, " b"].
          config.setServices(serviceIds);
       }

       // The single path cluster is wrapped in a one-element list to fit the multi-cluster facade
       // call.
       String jobId = deploymentConfigFacade.removeServicesFromClusters(Collections.singletonList(clusterId),
    		   						config, convertTimeToLong(startTime), ignoreDependency);

       String requestUrl = TASK_GET_URL;
       UriTemplate uriTmpl= new UriTemplate("{requestUrl}/{jobId}");
       URI location = uriTmpl.expand(requestUrl, jobId);
       response.setHeader("Location", location.toASCIIString());
       
       return jobId;
    }

    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequestMapping(value = "/deploy/service/{id}", method = RequestMethod.DELETE)
    public @ResponseBody String removeServiceFromClusters(
                              @PathVariable("id") String serviceId,
                              @RequestParam(value = "startTime", required = false, defaultValue = "") String startTime,
                              @RequestParam(value = "clusters", required = true, defaultValue = "") String clusters,
                              @RequestParam(value = "ignoreDependency", required = false, defaultValue = "true") Boolean ignoreDependency,
                              HttpServletRequest request, HttpServletResponse response) {
       ServiceUninstallConfig config = new ServiceUninstallConfig();
       // The path service is the only service named in the uninstall config.
       config.setServices(Collections.singletonList(serviceId));

       // Because clusters has a defaultValue, Spring treats it as optional: an absent or empty
       // value leaves this list null for the facade.
       List<String> clusterIds = null;
       	if (!clusters.isEmpty()) {
       		// Same comma split as removeServices, so spaces around ids are kept.
       		clusterIds = Arrays.asList(clusters.split(","));
       	}
       String jobId = deploymentConfigFacade.removeServicesFromClusters(clusterIds , config, 
    		   convertTimeToLong(startTime), ignoreDependency);

       String requestUrl = TASK_GET_URL;
       UriTemplate uriTmpl = new UriTemplate("{requestUrl}/{jobId}");
       URI location = uriTmpl.expand(requestUrl, jobId);
       response.setHeader("Location", location.toASCIIString());
       
       return jobId;
    }
    
    /**
     * No explicit status, so a successful lookup returns the default 200.
     */
    @RequestMapping(value = "/deploy/cluster/{id}", method = RequestMethod.GET)
    public @ResponseBody DeploymentUnitsDto getDeployedServices(@PathVariable("id") String clusterId) {
       return deploymentConfigFacade.getDeployedServicesForCluster(clusterId);
    }

    /**
     * Looks up one service's deployment unit on one cluster.
     */
    @RequestMapping(value = "/deploy/cluster/{id}/service/{sid}", method = RequestMethod.GET)
    public @ResponseBody DeploymentUnitDto getDeployedServiceInfo(@PathVariable("id") String clusterId, @PathVariable("sid") String serviceId) {
       return deploymentConfigFacade.getServiceInfo(clusterId, serviceId);
    }
    
    /**
     * Returns the deployment units of one service across clusters.
     */
    @RequestMapping(value = "/deploy/service/{sid}", method = RequestMethod.GET)
    public @ResponseBody DeploymentUnitsDto getServiceStatus(@PathVariable("sid") String serviceId) {
       return deploymentConfigFacade.getServiceStatus(serviceId);
    }
    
    @RequestMapping(value = "/deploy/service/{sid}/dependsOn", method = RequestMethod.GET)
    public @ResponseBody DependsOnServicesDto getDependsOnService(@PathVariable("sid") String serviceId) {
       // Answered by the dependency facade rather than the deployment facade.
       return serviceDependencyFacade.getDependsOnServices(serviceId);
    }
    
    /**
     * action selects which acknowledgement the facade records; its match ignores case, so
     * "UPGRADE" and "upgrade" behave alike.
     */
    @RequestMapping(value = "/deploy/service/acknowledge", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody void acknowledgePartnerNotification(@RequestBody DeploymentNotificationsDto notifications,
    		@RequestParam(value = "action", required = true) String action) {
        // The required flag rejects a missing action, but "action=" binds an empty string, which
        // this check rejects.
        if (Utils.isNullOrEmpty(action))
            throw new InvalidArgumentException(action);
        
        if (action.equalsIgnoreCase("upgrade")) {
        	deploymentConfigFacade.acknowledgePartnerUpgrade(notifications);
        } else if (action.equalsIgnoreCase("uninstall")) {
        	deploymentConfigFacade.acknowledgePartnerUninstall(notifications);
        } else {
        	// Any other value, for example "install", is rejected with the action in the
        	// exception.
        	throw new InvalidArgumentException(action);
        }
    }

    /**
     * Turns an optional schedule string into epoch-style Long or null: "" or "   " gives null,
     * "1500" gives 1500L, "12a" throws.
     */
    private Long convertTimeToLong(String strTime) {
       // Check for empty input start time
        if (strTime == null || strTime.trim().isEmpty()) {
            // Blank input is treated as no schedule, so null reaches the facade instead of a parse
            // error.
            strTime = null;
        }

       // Check for valid start time
        Long time = null;
        try {
            if (strTime != null) {
                // parseLong is given the untrimmed string, so " 1500" with a leading space fails
                // even though its trimmed form is not empty.
                time = Long.parseLong(strTime);
            }

        } catch(NumberFormatException ex) {
            // Wraps the parse failure in the deployment-schedule error code, carrying the rejected
            // text.
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_DEPLOYMENT_SCHEDULE, strTime);
        }
        
        return time;
    }
    
    /**
     * Base of the job resource; each mutating handler appends its job id to form the Location
     * header.
     */
    private static final String TASK_GET_URL = "/api/2.0/services/taskservice/job";
}
