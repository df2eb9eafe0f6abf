package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.dto.VdnScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VdnScopeOperationDto;
import com.vmware.vshield.vsm.vdn.dto.VdnScopesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnUniversalScopeDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireCreateSpecEx;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.facade.VdnScopeFacade;
import com.vmware.vshield.vsm.vdn.facade.VirtualWireFacade;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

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
 * 
 * VSM's REST controller for VDN Scope related operations. It exposes VDN Scope
 * related REST API's.
 * 
 */
@Controller
@RequestMapping(value = "/2.0/vdn/*")
@VsmPublicController
public class VdnScopeController extends BaseRestController {

   @Autowired
   private VdnScopeFacade vdnscopeFacade;

   @Autowired
   private VdnScopeService vdnscopeService;
   
   @Autowired
   private VirtualWireFacade virtualWireFacade;
   
   @Autowired
   private TaskService taskService;

   private static Logger logger = Logger.getLogger();

   /**
    * Creates a VDN Scope
    * 
    * @param vdnscope
    *           VDN Scope Dto object
    * 
    * @return id of the created VDN Scope
    */
   @RequestMapping(value = "/scopes", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public String createVdnscope(
         @RequestParam(value = "isUniversal", required = false, defaultValue = "false") boolean isUniversal,
         @RequestBody VdnScopeDto vdnscope, HttpServletRequest request,
         HttpServletResponse response) {

      String requestUrl = request.getRequestURI().toString();
      // The query flag overrides any isUniversal value in the body and must be set before create.
      // Without the parameter the scope is created as non-universal.
      vdnscope.setIsUniversal(isUniversal);
      final String retScope = vdnscopeFacade.create(vdnscope);
      RestUtils.setLocationHeader(requestUrl, response, retScope);
      return retScope;
   }
   
   /**
    * Creates a Universal VDN Scope
    * 
    * @param vdnUniversalscope
    *           Universal VDN Scope Dto object
    * 
    * @return id of the created VDN Scope
    */
   @RequestMapping(value = "/universal/scope", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public String createUniversalVdnscope(
         @RequestBody VdnUniversalScopeDto vdnUniversalscope, HttpServletRequest request,
         HttpServletResponse response) {

      String requestUrl = request.getRequestURI().toString();
      // Universal scopes use their own DTO and route, so no isUniversal flag is set here.
      final String retScope = vdnscopeFacade.create(vdnUniversalscope);
      RestUtils.setLocationHeader(requestUrl, response, retScope);
      return retScope;
   }

   /**
    * Returns all VDN Scopes
    * 
    * @return VdnScopesDto
    */
   @RequestMapping(value = "/scopes", method = RequestMethod.GET)
   @ResponseBody
   public VdnScopesDto getAllVdnscopes() {
      return vdnscopeFacade.getAll();
   }

   /**
    * Returns VDN Scope
    * 
    * @param id
    *           vdnscope id
    * @return VdnScopeDto
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.GET)
   @ResponseBody
   public VdnScopeDto getVdnscope(@PathVariable("id") String id) {
      return vdnscopeFacade.get(id);
   }

   /**
    * resync opaque properties on a transportZone
    *
    * @param id
    *           vdnscope id
    */
   @RequestMapping(value = "/scopes/{id}/opaqueproperties/resync", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   public void resyncOpaqueProperties(@PathVariable("id") String id) {
      virtualWireFacade.resyncOpaquePropertiesOnTransportZone(id);
   }

   /**
    * Expands or shrinks the clusters of the VDN Scope with the specified id.
    * 
    * @param id
    *           vdn scope ID
    * @param action
    *           scope operation to be performed
    * @param vdnscope
    *           VDN Scope Dto object
    * 
    * @return job id
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String modifyScope(@PathVariable("id") String id,
         @RequestParam("action") final String action,
         @RequestBody final VdnScopeDto vdnscope, HttpServletRequest request,
         HttpServletResponse response) {

      // Spring prefers the mappings below that carry a params condition, so this handler gets only
      // actions other than repair, merge, replace and migrateControlPlaneMode. Of those, only
      // Expand and Shrink are accepted; the rest fail with the list of valid operations.
      logger.info("performScopeOperations: action: {}", action);
      String jobId;
      VdnScopeOperationDto scopeOp = VdnScopeOperationDto.parse(action);

      switch (scopeOp) {
      case Expand:
         jobId = vdnscopeFacade.addClustersToScope(vdnscope);
         break;
      case Shrink:
         jobId = vdnscopeFacade.removeClustersFromScope(vdnscope);
         break;
      default:
         logger.error("Unknown scope operation: {}.", action);
         throw new XvsException(ErrorCode.INVALID_VDN_SCOPE_OPERATION,
               VdnScopeOperationDto.getVdnScopeOperationValues());
      }

      // Expand and shrink run as jobs, so the Location header points at the job URI, not the
      // scope. It is set only after the facade returns a job id, so a thrown error leaves no
      // header.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));

      return jobId;
   }
   
   /**
    * Repairs the VDN Scope with the specified id. 
    * 
    * @param id
    *           vdn scope ID
    * @param action
    *           scope operation to be performed
    * @param batchSize
    *           batch size
    * @param maxThreadPoolSize
    *           maximum thread pool size
    * 
    * @return job id
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.POST, params = "action=repair")
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String repairScope(@PathVariable("id") String id, @RequestParam("action") final String action, 
         @RequestParam(value = "batchSize", defaultValue = "0") final Integer batchSize, 
         @RequestParam(value = "maxThreadPoolSize", defaultValue = "0") final Integer maxThreadPoolSize,
         HttpServletRequest request, HttpServletResponse response) {

      // The params condition fixes action to "repair", so the default branch is reached only if
      // parse maps that text to another operation. An absent batchSize or maxThreadPoolSize
      // arrives as 0 and is passed on unchanged.
      logger.info("performScopeOperations: action: {}", action);
      String jobId;
      VdnScopeOperationDto scopeOp = VdnScopeOperationDto.parse(action);

      switch (scopeOp) {
      case Repair:
         jobId = vdnscopeFacade.repairVdnScope(id, batchSize, maxThreadPoolSize);
         break;
      default:
         logger.error("Unknown scope operation: {}.", action);
         throw new XvsException(ErrorCode.INVALID_VDN_SCOPE_OPERATION,
               VdnScopeOperationDto.getVdnScopeOperationValues());
      }

      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));

      return jobId;

   }
   
   /**
    * Merges the VDN Scopes in the request body with the VDN Scope with the specified id.
    * 
    * @param id
    *           vdn scope ID
    * @param action
    *           scope operation to be performed
    * @param batchSize
    *           batch size
    * @param maxThreadPoolSize
    *           maximum thread pool size
    * @param vdnScopes
    *           VDN Scopes Dto object
    * 
    * @return job id
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.POST, params = "action=merge")
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String modifyScope(@PathVariable("id") String id,
         @RequestParam("action") final String action, 
         @RequestParam(value = "batchSize", defaultValue = "0") final Integer batchSize, 
         @RequestParam(value = "maxThreadPoolSize", defaultValue = "0") final Integer maxThreadPoolSize,
         @RequestBody final VdnScopesDto vdnScopes, HttpServletRequest request,
         HttpServletResponse response) {

      // Reached only with action=merge. As with repair, zero defaults for the sizing parameters
      // are passed through as is.
      logger.info("performScopeOperations: action: {}", action);
      String jobId;
      VdnScopeOperationDto scopeOp = VdnScopeOperationDto.parse(action);

      switch (scopeOp) {
      case Merge:
         jobId = vdnscopeFacade.mergeVdnScope(id, vdnScopes, batchSize, maxThreadPoolSize);
         break;
      default:
         logger.error("Unknown scope operation: {}.", action);
         throw new XvsException(ErrorCode.INVALID_VDN_SCOPE_OPERATION,
               VdnScopeOperationDto.getVdnScopeOperationValues());
      }

      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));

      return jobId;
   }

   /**
    * Replaces the VDN Scope with the specified id.
    * 
    * @param id
    *           vdn scope ID
    * @param action
    *           scope operation to be performed
    * @param vdnscope
    *           VDN Scope Dto object
    * 
    * @return job id
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.POST, params = "action=replace")
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String updateVdnScope(@PathVariable("id") String id,
         @RequestParam("action") final String action,
         @RequestBody final VdnScopeDto vdnscope, HttpServletRequest request,
         HttpServletResponse response) {

      logger.info("Update VDN Scope {}, performScopeOperations: action: {}.", 
            vdnscope.getObjectId(), action);
      String jobId;

      // Reached only with action=replace. The facade receives only the body, not the path id.
      VdnScopeOperationDto scopeOp = VdnScopeOperationDto.parse(action);

      switch (scopeOp) {
      case Replace:
         // Update the VDN Scope
         jobId = vdnscopeFacade.update(vdnscope);
         break;
      default:
         logger.error("Unknown scope operation: {}.", action);
         throw new XvsException(ErrorCode.INVALID_VDN_SCOPE_OPERATION,
               VdnScopeOperationDto.getVdnScopeOperationValues());
      }

      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));

      return jobId;
   }

   /**
    * Update VDN Scope attributes. 
    * 
    * @param id
    *           vdn scope ID
    * @param vdnscope
    *           VDN Scope Dto object
    * 
    */
   @RequestMapping(value = "/scopes/{id}/attributes", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public void updateVdnScopeAttributes(@PathVariable("id") String id,
         @RequestBody final VdnScopeDto vdnscope, 
         HttpServletRequest request,
         HttpServletResponse response) {

      logger.info("Update VDN Scope {}.", vdnscope.getObjectId());
      vdnscopeFacade.updateAttributes(vdnscope);
      // The Location is built from the object id in the body, not from the path id.
      RestUtils.setLocationHeader(response,
            vdnscopeService.getVdnScopeUri(vdnscope.getObjectId()));
   }
   
   /**
    * Updates Universal VDN Scope attributes
    * 
    * @param vdnUniversalScope
    *           Universal VDN Scope update Dto object
    * @return VdnScopeDto
    */
   @RequestMapping(value = "/universal/scope", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public VdnScopeDto updateUniversalVdnScopeAttributes(
         @RequestBody final VdnUniversalScopeDto vdnUniversalScope, 
         HttpServletRequest request,
         HttpServletResponse response) {
      logger.info("Update Universal VDN Scope {}.", vdnUniversalScope.getObjectId());
      // The facade returns the updated scope, which is sent back as the response body. The
      // Location still uses the object id from the request body.
      VdnScopeDto vdnScope = vdnscopeFacade.updateAttributes(vdnUniversalScope);
      RestUtils.setLocationHeader(response,
            vdnscopeService.getVdnScopeUri(vdnUniversalScope.getObjectId()));
      return vdnScope;
   }

   /**
    * Deletes a VDN Scope
    * 
    * @param id
    *           vdn scope ID
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void deleteVdnscope(@PathVariable("id") String id) {
      vdnscopeFacade.delete(id);
   }

   /**
    * Deletes a Universal VDN Scope
    *
    */
   @RequestMapping(value = "/universal/scope/{id}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void deleteUniversalVdnscope() {
      vdnscopeFacade.deleteUniversalTransportZone();
   }
   
   /**
    * Retrieves a list of Virtual wires on VDN scope
    * 
    * @param id
    *           vdn scope ID
    * @return VirtualWiresDto
    */
   @RequestMapping(value = "/scopes/{id}/virtualwires", method = RequestMethod.GET)
   @ResponseBody
   public VirtualWiresDto getAllWiresOnVdnScope(
         @PathVariable("id") String id, 
         @RequestParam(value = "pagesize", defaultValue = "20")  int pageSize, 
         @RequestParam(value = "startindex",defaultValue = "0") int startIndex, 
         HttpServletRequest request, HttpServletResponse response) {
      
      // Paging comes from the request, with defaults of 20 items from index 0. The log reports the
      // values in pagingInfo, which are the ones passed to the facade.
      PagingInfo pagingInfo = RestUtils.getPagingInfoFromRequest(request,
            pageSize, startIndex);

      logger.info("getAllWiresOnVdnScope(size: {}, startindex: {})",
            pagingInfo.getPageSize(), pagingInfo.getStartIndex());

      return virtualWireFacade.getAll(id, pagingInfo);
   }

   /**
    * Creates a virtual wire.
    * 
    * @param createSpecDto
    *          VDN Scope create spec object
    * 
    * @return id of the created virtual wire
    */
   @RequestMapping(value = "/scopes/{id}/virtualwires", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public String createWire(@PathVariable("id") String id, 
         @RequestBody VirtualWireCreateSpecDto createSpecDto,
         HttpServletRequest request, HttpServletResponse response) {

      String newId = virtualWireFacade.create(id, createSpecDto);

      String requestUrl = request.getRequestURI().toString();
      // Cuts the URI at the first "/scopes" so the Location points under the virtual wire
      // controller's path, not this scope's. For example, "/2.0/vdn/scopes/s1/virtualwires"
      // becomes "/2.0/vdn" before the wire URL name is appended. The route always contains
      // "/scopes", so indexOf cannot return -1 here; a path without it would throw
      // StringIndexOutOfBoundsException.
      requestUrl = requestUrl.substring(0, requestUrl.indexOf("/scopes"));
      requestUrl = requestUrl.concat(VirtualWireController.getURLName());
      RestUtils.setLocationHeader(requestUrl, response, newId);
      return newId;
   }

   /**
    * Creates a universal virtual wire.
    * 
    * @param createSpecDto
    *          VDN Scope create spec object
    * 
    * @return id of the created virtual wire
    */
   @RequestMapping(value = "/universal/virtualwires", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public String createWire(@RequestBody VirtualWireCreateSpecEx createSpecDto,
         HttpServletRequest request, HttpServletResponse response) {

      // Universal wires have no scope id in the path, so the fixed id "universalvdnscope" is
      // passed to the facade in its place.
      String newId = virtualWireFacade.create("universalvdnscope", createSpecDto);

      String requestUrl = request.getRequestURI().toString();
      // Same trimming at the first "/universal", so "/2.0/vdn/universal/virtualwires" becomes
      // "/2.0/vdn". The mapping guarantees the segment is present.
      requestUrl = requestUrl.substring(0, requestUrl.indexOf("/universal"));
      requestUrl = requestUrl.concat(VirtualWireController.getURLName());
      RestUtils.setLocationHeader(requestUrl, response, newId);
      return newId;
   }
   
   /**
    * Creates an internal virtual wire.
    * 
    * @param createSpecDto
    *          VDN Scope create spec object
    * 
    * @return id of the created virtual wire
    */
   @RequestMapping(value = "/scopes/{id}/internal/virtualwires", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public String createInternalWire(@PathVariable("id") String id, 
         @RequestBody VirtualWireCreateSpecEx createSpecDto,
         HttpServletRequest request, HttpServletResponse response) {

      String newId = virtualWireFacade.create(id, createSpecDto);

      String requestUrl = request.getRequestURI().toString();
      // Same trimming as createWire: "/internal" is dropped with everything after "/scopes", so
      // internal wires get the same Location base as ordinary ones.
      requestUrl = requestUrl.substring(0, requestUrl.indexOf("/scopes"));
      requestUrl = requestUrl.concat(VirtualWireController.getURLName());
      RestUtils.setLocationHeader(requestUrl, response, newId);
      return newId;
   }

   /**
    * Migrates the control plane mode of the virtual wires in the VDN Scope
    * with the specified id.
    * 
    * @param id           vdn scope ID
    * @param batchSize    max number of virtualwires to be updated simultaneously
    * @param vdnscope     VDN Scope Dto object
    * 
    * @return job id
    */
   @RequestMapping(value = "/scopes/{id}", method = RequestMethod.POST, params = "action=migrateControlPlaneMode")
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String updateControlMode(@PathVariable("id") String id, 
         @RequestParam(value = "batchsize", defaultValue = "50") int batchSize,
         @RequestBody final VdnScopeDto vdnscope,
         HttpServletRequest request, HttpServletResponse response) {
      
      // The query parameter is spelled "batchsize" here, unlike "batchSize" on repair and merge,
      // and defaults to 50. Clients must use this spelling.
      logger.info("Migrate control mode for wires in scope " +
            "{} to {}", id, vdnscope.getControlPlaneMode());
      String jobId = vdnscopeFacade.migrateVirtualWiresControlMode(id, vdnscope, batchSize);
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));
   
      return jobId;
   
   }

   /**
    * Configures the CDO Mode for a scope based upon the action specified.
    * 
    * @param id
    *           VDN Scope Id
    * @param action
    *           enable/disable/force_sync cdo mode
    * @return job id
    */
   @Deprecated
   @RequestMapping(value = "/scopes/{id}/cdo", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String updateCdoMode(@PathVariable("id") String id,
         @RequestParam("action") final String action, 
         HttpServletRequest request, HttpServletResponse response) {

      logger.info("Configuring cdo mode on {}, action: {}", id, action);

      // Every branch below either assigns jobId or throws, so the null start value never reaches
      // getJobUri. Actions match exactly and case-sensitively, so "Enable" falls to the error
      // branch.
      String jobId =  null;
      if ("enable".equals(action)) {
         // enable cdo mode.
         jobId = vdnscopeFacade.updateCdoMode(id, true);
      } else if ("disable".equals(action)) {
         // disable cdo mode.
         jobId = vdnscopeFacade.updateCdoMode(id, false);
      } else if ("force_sync".equals(action)) {
         // force sync cdo mode.
         jobId = vdnscopeFacade.forceSyncCdoMode(id);
      } else {
         logger.error("Unknown cdo mode config action [{}].", action);
         // Unlike the scope operations, an unknown cdo action raises the generic error code
         // without a list of valid values.
         throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
      }

      // As with the scope operations, the Location names the job, and the job id is the response
      // body.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));

      return jobId;

   }
   
   /**
    * Update CDO Mode on Universal TZ. The operation is not supported and
    * always fails.
    * 
    * @param action
    *           scope operation to be performed
    * @param createSpecDto
    *           createSpecDto Dto object
    * 
    * @return never returns normally
    */
   @Deprecated
   @ApiIgnore
   @RequestMapping(value = "/universal/scope/cdo", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String updateUniversalCdoMode(
         @RequestParam("action") final String action,
         @RequestBody final VirtualWireCreateSpecEx createSpecDto, HttpServletRequest request,
         HttpServletResponse response) {

      // Always throws, whatever the action or body, so the OK status and String return type never
      // take effect.
      logger.error("Enable CDO on TZ operation is disabled.");
      throw new XvsException(ErrorCode.VDN_CDO_ON_TZ_NOT_SUPPORTED);
   }
}
