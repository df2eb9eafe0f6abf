/*
 * REST handlers under the 1.0 and 2.0 vdn/config paths manage segment ID ranges and multicast
 * address ranges, change and track the VXLAN UDP port, and page through allocated segment IDs or
 * multicast addresses. Every handler delegates the actual work to VdnIdManagerFacade. For range
 * writes, the replication role from ReplicationConfigurationService decides whether the universal
 * facade method or the ordinary one is called. Create calls set a Location header built from the
 * request URI and the new range id, while a port change points Location at the job URI from
 * TaskService.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangesDto;
import com.vmware.vshield.vsm.vdn.dto.ResourceTypeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangesDto;
import com.vmware.vshield.vsm.vdn.dto.VxlanPortUpdatingStatusDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.facade.VdnIdManagerFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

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

@Controller
@RequestMapping({ "/1.0/vdn/config/*", "/2.0/vdn/config/*" })
@VsmPublicController
public class VdnConfigController extends BaseRestController {

   // Used only to turn the job id returned by a port change into the URI placed in the Location
   // header.
   @Autowired
   private TaskService taskService;

   // Consulted on each range write for the manager's replication role (isPrimary for add and
   // update, isSecondary for delete).
   @Autowired
   private ReplicationConfigurationService replicatorService;

   private static Logger logger = Logger.getLogger();

   // Backs every endpoint here, including reads, writes, the port job and paging of allocated
   // resources.
   @Autowired
   private VdnIdManagerFacade vdnIdManagerFacade;

   // ------------ Segment Id Ranges ------------
   // Retrieve list of all segment ranges.
   @RequestMapping(value = "/segments", method = RequestMethod.GET)
   @ResponseBody
   public SegmentRangesDto getSegmentRanges() {
      // A single DTO carries both local and universal ranges, so callers need not query twice.
      return vdnIdManagerFacade.getLocalAndUniversalSegmentRanges();
   }

   // Retrieve details of a particular segment range.
   @RequestMapping(value = "/segments/{rangeId}", method = RequestMethod.GET)
   @ResponseBody
   public SegmentRangeDto getSegmentRange(
         @PathVariable(value = "rangeId") int rangeId) {
      // Uses the facade's local-or-universal lookup, so one id space serves both kinds of range.
      return vdnIdManagerFacade.getLocalOrUniversalSegmentRange(rangeId);
   }

   /**
    * Creates a segment range and sets the Location header to the new range.
    */
   @RequestMapping(value = "/segments", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public SegmentRangeDto addSegmentRange(
         @RequestBody SegmentRangeDto segmentRange,
         @RequestParam(value = "isUniversal", required = false, defaultValue = "false") boolean isUniversal,
         HttpServletRequest request, HttpServletResponse response) {

      this.logger.info("addSegmentdRange({})", segmentRange);
      // The query parameter overwrites any isUniversal value sent in the body, so omitting it
      // (default false) creates a local range even if the body says universal.
      segmentRange.setIsUniversal(isUniversal);

      SegmentRangeDto resultDto = null;
      // Only a universal range on a manager that is not primary takes the universal path; a local
      // range, or a universal range on the primary, goes to addSegmentRange. For example,
      // isUniversal=true on the primary calls addSegmentRange.
      if (segmentRange.getIsUniversal() && !replicatorService.isPrimary()) {
         resultDto = vdnIdManagerFacade.addUniversalSegmentRange(segmentRange);
      } else {
         resultDto = vdnIdManagerFacade.addSegmentRange(segmentRange);
      }

      // Relies on resultDto being non-null with its id assigned by the facade; the id is appended
      // as the new resource's location.
      RestUtils.setLocationHeader(request.getRequestURI().toString(), response,
            String.valueOf(resultDto.getId()));
      return resultDto;

   }

   /**
    * Replaces a segment range; whether it is universal is taken from the
    * existing range.
    */
   @RequestMapping(value = "/segments/{rangeId}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   public void updateSegmentRange(
         @PathVariable(value = "rangeId") int rangeId,
         @RequestBody SegmentRangeDto segmentRange) {

      // The id in the path replaces any id in the body, so the URL alone selects the range to
      // replace.
      segmentRange.setId(rangeId);

      // The stored range is read first so the universal flag comes from it; the body cannot move a
      // range between local and universal.
      SegmentRangeDto existingSegmentRange = vdnIdManagerFacade
            .getLocalOrUniversalSegmentRange(rangeId);
      segmentRange.setIsUniversal(existingSegmentRange.getIsUniversal());

      this.logger.info("updateSegmentRange(#{}, range: {})", rangeId,
            segmentRange);

      // Same routing as creation: universal and not primary uses the universal update, everything
      // else the ordinary update.
      if (segmentRange.getIsUniversal() && !replicatorService.isPrimary()) {
         vdnIdManagerFacade.updateUniversalSegmentRange(segmentRange);
      } else {
         vdnIdManagerFacade.updateSegmentRange(segmentRange);
      }
   }

   /**
    * Deletes a segment range; a universal range on a secondary manager is
    * deleted through the universal path.
    */
   @RequestMapping(value = "/segments/{rangeId}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void deleteSegmentRange(
         @PathVariable(value = "rangeId") int rangeId) {

      this.logger.info("deleteSegmentRange(#{})", rangeId);
      // The range is looked up before deleting because the routing depends on its stored universal
      // flag.
      final SegmentRangeDto segmentRange = vdnIdManagerFacade
               .getLocalOrUniversalSegmentRange(rangeId);
      // Unlike add and update, this tests isSecondary; the universal delete is used only when the
      // range is universal and the manager reports itself secondary, otherwise the
      // local-or-universal delete handles it.
      if(segmentRange.getIsUniversal() && replicatorService.isSecondary()) {
         vdnIdManagerFacade.deleteUniversalSegmentRange(rangeId);
      } else {
         vdnIdManagerFacade.deleteLocalOrUniversalSegmentRange(rangeId);
      }
   }

   // Retrieve list of all multicast address ranges.
   @RequestMapping(value = "/multicasts", method = RequestMethod.GET)
   @ResponseBody
   public MulticastRangesDto getMulticastRanges() {
      // Returns local and universal multicast ranges together, mirroring the segment listing.
      return vdnIdManagerFacade.getLocalAndUniversalMulticastRanges();
   }

   @RequestMapping(value = "/multicasts/{rangeId}", method = RequestMethod.GET)
   @ResponseBody
   public MulticastRangeDto getMulticastRange(
         @PathVariable(value = "rangeId") int rangeId) {
      // Looks the id up among both local and universal multicast ranges.
      return vdnIdManagerFacade.getLocalOrUniversalMulticastRange(rangeId);
   }

   /**
    * Creates a multicast address range and sets the Location header to the
    * new range.
    */
   @RequestMapping(value = "/multicasts", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   public MulticastRangeDto addMulticastAddressRange(
         @RequestBody MulticastRangeDto multicastRange,
         @RequestParam(value = "isUniversal", required = false, defaultValue = "false") boolean isUniversal,
         HttpServletRequest request, HttpServletResponse response) {

      this.logger.info("addMulticastAddressRange({})", multicastRange);
      // As with segments, the query parameter (default false) decides universality and overrides
      // the body.
      multicastRange.setIsUniversal(isUniversal);

      MulticastRangeDto resultDto = null;
      // Universal and not primary goes to addUniversalMulticastRange; a local range, or any range
      // on the primary, goes to addMulticastRange.
      if (multicastRange.getIsUniversal() && !replicatorService.isPrimary()) {
         resultDto = vdnIdManagerFacade.addUniversalMulticastRange(multicastRange);
      } else {
         resultDto = vdnIdManagerFacade.addMulticastRange(multicastRange);
      }

      // The new range id from the facade is appended to the request URI for the Location header.
      RestUtils.setLocationHeader(request.getRequestURI().toString(), response,
            String.valueOf(resultDto.getId()));
      return resultDto;
   }

   @RequestMapping(value = "/multicasts/{rangeId}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   public void updateMulticastRange(
         @PathVariable(value = "rangeId") int rangeId,
         @RequestBody MulticastRangeDto multicastRange) {

      // The path id wins over any id in the body.
      multicastRange.setId(rangeId);
      // Fetching the stored range keeps the universal flag fixed across updates.
      MulticastRangeDto existingMulticastRange = vdnIdManagerFacade
                                                .getLocalOrUniversalMulticastRange(rangeId);
      multicastRange.setIsUniversal(existingMulticastRange.getIsUniversal());
      logger.info("updateMulticastRange(#{}, range: {})", rangeId, multicastRange);

      // Routing matches creation, keyed on the stored flag and the primary role.
      if (multicastRange.getIsUniversal() && !replicatorService.isPrimary()) {
         vdnIdManagerFacade.updateUniversalMulticastRange(multicastRange);
      } else {
         vdnIdManagerFacade.updateMulticastRange(multicastRange);
      }
   }

   /**
    * Deletes a multicast address range; a universal range on a secondary
    * manager is deleted through the universal path.
    */
   @RequestMapping(value = "/multicasts/{rangeId}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void deleteMulticastAddressRange(
         @PathVariable(value = "rangeId") int rangeId) {

      this.logger.info("deleteMulticastAddressRange(#{})", rangeId);
      // The stored range decides routing, so it is read before the delete.
      final MulticastRangeDto multicastRange = vdnIdManagerFacade
               .getLocalOrUniversalMulticastRange(rangeId);
      // The universal delete is chosen only for a universal range on a manager that reports
      // secondary; all other cases use the local-or-universal delete.
      if (multicastRange.getIsUniversal()  && replicatorService.isSecondary()) {
         vdnIdManagerFacade.deleteUniversalMulticastRange(rangeId);
      } else {
         vdnIdManagerFacade.deleteLocalOrUniversalMulticastRange(rangeId);
      }
   }

   // related with Vxlan udp port auto update

   /**
    * change vxlan port
    *
    * @param port
    *           target port
    * @param force
    *           force the change
    * @return id of the started job
    */
   @RequestMapping(value = "/vxlan/udp/port/{port}", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String setVxlanUdpPort(@PathVariable(value = "port") int port,
         @RequestParam(value = "force", defaultValue = "false") boolean force,
         HttpServletRequest request, HttpServletResponse response) {
      // Both the requested port and the force flag are logged before the job is started.
      logger.info("setVxlanUdpPort(target port = {}, force = {})", port, force);

      // The facade starts the port change and returns a job id rather than waiting for it; force
      // is passed through unchanged and defaults to false.
      String jobId = vdnIdManagerFacade.setVxlanPort(port, force);

      // Location points at the job's URI from TaskService, not at the port resource, so clients
      // can follow the job's progress.
      RestUtils.setLocationHeader(response, taskService.getJobUri(jobId));
      return jobId;
   }

   /**
    * get current Vxlan port
    *
    * @return the current Vxlan port
    */
   @RequestMapping(value = "/vxlan/udp/port", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public int getVxlanUdpPort() {

      // Returns the port as the facade reports it now, which may still be the old value while an
      // update job is running.
      return vdnIdManagerFacade.getVxlanPort();
   }

   /**
    * get current Vxlan port updating status
    *
    * @return the updating status
    */
   @RequestMapping(value = "/vxlan/udp/port/taskStatus", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public VxlanPortUpdatingStatusDto getVxlanUdpPortUpdatingStatus() {

      // Reports the progress of the port update as the facade tracks it, separate from the job URI
      // returned when the change was started.
      return vdnIdManagerFacade.getVxlanPortUpdatingStatus();
   }

   /**
    * resume the vxlan port update task
    *
    * @param force
    *           force the update
    */
   @RequestMapping(value = "/vxlan/udp/port/resume", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public String performVxlanPortOperations(
         @RequestParam(value = "force", defaultValue = "false") boolean force,
         HttpServletRequest request, HttpServletResponse response) {
      logger.info("Resuming Vxlan Port update task [force = {}]...", force);
      // The facade's return value goes straight back to the client, and force defaults to false
      // when omitted.
      return vdnIdManagerFacade.resumeVxlanPortUpdate(force);
   }

   /*
    * get consumed resources
    *
    * @param type - pagesize - startindex
    */
   @RequestMapping(value = "/resources/allocated", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   public List<String> getConsumedVxlanResources(
         @RequestParam(value = "type") String type,
         @RequestParam(value = "pagesize", defaultValue = "20") int pageSize,
         @RequestParam(value = "startindex", defaultValue = "0") int startIndex) {
      logger.info("getConsumedVxlanResources: type: {}", type);
      // Without query parameters, the page starts at index 0 and holds 20 entries.
      PagingInfo pagingInfo = new PagingInfo();
      pagingInfo.setPageSize(pageSize);
      pagingInfo.setStartIndex(startIndex);

      // The type string is parsed into ResourceTypeDto, and only SegmentId and MulticastAddress
      // return data.
      ResourceTypeDto resType = ResourceTypeDto.parse(type);
      switch (resType) {
      case SegmentId:
         return vdnIdManagerFacade.getAllSegmentIds(pagingInfo);
      case MulticastAddress:
         return vdnIdManagerFacade.getAllMulticastAddresses(pagingInfo);
      // Any other parsed type is logged with the raw string and rejected with XvsException
      // carrying the generic error code.
      default:
         logger.error("Unknown vdn resource operation: {}.", type);
         throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
      }
   }

}
