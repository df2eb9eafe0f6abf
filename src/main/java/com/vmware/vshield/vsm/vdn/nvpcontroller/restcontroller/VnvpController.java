package com.vmware.vshield.vsm.vdn.nvpcontroller.restcontroller;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.cli.facade.DiagnosisControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.TorControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.VdrControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.VxlanControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.dto.V2tEdgeVtepDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerApiInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterDnsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterNtpServersDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterUpgradeStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerCredentialDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDeploymentInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDnsPropertiesDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerNodeConfigListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerNodeSystemStatsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerOperationDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerRefDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSpecDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyncStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.NodeConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.UpgradeAvailabilityDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.VdrManagerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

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
 * Vxlan Network Virtualization Platform Controller Rest API resources.
 *
 */
@Controller
@RequestMapping(value = { "/2.0/vdn/*" })
@VsmPublicController
public class VnvpController extends BaseRestController {

   // One static logger serves every request; it is written only by the node-action handler's
   // unsupported-action branch and the edge VTEP handler.
   private static Logger logger = Logger.getLogger();

   // Main collaborator; nearly every controller, cluster, credential, upgrade and download handler
   // delegates to it.
   @Autowired
   private ControllerFacade facade;

   // Used only by the distributed-router synchronize handler to restart the VDR process for a
   // host.
   @Autowired
   private VdrManagerFacade vdrManagerFacade;

   // Turns a job id into the job's URI for Location headers after node actions, synchronization
   // and cluster upgrade.
   @Autowired
   private TaskService taskService;

   // Target of the cmd-module=vxlan CLI execute request.
   @Autowired
   private VxlanControllerCommandFacade vxlanControllerCommandFacade;

   // Target of the cmd-module=vdr CLI execute request.
   @Autowired
   private VdrControllerCommandFacade vdrControllerCommandFacade;

   // Target of the cmd-module=tor CLI execute request.
   @Autowired
   private TorControllerCommandFacade torControllerCommandFacade;

   // Target of the cmd-module=diagnosis CLI execute request.
   @Autowired
   private DiagnosisControllerCommandFacade diagnosisControllerCommandFacade;

   /**
    * Configure controllers
    *
    * Update system-level controller configuration.
    *
    */
   @RequestMapping(value = "controller/cluster", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   public void configControllers(
         @RequestBody ConfigDto configDto,
         HttpServletRequest request, HttpServletResponse response) {
      // Pure delegation with a void result, so the client gets 200 with an empty body once the
      // facade returns; any exception it throws propagates to the framework's error handling
      // instead.
      facade.configure(configDto);
   }

   /**
    * Query controllers configurations
    *
    * Returns information about controllers configurations
    *
    */
   @RequestMapping(value = "controller/cluster", method = RequestMethod.GET)
   @ResponseBody
   @SuppressWarnings("unused")
   public ConfigDto getControllerConfigs(HttpServletRequest request,
         HttpServletResponse response) {
      // The returned DTO is serialized as the response body; request and response are not used.
      return facade.getConfig();
   }

   /**
    * Configure controller nodes
    *
    * Update controller node configuration.
    *
    */
   @RequestMapping(value = "controller/node", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   public void configControllerNode(
         @RequestBody NodeConfigDto configDto,
         HttpServletRequest request, HttpServletResponse response) {
      // Same shape as the cluster PUT, but it takes a node-level DTO and calls the node variant of
      // configure.
      facade.configureNode(configDto);
   }

   /**
    * Query controllers configurations
    *
    * Returns information about controllers nodes configurations
    *
    */
   @RequestMapping(value = "controller/node", method = RequestMethod.GET)
   @ResponseBody
   @SuppressWarnings("unused")
   public NodeConfigDto getControllerNodeConfigs(HttpServletRequest request,
         HttpServletResponse response) {
      // Returns the node-level counterpart of the cluster GET; nothing here caches the result, so
      // each call asks the facade again.
      return facade.getNodeConfig();
   }

   /**
    * Query controller info.
    *
    * @response ControllerInfoListDto
    *
    * Returns information about all currently running controllers.
    *
    */
   @RequestMapping(value = "controller", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public @ResponseBody ControllerInfoListDto getControllers(
         HttpServletRequest request, HttpServletResponse response) {
      // Serializes the facade's list as it is; no filtering or paging happens at this layer.
      return facade.getControllers();
   }

   /**
    * Query controller's REST API information.
    *
    * Non-local callers are reported as an access violation and rejected.
    *
    * @return ControllerApiInfoListDto
    *
    *         Returns information about controllers REST API
    *
    */
   @RequestMapping(value = "controller/api-info", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public @ResponseBody ControllerApiInfoListDto getControllerApiInfos(
         HttpServletRequest request, HttpServletResponse response) {
      // The locality check runs before any facade call, so a remote caller never causes controller
      // API data to be gathered.
      if (!isCallLocal(request)) {
         // The violation is recorded first and the exception follows, so the report exists even
         // though the request then fails.
         reportLocalAccessViolation(request);
         // Thrown instead of returning an empty list, so a remote caller gets an error response
         // rather than a misleading empty result.
         throw new SecurityException(
               "Controller API information is available to local callers only");
      }
      // The literal false is passed on unchanged; its meaning is decided inside the facade.
      return facade.getControllerApiInfos(false);
   }

   /**
    * Create controller
    *
    * Sets the Location header to the new controller.
    *
    * @return the job id of the deployment
    *
    */
   @RequestMapping(value = "controller", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.ACCEPTED)
   public @ResponseBody String createController(
         @RequestBody ControllerSpecDto controllerSpecDto,
         HttpServletRequest request, HttpServletResponse response) {
      // The facade returns two ids at once: the new controller's id, used for the Location header,
      // and the deployment job id, used as the body.
      ControllerDeploymentResult controllerDeploymentResult = facade
            .createController(controllerSpecDto);
      // The Location value is built from the URI of this request (the "controller" collection
      // path) together with the new controller id, so the client can poll the controller resource
      // right after the 202 Accepted.
      RestUtils.setLocationHeader(request.getRequestURI().toString(), response,
            controllerDeploymentResult.getControllerId());
      // Returning the job id rather than the controller lets the client follow deployment progress
      // through the progress endpoints.
      return controllerDeploymentResult.getJobId();
   }

   /**
    * Query deploy information for controllers
    *
    * @param deploymentStatus
    *            only “failed” is supported
    * @return a list of controller detail deployinfo objects
    *
    */
   @RequestMapping(value = "controller/deployInfo", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public @ResponseBody ControllerDeploymentInfoListDto getDeployInfoForControllers(
         @RequestParam(value = "status", required = true) String deploymentStatus,
         HttpServletRequest request, HttpServletResponse response) {
      // Lower-casing first makes the check case-insensitive; for example "Failed" or "FAILED"
      // becomes "failed" and passes, and the lower-cased form is what reaches the facade.
      deploymentStatus = deploymentStatus.toLowerCase();
      // Only one status value is accepted, so every other string, including an empty one, is
      // refused here before the facade runs.
      if (!deploymentStatus.equals("failed")) {
         // The rejected value is passed in its lower-cased form, so the error shows "pending" even
         // if the client sent "Pending".
         throw new InvalidParameterException("Unknown deploy status: ",
               deploymentStatus);
      }
      // At this point deploymentStatus is always exactly "failed".
      return facade.getDeploymentInfoForControllers(deploymentStatus);
   }

   /**
    * Get progress information for the current controller operation.
    *
    */
   @RequestMapping(value = "controller/progress", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public @ResponseBody DeployInfoListDto getControllerOperationProgressList(
         HttpServletRequest request, HttpServletResponse response) {
      // Takes no job id, so the facade decides which current operation or operations to report.
      return facade.getControllerDeploymentProgress();
   }

   /**
    * Get the progress information for the controller operation of the given job.
    *
    */
   @RequestMapping(value = "controller/progress/{jobId}", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public @ResponseBody DeployInfoDto getControllerOperationProgress(
         @PathVariable(value = "jobId") String jobId,
         HttpServletRequest request, HttpServletResponse response) {
      // The job id from the path goes to the facade unchanged; this layer does not check whether
      // it exists.
      return facade.getControllerOperationProgress(jobId);
   }

   /**
    * Query a controller
    *
    * @response ControllerInfoDto
    *
    * Returns information about a specific controller.
    *
    */
   @RequestMapping(value = "controller/{controllerId}", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerInfoDto getController(
         @PathVariable(value = "controllerId") String controllerId) {

      // No request or response parameters; the facade alone decides what happens for an unknown
      // id.
      return facade.getController(controllerId);
   }

   /**
    * Edit controller info
    *
    * @response ControllerInfoDto
    *
    * Modify user-visible aspects of a controller.
    *
    */
   @RequestMapping(value = "controller/{controllerId}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerInfoDto updateController(
         @PathVariable(value = "controllerId") String controllerId,
         @RequestBody ControllerInfoDto ctrlInfo) {

      // The path id and the body are passed as separate arguments, so this layer does not
      // reconcile an id that may also be present inside ctrlInfo.
      return facade.updateController(controllerId, ctrlInfo);
   }

   /**
    * Perform controller actions such as remediate, poweroff, osrestart.
    * remediate: Remediate the controller appliance.
    * poweroff: Stop controller appliance.
    * osrestart: Do a guest OS reboot of the controller.
    *
    * @response returns the jobId from the operation.
    *
    */
   @RequestMapping(value = "controller/{controllerId}", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody String actionOnControllerNode(
         @PathVariable(value = "controllerId") String controllerId,
         @RequestParam(value = "action") String action,
         HttpServletRequest request, HttpServletResponse response) {
      // The raw query string is converted to an enum constant first; the switch below only ever
      // sees what parseAction returns.
      ControllerOperationDto op = ControllerOperationDto.parseAction(action);
      // Stays null until a branch fills it; every branch that does not assign it throws, so the
      // lines after the switch only run with a value from the facade.
      String jobId = null;
      // Each case decides which facade call produces the job id that becomes both the Location
      // target and the response body.
      switch (op) {
      // Remediation has its own facade entry point instead of the generic VM action call.
      case REMEDIATE:
         // This result goes straight to the Location header and the body with no null check in
         // this branch.
         jobId = facade.remediateControllerVm(controllerId);
         break;
      // POWEROFF falls through to OSRESTART, so both reach the same facade call with the operation
      // constant passed along.
      case POWEROFF:
      case OSRESTART:
         // The operation constant tells the facade which VM action to queue; a null return means
         // the action was not queued.
         jobId = facade.actionOnControllerVm(controllerId, op);
         // A null job id is turned into an exception here, so no Location header is set and no
         // null is returned for these two actions.
         if (jobId == null) {
            // The original action string, not the enum, goes into the message, so the client sees
            // exactly what it sent.
            throw new RuntimeException("The requested action [" + action
                     + "] was not added to the task queue correctly!");
         }
            break;
         // Reached for any constant parseAction yields other than the three handled above.
         default:
         // The action is logged before the throw, so unsupported requests leave a trace in the
         // server log as well as an error response.
         logger.error("Action [{}] not supported for ControllerOperation.", action);
            // Uses the INVALID_PARAMETER_VALUE error code with the raw action text as the
            // offending value.
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, action);
      }
      // The job URI comes from TaskService, so Location points at the background job rather than
      // at the controller.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));
      // The same job id goes in the body, so clients can use either it or the Location header.
      return jobId;

   }

   /**
    * Delete a controller.
    *
    * @response returns the jobId from the delete operation.
    *
    */
   @RequestMapping(value = "controller/{controllerId}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody String deleteController(
         @PathVariable(value = "controllerId") String controllerId,
         @RequestParam(value = "forceRemoval") boolean forceRemoval,
         HttpServletRequest request, HttpServletResponse response) {

      // forceRemoval is a required primitive boolean, so a request without it is rejected by
      // Spring before this line; the facade's job id is returned as the body.
      return facade.deleteController(controllerId, forceRemoval);
   }

   /**
    * Configure Syslog on the controller
    *
    */
   @Deprecated
   @RequestMapping(value = "controller/{controllerId}/syslog", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   void configureSyslog(
         @PathVariable(value = "controllerId") String controllerId,
         @Valid @RequestBody ControllerSyslogServerDto properties,
         HttpServletRequest request, HttpServletResponse response) {
      // @Valid makes Spring validate the body before this call, so a DTO that fails its
      // constraints never reaches the facade.
      facade.configureSyslog(controllerId, properties);
   }

   /**
    * Show Syslog Configuration on the controller
    *
    */
   @Deprecated
   @RequestMapping(value = "controller/{controllerId}/syslog", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   ControllerSyslogServerDto getSyslog(
         @PathVariable(value = "controllerId") String controllerId,
         HttpServletRequest request, HttpServletResponse response) {
      // Per-controller read kept beside the cluster-wide syslog endpoints further down.
      return facade.getSyslog(controllerId);
   }

   /**
    * Delete Syslog Configuration from the controller
    *
    */
   @Deprecated
   @RequestMapping(value = "controller/{controllerId}/syslog", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   void unconfigureSyslog(
         @PathVariable(value = "controllerId") String controllerId,
         HttpServletRequest request, HttpServletResponse response) {
      // Void with @ResponseBody, so the body is empty and the status comes from @ResponseStatus as
      // 200.
      facade.unconfigureSyslog(controllerId);
   }

   /**
    * Unconfigure External Controller Reference.
    *
    */
   @RequestMapping(value = "controller/external", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.NO_CONTENT)
   @SuppressWarnings({ "unused" })
   public void removeExternalControllerReference(HttpServletRequest request,
         HttpServletResponse response) {
      // Declared with 204 No Content, unlike the sibling POST, which answers 200.
      facade.removeExternalControllerReference();
   }

   /**
    * Configure External Controller Reference.
    *
    */
   @RequestMapping(value = "controller/external", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public void addExternalControllerReference(
         @RequestBody ControllerRefDto controllerRefDto,
         HttpServletRequest request, HttpServletResponse response) {
      // The DTO is split into four arguments here, so the facade never sees the DTO itself; a
      // field missing from the body arrives as whatever its getter returns.
      facade.addExternalControllerReference(controllerRefDto.getIpAddress(),
                     controllerRefDto.getThumbprint(),
                     controllerRefDto.getApiUserName(),
                     controllerRefDto.getApiPassword());
   }

   /**
    * Get controller tech support logs
    * 
    */
   @RequestMapping(value = "controller/{controllerId}/techsupportlogs", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public void getControllerTechSupportLogs(
         @PathVariable(value = "controllerId") String controllerId,
         HttpServletResponse response, HttpServletRequest request) {
      // One try block covers the facade call and every write, so an IOException from any of them
      // surfaces the same way.
      try {
         // The facade writes the log bundle into a buffer and returns the file name. That name is
         // exposed to the client in the "filename" header before the buffered bundle is sent.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         // The whole bundle is collected in memory before anything is written to the client, so
         // peak memory grows with the bundle size.
         String filename = facade.getControllerTechSupportLogs(controllerId,
                  buffer);
         // Headers must be set before the body is written; once buffer.writeTo starts sending, the
         // response may be committed and later headers would be lost.
         response.setHeader("filename", filename);
         // A generic binary type, since the handler does not know the bundle's format.
         response.setContentType("application/octet-stream");
         // Copies the buffered bytes in one pass to the servlet output stream; nothing is written
         // when the facade throws first.
         buffer.writeTo(response.getOutputStream());
      }
      catch (IOException ioEx) {
         // Wraps the checked exception so the handler can keep a signature without throws clauses;
         // the original IOException stays as the cause.
         throw new RuntimeException("IOException", ioEx);
      }
   }

   /**
    * Get controller snapshot
    * 
    */
   @RequestMapping(value = "controller/{controllerId}/snapshot", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public void getControllerSnapshot(
         @PathVariable(value = "controllerId") String controllerId,
         HttpServletResponse response, HttpServletRequest request) {
      // Same buffering pattern as the tech support handler, applied to the snapshot facade call.
      try {
         // The snapshot is buffered, just as the tech support logs are. The returned name goes
         // into the "filename" header before the buffered snapshot is sent.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         // The snapshot bytes land in the buffer and the file name comes back as the return value.
         String filename = facade.getControllerSnapshot(controllerId,
                  buffer);
         // Set before any body bytes, for the same commit reason as the tech support download.
         response.setHeader("filename", filename);
         // Same generic binary content type as the log bundle.
         response.setContentType("application/octet-stream");
         // A failure while writing here still lands in the catch below.
         buffer.writeTo(response.getOutputStream());
      }
      catch (IOException ioEx) {
         // Same wrapping as the tech support handler; the cause is kept.
         throw new RuntimeException("IOException", ioEx);
      }
   }

   /**
    * Restart the VDR process for the given host; only the "synchronize" action is accepted.
    */
   @RequestMapping(value = "distributedRouter/{moid}", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public void syncHost(@PathVariable(value = "moid") String moid,
         @RequestParam(value = "action", required = false, defaultValue = "") String action,
         HttpServletResponse response, HttpServletRequest request) {
      // The default of "" means a missing action becomes an empty string rather than null, so
      // toLowerCase cannot hit a null here.
      action = action.toLowerCase();
      // Only "synchronize" in any letter case passes; for example "Synchronize" passes, while an
      // omitted action ("") or "restart" is rejected.
      if (!action.equals("synchronize")) {
         // Message and lower-cased value go into the exception, so an omitted action shows up as
         // an empty value.
         throw new InvalidParameterException("Unknown action", action);
      }
      // The host moid from the path is passed unchanged; the handler returns nothing, so success
      // is just a 200 with an empty body.
      vdrManagerFacade.restartVdrProcessForMoid(moid);
   }

   /**
    * Trigger the controller synchronization as a background job.
    *
    * @param batchSize
    * @param maxNumThreads
    * @param forceMode
    * @return the job id of the synchronization
    *
    */
   @RequestMapping(value = "controller/synchronize", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody String synchronizeController(
         @RequestParam(value = "batchsize", defaultValue = "0") int batchSize,
         @RequestParam(value = "maxNumThreads", defaultValue = "0") int maxNumThreads,
         @RequestParam(value = "forceMode", defaultValue = "false") boolean forceMode,
         HttpServletRequest request, HttpServletResponse response) {
      // All three tuning values have defaults (0, 0, false), so a bare PUT still reaches the
      // facade; how zero is read is up to the facade.
      String jobId = facade.synchronizeController(batchSize, maxNumThreads,
            forceMode);
      // Location points at the background job, the same pattern as node actions and cluster
      // upgrade.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));
      // The job id is also the body, so clients can poll with it.
      return jobId;
   }

   /**
    * Controller Synchronization status
    *
    */
   @RequestMapping(value = "controller/synchronize/status", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerSyncStatusDto getControllerSyncStatus(
         HttpServletRequest request, HttpServletResponse response) {
      // Read-only status lookup; it starts nothing and does not need a job id from the PUT above.
      return facade.getControllerSyncStatus();
   }

   /**
    * Set the password for the Controller.
    *
    * @param credentialDto
    *
    */
   @RequestMapping(value = "controller/credential", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public void changeControllerAPIPassword(
         @RequestBody ControllerCredentialDto credentialDto,
         HttpServletRequest request, HttpServletResponse response) {

      // Applies to the managed controllers; imported controllers use the separate external
      // credential endpoint below.
      facade.changeCredential(credentialDto);
   }

   /**
    * Change credentials of imported controller.
    *
    * @param credentialDto
    *
    */
   @RequestMapping(value = "controller/external/credential", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public void changeImportedControllerAPIPassword(
         @RequestBody ControllerCredentialDto credentialDto,
         HttpServletRequest request, HttpServletResponse response) {
      // Same DTO type as the managed credential change, but routed to the facade's
      // imported-controller call.
      facade.changeImportedControllerCredentital(credentialDto);
   }

   /**
    * Update controller name of imported controller.
    *
    * @param nodeListDto
    *
    */
   @RequestMapping(value = "controller/external/confignodes", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings("unused")
   public void updateImportedControllerNames(
         @RequestBody ControllerNodeConfigListDto nodeListDto,
         HttpServletRequest request, HttpServletResponse response) {
      // The whole node list goes to the facade in one call; nothing is checked or filtered here.
      facade.updateControllerNodeConfigs(nodeListDto);
   }

   /**
    * Get version information of latest available controller components.
    *
    * @response UpgradeAvailabilityDto
    *
    */
   @RequestMapping(value = "controller/upgrade-available", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody UpgradeAvailabilityDto getControllerUpgradeAvailable(
         HttpServletRequest request, HttpServletResponse response) {

      // Read-only query; the upgrade itself is the POST on controller/cluster/upgrade.
      return facade.getControllerUpgradeAvailable();
   }

   /**
    * Initiate upgrade of the controller cluster.
    *
    * @response BackGround Job ID
    *
    */
   @RequestMapping(value = "controller/cluster/upgrade", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody String upgradeControllerCluster(
         HttpServletRequest request, HttpServletResponse response) {
      // Starts the cluster upgrade as a job; the facade returns that job's id.
      String jobId = facade.upgradeControllerCluster();
      // As with synchronization, Location is the job URI from TaskService rather than a cluster
      // resource.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));
      // The job id is returned even though the status is 200, not 202 as in controller creation.
      return jobId;
   }

   /**
    * Get controller cluster upgrade related information
    *
    * @response ControllerClusterUpgradeStatusDto
    *
    */
   @RequestMapping(value = "controller/cluster/upgrade", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerClusterUpgradeStatusDto getControllerClusterUpgradeStatus(
         HttpServletRequest request, HttpServletResponse response) {
      // Status view that pairs with the upgrade POST on the same path.
      return facade.getControllerClusterUpgradeStatus();
   }

   /**
    * Update NTP Servers on all controller nodes.
    *
    * @response ControllerClusterNtpServersDto
    *
    */
   @RequestMapping(value = "controller/cluster/ntp", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerClusterNtpServersDto updateControllerClusterNtp(
         @RequestBody ControllerClusterNtpServersDto ntpServers,
         HttpServletRequest request, HttpServletResponse response) {
      // Returns whatever the facade gives back after the update, so clients see the resulting
      // server list in the response.
      return facade.updateControllerClusterNtp(ntpServers);
   }

   /**
    * Get currently configured NTP servers list.
    *
    * @response ControllerClusterNtpServersDto
    *
    */
   @RequestMapping(value = "controller/cluster/ntp", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerClusterNtpServersDto getControllerControllerClusterNtp(
         HttpServletRequest request, HttpServletResponse response) {
      // GET counterpart of the NTP update on the same path.
      return facade.getControllerClusterNtp();
   }

   /**
    * Configure DNS on all controller nodes.
    * 
    * @response ControllerClusterDnsDto
    * 
    */
   @RequestMapping(value = "controller/cluster/dns", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody
   ControllerClusterDnsDto updateClusterDns(
         @RequestBody ControllerClusterDnsDto dns) {
      // Takes no request or response parameters; the updated DNS DTO from the facade is the body.
      return facade.updateClusterDns(dns);
   }

   /**
    * Get current DNS configuration information from all controller nodes.
    * 
    * @response ControllerClusterDnsDto
    * 
    */
   @RequestMapping(value = "controller/cluster/dns", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody
   ControllerClusterDnsDto getClusterDns() {
      // GET counterpart of the cluster DNS PUT.
      return facade.getClusterDns();
   }

   /**
    * Configure syslog server on all controller nodes.
    * 
    * @response ControllerSyslogServerListDto
    * 
    */
   @RequestMapping(value = "controller/cluster/syslog", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   ControllerSyslogServerListDto updateClustersyslog(
         @Valid @RequestBody ControllerSyslogServerListDto syslog) {
      // @Valid makes Spring check the list DTO before the facade is called.
      return facade.updateClusterSyslog(syslog);
   }

   /**
    * Get current syslog configuration information from all controller nodes.
    * 
    * @response ControllerSyslogServerListDto
    * 
    */
   @RequestMapping(value = "controller/cluster/syslog", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   ControllerSyslogServerListDto getClusterSyslog() {
      // GET counterpart of the cluster syslog PUT.
      return facade.getClusterSyslog();
   }

   /**
    * Configure dns resolving properties in controller cluster.
    * 
    * @response String, job id of the operation
    * 
    */
   @RequestMapping(value = "controller/{controllerId}/dns", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody
   String updateDnsResolverProperties(
         @PathVariable(value = "controllerId") String controllerId,
         @RequestBody com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDnsPropertiesDto dns) {
      // Unlike the cluster DNS PUT, this returns a job id string, so the work may run in the
      // background.
      return facade.updateDnsResolverProperties(controllerId, dns);
   }

   /**
    * Get dns resolving properties for controller cluster.
    * 
    * @response ControllerDnsPropertiesDto
    * 
    */
   @RequestMapping(value = "controller/{controllerId}/dns", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody
   ControllerDnsPropertiesDto getDnsResolverProperties(
         @PathVariable(value = "controllerId") String controllerId) {
      // Reads the properties for the controller named in the path; no job is involved.
      return facade.getDnsResolverProperties(controllerId);
   }

   /**
    * Invoke CLI command which handled by vxlan_controller modules.
    * 
    * @return command result.
    * 
    */
   @RequestMapping(value = "controller", method = RequestMethod.POST, params = {
         "action=execute", "cmd-module=vxlan" })
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   String vdrControllerCommandFacade(HttpServletRequest request,
         HttpServletResponse response,
         @RequestParam(value = "cmd-module", required = true) String cmdModule,
         @RequestBody CliInputDto input) {
      // Routed here only when the request carries both action=execute and cmd-module=vxlan;
      // cmdModule is bound but unused, and null is passed as the facade's first argument.
      return vxlanControllerCommandFacade.invokeVxlanControllerCommand(null,
            input);
   }

   /**
    * Invoke CLI command which handled by vdr_controller modules.
    * 
    * @return command result.
    * 
    */
   @RequestMapping(value = "controller", method = RequestMethod.POST, params = {
         "action=execute", "cmd-module=vdr" })
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   String invokeVdrControllerCommand(HttpServletRequest request,
         HttpServletResponse response,
         @RequestParam(value = "cmd-module", required = true) String cmdModule,
         @RequestBody CliInputDto input) {
      // Same routing pattern with cmd-module=vdr; the VDR command facade gets null as its first
      // argument and the CLI input as the second.
      return vdrControllerCommandFacade.invokeVdrControllerCommand(null, input);
   }

   /**
    * Invoke CLI command which handled by tor_controller modules.
    * 
    * @return command result.
    * 
    */
   @RequestMapping(value = "controller", method = RequestMethod.POST, params = {
         "action=execute", "cmd-module=tor" })
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   String invokeTorControllerCommand(HttpServletRequest request,
         HttpServletResponse response,
         @RequestParam(value = "cmd-module", required = true) String cmdModule,
         @RequestBody CliInputDto input) {
      // Same routing pattern with cmd-module=tor; the result string is returned as the response
      // body unchanged.
      return torControllerCommandFacade.invokeTorControllerCommand(null, input);
   }

   /**
    * Invoke CLI command which handled by diagnosis_controller modules.
    * 
    * @return command result.
    * 
    */
   @RequestMapping(value = "controller", method = RequestMethod.POST, params = {
         "action=execute", "cmd-module=diagnosis" })
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody
   String invokeDiagnosisControllerCommand(HttpServletRequest request,
         HttpServletResponse response,
         @RequestParam(value = "cmd-module", required = true) String cmdModule,
         @RequestBody CliInputDto input) {
      // Same routing pattern with cmd-module=diagnosis; a module value not matched by any of the
      // four mappings reaches none of these handlers.
      return diagnosisControllerCommandFacade
            .invokeDiagnosisControllerCommand(null, input);
   }

   /**
    * Get detail information about controller node including CPU,
    * memory, storage, network usage.
    * @response ControllerNodeSystemStatsDto
    * 
    */
   @RequestMapping(value = "controller/{controllerId}/systemStats", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused", "unchecked" })
   public @ResponseBody ControllerNodeSystemStatsDto getControllerNodeStats(
         @PathVariable(value = "controllerId") String controllerId,
         HttpServletResponse response, HttpServletRequest request) {
      // Per-controller statistics are fetched straight from the facade; request and response are
      // not read.
      return facade.getControllerNodeStats(controllerId);
   }

   /**
    * Get controller software pre-upgrade check status.
    * 
    * @response StatusCheckResultDto
    * 
    */
   @RequestMapping(value = "controller/pre-upgrade-status", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody StatusCheckResultDto getControllerPreUpgradeStatus(
         HttpServletRequest request, HttpServletResponse response) {
      // An empty parameter list is built on each call, so the pre-upgrade inspection always runs
      // without caller-supplied parameters.
      List<InspectionTaskParameter> inputParameters = new ArrayList<InspectionTaskParameter>();
      // Runs the pre-upgrade inspection tasks during the GET and returns their combined status.
      return facade.executePreUpgradeInspectionTasks(inputParameters);
   }

   /**
    * Get controller software post-upgrade check status.
    * 
    * @response StatusCheckResultDto
    * 
    */
   @RequestMapping(value = "controller/post-upgrade-status", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({ "unused" })
   public @ResponseBody StatusCheckResultDto getControllerPostUpgradeStatus(
         HttpServletRequest request, HttpServletResponse response) {
      // Same empty-list pattern as the pre-upgrade check.
      List<InspectionTaskParameter> inputParameters = new ArrayList<InspectionTaskParameter>();
      // Post-upgrade counterpart; again the inspection runs within the GET request.
      return facade.executePostUpgradeInspectionTasks(inputParameters);
   }
   
   /**
    * Sends the edge vtep info for v2t configuration.
    * @param vni
    * @param edgeVtepDto
    */
   @RequestMapping(value= "controller/internal/v2t/edgevtepinfo/{vni}" , method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @SuppressWarnings({"unused"})
   public void sendEdgeVtepInfo(
                @PathVariable(value = "vni") String vni,
                @RequestBody V2tEdgeVtepDto edgeVtepDto ) {
      // Only the vni is logged; the VTEP payload itself is not written to the log.
      logger.info("Received edgevtep info with vni {} for v2t.", vni);
      // The facade takes the DTO first and the vni second, the reverse of the handler's order;
      // their different types keep the two from being swapped by mistake.
      facade.sendEdgeVtepInfo(edgeVtepDto, vni);
    }

    // Bodies run by the around closures
    static final void configControllers_aroundBody0(VnvpController ajc$this, ConfigDto configDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Each static body below takes the controller instance as its first argument and calls the
        // public handler with the same arguments; the JoinPoint parameter is accepted but never
        // read.
        ajc$this.configControllers(configDto, request, response);
    }

    static final ConfigDto getControllerConfigs_aroundBody2(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Returns the handler's result unchanged, so the forwarding adds no behaviour of its own.
        return ajc$this.getControllerConfigs(request, response);
    }

    static final void configControllerNode_aroundBody4(VnvpController ajc$this, NodeConfigDto configDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Void forwarding for the node configuration PUT.
        ajc$this.configControllerNode(configDto, request, response);
    }

    static final NodeConfigDto getControllerNodeConfigs_aroundBody6(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Node configuration read, forwarded with the same request and response.
        return ajc$this.getControllerNodeConfigs(request, response);
    }

    static final void configureSyslog_aroundBody28(VnvpController ajc$this, String controllerId, ControllerSyslogServerDto properties, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the validated syslog DTO; validation has already happened before the handler is
        // invoked.
        ajc$this.configureSyslog(controllerId, properties, request, response);
    }

    static final ControllerSyslogServerDto getSyslog_aroundBody30(VnvpController ajc$this, String controllerId, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Returns the per-controller syslog DTO as is.
        return ajc$this.getSyslog(controllerId, request, response);
    }

    static final void unconfigureSyslog_aroundBody32(VnvpController ajc$this, String controllerId, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Void forwarding of the per-controller syslog removal.
        ajc$this.unconfigureSyslog(controllerId, request, response);
    }

    static final void removeExternalControllerReference_aroundBody34(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the external reference removal; the 204 status stays with the handler's
        // annotation.
        ajc$this.removeExternalControllerReference(request, response);
    }

    static final void addExternalControllerReference_aroundBody36(VnvpController ajc$this, ControllerRefDto controllerRefDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the whole DTO; splitting it into four fields happens inside the handler.
        ajc$this.addExternalControllerReference(controllerRefDto, request, response);
    }

    static final void getControllerTechSupportLogs_aroundBody38(VnvpController ajc$this, String controllerId, HttpServletResponse response, HttpServletRequest request, JoinPoint thisJoinPoint) {
        // Response comes before request here, matching the handler's own parameter order.
        ajc$this.getControllerTechSupportLogs(controllerId, response, request);
    }

    static final void getControllerSnapshot_aroundBody40(VnvpController ajc$this, String controllerId, HttpServletResponse response, HttpServletRequest request, JoinPoint thisJoinPoint) {
        // Same response-then-request order as the snapshot handler.
        ajc$this.getControllerSnapshot(controllerId, response, request);
    }

    static final void syncHost_aroundBody42(VnvpController ajc$this, String moid, String action, HttpServletResponse response, HttpServletRequest request, JoinPoint thisJoinPoint) {
        // Forwards the action string as received; lower-casing and checking happen in the handler.
        ajc$this.syncHost(moid, action, response, request);
    }

    static final void changeControllerAPIPassword_aroundBody48(VnvpController ajc$this, ControllerCredentialDto credentialDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the managed-controller credential change.
        ajc$this.changeControllerAPIPassword(credentialDto, request, response);
    }

    static final void changeImportedControllerAPIPassword_aroundBody50(VnvpController ajc$this, ControllerCredentialDto credentialDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the imported-controller credential change.
        ajc$this.changeImportedControllerAPIPassword(credentialDto, request, response);
    }

    static final void updateImportedControllerNames_aroundBody52(VnvpController ajc$this, ControllerNodeConfigListDto nodeListDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the node name list for imported controllers.
        ajc$this.updateImportedControllerNames(nodeListDto, request, response);
    }

    static final ControllerClusterDnsDto updateClusterDns_aroundBody64(VnvpController ajc$this, ControllerClusterDnsDto dns, JoinPoint thisJoinPoint) {
        // Takes no request or response, matching the handler's shorter signature.
        return ajc$this.updateClusterDns(dns);
    }

    static final ControllerClusterDnsDto getClusterDns_aroundBody66(VnvpController ajc$this, JoinPoint thisJoinPoint) {
        // No arguments besides the instance and JoinPoint.
        return ajc$this.getClusterDns();
    }

    static final ControllerSyslogServerListDto updateClustersyslog_aroundBody68(VnvpController ajc$this, ControllerSyslogServerListDto syslog, JoinPoint thisJoinPoint) {
        // Forwards the already validated cluster syslog list.
        return ajc$this.updateClustersyslog(syslog);
    }

    static final ControllerSyslogServerListDto getClusterSyslog_aroundBody70(VnvpController ajc$this, JoinPoint thisJoinPoint) {
        // Cluster syslog read with no request arguments.
        return ajc$this.getClusterSyslog();
    }

    static final String updateDnsResolverProperties_aroundBody72(VnvpController ajc$this, String controllerId, com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDnsPropertiesDto dns, JoinPoint thisJoinPoint) {
        // Returns the job id string from the DNS resolver update.
        return ajc$this.updateDnsResolverProperties(controllerId, dns);
    }

    static final ControllerDnsPropertiesDto getDnsResolverProperties_aroundBody74(VnvpController ajc$this, String controllerId, JoinPoint thisJoinPoint) {
        // Returns the DNS properties for the given controller.
        return ajc$this.getDnsResolverProperties(controllerId);
    }

    static final String vdrControllerCommandFacade_aroundBody76(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, String cmdModule, CliInputDto input, JoinPoint thisJoinPoint) {
        // Forwards cmdModule even though the handler ignores it.
        return ajc$this.vdrControllerCommandFacade(request, response, cmdModule, input);
    }

    static final String invokeVdrControllerCommand_aroundBody78(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, String cmdModule, CliInputDto input, JoinPoint thisJoinPoint) {
        // Forwards the vdr CLI request unchanged.
        return ajc$this.invokeVdrControllerCommand(request, response, cmdModule, input);
    }

    static final String invokeTorControllerCommand_aroundBody80(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, String cmdModule, CliInputDto input, JoinPoint thisJoinPoint) {
        // Forwards the tor CLI request unchanged.
        return ajc$this.invokeTorControllerCommand(request, response, cmdModule, input);
    }

    static final String invokeDiagnosisControllerCommand_aroundBody82(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, String cmdModule, CliInputDto input, JoinPoint thisJoinPoint) {
        // Forwards the diagnosis CLI request unchanged.
        return ajc$this.invokeDiagnosisControllerCommand(request, response, cmdModule, input);
    }

    static final void sendEdgeVtepInfo_aroundBody90(VnvpController ajc$this, String vni, V2tEdgeVtepDto edgeVtepDto, JoinPoint thisJoinPoint) {
        // Passes vni first and then the DTO, matching the handler's parameter order.
        ajc$this.sendEdgeVtepInfo(vni, edgeVtepDto);
    }

    static final ControllerInfoListDto getControllers_aroundBody8(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the controller list query.
        return ajc$this.getControllers(request, response);
    }

    static final ControllerApiInfoListDto getControllerApiInfos_aroundBody10(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // The locality check still runs inside the handler, so this forwarding cannot skip it.
        return ajc$this.getControllerApiInfos(request, response);
    }

    static final String createController_aroundBody12(VnvpController ajc$this, ControllerSpecDto controllerSpecDto, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Returns the job id; the Location header has already been set by the handler.
        return ajc$this.createController(controllerSpecDto, request, response);
    }

    static final ControllerDeploymentInfoListDto getDeployInfoForControllers_aroundBody14(VnvpController ajc$this, String deploymentStatus, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the raw status; lower-casing happens inside the handler.
        return ajc$this.getDeployInfoForControllers(deploymentStatus, request, response);
    }

    static final DeployInfoListDto getControllerOperationProgressList_aroundBody16(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the progress list query.
        return ajc$this.getControllerOperationProgressList(request, response);
    }

    static final DeployInfoDto getControllerOperationProgress_aroundBody18(VnvpController ajc$this, String jobId, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the job id for a single progress lookup.
        return ajc$this.getControllerOperationProgress(jobId, request, response);
    }

    static final ControllerInfoDto getController_aroundBody20(VnvpController ajc$this, String controllerId, JoinPoint thisJoinPoint) {
        // Only the controller id is forwarded, matching the handler.
        return ajc$this.getController(controllerId);
    }

    static final ControllerInfoDto updateController_aroundBody22(VnvpController ajc$this, String controllerId, ControllerInfoDto ctrlInfo, JoinPoint thisJoinPoint) {
        // Forwards both the path id and the update body.
        return ajc$this.updateController(controllerId, ctrlInfo);
    }

    static final String actionOnControllerNode_aroundBody24(VnvpController ajc$this, String controllerId, String action, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // The raw action string is forwarded; parsing and the switch happen in the handler.
        return ajc$this.actionOnControllerNode(controllerId, action, request, response);
    }

    static final String deleteController_aroundBody26(VnvpController ajc$this, String controllerId, boolean forceRemoval, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // forceRemoval stays a primitive boolean all the way through, so it cannot be null here.
        return ajc$this.deleteController(controllerId, forceRemoval, request, response);
    }

    static final String synchronizeController_aroundBody44(VnvpController ajc$this, int batchSize, int maxNumThreads, boolean forceMode, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the three tuning values exactly as bound, defaults included.
        return ajc$this.synchronizeController(batchSize, maxNumThreads, forceMode, request, response);
    }

    static final ControllerSyncStatusDto getControllerSyncStatus_aroundBody46(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the sync status query.
        return ajc$this.getControllerSyncStatus(request, response);
    }

    static final UpgradeAvailabilityDto getControllerUpgradeAvailable_aroundBody54(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the upgrade availability query.
        return ajc$this.getControllerUpgradeAvailable(request, response);
    }

    static final String upgradeControllerCluster_aroundBody56(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Returns the upgrade job id from the handler.
        return ajc$this.upgradeControllerCluster(request, response);
    }

    static final ControllerClusterUpgradeStatusDto getControllerClusterUpgradeStatus_aroundBody58(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the upgrade status query.
        return ajc$this.getControllerClusterUpgradeStatus(request, response);
    }

    static final ControllerClusterNtpServersDto updateControllerClusterNtp_aroundBody60(VnvpController ajc$this, ControllerClusterNtpServersDto ntpServers, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the new NTP server list.
        return ajc$this.updateControllerClusterNtp(ntpServers, request, response);
    }

    static final ControllerClusterNtpServersDto getControllerControllerClusterNtp_aroundBody62(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the NTP read.
        return ajc$this.getControllerControllerClusterNtp(request, response);
    }

    static final ControllerNodeSystemStatsDto getControllerNodeStats_aroundBody84(VnvpController ajc$this, String controllerId, HttpServletResponse response, HttpServletRequest request, JoinPoint thisJoinPoint) {
        // Response precedes request, matching the statistics handler's signature.
        return ajc$this.getControllerNodeStats(controllerId, response, request);
    }

    static final StatusCheckResultDto getControllerPreUpgradeStatus_aroundBody86(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the pre-upgrade check; the empty parameter list is built inside the handler.
        return ajc$this.getControllerPreUpgradeStatus(request, response);
    }

    static final StatusCheckResultDto getControllerPostUpgradeStatus_aroundBody88(VnvpController ajc$this, HttpServletRequest request, HttpServletResponse response, JoinPoint thisJoinPoint) {
        // Forwards the post-upgrade check; the empty parameter list is built inside the handler.
        return ajc$this.getControllerPostUpgradeStatus(request, response);
    }
}
