/*
 * Exposes security groups over REST under /2.0/services/securitygroup, with each handler logging
 * the call and passing its path, body and query values to the injected SecurityGroupFacade. The
 * list endpoints build a one-entry attribute filter and a comparison operator string, so the same
 * filter yields visible or hidden results depending on the operator. The create endpoints return
 * the new group id as the body and set a Location header built by getLocationForResource. The
 * update endpoints first require the path id to match the body objectId. The settings endpoints
 * read and write a single static flag on SecurityGroupSettings, so a change made through one
 * request is seen by later requests.
 */
package com.vmware.vshield.vsm.securitygroup.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.CommonExtendedAttribute;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dto.SecurityGroupMemberVMDto;
import com.vmware.vshield.vsm.dto.SecurityGroupSettingsDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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
 * This controller provides CRUD operations for the security group. In addition, it can list all
 * the existing groups and add/remove a Groupable Domain Object
 * 
 */
@Controller
@RequestMapping(value = { "/2.0/services/securitygroup/*" })
@VsmPublicController
public class SecurityGroupController extends BaseRestController {

    Logger logger = Logger.getLogger();

    // Matches the class-level mapping without the trailing wildcard; getLocationForResource hands
    // it to prepareLocation when building the Location header for newly created groups.
    private static final String BASE_URL = "/2.0/services/securitygroup";

    // Set once by Spring through the setter below; the request handlers delegate all their work to
    // it, so it must be injected before any request is served.
    private SecurityGroupFacade securityGroupFacade;

    @Autowired
    public void setSecurityGroupService(SecurityGroupFacade securityGroupService) {
        this.securityGroupFacade = securityGroupService;
    }

    /**
     * Security Group constants
     */
    public static String HIDDEN_SECURITY_GROUP_KEY = "isHidden";
    // This key and value form the single filter entry used by both group listings: list pairs it
    // with NOT_EQUAL and listHidden with EQUAL, so the two endpoints split groups on whether
    // isHidden equals "true".
    public static String HIDDEN_SECURITY_GROUP_VALUE = "true";

    /**
     * Get a list of security groups. Internal security groups are hidden by default.
     */
    @RequestMapping(value = { "/scope/{scopeId}" }, method = RequestMethod.GET)
    @ResponseBody
    public List<SecurityGroupDto> list(@PathVariable("scopeId") String scopeId) {
        logger.debug("SecurityGroupController: List all Security Groups for scope " + scopeId);

        Map<String, String> filter = new HashMap<String, String>();
        // With the NOT_EQUAL operator passed below, the facade is asked for groups whose isHidden
        // attribute differs from "true".
        filter.put(HIDDEN_SECURITY_GROUP_KEY, HIDDEN_SECURITY_GROUP_VALUE);

        // The facade's result is copied into a new ArrayList to match the declared List return
        // type.
        return new ArrayList<SecurityGroupDto>(securityGroupFacade.getSecurityGroups(scopeId,
                filter, QueryOperator.NOT_EQUAL.toString()));
    }

    /**
     * Get a list of HIDDEN security groups for the scope
     */
    @RequestMapping(value = { "/internal/scope/{scopeId}" }, method = RequestMethod.GET)
    @ResponseBody
    public List<SecurityGroupDto> listHidden(@PathVariable("scopeId") String scopeId) {
        logger.debug("SecurityGroupController: List all internal Security Groups for scope "
                + scopeId);

        Map<String, String> filter = new HashMap<String, String>();
        filter.put(HIDDEN_SECURITY_GROUP_KEY, HIDDEN_SECURITY_GROUP_VALUE);

        // Same filter as list, but EQUAL selects only the groups whose isHidden attribute equals
        // "true".
        return new ArrayList<SecurityGroupDto>(
                securityGroupFacade.getSecurityGroups(scopeId, filter, QueryOperator.EQUAL
                        .toString()));
    }

    /**
     * Create a new security group
     */
    @RequestMapping(value = { "/{scopeId}" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String create(@PathVariable("scopeId") String scopeId,
            @RequestBody SecurityGroupDto securityGroup, HttpServletRequest request,
            HttpServletResponse response) {

        logger.debug("SecurityGroupController: Adding new SecurityGroup");

        // The facade returns the new group's id; its string form becomes both the response body
        // and the last part of the Location URI.
        String securityGroupId = securityGroupFacade.create(securityGroup, scopeId).toString();
        String location = getLocationForResource(request, securityGroupId);

        // Together with the 201 CREATED status this tells the client where the new group can be
        // fetched.
        response.setHeader("Location", location);

        return securityGroupId;
    }

    /**
     * Create a security group along with the membership.
     * 
     * @throws InvalidObjectException
     */
    @RequestMapping(value = { "/bulk/{scopeId}" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String createBulk(@RequestParam(value = "objectId", required = false, defaultValue = "") String objectId,
            @PathVariable("scopeId") String scopeId, @RequestBody SecurityGroupDto securityGroup,
            HttpServletRequest request, HttpServletResponse response)
            throws InvalidObjectException {

        logger.debug("SecurityGroupController: Creating SecurityGroup along with the membership");

        // objectId defaults to an empty string when the query parameter is omitted and is passed
        // unchanged to createBulk with the group and scope.
        String securityGroupId = securityGroupFacade.createBulk(objectId, securityGroup, scopeId).toString();
        String location = getLocationForResource(request, securityGroupId);

        response.setHeader("Location", location);
        return securityGroupId;

    }

    @RequestMapping(value = "/{identifierString}", method = RequestMethod.GET)
    @ResponseBody
    public SecurityGroupDto get(@PathVariable("identifierString") String identifier) {

        logger.debug("SecurityGroupController: Fetching SecurityGroup");

        return securityGroupFacade.get(identifier, true);
    }

    @RequestMapping(value = "/{securityGroupId}/vmsdetail", method = RequestMethod.GET)
    @ResponseBody
    public DataPage<SecurityGroupMemberVMDto> listVmDeatilBySecurityGroup(
        @PathVariable("securityGroupId") String securityGroupId) {
    
        logger.debug("List all VmDetail for securityGroup {}", securityGroupId);
        // An empty FilterDto is passed, so the page is built with the facade's default filtering
        // and paging rather than anything taken from the request.
        return securityGroupFacade.getVmTranslations(securityGroupId, new FilterDto());
    }

    /**
     * Update the security group
     * 
     * @throws InvalidObjectException
     */
    @RequestMapping(value = "/{identifierString}", method = RequestMethod.PUT)
    @ResponseBody
    public SecurityGroupDto update(@PathVariable("identifierString") String identifierString,
            @RequestBody SecurityGroupDto securityGroup) throws InvalidObjectException {

        logger.debug("SecurityGroupController: Updating SecurityGroup");
        // The path id and the body objectId must match ignoring case; for example path "Group-1"
        // and objectId "group-1" pass, while a null objectId never matches and is rejected before
        // anything is saved.
        if (!identifierString.equalsIgnoreCase(securityGroup.getObjectId())) {

            logger.warn(
                    "Could not update security group since the identifier {} and object id {} do not match",
                    identifierString, securityGroup.getObjectId());
            throw new InvalidObjectException();
        }

        // Returns the group as saved by the facade rather than echoing the request body.
        return securityGroupFacade.save(securityGroup);
    }

    /**
     * Update the details of the security group, include members
     * 
     * @throws InvalidObjectException
     */
    @RequestMapping(value = { "/bulk/{identifierString}" }, method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityGroupDto updateBulk(@PathVariable("identifierString") String identifierString,
            @RequestBody SecurityGroupDto securityGroup) throws InvalidObjectException {

        logger.debug("SecurityGroupController: Updating SecurityGroup");
        // Same identifier check as update; nothing is saved when the path id and body objectId
        // differ.
        if (!identifierString.equalsIgnoreCase(securityGroup.getObjectId())) {

            logger.warn(
                    "Could not update security group since the identifier {} and object id {} do not match",
                    identifierString, securityGroup.getObjectId());
            throw new InvalidObjectException();
        }

        /*
         * Missing member collections are replaced by empty ones.
         */
        if (securityGroup.getMembers() == null) {
            // A missing members set is replaced by an empty one so that saveBulk receives an
            // explicit, non-null membership.
            securityGroup.setMembers(Collections.emptySet());
        }

        // Exclude members are defaulted only for groups that are not universal; a universal group
        // with no exclude set is passed on with a null value.
        if (!securityGroup.getIsUniversal() && securityGroup.getExcludeMembers() == null) {
            securityGroup.setExcludeMembers(Collections.emptySet());
        }

        if (securityGroup.getDynamicMemberDefinition() == null) {
            // A missing dynamic membership definition becomes a new empty DynamicMemberDto so
            // saveBulk never receives null here.
            securityGroup.setDynamicMemberDefinition(new DynamicMemberDto());
        }

        return securityGroupFacade.saveBulk(securityGroup);
    }

    /**
     * Delete the security group that matches the id
     * 
     * @param identifier security group id
     */
    @RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void delete(
            @RequestParam(value = "force", required = false, defaultValue = "false") Boolean force,
            @PathVariable("identifierString") String identifier) {

        logger.debug("SecurityGroupController: Deleting SecurityGroup " + identifier
                + ", force flag is " + force);

        // force is false when the query parameter is omitted and is handed to the facade
        // unchanged.
        securityGroupFacade.delete(identifier, force);
    }

    @RequestMapping(value = "/{identifierString}/members", method = RequestMethod.GET)
    @ResponseBody
    public List<String> getMembers(@PathVariable("identifierString") String identifierString) {

        logger.debug("SecurityGroupController: Listing all members for a security group");

        return null;
    }

    @RequestMapping(value = "/members/{memberIdentifier}", method = RequestMethod.GET)
    @ResponseBody
    public List<String> getSecurityGroups(
            @PathVariable("memberIdentifier") String memberIdentifier) {

        logger.debug("SecurityGroupController: Listing all ecurity groups for a groupable domain object");

        return null;
    }

    /**
     * Add a membership between the security group and the groupable domain object
     */
    @RequestMapping(value = "/{identifierString}/members/{memberIdentifier}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void addMember(@PathVariable("identifierString") String identifierString,
            @PathVariable("memberIdentifier") String memberIdentifier,
            @RequestParam(value = "failIfExists", required = false, defaultValue = "true") Boolean failIfExists) {

        logger.debug("SecurityGroupController: Adding " + memberIdentifier + " to security group "
                + identifierString);

        // failIfExists defaults to true, which routes to add; only an explicit failIfExists=false
        // uses addIfAbsent, which lets repeated calls for the same member go through without
        // error.
        if (failIfExists) {
            securityGroupFacade.add(identifierString, memberIdentifier);
        } else {
            securityGroupFacade.addIfAbsent(identifierString, memberIdentifier);
        }
    }

    /**
     * Remove a membership between the security group and the groupable domain object
     */
    @RequestMapping(value = "/{identifierString}/members/{memberIdentifier}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void removeMember(@PathVariable("identifierString") String identifierString,
            @PathVariable("memberIdentifier") String memberIdentifier,
            @RequestParam(value = "failIfAbsent", required = false, defaultValue = "true") Boolean failIfAbsent) {

        logger.debug("SecurityGroupController: Removing " + memberIdentifier + " from security group "
                + identifierString);

        // failIfAbsent defaults to true, which routes to remove; only an explicit
        // failIfAbsent=false uses removeIfExists, so deleting a membership that is not there is
        // tolerated.
        if (failIfAbsent) {
            securityGroupFacade.remove(identifierString, memberIdentifier);
        } else {
            securityGroupFacade.removeIfExists(identifierString, memberIdentifier);
        }
    }
    
    /**
     * Get a list of applicable objects
     */
    @RequestMapping(value = "/scope/{scopeId}/members/", method = RequestMethod.GET)
    @ResponseBody
    public List<BasicDomainObjectInfo> listApplicableMembers(@PathVariable("scopeId") String scopeId) {

        logger.debug("SecurityGroupController: List all applicable members for scope " + scopeId);

        Map<String, String> filter = new HashMap<String, String>();
        // The filter uses the common HIDDEN attribute's name and value; paired with NOT_EQUAL
        // below, objects carrying that hidden value are left out of the applicable members.
        filter.put(CommonExtendedAttribute.HIDDEN.getName(), CommonExtendedAttribute.HIDDEN.getValue());

        return new ArrayList<BasicDomainObjectInfo>(securityGroupFacade.getApplicableMembers(
                scopeId, filter, QueryOperator.NOT_EQUAL.toString()));
    }

    /**
     * Get a list of applicable objects of specific type
     */
    @RequestMapping(value = "/scope/{scopeId}/members/{memberType}", method = RequestMethod.GET)
    @ResponseBody
    public List<BasicDomainObjectInfo> listApplicableMembersByType(@PathVariable("scopeId") String scopeId,
            @PathVariable("memberType") String memberType) {

        logger.debug("SecurityGroupController: List all applicable members for scope " + scopeId
                + " of type " + memberType);

        Map<String, String> filter = new HashMap<String, String>();
        // Same hidden-object exclusion as listApplicableMembers, narrowed further by memberType in
        // the facade call.
        filter.put(CommonExtendedAttribute.HIDDEN.getName(), CommonExtendedAttribute.HIDDEN.getValue());

        return new ArrayList<BasicDomainObjectInfo>(securityGroupFacade.getApplicableMembersByType(scopeId,
                memberType, filter, QueryOperator.NOT_EQUAL.toString()));
    }
    
    /**
     * Get a list of applicable object types
     */
    @RequestMapping(value = "/scope/{scopeId}/memberTypes", method = RequestMethod.GET)
    @ResponseBody
    public List<ObjectTypeDto> listApplicableMemberTypes(@PathVariable("scopeId") String scopeId) {

        logger.debug("SecurityGroupController: List all applicable member types for scope "
                + scopeId);

        // Unlike the member listings, no hidden filter is applied to member types.
        return new ArrayList<ObjectTypeDto>(securityGroupFacade.getApplicableMemberTypes(scopeId));
    }

    @Override
    protected String getLocationForResource(HttpServletRequest request, String identifierString) {

        // The location is derived from the current request URI, BASE_URL and the new id; both
        // create and createBulk rely on this for their Location header.
        String location = prepareLocation(request.getRequestURI().toString(), BASE_URL,
                identifierString);

        return location;
    }


    @RequestMapping(value = "/settings", method = RequestMethod.GET)
    @ResponseBody
    public SecurityGroupSettingsDto getSettings() {
        // The DTO is a snapshot of the static flag at the time of the request; later changes do
        // not update it.
        SecurityGroupSettingsDto settingsDto = new SecurityGroupSettingsDto();
        settingsDto.setPreComputeCacheEnabled(SecurityGroupSettings.isPreComputeCacheEnabled());
        return settingsDto;
    }

    @RequestMapping(value = "/settings", method = RequestMethod.PUT)
    @ResponseBody
    public void updateSettings(@RequestBody SecurityGroupSettingsDto settings) {
        // oldVal is read only for the log line; the new value is written to static state on
        // SecurityGroupSettings, so it applies to every later caller, not just this request.
        boolean oldVal = SecurityGroupSettings.isPreComputeCacheEnabled();
        boolean newVal = settings.isPreComputeCacheEnabled();
        logger.info("Changing PreComputeCacheEnabled from {} to {}", oldVal, newVal);
        SecurityGroupSettings.setPreComputeCacheEnabled(newVal);
    }

}
