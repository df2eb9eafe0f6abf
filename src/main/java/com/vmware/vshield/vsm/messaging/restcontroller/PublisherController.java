/*
 * Publishes a message posted as JSON to /1.0/messaging/publishing/messages, with an optional
 * useBson query flag, through the publisher facade, and replies 204 on success. The handler wraps
 * its arguments and a join point in state for PublisherController$AjcClosure1 and calls
 * RequestBodyValidatorAspect.aroundController. The advice reaches publishMessageBody through that
 * closure.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.messaging.dto.MessageDto;
import com.vmware.vshield.vsm.messaging.facade.PublisherFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Publisher REST API Controller
 * 
 * 
 */
@Controller
@RequestMapping("/1.0/messaging/publishing/*")
public class PublisherController extends BaseRestController
{
    /**
     * Spring injects this facade. The static body reads it through the controller in state[0].
     */
    @Autowired
    private PublisherFacade publisherFacade;

    private static JoinPoint.StaticPart publishStaticPart;

    /**
     * The static parts are built at class load, before any request can call makeJP.
     */
    static
    {
        initStaticParts();
    }

    /**
     * useBson is optional and boxed, so it is null when the query parameter is absent. That null
     * is carried through state to the facade unchanged.
     */
    @RequestMapping(value = "/messages", method = RequestMethod.POST)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void publishMessage(@RequestBody MessageDto messageDto,
            @RequestParam(required = false, value = "useBson") Boolean useBson)
    {
        try
        {
            // There are two arguments, so the spread makeJP overload is used. A null useBson is
            // stored as is.
            JoinPoint joinPoint = Factory.makeJP(publishStaticPart, this, this, messageDto, useBson);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The order here must match the casts in PublisherController$AjcClosure1. Its cast of
            // state[2] to Boolean also accepts null.
            Object[] state = new Object[] { this, messageDto, useBson, joinPoint };
            AroundClosure closure = new PublisherController$AjcClosure1(state);
            // the around advice of the validator aspect runs the actual handler body through the closure
            aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the DTO and the flag, which may be null, to the facade's publishMessage.
     */
    static final void publishMessageBody(PublisherController controller, MessageDto messageDto, Boolean useBson,
            JoinPoint joinPoint)
    {
        controller.publisherFacade.publishMessage(messageDto, useBson);
    }

    /**
     * The signature strings list both parameters in declaration order and must change whenever
     * publishMessage's signature changes.
     */
    private static void initStaticParts()
    {
        Factory factory = new Factory("PublisherController.java", PublisherController.class);
        publishStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "publishMessage",
                "com.vmware.vshield.vsm.messaging.restcontroller.PublisherController",
                "com.vmware.vshield.vsm.messaging.dto.MessageDto:java.lang.Boolean", "messageDto:useBson", "", "void"),
                35);
    }

    // passes exceptions from the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
