package com.vmware.vshield.vsm.applicationgroup.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ExtendedAttributeUtil;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Collections;
import java.util.List;
import java.util.Map;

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

/**
 * REST endpoints for application groups under one scope. Each method logs the call and delegates
 * to the facade. Only update paths check that the path id matches the body before delegating.
 */
@Controller
@RequestMapping("/2.0/services/applicationgroup/*")
@VsmPublicController
public class ApplicationGroupController extends BaseRestController {
    Logger logger = Logger.getLogger();

    /**
     * This repeats the class-level request mapping path and is handed to prepareLocation. Keep the
     * two in step if the mapping changes.
     */
    private static final String BASE_URL = "/2.0/services/applicationgroup";

    private ApplicationGroupFacade facade;

    @Autowired
    public void setApplicationFacade(ApplicationGroupFacade facade) {
        this.facade = facade;
    }

    /**
     * Return list of all the application groups for the given scope.
     *
     * @param scopeId
     * @return list of all groups for the given scope or empty list
     */
    @ResponseBody
    @RequestMapping(value = "/scope/{scopeId}", method = RequestMethod.GET)
    public List<ApplicationGroupDto> list(@PathVariable("scopeId") final String scopeId,
            @RequestParam(value = "extendedAttribute", required = false) final String[] filterParams,
            @RequestParam(value = "extendedAttributeFilterOperator", required = false) final String queryOperator) {
        logger.debug("ApplicationGroupController: List all Application Groups for scope " + scopeId);
        Map<String, String> filterParamsMap = null;
        String queryOperatorString = null;

        // Without filterParams all application groups of the scope are returned
        if (filterParams != null) {
            filterParamsMap = ExtendedAttributeUtil.createExtendedAttributeFilterMap(filterParams);

            // The operator only matters once filters exist. Without extendedAttribute, both the
            // map and the operator stay null, even if an operator was sent.
            if (queryOperator != null) {
                queryOperatorString = ExtendedAttributeUtil.getExtendedAttributeQueryOperator(queryOperator);
            } else {
                // Filters given without an operator are combined with EQUAL.
                queryOperatorString = QueryOperator.EQUAL.toString();
            }
        }

        // Passing nulls here asks for every group of the scope; otherwise the map and operator
        // narrow the result.
        return facade.getApplicationGroups(scopeId, filterParamsMap, queryOperatorString);
    }

    /**
     * Creates a new application group for the given scope.
     *
     * @param scopeId
     * @param applicationGroup
     * @param request
     * @param response
     * @return object id of the application group.
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{scopeId}", method = RequestMethod.POST)
    public String create(@PathVariable("scopeId") final String scopeId, @RequestBody final ApplicationGroupDto applicationGroup,
            final HttpServletRequest request, final HttpServletResponse response) {
        logger.debug("ApplicationGroupController: Adding new ApplicationGroup");

        // The facade's result is turned into its string form once and used for both the Location
        // header and the response body.
        final String appgroupId = facade.create(applicationGroup, scopeId).toString();
        response.setHeader("Location", getLocationForResource(request, appgroupId));
        return appgroupId;
    }

    /**
     * Creates a new application group and applies it to the specified scope.
     *
     * @param objectId
     *            Id of the application group to be created
     * @param scopeId
     *            Id of the scope to which the application group is being added
     * @param applicationGroup
     *            The DTO containing application group data
     * @param request
     * @param response
     * @return object id of the application group.
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/bulk/{scopeId}", method = RequestMethod.POST)
    public String createBulk(@RequestParam(value = "objectId", required = false, defaultValue = "") final String objectId,
            @PathVariable("scopeId") final String scopeId, @RequestBody final ApplicationGroupDto applicationGroup,
            final HttpServletRequest request, final HttpServletResponse response) {
        logger.debug("ApplicationGroupController : Adding new ApplicationGroup on scope {}", scopeId);

        // objectId defaults to "" when the parameter is absent, so the facade gets an empty string
        // rather than null.
        final String appgroupId = facade.createBulk(objectId, applicationGroup, scopeId).toString();
        // Location is built from the same id string returned in the body, so the header and the
        // response agree.
        response.setHeader("Location", getLocationForResource(request, appgroupId));
        return appgroupId;
    }

    /**
     * Returns details of the application group specified by identifier
     *
     * @param identifier
     * @return ApplicationGroupDto
     */
    @ResponseBody
    @RequestMapping(value = "/{identifierString}", method = RequestMethod.GET)
    public ApplicationGroupDto get(@PathVariable("identifierString") final String identifier) {
        logger.debug("ApplicationGroupController: Fetching ApplicationGroup");
        return facade.get(identifier);
    }

    /**
     * Update existing application group specified by identifierString.
     *
     * @param identifierString
     * @param applicationGroup
     * @return updated ApplicationGroupDto
     * @throws InvalidObjectException
     *             is thrown when identifierString in URL and ApplicationGroupDto in
     *             request body does not match.
     */
    @ResponseBody
    @RequestMapping(value = "/{identifierString}", method = RequestMethod.PUT)
    public ApplicationGroupDto update(@PathVariable("identifierString") final String identifierString,
            @RequestBody final ApplicationGroupDto applicationGroup) throws InvalidObjectException {
        logger.debug("ApplicationGroupController: Updating ApplicationGroup");

        // The match ignores case, so "AppGroup-1" in the path accepts "appgroup-1" in the body. A
        // body without an objectId never matches and is rejected here too.
        if (!identifierString.equalsIgnoreCase(applicationGroup.getObjectId())) {
            logger.warn("Could not update application group since the identifier {} and object id {} do not match",
                    identifierString, applicationGroup.getObjectId());
            throw new InvalidObjectException();
        }

        return facade.save(applicationGroup);
    }

    /**
     * Update and add an existing application group specified by identifierString.
     *
     * @param identifierString
     * @param applicationGroup
     * @return updated ApplicationGroupDto
     * @throws InvalidObjectException
     *             is thrown when identifierString in URL and ApplicationGroupDto in
     *             request body does not match.
     */
    @ResponseBody
    @RequestMapping(value = "/bulk/{identifierString}", method = RequestMethod.PUT)
    public ApplicationGroupDto updateBulk(@PathVariable("identifierString") final String identifierString,
            @RequestBody final ApplicationGroupDto applicationGroup) throws InvalidObjectException {
        logger.debug("ApplicationGroupController: Updating ApplicationGroup");

        // Same case-insensitive check as update(). The body's objectId, not only the path, must
        // name the group being saved.
        if (!identifierString.equalsIgnoreCase(applicationGroup.getObjectId())) {
            logger.warn("Could not update application group since the identifier {} and object id {} do not match",
                    identifierString, applicationGroup.getObjectId());
            throw new InvalidObjectException();
        }

        // A body with no members field reaches saveBulk as an empty list rather than null.
        // update() does not do this, so save receives whatever the body held.
        if (applicationGroup.getMembers() == null) {
            applicationGroup.setMembers(Collections.<BasicDomainObjectInfo> emptyList());
        }

        return facade.saveBulk(applicationGroup);
    }

    /**
     * Delete an existing application group specified by identifier.
     *
     * @param force
     * @param identifier
     */
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
    public void delete(@RequestParam(value = "force", required = false, defaultValue = "false") final Boolean force,
            @PathVariable("identifierString") final String identifier) {
        logger.debug("ApplicationGroupController: Deleting ApplicationGroup " + identifier + ", force flag is " + force);
        // force defaults to false when the parameter is absent, so the facade never receives a
        // null flag.
        facade.delete(identifier, force);
    }

    /**
     * Add a member to an existing application group.
     *
     * @param identifierString
     * @param memberIdentifier
     */
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @RequestMapping(value = "/{identifierString}/members/{memberIdentifier}", method = RequestMethod.PUT)
    public void addMember(@PathVariable("identifierString") final String identifierString,
            @PathVariable("memberIdentifier") final String memberIdentifier,
            @RequestParam(value = "failIfExists", required = false, defaultValue = "true") final Boolean failIfExists) {
        logger.debug("ApplicationGroupController: Adding " + memberIdentifier + " to application group " + identifierString);
        // failIfExists defaults to true, so a plain PUT uses add. Only an explicit false switches
        // to addIfAbsent.
        if (failIfExists) {
            facade.add(identifierString, memberIdentifier);
        } else {
            facade.addIfAbsent(identifierString, memberIdentifier);
        }
    }

    /**
     * Remove a member from an existing application group.
     *
     * @param identifierString
     * @param memberIdentifier
     */
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    @RequestMapping(value = "/{identifierString}/members/{memberIdentifier}", method = RequestMethod.DELETE)
    public void removeMember(@PathVariable("identifierString") final String identifierString,
            @PathVariable("memberIdentifier") final String memberIdentifier,
            @RequestParam(value = "failIfAbsent", required = false, defaultValue = "true") final Boolean failIfAbsent) {
        logger.debug("ApplicationGroupController: Removing " + memberIdentifier + " to application group " + identifierString);
        // failIfAbsent defaults to true, so a plain DELETE uses remove. Only an explicit false
        // switches to removeIfExists.
        if (failIfAbsent) {
            facade.remove(identifierString, memberIdentifier);
        } else {
            facade.removeIfExists(identifierString, memberIdentifier);
        }
    }

    /**
     * Return list of all the applicable members for the given scope.
     *
     * @param scopeId
     * @return list of all applicable members for the given scope
     */
    @ResponseBody
    @RequestMapping(value = "/scope/{scopeId}/members/", method = RequestMethod.GET)
    public List<BasicDomainObjectInfo> listApplicableMembers(@PathVariable("scopeId") final String scopeId) {
        logger.debug("ApplicationGroupController: List all applicable members for scope " + scopeId);
        // Both filter arguments are null, so the applicable members are not narrowed by extended
        // attributes.
        return facade.getApplicableMembers(scopeId, null, null);
    }

    @Override
    protected String getLocationForResource(HttpServletRequest request, String objectId) {
        // The Location is derived from the URI of the current request, so it follows whichever
        // create path (plain or bulk) was called.
        String baseUri = request.getRequestURI().toString();
        return prepareLocation(baseUri, BASE_URL, objectId);
    }
}
