package com.vmware.vshield.vsm.application.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.application.service.ApplicationFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidator;
import com.vmware.vshield.vsm.dto.AppGuidDto;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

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
@VsmPublicController
@RequestMapping("/2.0/services/application/*")
public class ApplicationController extends BaseRestController {

   private static Logger logger = Logger.getLogger();

   @Autowired
   private ApplicationFacade applicationFacade;

   private static String BASE_URL = "/2.0/services/application";

   /**
    * Returns a list of {@link ApplicationDto} objects associated with a scope.
    *
    * @param scopeId The object id of scope
    * @return {@link ApplicationDto}
    */
   @ResponseBody
   @RequestMapping(value = "/scope/{scopeId}", method = RequestMethod.GET)
   @RequestBodyValidator
   public List<ApplicationDto> list(@PathVariable("scopeId") String scopeId) {
      logger.debug("ApplicationController: List all applications for scope " + scopeId);
      return applicationFacade.list(scopeId);
   }

   /**
    * Creates a {@link ApplicationDto} object on the given scope.
    *
    * @param objectId Gives the objectId of singleton object.
    * @param application The application to create
    * @param scopeId The object id of scope
    * @param request The incoming request
    * @param response The response that receives the Location header
    * @return the id of the created application
    */
   // @formatter:off
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   @RequestMapping(value = "/{scopeId}", method = RequestMethod.POST)
   @RequestBodyValidator
   public String create(
         @RequestParam(value = "objectId",required = false, defaultValue = "") String objectId,
         @RequestBody ApplicationDto application,
         @PathVariable("scopeId") String scopeId,
         HttpServletRequest request, HttpServletResponse response) {
      //@formatter:on
      logger.debug("ApplicationController: Adding new application on scope {}", new Object[]{scopeId});

      // objectId is never null here: when the parameter is absent, Spring passes the empty
      // default.
      String appId = applicationFacade.create(objectId, application, scopeId).toString();
      // The header is set before returning because the response is written once this method
      // returns, and it carries the 201 status.
      response.setHeader("Location", getLocationForResource(request, appId));
      return appId;
   }

   /**
    * Load a {@link ApplicationDto} object for the given application id.
    *
    * @param identifier Gives the objectId of application
    * @return {@link ApplicationDto}
    */
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.GET)
   @RequestBodyValidator
   public ApplicationDto get(@PathVariable("identifierString") String identifier) {
      logger.debug("ApplicationController: Fetching application");
      return applicationFacade.get(identifier);
   }

   /**
    * Update a {@link ApplicationDto} object
    *
    * @param identifierString The objectId of the application, must match the body's objectId
    * @param application The updated application
    */
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.PUT)
   @RequestBodyValidator
   public ApplicationDto update(@PathVariable("identifierString") String identifierString,
         @RequestBody ApplicationDto application) throws InvalidObjectException {
      logger.debug("ApplicationController: Updating application");

      // The path id and the body id must match, ignoring case. A body without an objectId never
      // matches, so save only ever runs on the id named in the URL.
      if (!identifierString.equalsIgnoreCase(application.getObjectId())) {
         logger.warn(
               "IdentifierString {} and the application id {} provided do not match. Cannot update application.",
               new Object[]{identifierString, application.getObjectId()});
         throw new InvalidObjectException();
      }

      return applicationFacade.save(application);
   }

   /**
    * Delete an application
    *
    * @param force Whether the delete is forced
    * @param identifier The objectId of the application
    */
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
   @RequestBodyValidator
   public void delete(
         @RequestParam(value = "force", required = false, defaultValue = "false") Boolean force,
         @PathVariable("identifierString") String identifier) {
      // force is never null. It is false unless the caller sends it.
      logger.info("ApplicationController: Deleting application " + identifier
            + "  force action is " + force);

      applicationFacade.delete(identifier, force);
   }

   @Override
   protected String getLocationForResource(HttpServletRequest request, String objectId) {
      // The location comes from the URI the client actually called, so a prefix added in front of
      // BASE_URL is kept.
      return prepareLocation(request.getRequestURI().toString(), BASE_URL, objectId);
   }


   /**
    * Returns a list of {@link AppGuidDto} objects
    *
    * @return {@link AppGuidDto}
    */
   @ResponseBody
   @RequestMapping(value = "/app-guids", method = RequestMethod.GET)
   @RequestBodyValidator
   public List<AppGuidDto> listAllAppGuids() {
      logger.debug("ApplicationController: List all appGuids");
      return applicationFacade.listAllAppGuids();
   }


   /**
    * Returns a list of {@link ApplicationDto} objects associated
    * with Application GUID.
    *
    * @param appGuid The application GUID
    * @return {@link ApplicationDto}
    */
   @ResponseBody
   @RequestMapping(value = "/app-guid/{appGuid}", method = RequestMethod.GET)
   @RequestBodyValidator
   public List<ApplicationDto> listApplicationsForAppGuid(
         @PathVariable("appGuid") String appGuid) {
      logger.debug("ApplicationController: List application for appGuid : {}", new Object[]{appGuid});
      return applicationFacade.listApplicationsForAppGuid(appGuid);
   }


   /**
    * API to allow for registration of discovered appGuids.
    */
   @ResponseBody
   @ResponseStatus(HttpStatus.CREATED)
   @RequestMapping(value = "/dpi/discovered-appguid", method = RequestMethod.POST)
   @RequestBodyValidator
   public String create(@RequestBody AppGuidDto appGuidDto, HttpServletResponse response,
         HttpServletRequest request) {

      logger.info("ApplicationController: Adding new app guid");
      // This overload shares the name create but differs in mapping and parameters. Its Location
      // still goes through BASE_URL, not the "/dpi/discovered-appguid" path it was posted to.
      String appId = applicationFacade.saveDiscoveredAppGuid(appGuidDto);
      response.setHeader("Location",getLocationForResource(request, appId));
      return appId;
   }

   /**
    * Returns {@link AppGuidDto}
    * @param appGuidId The object id of appGuidDto
    * @return {@link AppGuidDto}
    */
   @RequestMapping(value = "/dpi/discovered-appguid/{appGuidId}", method = RequestMethod.GET)
   @ResponseBody
   @RequestBodyValidator
   public AppGuidDto getAppGuid(
         @PathVariable("appGuidId") String appGuidId) {
      logger.info("ApplicationController: getting appGuidInfo for appGuid : {}", new Object[]{appGuidId});
      return applicationFacade.getAppGuid(appGuidId);
   }

   /**
    * Returns a list of discovered {@link AppGuidDto} objects
    *
    * @return {@link AppGuidDto}
    */
   @RequestMapping(value = "/dpi/discovered-appguid/app-guids", method = RequestMethod.GET)
   @ResponseBody @RequestBodyValidator
   public List<AppGuidDto> listDiscoveredAppGuids() {
      logger.info("ApplicationController: List all discovered appGuids");
      return applicationFacade.listDiscoveredAppGuids();
   }
 }
