/*
 * Spring MVC controller that exposes firewall threshold REST endpoints under the /4.0/firewall/
 * prefix. Each handler logs the request, hands its path, query or body values to the injected
 * facade, and wraps the facade's result (or a fixed "Success" string) in a 200 response. The
 * controller keeps no state of its own beyond the facade and logger, so requests share nothing
 * here.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.EventThresholdsDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdTypesDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDto;
import com.vmware.vshield.firewall.facade.FirewallThresholdsFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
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
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping(value = "/4.0/firewall/*")
/**
 * DFW thresholds rest APIs controller
 *
 */
public class FirewallThresholdsController extends BaseRestController {
   /**
    * Spring injects this facade, and every handler delegates all work to it, so the handlers only
    * work on a Spring-managed instance where injection has run.
    */
   @Autowired
   private FirewallThresholdsFacade facade;

   private static final Logger log = Logger.getLogger();

   /**
   * Get cpu and memory event thresholds
   *
   */
   @RequestMapping(value = "/stats/eventthresholds", method = RequestMethod.GET)
   @ResponseBody
   @Deprecated
   public ResponseEntity<EventThresholdsDto> getEventThresholds() {
      log.info("Received GET request for cpu and memory eventthresholds");
      // Whatever the facade returns becomes the body with status 200; a null result yields an
      // empty body rather than an error status.
      EventThresholdsDto eventThresholdsDto = this.facade.getEventThresholds();
      ResponseEntity<EventThresholdsDto> response = new ResponseEntity<EventThresholdsDto>(eventThresholdsDto,
            HttpStatus.OK);
      return response;
   }

   /**
   * Save cpu and memory event thresholds
   *
   */
   @RequestMapping(value = "/stats/eventthresholds", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)   
   @ResponseBody
   @Deprecated
   public ResponseEntity<String> saveEventThresholds(
         @RequestBody EventThresholdsDto eventThresholdsDto) {
      log.info("Received PUT request for cpu and memory eventthresholds");
      // If the facade throws, the exception leaves this method and the "Success" response below is
      // never built, so a 200 here means the save returned normally.
      this.facade.saveEventThresholds(eventThresholdsDto);
      ResponseEntity<String> response = new ResponseEntity<String>("Success",
            HttpStatus.OK);
      return response;
   }
   
   /**
    * Spring rejects a request without "type" as a bad request before this runs, while a missing
    * "thresholdValue" arrives as the string "0". For example, GET
    * .../stats/thresholds/host/host-12?type=cpu calls the facade with ("host-12", "cpu", "0").
    */
   @RequestMapping(value = "/stats/thresholds/host/{hostId}", method = RequestMethod.GET)
   @ResponseBody
   public ResponseEntity<FirewallThresholdsDto> getThresholds(
         @PathVariable("hostId") String hostId,
         @RequestParam(value = "type", required = true) String type,
         @RequestParam(value = "thresholdValue", required = false, defaultValue = "0") String thresholdValue) {
      log.info("Received GET request for getThresholds");
      // The threshold value is passed on as the raw string; any parsing or range checks happen in
      // the facade.
      FirewallThresholdsDto thresholdsDto = this.facade.getThresholdsFromHost(
            hostId, type, thresholdValue);
      ResponseEntity<FirewallThresholdsDto> response = new ResponseEntity<FirewallThresholdsDto>(
            thresholdsDto, HttpStatus.OK);
      return response;
   }

   @RequestMapping(value = "/stats/thresholds/types", method = RequestMethod.GET)
   @ResponseBody
   public ResponseEntity<FirewallThresholdTypesDto> getThresholdTypes() {
      log.info("Received GET request for getThresholdTypes");
      // Takes no input and returns the facade's threshold types unchanged with status 200.
      FirewallThresholdTypesDto thresholdTypesDto = this.facade
            .getThresholdTypes();
      ResponseEntity<FirewallThresholdTypesDto> response = new ResponseEntity<FirewallThresholdTypesDto>(
            thresholdTypesDto, HttpStatus.OK);
      return response;
   }

   
   
   /**
   * Save thresholds and publish them
   *
   */
   @RequestMapping(value = "/stats/thresholds", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.OK)   
   @ResponseBody
   public ResponseEntity<String> saveThresholds(
		   @RequestBody FirewallThresholdsDto thresholdsDto) {
      log.info("Received PUT request for DFW thresholds");
      // Saving and publishing is a single facade call, so "Success" is returned only after both
      // have returned without an exception.
      this.facade.saveAndPublishThresholds(thresholdsDto);
      ResponseEntity<String> response = new ResponseEntity<String>("Success",
            HttpStatus.OK);
      return response;
   }
}
