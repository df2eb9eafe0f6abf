/*
 * Serves GET and PUT on the internal events path, reading and storing the event configuration
 * through the facade. Each handler builds a join point from a static part prepared once, packs
 * itself, any request DTO and that join point into an array, and hands a closure over that array
 * to the validator aspect's aroundController. The closure calls the matching static body method,
 * which does the logging and facade work. Any throwable from this chain leaves the handler
 * unchanged through rethrow.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.EventConfigurationDto;
import com.vmware.vshield.vsm.si.facade.SIEventFacade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = { "/2.0/si/internal/*" })
public class SIEventController extends BaseRestController {
    Logger logger = Logger.getLogger();

    @Autowired
    SIEventFacade facade;

    // Filled once by initJoinPoints from the static initializer, so they are set before any
    // handler runs and are shared by all instances.
    private static JoinPoint.StaticPart getEventConfigurationPart;
    private static JoinPoint.StaticPart setEventConfigurationPart;

    static {
        initJoinPoints();
    }

    @RequestMapping(value = "/events", method = RequestMethod.GET)
    @ResponseBody
    public EventConfigurationDto getEventConfiguration() {
        try {
            // The join point records this as both this and target, and carries no arguments for
            // the GET method.
            JoinPoint point = Factory.makeJP(getEventConfigurationPart, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Index 0 holds the controller and index 1 the join point;
            // GetEventConfigurationClosure reads them at exactly those indexes.
            Object[] values = new Object[2];
            values[0] = this;
            values[1] = point;
            // the body runs through the validator aspect's around advice
            return (EventConfigurationDto) aspect.aroundController(new GetEventConfigurationClosure(values)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice are rethrown as is rather than wrapped, so
            // callers see the original exception.
            throw rethrow(thrown);
        }
    }

    @RequestMapping(value = "/events", method = RequestMethod.PUT)
    @ResponseBody
    public EventConfigurationDto setEventConfiguration(@RequestBody EventConfigurationDto dto) {
        try {
            JoinPoint point = Factory.makeJP(setEventConfigurationPart, this, this, dto);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The order controller, dto, join point must match the indexes
            // SetEventConfigurationClosure reads.
            Object[] values = new Object[3];
            values[0] = this;
            values[1] = dto;
            values[2] = point;
            // the body runs through the validator aspect's around advice
            return (EventConfigurationDto) aspect.aroundController(new SetEventConfigurationClosure(values)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reached only through the closure; the join point argument is not used here.
    static final EventConfigurationDto getEventConfigurationBody(SIEventController controller, JoinPoint point) {
        controller.logger.info("Getting log events enabled.");
        return controller.facade.getEventConfiguration();
    }

    static final EventConfigurationDto setEventConfigurationBody(SIEventController controller,
            EventConfigurationDto dto, JoinPoint point) {
        // The dto's getters are called before the facade, so dto must be non-null by this point.
        controller.logger.info("Setting log events enabled: {}, severity {}.", dto.getEnabled(), dto.getSeverity());
        controller.facade.setEventConfiguration(dto);
        // Returns the request DTO itself, not a value read back from the facade.
        return dto;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SIEventController.java", SIEventController.class);
        // Each static part describes a method-execution join point by method name, declaring type,
        // parameter types and names, and return type; only the set signature lists a dto
        // parameter.
        getEventConfigurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getEventConfiguration",
                "com.vmware.vshield.vsm.si.restcontroller.SIEventController", "", "", "",
                "com.vmware.vshield.vsm.si.dto.EventConfigurationDto"), 42);
        setEventConfigurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventConfiguration",
                "com.vmware.vshield.vsm.si.restcontroller.SIEventController",
                "com.vmware.vshield.vsm.si.dto.EventConfigurationDto", "dto", "",
                "com.vmware.vshield.vsm.si.dto.EventConfigurationDto"), 53);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, passes through
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
