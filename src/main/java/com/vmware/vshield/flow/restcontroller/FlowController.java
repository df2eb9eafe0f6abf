package com.vmware.vshield.flow.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.collection.dto.FlowConfigurationDto;
import com.vmware.vshield.flow.facade.FlowFacade;
import com.vmware.vshield.flow.monitoring.dto.FlowDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPagedServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowPermissionDto;
import com.vmware.vshield.flow.monitoring.dto.FlowServiceDetailsDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsInfoDto;
import com.vmware.vshield.flow.monitoring.dto.FlowStatsPageDto;
import com.vmware.vshield.flow.monitoring.dto.FlowSummaryDto;
import com.vmware.vshield.flow.monitoring.dto.FlowTableDto;
import com.vmware.vshield.flow.monitoring.dto.PagingInfoDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDetailDto;
import com.vmware.vshield.flow.monitoring.dto.ServiceFlowDataDto;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/2.1/app/*")
@VsmPublicController
public class FlowController extends BaseRestController {
   /**
    * Log messages use {} placeholders that are filled in argument order, so the argument list must
    * stay aligned with the placeholders when a message is edited.
    */
   Logger logger = Logger.getLogger();

   /**
    * Spring injects this field; every handler calls through it, so an instance not created by
    * Spring would fail on the first call.
    */
   @Autowired
   FlowFacade facade;

   /**
    * Takes no parameters and returns the facade's stats-info object unchanged.
    */
   @RequestMapping(value = "/flow/flowstats/info", method = RequestMethod.GET)
   @ResponseBody
   public FlowStatsInfoDto getFlowStatsInfo() {
      logger.info("Getting flow stats info.");

      return facade.getFlowStatsInfoDto();
   }

   /**
    * Spring rejects the request before this method runs if any required parameter is absent or a
    * numeric one cannot be parsed. Omitted paging values default to startIndex 0 and pageSize 256,
    * and an omitted action arrives as null.
    */
   @RequestMapping(value = "/flow/flowstats", method = RequestMethod.GET)
   @ResponseBody
   public FlowStatsPageDto getFlowStats(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "flowType", required = true) String flowTypeString,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
      @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
      @RequestParam(value = "action", required = false) String action) {
      logger
         .info(
            "Getting flow stats for contextId={}, flowType={}, startTime={}, endTime={}, startIndex={}, pageSize={}, action={}",
            contextId, flowTypeString, startTime, endTime, startIndex, pageSize, action);

      // The query values are packed into one PagingInfoDto for the facade. Nothing here checks
      // that startTime precedes endTime or that pageSize is positive, so values reach the facade
      // exactly as sent.
      PagingInfoDto pagingInfoDto = new PagingInfoDto();

      pagingInfoDto.setContextId(contextId);
      pagingInfoDto.setEndTime(endTime);
      pagingInfoDto.setFlowType(flowTypeString);
      pagingInfoDto.setPageSize(pageSize);
      pagingInfoDto.setStartIndex(startIndex);
      pagingInfoDto.setStartTime(startTime);
      // action stays null when the caller did not send it.
      pagingInfoDto.setAction(action);

      return facade.getFlowStatsPage(pagingInfoDto);
   }

   // ******************************************* INTERNAL APIS
   // *******************************************

   @RequestMapping(value = "/internal/flow/flowsummary", method = RequestMethod.GET)
   @ResponseBody
   public FlowSummaryDto getFlowTableInfo(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime) {
      // This shares the name getFlowTableInfo with the next handler; Java tells the two apart by
      // their parameter lists and Spring routes by path, so renaming either does not change the
      // URL.
      logger.info("Getting flow summary for contextId={}, startTime={}, endTime={}", contextId,
         startTime, endTime);

      return facade.getFlowSummary(contextId, startTime, endTime);
   }

   /**
    * maxRows defaults to 5 when omitted, and tableType is forwarded as a raw string without being
    * checked against any set of values.
    */
   @RequestMapping(value = "/internal/flow/flowtable", method = RequestMethod.GET)
   @ResponseBody
   public FlowTableDto getFlowTableInfo(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "tableType", required = true) String tableType,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "maxRows", required = false, defaultValue = "5") int maxRows) {
      logger
         .info(
            "Getting flow top rows for contextId={}, startTime={}, endTime={}, tableType={}, rows={}",
            contextId, startTime, endTime, tableType, maxRows);

      // The argument order differs from the parameter order, with tableType second and maxRows
      // last, and must match the facade method's signature.
      return facade.getFlowTable(contextId, tableType, startTime, endTime, maxRows);
   }

   // internal API
   @RequestMapping(value = "/internal/flow/flowdetails", method = RequestMethod.GET)
   @ResponseBody
   public FlowDetailsDto getFlowDetailsInfo(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "flowType", required = true) String flowType,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime) {
      // Unlike getFlowStats, this handler takes no paging parameters; the facade is asked for the
      // whole window from startTime to endTime.
      logger.info("Getting flow summary for contextId={}, startTime={}, endTime={}", contextId,
         startTime, endTime);

      return facade.getFlowDetails(contextId, flowType, startTime, endTime);
   }

   // internal API
   @RequestMapping(value = "/internal/flow/flowdetails/application", method = RequestMethod.GET)
   @ResponseBody
   public FlowServiceDetailsDto getFlowDetailsInfo(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "flowType", required = true) String flowType,
      @RequestParam(value = "serviceId", required = true) String serviceId,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime) {
      // serviceId narrows the details to one service; all five values are required, so a missing
      // serviceId is rejected before this line.
      logger.info("Getting flow summary for contextId={}, serviceId={}, startTime={}, endTime={}",
         contextId, serviceId, startTime, endTime);

      return facade.getServiceDetails(contextId, flowType, serviceId, startTime, endTime);
   }

   // internal API
   @RequestMapping(value = "/internal/flow/permission", method = RequestMethod.GET)
   @ResponseBody
   public FlowPermissionDto getPermission(
      @RequestParam(value = "contextId", required = true) String contextId) {
      // Only the context id is needed; the permission object comes back from the facade unchanged.
      logger.info("Getting flow permission for contextId={}", contextId);

      return facade.getPermission(contextId);
   }

   // internal API
   @RequestMapping(value = "/internal/flow/pagedflowdetails", method = RequestMethod.GET)
   @ResponseBody
   public FlowPagedDetailsDto getPagedFlowDetails(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "flowType", required = true) String flowType,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
      @RequestParam(value = "pageSize", required = false, defaultValue = "256") int count) {
      // The query parameter is named pageSize but is bound to the Java variable count. A request
      // such as ?pageSize=50&startIndex=100 therefore reaches the facade with startIndex 100 and
      // count 50, and a parameter literally named count is ignored.
      logger
         .info(
            "Getting flow stats for contextId={}, flowType={}, startTime={}, endTime={}, startIndex={}, count={}",
            contextId, flowType, startTime, endTime, startIndex, count);

      return facade.getPagedFlowDetails(contextId, flowType, startTime, endTime, startIndex, count);
   }

   // internal API
   @RequestMapping(value = "/internal/flow/pagedflowdetails/application", method = RequestMethod.GET)
   @ResponseBody
   public FlowPagedServiceDetailsDto getPagedServiceDetails(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "flowType", required = true) String flowType,
      @RequestParam(value = "serviceId", required = true) String serviceId,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
      @RequestParam(value = "pageSize", required = false, defaultValue = "256") int count) {
      // Same pageSize-to-count binding as getPagedFlowDetails, plus a required serviceId, which is
      // passed third.
      logger
         .info(
            "Getting flow summary for contextId={}, flowType={}, serviceId={}, startTime={}, endTime={}, startIndex={}, count={}",
            contextId, flowType, serviceId, startTime, endTime, startIndex, count);

      return facade.getPagedServiceDetails(contextId, flowType, serviceId, startTime, endTime,
         startIndex, count);
   }

   /**
    * Returns the current ignore-list configuration; the PUT handler below also returns this same
    * read after writing.
    */
   @RequestMapping(value = "/flow/config", method = RequestMethod.GET)
   @ResponseBody
   public FlowConfigurationDto getFlowConfigurationInfo() {
      logger.info("Getting flow configuration for ignore list");

      return facade.getFlowConfiguration();
   }

   /**
    * The request body is deserialized into a FlowConfigurationDto before this method runs.
    */
   @RequestMapping(value = "/flow/config", method = RequestMethod.PUT)
   @ResponseBody
   public ResponseEntity<FlowConfigurationDto> saveFlowConfiguration(
      @RequestBody FlowConfigurationDto requestDto) {
      this.logger.info("Setting flow configuration for ignore list: {}", requestDto);

      // The write must come before the read on the next line, so the response body shows the
      // configuration as the facade holds it after the update rather than simply echoing the
      // request.
      facade.setFlowConfiguration(requestDto);
      ResponseEntity<FlowConfigurationDto> response =
         new ResponseEntity<FlowConfigurationDto>(facade.getFlowConfiguration(), HttpStatus.OK);

      return response;
   }

   /**
    * The context id comes from the URL path rather than a query parameter, so DELETE /flow/abc
    * targets context "abc".
    */
   @RequestMapping(value = "/flow/{contextId}", method = RequestMethod.DELETE)
   @ResponseBody
   public ResponseEntity<Long> deleteFlowRecords(
      @PathVariable(value = "contextId") String contextId) {
      this.logger.info("Delete flow records for context: {}", contextId);
      long count = 0;

      count = facade.deleteFlowsForContext(contextId);
      // The count the facade returns becomes the body, with status 200 even when the count is 0.
      ResponseEntity<Long> response = new ResponseEntity<Long>(count, HttpStatus.OK);

      return response;
   }

   /**
    * filterValue defaults to the empty string, which lets the isEmpty check below run without a
    * null check when the parameter is omitted.
    */
   @RequestMapping(value = "/internal/flow/pagedservices", method = RequestMethod.GET)
   @ResponseBody
   public DataPage<ServiceFlowDataDto> getPagedServices(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
      @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
      @RequestParam(value = "filterValue", required = false, defaultValue = "") String filterValue) {
      logger
         .info(
            "Getting flow services for contextId={}, startTime={}, endTime={}, startIndex={}, pageSize={}",
            contextId, startTime, endTime, startIndex, pageSize);

      // This builds the vsm PagingInfo type, not the PagingInfoDto used by getFlowStats; it
      // carries only the page size and start index.
      PagingInfo pageInfo = new PagingInfo();
      pageInfo.setPageSize(pageSize);
      pageInfo.setStartIndex(startIndex);
      // An omitted filterValue and an empty one such as ?filterValue= both become null here, so
      // the facade sees a single no-filter value either way.
      if (filterValue.isEmpty()) {
         filterValue = null;
      }

      // The false flag and the null argument are fixed for this route; only the context, paging,
      // time window and filter vary per request.
      return facade.getServices(contextId, pageInfo, false, startTime, endTime, null, filterValue);
   }

   /**
    * Mirrors getPagedServices, with a required serviceId passed to the facade right after
    * contextId.
    */
   @RequestMapping(value = "/internal/flow/pagedservicedetails", method = RequestMethod.GET)
   @ResponseBody
   public DataPage<ServiceFlowDataDetailDto> getPagedServiceFlowss(
      @RequestParam(value = "contextId", required = true) String contextId,
      @RequestParam(value = "serviceId", required = true) String serviceId,
      @RequestParam(value = "startTime", required = true) long startTime,
      @RequestParam(value = "endTime", required = true) long endTime,
      @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
      @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
      @RequestParam(value = "filterValue", required = false, defaultValue = "") String filterValue) {
      logger
         .info(
            "Getting flow services details for contextId={}, startTime={}, endTime={}, startIndex={}, pageSize={}",
            contextId, startTime, endTime, startIndex, pageSize);

      PagingInfo pageInfo = new PagingInfo();
      pageInfo.setPageSize(pageSize);
      pageInfo.setStartIndex(startIndex);
      // As in getPagedServices, an empty filter is turned into null before the call.
      if (filterValue.isEmpty()) {
         filterValue = null;
      }

      // The constant false and null arguments sit in the same positions as in getServices, with
      // serviceId inserted after contextId.
      return facade.getServiceFlows(contextId, serviceId, pageInfo, false, startTime, endTime,
         null, filterValue);
   }

}
