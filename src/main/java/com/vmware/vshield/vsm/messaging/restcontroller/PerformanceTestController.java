/*
 * Accepts a JSON configuration DTO posted to /1.0/messaging/performancetest/config and passes it
 * to the performance test facade. The handler builds a join point and packs itself, the DTO and
 * that join point into state. It then routes the call through
 * RequestBodyValidatorAspect.aroundController, and PerformanceTestController$AjcClosure1 calls
 * setConfigKeyValueBody.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto;
import com.vmware.vshield.vsm.messaging.facade.PerformanceTestFacade;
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

/**
 * Performance test REST API Controller
 * 
 * 
 */
@Controller
@RequestMapping("/1.0/messaging/performancetest/*")
public class PerformanceTestController extends BaseRestController
{
    /**
     * Spring injects this facade. The static body reads it through its controller argument.
     */
    @Autowired
    private PerformanceTestFacade performanceTestFacade;

    private static JoinPoint.StaticPart setConfigStaticPart;

    /**
     * Initializing at class load ensures setConfigStaticPart is set before the first request.
     */
    static
    {
        initStaticParts();
    }

    @RequestMapping(value = "/config", method = RequestMethod.POST)
    @ResponseBody
    public void setConfigKeyValue(@RequestBody PerformanceTestConfigDto keyValueDto)
    {
        try
        {
            // There is a single argument, so the one-argument makeJP overload is used.
            JoinPoint joinPoint = Factory.makeJP(setConfigStaticPart, this, this, keyValueDto);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The order here must match the casts in PerformanceTestController$AjcClosure1:
            // controller, DTO, join point.
            Object[] state = new Object[] { this, keyValueDto, joinPoint };
            AroundClosure closure = new PerformanceTestController$AjcClosure1(state);
            // the around advice of the validator aspect runs the actual handler body through the closure
            aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the DTO to the facade's setValue exactly as it was bound from the request.
     */
    static final void setConfigKeyValueBody(PerformanceTestController controller,
            PerformanceTestConfigDto keyValueDto, JoinPoint joinPoint)
    {
        controller.performanceTestFacade.setValue(keyValueDto);
    }

    /**
     * The signature strings mirror setConfigKeyValue: public, one DTO parameter named keyValueDto,
     * no exceptions and a void result.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("PerformanceTestController.java", PerformanceTestController.class);
        setConfigStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setConfigKeyValue",
                "com.vmware.vshield.vsm.messaging.restcontroller.PerformanceTestController",
                "com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto", "keyValueDto", "", "void"), 36);
    }

    // passes exceptions from the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
