/*
 * Exposes REST endpoints under /2.0/nwfabric for configuring network fabric features and reading
 * resource status, handing every operation to NetworkPrepFacade. POST, PUT and DELETE on
 * /configure all pass through one private dispatcher, which picks the facade call for an
 * operation. When that call returns a job id, TaskFacade turns it into a URI that becomes the
 * Location header. The status and alarm GETs wrap the repeated resource parameters in a
 * ResourceIdListDto, the path-based GETs pass their single value straight through, and each
 * returns the facade's DTO as the response body.
 */
package com.vmware.vshield.vsm.nwfabric.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureInfoListDto;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricOperation;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusListDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.facade.TaskFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import java.util.Arrays;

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

@Controller
@RequestMapping(value = "/2.0/nwfabric/*")
@VsmPublicController
public class NetworkPrepController extends BaseRestController {
	
	/**
	 * Does the actual feature and status work for every endpoint; the controller adds no logic
	 * beyond choosing which of its methods to call.
	 */
	@Autowired
	private NetworkPrepFacade prepFacade;
	
	/**
	 * Used only to turn a returned job id into the URI placed in the Location header.
	 */
	@Autowired
	TaskFacade taskFacade;

	@RequestMapping(value = "/configure", method = RequestMethod.POST)
	@ResponseBody
	public String processConfigurePostRequest(
			@RequestBody FeatureConfigDto featureConfig,
			@RequestParam(required = false, defaultValue="add") String action,
			HttpServletRequest request, HttpServletResponse response) {
		// With no action parameter this parses "add". An action that parses to Unknown is rejected
		// with the raw text in the error. POST is the only shown route to Add or Synchronize,
		// since PUT and DELETE fix their operation.
		NetworkFabricOperation scopeOp = NetworkFabricOperation.parse(action);
		if (!NetworkFabricOperation.Unknown.equals(scopeOp)) {
			return processConfigureRequest(featureConfig, scopeOp, response);
		} else {
			throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, action);
		}
	}

	
	@RequestMapping(value = "/configure", method = RequestMethod.DELETE)
	@ResponseBody
	public String removeFeature(@RequestBody FeatureConfigDto featureConfig,
			HttpServletRequest request, HttpServletResponse response) {
		return processConfigureRequest(featureConfig, NetworkFabricOperation.Delete, response);
	}

	@RequestMapping(value = "/configure", method = RequestMethod.PUT)
	@ResponseBody
	public String modifyFeature(@RequestBody FeatureConfigDto featureConfig,
			HttpServletRequest request, HttpServletResponse response) {
		return processConfigureRequest(featureConfig, NetworkFabricOperation.Modify, response);
	}
	
	/**
	 * Shared by all three /configure handlers, so a new operation needs a case here as well as a
	 * caller. The result is the facade's job id and may be null.
	 */
	private String processConfigureRequest(FeatureConfigDto featureConfig, NetworkFabricOperation scopeOp, HttpServletResponse response) {
		String jobId = null;
		switch (scopeOp) {
		case Add:
			jobId = prepFacade.addFeature(featureConfig);
			break;
		case Synchronize:
			jobId = prepFacade.syncFeature(featureConfig);
			break;
		case Modify:
			jobId = prepFacade.modifyFeature(featureConfig);
			break;
		case Delete:
			jobId = prepFacade.removeFeature(featureConfig);
			break;
		default:
			// Any operation without a case lands here, and the error names Unknown rather than the
			// operation actually passed.
			throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, NetworkFabricOperation.Unknown.toString());
		}
		// A null job id skips the header, and the response body is then null as well.
		if (jobId != null) {
			RestUtils.setLocationHeader(response, taskFacade.getJobUri(jobId));
		}
		return jobId;
	}

	@RequestMapping(value = "/features", method = RequestMethod.GET)
	@ResponseBody
	public FeatureInfoListDto getFeatures() {
		return prepFacade.getFeatures();
	}

	@RequestMapping(value = "/status", method = RequestMethod.GET)
	@ResponseBody
	public ResourceStatusListDto getStatus(@RequestParam(value = "resource" ) String[] resourceIds) {
		// The resource parameter is required, so a request without it fails before this line.
		// Arrays.asList gives a fixed-size list backed by the request array.
		ResourceIdListDto resourceIdListDto = new ResourceIdListDto(); 
		resourceIdListDto.setResourceIds(Arrays.asList(resourceIds));
		return prepFacade.getStatus(resourceIdListDto);
	}
	
	@RequestMapping(value = "/status-without-alarms", method = RequestMethod.GET)
	@ResponseBody
	public ResourceStatusListDto getStatusWithoutAlarms(@RequestParam(value = "resource" ) String[] resourceIds) {
		// Built the same way as in getStatus; only the facade call differs.
		ResourceIdListDto resourceIdListDto = new ResourceIdListDto(); 
		resourceIdListDto.setResourceIds(Arrays.asList(resourceIds));
		return prepFacade.getStatusWithoutAlarms(resourceIdListDto);
	}
	
	@RequestMapping(value = "/alarm-info", method = RequestMethod.GET)
	@ResponseBody
	public ResourceStatusListDto getAlarmInfo(@RequestParam(value = "resource" ) String[] resourceIds) {
		// Same wrapping again, here for the alarm details of the listed resources.
		ResourceIdListDto resourceIdListDto = new ResourceIdListDto(); 
		resourceIdListDto.setResourceIds(Arrays.asList(resourceIds));
		return prepFacade.getAlarmInfo(resourceIdListDto);
	}

	@RequestMapping(value = "/status/child/{resource}", method = RequestMethod.GET)
	@ResponseBody
	public ResourceStatusListDto getChildStatus(@PathVariable(value = "resource" ) String resourceId) {
		// Takes a single id from the path instead of a list and returns the status of that
		// resource's children.
		return prepFacade.getChildResourceStatus(resourceId);
	}

	@RequestMapping(value = "/status/alleligible/{resourceType}", method = RequestMethod.GET)
	@ResponseBody
	public ResourceStatusListDto getEligibleStatus(@PathVariable(value = "resourceType" ) String resourceType) {
		// The path value is a resource type, not an id, and selects all eligible resources of that
		// type.
		return prepFacade.getEligibleResourceStatus(resourceType);
	}
	
	@RequestMapping(value = "/resolveIssues/{resource}", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public String resolveIssues(@PathVariable(value = "resource") String resourceId, HttpServletResponse response) {
		// The second facade argument is always null from this endpoint. The job id and Location
		// header are then handled as in processConfigureRequest.
		String jobId = prepFacade.resolveIssues(resourceId, null);
		if (jobId != null) {
			RestUtils.setLocationHeader(response, taskFacade.getJobUri(jobId));
		}
		return jobId;
	}
	
}
