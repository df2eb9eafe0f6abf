/*
 * Exposes GET and PUT on the events path to read and change the firewall event configuration,
 * delegating the work to the facade. Each public handler builds a join point and a closure holding
 * its arguments, then hands the closure to the request body validator aspect, which runs the
 * static body method through the closure. The static parts used for the join points are built once
 * in the static initializer, so that must finish before any request is served.
 */
package com.vmware.vshield.app.events.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto;
import com.vmware.vshield.app.events.facade.FirewallEventsFacade;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/4.0/firewall/internal/*")
public class FirewallEventsController extends BaseRestController {

    /**
     * Instance logger, used by the static body methods through the controller reference.
     */
    Logger logger = Logger.getLogger();
    /* Autowired defined for discovery with Spring */
    @Autowired
    FirewallEventsFacade facade;

    /**
     * Describe the two method executions for the join points; both are set in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs first so the join point static parts exist before any handler call.
        ajc$preClinit();
    }

    /**
     * getEventConfiguration: Returns the report configuration.
     * 
     * @return FirewallEventConfigurationDto containing the severity and the
     *         enabled state of the feature.
     */
    @RequestMapping(value = "/events", method = RequestMethod.GET)
    public @ResponseBody
    FirewallEventConfigurationDto getEventConfiguration() {
        // The join point records this controller as both this and target, with no arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // State layout must match what the closure's run reads: controller first, join point
        // second.
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = point;
        // The body runs through the request validator aspect.
        return (FirewallEventConfigurationDto) aspect.aroundController(((AroundClosure) new FirewallEventsController$AjcClosure1(state))
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * setEventConfiguration: Modifies the settings for eventing.
     * 
     * @param dto
     *            FirewallEventConfigurationDto containing the severity and the
     *            enabled state for eventing.
     */
    @RequestMapping(value = "/events", method = RequestMethod.PUT)
    public @ResponseBody
    FirewallEventConfigurationDto setEventConfiguration(
            @RequestBody FirewallEventConfigurationDto dto) {
        // The DTO is recorded as the join point's single argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, dto);
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = dto;
        state[2] = point;
        // The body runs through the request validator aspect.
        return (FirewallEventConfigurationDto) aspect.aroundController(((AroundClosure) new FirewallEventsController$AjcClosure3(state))
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * GET logic: logs, then returns whatever the facade builds from the current enabled flag and
     * severity.
     */
    static final FirewallEventConfigurationDto getEventConfiguration_aroundBody0(FirewallEventsController controller,
            JoinPoint point) {
        controller.logger.info("Getting log events enabled.");
        return controller.facade.getEventConfiguration();
    }

    /**
     * PUT logic: passes the DTO to the facade, then returns the request DTO itself rather than
     * rereading the stored configuration; if the facade throws, the exception propagates and
     * nothing is returned.
     */
    static final FirewallEventConfigurationDto setEventConfiguration_aroundBody2(FirewallEventsController controller,
            FirewallEventConfigurationDto dto, JoinPoint point) {
        controller.logger.info("Setting log events enabled: {}, severity {}.",
                dto.getEnabled(), dto.getSeverity());
        controller.facade.setEventConfiguration(dto);
        return dto;
    }

    /**
     * Builds the static part for each handler from its name, declaring class, parameter types and
     * names, and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FirewallEventsController.java", FirewallEventsController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEventConfiguration",
                "com.vmware.vshield.app.events.restcontroller.FirewallEventsController", "", "", "",
                "com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto"), 32);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventConfiguration",
                "com.vmware.vshield.app.events.restcontroller.FirewallEventsController",
                "com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto", "dto", "",
                "com.vmware.vshield.app.events.dto.FirewallEventConfigurationDto"), 42);
    }
}
