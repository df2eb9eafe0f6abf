/*
 * Exposes the service profile REST API under /2.0/si. Each handler logs the request URI with its
 * path ids, makes one call on the injected ServiceProfileFacade, and returns either the facade's
 * result, a value derived from it, a fixed action string, or nothing. Spring MVC picks the handler
 * by path and HTTP method, and for the apply and container-query endpoints also by required query
 * parameters. Request bodies are bound to DTOs through @RequestBody, and returned objects are
 * written as the response body. The controller keeps no per-request state of its own. The static
 * *_aroundBody helpers at the end take the controller instance and forward to the matching handler
 * with the same arguments.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.BindingStatusDto;
import com.vmware.vshield.vsm.si.dto.BindingStatusesDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerSetDto;
import com.vmware.vshield.vsm.si.dto.StatefulPolicyDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;
import com.vmware.vshield.vsm.si.facade.ServiceProfileFacade;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/si/*")
@VsmPublicController
public class ServiceProfileController extends BaseRestController {

    /**
     * Every handler hands its work to this field, and exceptions it throws leave the handler
     * unchanged, because no method in this class catches anything.
     */
    @Autowired
    private ServiceProfileFacade spFacade;
    @Autowired
    private InventoryService inventoryService;
    /**
     * One static logger serves all requests. Each handler logs the request URI before it calls the
     * facade, so a request is logged even when the facade call then fails.
     */
    private static Logger logger = Logger.getLogger();

    /**
     * Maps GET /2.0/si/serviceprofiles. The handler reads no query parameters, so the facade's
     * whole result is serialized as the body.
     */
    @RequestMapping(value = "/serviceprofiles", method = RequestMethod.GET)
    @ResponseBody
    public ServiceProfilesDto getServiceProfiles(HttpServletRequest request) {

        logger.info("Received GET request: {} for Service Profiles",
                request.getRequestURI());
        return spFacade.getAll();
    }

    /**
     * Returns only the profiles that belong to serviceId, whereas /serviceprofiles returns them
     * all.
     */
    @RequestMapping(value = "/service/{serviceId}/serviceprofiles", method = RequestMethod.GET)
    @ResponseBody
    public ServiceProfilesDto getByService(
            @PathVariable("serviceId") String serviceId,
            HttpServletRequest request) {

        logger.info(
                "Received GET request: {} for Service Profiles of Service : {} ",
                request.getRequestURI(), serviceId);
        // serviceId goes to the facade as the raw path string. This method checks nothing, so for
        // an unknown id the response is whatever the facade returns or throws.
        return spFacade.getByService(serviceId);
    }

    @RequestMapping(value = "/serviceprofile/{spId}", method = RequestMethod.GET)
    @ResponseBody
    public ServiceProfileDto getServiceProfile(
            @PathVariable("spId") String spId, HttpServletRequest request) {

        logger.info("Received GET request: {} for Service Profile : {}",
                request.getRequestURI(), spId);
        return spFacade.get(spId);
    }

    /**
     * Answers 201 on success. The body is the string the facade returns for the new profile.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/serviceprofile", method = RequestMethod.POST)
    @ResponseBody
    public String create(@RequestBody ServiceProfileDto serviceProfile,
            HttpServletRequest request) {

        logger.info("Received POST request: {} for Service Profile",
                request.getRequestURI());
        // The DTO bound from the body goes to the facade as it is, and this method body makes no
        // checks on its content.
        return spFacade.create(serviceProfile);
    }

    @RequestMapping(value = "/serviceprofile/{spId}", method = RequestMethod.DELETE)
    @ResponseBody
    public String delete(@PathVariable("spId") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received DELETE request: {} for Service Profile : {}",
                request.getRequestURI(), serviceProfileId);
        // The facade call comes first, so the literal is returned only after a delete that did not
        // throw. A failing delete yields the framework's error response instead.
        spFacade.delete(serviceProfileId);
        return "destroy";
    }

    /**
     * Returns the literal "update" as the body once the facade call returns. Any exception from
     * the facade propagates instead.
     */
    @RequestMapping(value = "/serviceprofile/{spId}", method = RequestMethod.PUT)
    @ResponseBody
    public String
            update(@PathVariable("spId") String serviceProfileId,
                    @RequestBody ServiceProfileDto serviceProfile,
                    HttpServletRequest request) {
        logger.info("Received PUT request: {} for Service Profile : {}",
                request.getRequestURI(), serviceProfileId);
        spFacade.update(serviceProfileId, serviceProfile);
        return "update";
    }

    /**
     * Sets the status of this service profile.
     * @param serviceProfileId the Service Profile Identifier
     * @param statusDto the status to set
     * @param request
     * @return the action name "status"
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/serviceprofile/{spId}/status", method = RequestMethod.PUT)
    @ResponseBody
    public String updateStatus(@PathVariable("spId") String serviceProfileId,
            @RequestBody ServiceProfileStatusDto statusDto,
            HttpServletRequest request) {
        logger.info("Received PUT request: {} for Service Profile : {}"
                + " to set Status", request.getRequestURI(), serviceProfileId);
        // The body is bound to ServiceProfileStatusDto rather than ServiceProfileDto, so clients
        // send only the status object to this path.
        spFacade.setStatus(serviceProfileId, statusDto);
        return "status";
    }

    /**
     * Sets the bindings of the Service Profile.
     * 
     * @param serviceProfileId the Service Profile Identifier
     * @param serviceProfileBindingDto the binding to set
     * @param request
     * @return the action name "binding"
     */
    @RequestMapping(value = "/serviceprofile/{spId}/binding", method = RequestMethod.PUT)
    @ResponseBody
    public String setBinding(@PathVariable("spId") String serviceProfileId,
            @RequestBody ServiceProfileBindingDto serviceProfileBindingDto,
            HttpServletRequest request) {
        // The three literals are joined into one pattern that still holds exactly two
        // placeholders, filled first by the URI and then by the profile id.
        logger.info(
                "Received PUT request: {}" + " for ServiceProfileBinding of"
                        + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        spFacade.setBinding(serviceProfileId, serviceProfileBindingDto);
        return "binding";
    }

    /**
     * POST adds to the profile's binding, while PUT on the same path calls setBinding. Both return
     * the literal "binding".
     */
    @RequestMapping(value = "/serviceprofile/{spId}/binding", method = RequestMethod.POST)
    @ResponseBody
    public String addToBinding(@PathVariable("spId") String serviceProfileId,
            @RequestBody ServiceProfileBindingDto serviceProfileBindingDto,
            HttpServletRequest request) {
        logger.info(
                "Received POST request: {} for ServiceProfileBinding of"
                        + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        spFacade.addToBinding(serviceProfileId, serviceProfileBindingDto);
        return "binding";
    }

    /**
     * Only POSTs that carry the query parameter action=apply reach this handler. The same path
     * without it does not match this mapping.
     */
    @RequestMapping(value = "/serviceprofile/{id}/ruleset/config", params = "action=apply", method = RequestMethod.POST)
    @ResponseBody
    public void applyRuleSet(@PathVariable("id") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received POST request: {} for Ruleset Config of"
                + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        // The profile id is the only input and no body is read. Because the method returns void
        // and writes nothing itself, a successful apply answers 200 with an empty body.
        spFacade.applyRuleSet(serviceProfileId);
    }

    @RequestMapping(value = "/serviceprofile/{id}/servicepolicy", method = RequestMethod.GET)
    @ResponseBody
    public StatefulPolicyDto getStatefulPolicy(
            @PathVariable("id") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received GET request: {} for ServicePolicy of"
                + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        return spFacade.getStatefulPolicy(serviceProfileId);
    }

    /**
     * ruleSetId is bound as a long, so a non-numeric path segment fails conversion before this
     * method runs. The same applies to every ruleSetId and ruleId below.
     */
    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset/{ruleSetId}", method = RequestMethod.GET)
    @ResponseBody
    public StatefulRuleSetDto getStatefulRuleSet(
            @PathVariable("id") String serviceProfileId,
            @PathVariable("ruleSetId") long ruleSetId,
            HttpServletRequest request) {
        logger.info("Received GET request: {} for StatefulRuleSet : {}"
                + " of Service Profile : {}", request.getRequestURI(),
                ruleSetId, serviceProfileId);
        // Both keys go to the facade. This method does not check that the rule set belongs to the
        // profile in the path.
        return spFacade.getStatefulRuleSet(serviceProfileId, ruleSetId);
    }

    /**
     * The new rule set id comes back as a decimal string in the body, for example 42 becomes "42".
     */
    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset", method = RequestMethod.POST)
    @ResponseBody
    public String addStatefulRuleSet(
            @PathVariable("id") String serviceProfileId,
            @RequestBody StatefulRuleSetDto ruleSet, HttpServletRequest request) {
        logger.info("Received POST request: {} for StatefulRuleSet of"
                + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        // The facade returns a primitive long, so it must yield an id or throw. There is no null
        // case to handle before Long.toString.
        long ruleSetId = spFacade.addStatefulRuleSet(serviceProfileId, ruleSet);
        return Long.toString(ruleSetId);
    }

    /**
     * The target rule set id is taken from the path, not from the body. The whole DTO is handed on
     * as is, so this layer does not compare the two.
     */
    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset/{ruleSetId}", method = RequestMethod.PUT)
    @ResponseBody
    public void updateStatefulRuleSet(
            @PathVariable("id") String serviceProfileId,
            @PathVariable("ruleSetId") long ruleSetId,
            @RequestBody StatefulRuleSetDto ruleSet, HttpServletRequest request) {
        logger.info("Received PUT request: {} for StatefulRuleSet : {} of"
                + " Service Profile : {}", request.getRequestURI(), ruleSetId,
                serviceProfileId);
        spFacade.updateStatefulRuleSet(serviceProfileId, ruleSetId, ruleSet);

    }

    /**
     * This shares its path with the GET and PUT above, and Spring picks among the three by HTTP
     * method alone. Success answers 200 with no body.
     */
    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset/{ruleSetId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteStatefulRuleSet(
            @PathVariable("id") String serviceProfileId,
            @PathVariable("ruleSetId") long ruleSetId,
            HttpServletRequest request) {
        logger.info("Received DELETE request: {} for StatefulRuleSet : {}"
                + " of Service Profile : {}", request.getRequestURI(),
                ruleSetId, serviceProfileId);
        spFacade.deleteStatefulRuleSet(serviceProfileId, ruleSetId);

    }

    /**
     * Returns the new rule id as a decimal string. Both the profile and the rule set come from the
     * path, not from the body.
     */
    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset/{ruleSetId}/servicerule", method = RequestMethod.POST)
    @ResponseBody
    public String addStatefulRule(@PathVariable("id") String serviceProfileId,
            @PathVariable("ruleSetId") long ruleSetId,
            @RequestBody StatefulRuleDto rule, HttpServletRequest request) {
        logger.info("Received POST request: {} for StatefulRule of"
                + " StatefulRuleSet : {} of Service Profile : {}",
                request.getRequestURI(), ruleSetId, serviceProfileId);
        // The rule is added under the set named in the path. The returned id becomes the body the
        // same way as for rule sets, so 7 becomes "7".
        long ruleId = spFacade.addStatefulRule(serviceProfileId, ruleSetId,
                rule);
        return Long.toString(ruleId);
    }

    @RequestMapping(value = "/serviceprofile/{id}/serviceruleset/{ruleSetId}/servicerule/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteStatefulRule(@PathVariable("id") String serviceProfileId,
            @PathVariable("ruleSetId") long ruleSetId,
            @PathVariable("ruleId") long ruleId, HttpServletRequest request) {
        // The placeholders run from rule to profile, the reverse of the facade call's order. The
        // arguments after the URI therefore list ruleId, ruleSetId, serviceProfileId to line up
        // with them.
        logger.info("Received DELETE request: {} for StatefulRule : {}"
                + " of StatefulRuleSet : {} of Service Profile : {}",
                request.getRequestURI(), ruleId, ruleSetId, serviceProfileId);
        // Arguments go in profile, rule set, rule order, matching the nesting in the path.
        spFacade.deleteStatefulRule(serviceProfileId, ruleSetId, ruleId);

    }

    /**
     * As with the rule set apply, the action=apply query parameter is required to match.
     */
    @RequestMapping(value = "/serviceprofile/{id}/servicepolicy/config", params = "action=apply", method = RequestMethod.POST)
    @ResponseBody
    public void applyStatefulPolicy(@PathVariable("id") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received POST request: {} for ServicePolicy Config/apply"
                + " of Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        // Works like applyRuleSet: only the profile id reaches the facade, no body is read, and
        // nothing is returned.
        spFacade.applyStatefulPolicy(serviceProfileId);
    }

    @RequestMapping(value = "/serviceprofile/{id}/containerset", method = RequestMethod.GET)
    @ResponseBody
    public StatefulContainerSetDto getContainerSet(
            @PathVariable("id") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received GET request: {} for ContainerSet"
                + " of Service Profile  : {}", request.getRequestURI(),
                serviceProfileId);
        // The container set is looked up by profile id alone, and the DTO the facade returns is
        // written as the body.
        return spFacade.getContainerSet(serviceProfileId);
    }

    /**
     * This mapping and the next one share the same path and method and differ only in "type". A
     * request needs action=query and either type=ip or type=mac, or neither handler matches.
     * Removing either param makes the two mappings ambiguous.
     */
    @RequestMapping(value = "/serviceprofiles/containerid/{containerId}",
            method = RequestMethod.POST, params = {"action=query", "type=ip"})
    @ResponseBody
    public ServiceProfilesDto getServiceProfilesByIpContainer(
            @PathVariable String containerId, HttpServletRequest request) {
        // @PathVariable gives no name, so Spring binds containerId by its parameter name, which
        // works only while parameter names are available at runtime. Renaming the parameter
        // without adding an explicit name would break the binding.
        logger.info("Received POST request: {} to get IP Container : {}"
                + " of Service Profiles", request.getRequestURI(), containerId);
        // This lookup uses POST but reads no body, for example POST
        // /2.0/si/serviceprofiles/containerid/c1?action=query&type=ip.
        return spFacade.getProfilesForIpContainer(containerId);
    }

    /**
     * Same path and method as the IP lookup. Only type=mac selects this mapping, and the id then
     * goes to the facade's MAC container lookup instead.
     */
    @RequestMapping(value = "/serviceprofiles/containerid/{containerId}",
            method = RequestMethod.POST, params = {"action=query", "type=mac"})
    @ResponseBody
    public ServiceProfilesDto getServiceProfilesByMacContainer(
            @PathVariable String containerId, HttpServletRequest request) {
        logger.info("Received POST request: {} to get MAC Container : {}"
                + " of Service Profiles", request.getRequestURI(), containerId);
        return spFacade.getProfilesForMacContainer(containerId);
    }

    /**
     * Answers 201 and returns the string produced by the facade for the stored binding status.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/serviceprofile/{spId}/bindingstatus",
            method = RequestMethod.POST)
    @ResponseBody
    public String addBindingStatus(@PathVariable("spId") String serviceProfileId,
            @RequestBody BindingStatusDto bstatus, HttpServletRequest request) {
        logger.info("Received POST request: {} for Binding Status of"
                + " Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        // The facade's string goes out unchanged with status 201, and this handler sets no other
        // response headers.
        return spFacade.addBindingStatus(serviceProfileId, bstatus);
    }

    /**
     * The singular path bindingstatus/{bindingId} selects one status. Both ids are strings passed
     * through without conversion, unlike the numeric rule set ids.
     */
    @RequestMapping(value = "/serviceprofile/{spId}/bindingstatus/{bindingId}",
            method = RequestMethod.GET)
    @ResponseBody
    public BindingStatusDto getBindingStatus(@PathVariable("spId") String serviceProfileId,
            @PathVariable("bindingId") String bindingId, HttpServletRequest request) {
        logger.info("Received GET request: {} for Binding Status of : {}"
                + " of Service Profile : {}", request.getRequestURI(), bindingId,
                serviceProfileId);
        return spFacade.getBindingStatus(serviceProfileId, bindingId);
    }

    /**
     * This overloads getBindingStatus by parameter list only. Routing goes by the mapping, so the
     * plural path returns every status for the profile.
     */
    @RequestMapping(value = "/serviceprofile/{spId}/bindingstatuses",
            method = RequestMethod.GET)
    @ResponseBody
    public BindingStatusesDto getBindingStatus(@PathVariable("spId") String serviceProfileId,
            HttpServletRequest request) {
        logger.info("Received GET request: {} for Binding Statuses"
                + " of Service Profile : {}", request.getRequestURI(),
                serviceProfileId);
        return spFacade.getAllBindingStatuses(serviceProfileId);
    }

    /**
     * Only serviceProfileId and the body are passed to the facade here.
     */
    @RequestMapping(value = "/serviceprofile/{spId}/bindingstatus/{bindingId}",
            method = RequestMethod.PUT)
    @ResponseBody
    public void updateBindingStatus(@PathVariable("spId") String serviceProfileId,
            @PathVariable("bindingId") String bindingId, @RequestBody BindingStatusDto bstatus,
            HttpServletRequest request) {
        logger.info("Received PUT request: {} for Binding Status of : {}"
                + " of Service Profile : {}", request.getRequestURI(), bindingId,
                serviceProfileId);
        spFacade.updateBindingStatus(serviceProfileId, bstatus);
    }

    /**
     * The status to delete is located by both path ids, which go to the facade in path order.
     */
    @RequestMapping(value = "/serviceprofile/{spId}/bindingstatus/{bindingId}",
            method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteBindingStatus(@PathVariable("spId") String serviceProfileId,
            @PathVariable("bindingId") String bindingId, HttpServletRequest request) {
        logger.info("Received DELETE request: {} for Binding Status of : {}"
                + " of Service Profile : {}", request.getRequestURI(), bindingId,
                serviceProfileId);
        spFacade.deleteBindingStatus(serviceProfileId, bindingId);
    }

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final ServiceProfilesDto getServiceProfiles_aroundBody0(ServiceProfileController ajc$this, HttpServletRequest request, JoinPoint joinPoint) {
        // Forwards to getServiceProfiles on the ajc$this instance. None of these helpers reads its
        // JoinPoint argument.
        return ajc$this.getServiceProfiles(request);
    }

    /**
     * These helpers are static, so the instance must be supplied as ajc$this, and a null there
     * throws NullPointerException at the call.
     */
    static final ServiceProfilesDto getByService_aroundBody2(ServiceProfileController ajc$this, String serviceId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getByService(serviceId, request);
    }

    static final ServiceProfileDto getServiceProfile_aroundBody4(ServiceProfileController ajc$this, String spId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceProfile(spId, request);
    }

    /**
     * Returns the handler's result unchanged. The 201 status comes from the handler's annotation
     * when Spring invokes it, not from this helper.
     */
    static final String create_aroundBody6(ServiceProfileController ajc$this, ServiceProfileDto serviceProfile, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.create(serviceProfile, request);
    }

    /**
     * Arguments keep the handler's own order, and the request object is forwarded as is.
     */
    static final String delete_aroundBody8(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.delete(serviceProfileId, request);
    }

    static final String update_aroundBody10(ServiceProfileController ajc$this, String serviceProfileId, ServiceProfileDto serviceProfile, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.update(serviceProfileId, serviceProfile, request);
    }

    static final String updateStatus_aroundBody12(ServiceProfileController ajc$this, String serviceProfileId, ServiceProfileStatusDto statusDto, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.updateStatus(serviceProfileId, statusDto, request);
    }

    static final String setBinding_aroundBody14(ServiceProfileController ajc$this, String serviceProfileId, ServiceProfileBindingDto serviceProfileBindingDto, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.setBinding(serviceProfileId, serviceProfileBindingDto, request);
    }

    static final String addToBinding_aroundBody16(ServiceProfileController ajc$this, String serviceProfileId, ServiceProfileBindingDto serviceProfileBindingDto, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.addToBinding(serviceProfileId, serviceProfileBindingDto, request);
    }

    /**
     * Void handlers get void helpers that only make the call, so there is nothing to return.
     */
    static final void applyRuleSet_aroundBody18(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.applyRuleSet(serviceProfileId, request);
    }

    static final StatefulPolicyDto getStatefulPolicy_aroundBody20(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getStatefulPolicy(serviceProfileId, request);
    }

    /**
     * ruleSetId stays a primitive long here, already converted from the path before the handler is
     * reached.
     */
    static final StatefulRuleSetDto getStatefulRuleSet_aroundBody22(ServiceProfileController ajc$this, String serviceProfileId, long ruleSetId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getStatefulRuleSet(serviceProfileId, ruleSetId, request);
    }

    static final String addStatefulRuleSet_aroundBody24(ServiceProfileController ajc$this, String serviceProfileId, StatefulRuleSetDto ruleSet, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.addStatefulRuleSet(serviceProfileId, ruleSet, request);
    }

    static final void updateStatefulRuleSet_aroundBody26(ServiceProfileController ajc$this, String serviceProfileId, long ruleSetId, StatefulRuleSetDto ruleSet, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateStatefulRuleSet(serviceProfileId, ruleSetId, ruleSet, request);
    }

    static final void deleteStatefulRuleSet_aroundBody28(ServiceProfileController ajc$this, String serviceProfileId, long ruleSetId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteStatefulRuleSet(serviceProfileId, ruleSetId, request);
    }

    /**
     * Passes back the decimal id string that addStatefulRule built from the facade's long.
     */
    static final String addStatefulRule_aroundBody30(ServiceProfileController ajc$this, String serviceProfileId, long ruleSetId, StatefulRuleDto rule, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.addStatefulRule(serviceProfileId, ruleSetId, rule, request);
    }

    /**
     * The three ids are forwarded in profile, rule set, rule order, as the handler declares them.
     */
    static final void deleteStatefulRule_aroundBody32(ServiceProfileController ajc$this, String serviceProfileId, long ruleSetId, long ruleId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteStatefulRule(serviceProfileId, ruleSetId, ruleId, request);
    }

    static final void applyStatefulPolicy_aroundBody34(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.applyStatefulPolicy(serviceProfileId, request);
    }

    static final StatefulContainerSetDto getContainerSet_aroundBody36(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getContainerSet(serviceProfileId, request);
    }

    /**
     * The IP and MAC helpers differ only in which handler they call, matching the type parameter
     * that selected it.
     */
    static final ServiceProfilesDto getServiceProfilesByIpContainer_aroundBody38(ServiceProfileController ajc$this, String containerId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceProfilesByIpContainer(containerId, request);
    }

    static final ServiceProfilesDto getServiceProfilesByMacContainer_aroundBody40(ServiceProfileController ajc$this, String containerId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getServiceProfilesByMacContainer(containerId, request);
    }

    static final String addBindingStatus_aroundBody42(ServiceProfileController ajc$this, String serviceProfileId, BindingStatusDto bstatus, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.addBindingStatus(serviceProfileId, bstatus, request);
    }

    /**
     * This helper and the next both call getBindingStatus. Java picks the overload by argument
     * count: three here for a single status, two in the next for all statuses of the profile.
     */
    static final BindingStatusDto getBindingStatus_aroundBody44(ServiceProfileController ajc$this, String serviceProfileId, String bindingId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getBindingStatus(serviceProfileId, bindingId, request);
    }

    static final BindingStatusesDto getBindingStatus_aroundBody46(ServiceProfileController ajc$this, String serviceProfileId, HttpServletRequest request, JoinPoint joinPoint) {
        return ajc$this.getBindingStatus(serviceProfileId, request);
    }

    static final void updateBindingStatus_aroundBody48(ServiceProfileController ajc$this, String serviceProfileId, String bindingId, BindingStatusDto bstatus, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.updateBindingStatus(serviceProfileId, bindingId, bstatus, request);
    }

    /**
     * Mirrors deleteBindingStatus, passing both path ids and the request.
     */
    static final void deleteBindingStatus_aroundBody50(ServiceProfileController ajc$this, String serviceProfileId, String bindingId, HttpServletRequest request, JoinPoint joinPoint) {
        ajc$this.deleteBindingStatus(serviceProfileId, bindingId, request);
    }
}
