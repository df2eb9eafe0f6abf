/*
 * REST endpoints under /2.0/services/policy for creating, reading, updating, deleting, listing,
 * exporting and importing security policies, plus lookups of actions and virtual machines tied to
 * groups, policies and attributes. Each handler logs, reshapes request parameters or bodies into
 * the form the facade expects, and passes them on to SecurityPolicyFacade. Create, list and
 * maximum-precedence calls use the fixed scope globalroot-0. Create and hierarchy import also set
 * a Location header built by trimming the request URI to the security policy base path. The XML
 * download checks the file name before the facade is asked to stream it.
 */
package com.vmware.vshield.vsm.policy.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.dto.KeyValueListDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyListDto;
import com.vmware.vshield.vsm.policy.facade.SecurityPolicyFacade;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.translation.dto.VmNodeSetDto;
import com.vmware.vshield.vsm.utils.VsmIOException;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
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

import springfox.documentation.annotations.ApiIgnore;

/**
 * Spring maps each handler path below onto the class-level prefix, so every URL here starts with
 * /2.0/services/policy.
 */
@Controller
@VsmPublicController
@RequestMapping("/2.0/services/policy/*")
public class SecurityPolicyController extends BaseRestController {

    /**
     * Every handler hands its real work to this facade; the controller itself keeps no policy
     * state between requests.
     */
    @Autowired private SecurityPolicyFacade    policyFacade;
    /**
     * Only the hierarchy export uses this, to split its comma-separated id list.
     */
    @Autowired private PolicyUtils             utils;
    
    /**
     * setLocationHeader cuts request URIs back to this path, so it has to equal the class prefix
     * plus /securitypolicy or the cut lands in the wrong place.
     */
    private final String SECURITY_POLICY_BASE_URL = "/2.0/services/policy/securitypolicy";
    private Logger logger = Logger.getLogger();
    /**
     * Scope used for all security policy operations.
     */
    private final String globalScope = "globalroot-0";

    /**
     * Responds 201 with the new policy id as the body, and points the Location header at that
     * single id.
     */
    @RequestMapping(value = "/securitypolicy", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    public @ResponseBody String createPolicy(@RequestBody SecurityPolicyDto policyDto, HttpServletRequest request,
            HttpServletResponse response) {

        logger.info("#PF: Creating a new SecurityPolicy on scope - '{}'", globalScope);
        String policyId = policyFacade.create(policyDto, globalScope);
        // For this handler the request URI already ends with the base path, so trimming keeps the
        // whole URI before the id is appended.
        setLocationHeader(request, response, Arrays.asList(policyId));
        logger.debug("#PF: Done creating new SecurityPolicy on scope - '{}'", globalScope);
        return policyId;
    }
    
    /**
     * The id in the path must equal the body's objectId, ignoring case, or InvalidObjectException
     * is thrown before anything is saved; a body with no objectId also fails, because
     * equalsIgnoreCase returns false for null.
     */
    @RequestMapping(value = "/securitypolicy/{policyId}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityPolicyDto updatePolicy(@RequestBody SecurityPolicyDto policyDto,
                                                    @PathVariable("policyId") String policyId) {
        logger.info("#PF: Updating SecurityPolicy - '{}'", policyId);
        if(!policyId.equalsIgnoreCase(policyDto.getObjectId())) {
            logger.warn("Could not update security policy since the identifier '{}' and object id '{}' do not match",
                        policyId, policyDto.getObjectId());
            throw new InvalidObjectException();
        }
        
        // Initialize null fields
        if(policyDto.getSecurityGroupBindings() == null) {
            // An omitted bindings element arrives as null and is replaced by an empty list, so the
            // facade receives a list here and never null; the two checks below treat the other
            // list fields the same way.
            policyDto.setSecurityGroupBindings(Collections.emptyList());
        }
        if(policyDto.getExecutionOrderCategoryToActionsList() == null) {
            policyDto.setExecutionOrderCategoryToActionsList(Collections.emptyList());
        }
        if(policyDto.getCategoryToAttributesList() == null) {
            policyDto.setCategoryToAttributesList(Collections.emptyList());
        }

        // The response is the DTO returned by save, not the request body, so any values the facade
        // fills in come back to the client.
        policyDto = policyFacade.save(policyDto);
        logger.debug("#PF: Done updating SecurityPolicy - '{}'", policyId);
        return policyDto;
    }
    
    /**
     * failIfExists defaults to false and is passed through unchanged; the controller leaves it to
     * the facade to decide what happens when the binding already exists.
     */
    @RequestMapping(value = "/securitypolicy/{policyId}/sgbinding/{sgId}", 
                    method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody void addSecurityGroupBinding(@PathVariable("policyId") String policyId,
                                                      @PathVariable("sgId") String sgId,
                                                      @RequestParam(value = "failIfExists",
                                                                        required = false,
                                                                        defaultValue = "false") 
                                                                        Boolean failIfExists) {
        logger.info("#PF: Adding security group {} to SecurityPolicy {}", sgId, policyId);
        policyFacade.addSecurityGroupBinding(policyId, sgId, failIfExists);
        logger.debug("#PF: Finished adding security group {} to SecurityPolicy {}", sgId, policyId);
    }

    /**
     * Returns whatever the facade yields for the id; this handler does no lookup or existence
     * check of its own.
     */
    @RequestMapping(value = "/securitypolicy/{policyId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityPolicyDto getPolicy(@PathVariable("policyId") String policyId) {
        logger.info("#PF: Start Fetching SecurityPolicy - '{}'", policyId);
        SecurityPolicyDto policy = policyFacade.get(policyId);
        logger.debug("#PF: Returning SecurityPolicy - '{}'", policyId);
        return policy;
    }
    
    /**
     * Without query parameters, this asks for startIndex 0 and pageSize 1024, with both status and
     * actions populated.
     */
    @RequestMapping(value = "/securitypolicy/all", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityPolicyListDto getPoliciesOnScope(@RequestParam(value = "startIndex",
                                                                                 required = false,
                                                                                 defaultValue = "0")
                                                                                 int startIndex,
                                                                  @RequestParam(value = "pageSize",
                                                                                required = false,
                                                                                defaultValue = "1024")
                                                                                int pageSize,
                                                                  @RequestParam(value = "populateStatus",
                                                                                required = false,
                                                                                defaultValue = "true")
                                                                                Boolean populateStatus,
                                                                  @RequestParam(value = "populateActions",
                                                                                required = false,
                                                                                defaultValue = "true")
                                                                                Boolean populateActions) {
        logger.info("#PF: Fetching SecurityPolicies on scope: {}, startIndex: {}, pageSize: {}, " + 
                    "populateActions: {}, populateStatus: {}", 
                     globalScope, startIndex, pageSize, populateActions, populateStatus);
        // The paging values are copied in without a range check, so zero or negative values reach
        // the facade as given.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setPageSize(pageSize);
        // The facade takes populateActions before populateStatus, the reverse of the order of the
        // query parameters above.
        DataPage<SecurityPolicyDto> policies = policyFacade.list(globalScope, pagingInfo, populateActions,
                                                                 populateStatus);
        SecurityPolicyListDto listDto = new SecurityPolicyListDto();
        // Paging info in the reply comes from the page the facade returned, not from the request.
        listDto.setPagingInfo(policies.getPagingInfo());
        listDto.setPolicies(policies.getData());
        logger.debug("#PF: Returning SecurityPolicies on scope - '{}'", globalScope);
        return listDto;
    }
    
    /**
     * Responds 204 with no body; force defaults to false and is handed to the facade unchanged.
     */
    @RequestMapping(value = "/securitypolicy/{policyId}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deletePolicy(@PathVariable("policyId") String policyId,
                             @RequestParam(value = "force", required = false,
                                           defaultValue = "false") Boolean force) {
        logger.info("#PF: Deleting SecurityPolicy - '{}'", policyId);
        policyFacade.delete(policyId, force);
        logger.debug("#PF: Finished deleting SecurityPolicy - '{}'", policyId);
    }
    
    @RequestMapping(value = "/securitygroup/{sgId}/securitypolicies", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityPolicyListDto getAllPoliciesForSecurityGroup(@PathVariable("sgId") String sgId) {
        logger.info("#PF: Start fetching all applicable SecurityPolicies for SecurityGroup - '{}'", sgId);
        // The facade is called with a fixed true flag; callers of this endpoint cannot change it.
        SecurityPolicyListDto policies = policyFacade.getAllPoliciesForSecurityGroup(sgId, true);
        logger.debug("#PF: Finished fetching all applicable SecurityPolicies for SecurityGroup - '{}'", sgId);
        return policies;
    }
    
    @RequestMapping(value = "/securitygroup/{sgId}/securityactions", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityActionMapDto getAllActionsForSecurityGroup(@PathVariable("sgId") String sgId) {
        logger.info("Fetching all applicable SecurityActions for SecurityGroup - '{}'", sgId);
        // The second facade argument is always null from this endpoint; the handlers for virtual
        // machines and policies below do the same.
        SecurityActionMapDto actionsMap = policyFacade.getAllActionsForSecurityGroup(sgId, null);
        return actionsMap;
    }

    @RequestMapping(value = "/virtualmachine/{vmId}/securityactions", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityActionMapDto getAllActionsForVirtualMachine(@PathVariable("vmId") String vmId) {
        logger.info("Fetching all applicable SecurityActions for VirtualMachine - '{}'", vmId);
        SecurityActionMapDto actionsMap = policyFacade.getAllActionsForVirtualMachine(vmId, null);
        return actionsMap;
    }
    
    @RequestMapping(value = "/securitypolicy/{policyId}/securityactions", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody SecurityActionMapDto getAllActionsForPolicy(@PathVariable("policyId") String policyId) {
        logger.info("Fetching all applicable SecurityActions for SecurityPolicy - '{}'", policyId);
        SecurityActionMapDto actionsMap = policyFacade.getAllActionsForPolicy(policyId, null);
        return actionsMap;
    }

    /**
     * Hidden from the generated API docs and marked deprecated; it reads a request body on a GET,
     * and the PUT handler below serves the same purpose.
     */
    @ApiIgnore
    @RequestMapping(value = "/serviceprovider/{category}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @Deprecated
    public @ResponseBody Object processKeyValueParameters(@RequestBody KeyValueListDto propertyList,
                                                          @PathVariable("category") String category) {
        logger.info("Fetching data for service provider of category - '{}'", category);
        Map<String, String> propertyMap = new HashMap<>();
        // Keys go into a HashMap, so when a key repeats in the list the last value wins.
        for(KeyValueDto property : propertyList.getKeyValueList()) {
            propertyMap.put(property.getKey(), property.getValue());
        }
        Object data = policyFacade.processKeyValueParameters(category, propertyMap);
        return data;
    }

    /**
     * Query-parameter form of the lookup: ?key=a&value=b yields the map {a=b}, while an omitted or
     * empty key yields an empty map and value is dropped.
     */
    @RequestMapping(value = "/serviceprovider/{category}/info", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody Object processKeyValueParametersInfo(@RequestParam(value="key", required=false, defaultValue="")
    		                                                  String key,
    		                                                  @RequestParam(value="value", required=false, defaultValue="") 
    		                                                  String value,
            												  @PathVariable("category") String category) {
        logger.info("Fetching data for service provider of category - '{}'", category);
        Map<String, String> propertyMap = new HashMap<>();
        if (key != null && !key.isEmpty()) {
        	propertyMap.put(key, value);
        }
        Object data = policyFacade.processKeyValueParameters(category, propertyMap);
        return data;
    }

    /**
     * Builds its map exactly like the deprecated GET handler and calls the same facade method; the
     * two differ only in the HTTP method and the log text.
     */
    @RequestMapping(value = "/serviceprovider/{category}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody Object processKeyValueParametersUpdate(@RequestBody KeyValueListDto propertyList,
                                                          @PathVariable("category") String category) {
        logger.info("Updating data for service provider of category - '{}'", category);
        Map<String, String> propertyMap = new HashMap<>();
        for(KeyValueDto property : propertyList.getKeyValueList()) {
            propertyMap.put(property.getKey(), property.getValue());
        }
        Object data = policyFacade.processKeyValueParameters(category, propertyMap);
        return data;
    }

    /**
     * policyIds is a comma-separated list and prefix defaults to the empty string.
     */
    @RequestMapping(value = "/securitypolicy/hierarchy", method = RequestMethod.GET) 
    @ResponseStatus(HttpStatus.OK) 
    public @ResponseBody SecurityPolicyHierarchyDto 
        exportPolicyHierarchy(@RequestParam(value = "policyIds",required = false, defaultValue = "") String policyIds,
                              @RequestParam(value = "prefix", required = false, defaultValue = "") String prefix) {
        List<String> policiesToExport = utils.tokenize(policyIds, ",");
        // An empty token list is turned into null, and the log below treats null as a request for
        // every policy.
        if(policiesToExport.isEmpty()) {
            logger.info("Fetching hierarchy for all policies");
            policiesToExport = null;
        } else {
            logger.info("Fetching policies/hierarchy for - '{}'", policyIds);
        }
        // The first two facade arguments are fixed empty strings; only prefix and the id list come
        // from the request.
        return policyFacade.exportHierarchy("", "", prefix, policiesToExport);
    } 
    
    /**
     * Responds 201. The ids the facade returns for the imported policies go into the Location
     * header.
     */
    @RequestMapping(value = "/securitypolicy/hierarchy", method = RequestMethod.POST) 
    @ResponseStatus(HttpStatus.CREATED) 
    public void importPolicyHierarchy(@RequestBody SecurityPolicyHierarchyDto hierarchyDto,
                                           @RequestParam(value="suffix", required = false, defaultValue = "") 
                                           String suffix,
                                           HttpServletRequest request,
                                           HttpServletResponse response) {
        
        logger.info("Importing policies/hierarchy");
        List<String> policyIds = policyFacade.importHierarchy(suffix, hierarchyDto);
        // The request URI here ends in /securitypolicy/hierarchy, so the trim in setLocationHeader
        // drops /hierarchy before the ids are added.
        setLocationHeader(request, response, policyIds);
    }
        
    /**
     * Both attribute parameters are required, so Spring rejects a request missing either one
     * before this method runs.
     */
    @RequestMapping(value = "/securityaction/{category}/virtualmachines", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody VmNodeSetDto getAllVirtualMachinesForAction(@PathVariable("category") String category,
                                                                     @RequestParam(value = "attributeKey", required = true)
                                                                     String attributeKey,
                                                                     @RequestParam(value = "attributeValue", required = true)
                                                                     String attributeValue) {
        logger.info("Fetching all applicable VirtualMachines for SecurityActions for category '{}'" +
                     " and attribute '{}':'{}'", category, attributeKey, attributeValue);
        // The facade takes the attribute key and value first and the category last, unlike the
        // order in the URL.
        VmNodeSetDto vmNodes = policyFacade.getVirtualMachinesForActionAttribute(attributeKey, attributeValue, category);
        return vmNodes;
    }
    
    @RequestMapping(value = "/securitypolicy/maxprecedence", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String getMaxPolicyPrecedence() {
        logger.info("Getting the maximum value for policy precedence");
        // The facade returns an int, sent back as plain text; a precedence of 5 gives the body
        // "5".
        int precedence = policyFacade.getMaxPolicyPrecedence(globalScope);
        return Integer.toString(precedence);
    }
    
    /**
     * Keeps the URI only up to the end of the last occurrence of the base path. With
     * "/api/2.0/services/policy/securitypolicy/hierarchy", the base (35 characters) starts at
     * index 4, so the cut at index 39 leaves "/api/2.0/services/policy/securitypolicy". RestUtils
     * then builds the header from that and the ids.
     */
    private void setLocationHeader(HttpServletRequest request, HttpServletResponse response, List<String> ids) {
    	String requestUrl = request.getRequestURI().toString();
    	requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(SECURITY_POLICY_BASE_URL) + SECURITY_POLICY_BASE_URL.length());
    	RestUtils.setLocationHeader(requestUrl, response, ids);
    }
    
    /**
     * Declares application/xml, and writes the body straight to the servlet stream instead of
     * returning it.
     */
    @RequestMapping(value = "/securitypolicy/exported-policies", method = RequestMethod.GET,
                  produces = { "application/xml" })
    @ResponseStatus(HttpStatus.OK)
    public void downloadexportHierarchyAsXml(@RequestParam(value = "fileName", required = true) String fileName,
    		                                                HttpServletResponse response) {
    	logger.debug("Started downloading file {} containing exported policies.", fileName) ;
    	// Refuses separators, NUL and the dot names, so a value such as ../x never reaches the
    	// facade; it raises InvalidObjectException instead.
    	if (!isPlainFileName(fileName)) {
    	    logger.warn("Could not download exported policies since '{}' is not a plain file name", fileName);
    	    throw new InvalidObjectException();
    	}
    	try {
    		// The facade writes the file into this stream. The stream is flushed and then the
    		// response buffer is flushed, so the bytes are sent to the client before the method
    		// returns.
    		ServletOutputStream sos = response.getOutputStream();
    		policyFacade.downloadexportHierarchyAsXml(fileName, sos);
    	    sos.flush();
    	    response.flushBuffer();
    	}
    	catch(IOException ioe) {
    	    logger.error(ioe, "Failed while downloading file {} .", fileName);
    		throw new VsmIOException(ioe);
    	}
    }

    /**
     * True only for a non-null, non-empty name with no '/', '\\' or NUL that is not exactly "." or
     * "..". For example, "policies.xml" and "..x" pass, while "a/b.xml" and ".." fail.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0 && !".".equals(name) && !"..".equals(name);
    }
}
