/*
 * Serves GET, PUT, DELETE and POST under the monitor path by passing a path suffix, plus the
 * JSON-bound DTO for PUT and POST, to the monitor facade. None of the public handlers does the
 * work itself. Each builds a join point from a static part prepared at class load, packs its
 * arguments and that join point into a state array, and hands a matching closure to
 * RequestBodyValidatorAspect.aroundController. The closure then calls the static ...Body method,
 * which cuts the URI, logs it and calls the facade. Each handler's state order must match the
 * casts in its closure.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;
import com.vmware.vshield.vsm.messaging.facade.MessagingServerMonitorFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Secure Http Api Controller
 * 
 * 
 */
@Controller
@RequestMapping("/1.0/messaging/monitor/ms/**")
public class MessagingServerMonitorController extends BaseRestController
{

    /**
     * Spring injects this facade. The static body methods reach it through the controller argument
     * taken from state[0].
     */
    @Autowired
    private MessagingServerMonitorFacade clientFacade;

    /**
     * These four join point descriptions, one per handler, are built once by initStaticParts and
     * shared by every request.
     */
    private static JoinPoint.StaticPart getStaticPart;
    private static JoinPoint.StaticPart putStaticPart;
    private static JoinPoint.StaticPart deleteStaticPart;
    private static JoinPoint.StaticPart postStaticPart;

    /**
     * Runs when the class loads, so the static parts are set before any handler passes them to
     * makeJP.
     */
    static
    {
        initStaticParts();
    }

    /**
     * GET returns the facade's JSON string with status 200. The closure's run returns the body's
     * ResponseEntity through the advice, which is why the result is cast without a check.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(value = "/{input}/**", method = RequestMethod.GET)
    public ResponseEntity<String> handleClientRestRequestGet(@PathVariable("input") String inputString,
            HttpServletRequest request)
    {
        try
        {
            // There are two arguments, so the makeJP overload that takes them one by one is used.
            // The controller serves as both this and target.
            JoinPoint joinPoint = Factory.makeJP(getStaticPart, this, this, inputString, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The order here must match the casts in MessagingServerMonitorController$AjcClosure1.
            Object[] state = new Object[] { this, inputString, request, joinPoint };
            AroundClosure closure = new MessagingServerMonitorController$AjcClosure1(state);
            // the around advice of the validator aspect runs the actual handler body through the closure
            return (ResponseEntity<String>) aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            // rethrow always throws. Putting throw in front of its call lets the method end
            // without a return statement on this path.
            throw rethrow(thrown);
        }
    }

    /**
     * PUT binds the request body to the DTO and forwards it with the path suffix. On success the
     * reply is 204 with no body.
     */
    @RequestMapping(value = "/{input}/**", method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void handleClientRestRequestPut(@PathVariable("input") String inputString,
            @RequestBody MessagingServerMonitorDto genericRequestData, HttpServletRequest request)
    {
        try
        {
            // Three arguments are more than the spread makeJP overloads take, so they go in an
            // array. The state array still holds them as separate slots for
            // MessagingServerMonitorController$AjcClosure3.
            Object[] args = new Object[] { inputString, genericRequestData, request };
            JoinPoint joinPoint = Factory.makeJP(putStaticPart, this, this, args);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] { this, inputString, genericRequestData, request, joinPoint };
            AroundClosure closure = new MessagingServerMonitorController$AjcClosure3(state);
            aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * DELETE passes only the path suffix to the facade and replies 204 on success.
     */
    @RequestMapping(value = "/{input}/**", method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void handleClientRestRequestDelete(@PathVariable("input") String inputString, HttpServletRequest request)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(deleteStaticPart, this, this, inputString, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] { this, inputString, request, joinPoint };
            AroundClosure closure = new MessagingServerMonitorController$AjcClosure5(state);
            aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * POST is wired the same way as PUT but ends in the facade's post handler. Its state order
     * matches MessagingServerMonitorController$AjcClosure7.
     */
    @RequestMapping(value = "/{input}/**", method = RequestMethod.POST)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void handleClientRestRequestPost(@PathVariable("input") String inputString,
            @RequestBody MessagingServerMonitorDto genericRequestData, HttpServletRequest request)
    {
        try
        {
            Object[] args = new Object[] { inputString, genericRequestData, request };
            JoinPoint joinPoint = Factory.makeJP(postStaticPart, this, this, args);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] { this, inputString, genericRequestData, request, joinPoint };
            AroundClosure closure = new MessagingServerMonitorController$AjcClosure7(state);
            aspect.aroundController(closure.linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Cuts the path info at the first occurrence of the path variable, logs the rest and returns
     * the facade's JSON as application/json with status 200. Example: path info
     * "/monitor/ms/queues/q1/stats" with input "queues" gives index 12 and restURI
     * "queues/q1/stats". If the same text occurs earlier in the path, the cut starts at that
     * earlier spot. If it does not occur at all, indexOf yields -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    static final ResponseEntity<String> handleClientRestRequestGetBody(MessagingServerMonitorController controller,
            String inputString, HttpServletRequest request, JoinPoint joinPoint)
    {

        String fullUri = request.getPathInfo();
        int index = fullUri.indexOf(inputString);
        String restURI = fullUri.substring(index);
        Logger.getLogger().info(restURI);

        // The facade receives the suffix with the input segment included. Its returned string
        // becomes the response body as is.
        String json = controller.clientFacade.handleClientGetRequest(restURI);

        // The content type is set explicitly because the body is a raw string.
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> retVal = new ResponseEntity<String>(json, responseHeaders, HttpStatus.OK);
        return retVal;
    }

    /**
     * Cuts the path the same way as the GET body, then passes the bound DTO to the facade. Nothing
     * is returned, so the closure yields null.
     */
    static final void handleClientRestRequestPutBody(MessagingServerMonitorController controller,
            String inputString, MessagingServerMonitorDto genericRequestData, HttpServletRequest request,
            JoinPoint joinPoint)
    {

        String fullUri = request.getPathInfo();
        int index = fullUri.indexOf(inputString);
        String restURI = fullUri.substring(index);
        Logger.getLogger().info(restURI);

        controller.clientFacade.handleClientPutRequest(restURI, genericRequestData);
    }

    /**
     * Cuts the path the same way as the GET body, with no DTO involved.
     */
    static final void handleClientRestRequestDeleteBody(MessagingServerMonitorController controller,
            String inputString, HttpServletRequest request, JoinPoint joinPoint)
    {

        String fullUri = request.getPathInfo();
        int index = fullUri.indexOf(inputString);
        String restURI = fullUri.substring(index);
        Logger.getLogger().info(restURI);

        controller.clientFacade.handleClientDeleteRequest(restURI);
    }

    /**
     * Mirrors the PUT body but calls handleClientPostRequest.
     */
    static final void handleClientRestRequestPostBody(MessagingServerMonitorController controller,
            String inputString, MessagingServerMonitorDto genericRequestData, HttpServletRequest request,
            JoinPoint joinPoint)
    {

        String fullUri = request.getPathInfo();
        int index = fullUri.indexOf(inputString);
        String restURI = fullUri.substring(index);
        Logger.getLogger().info(restURI);

        controller.clientFacade.handleClientPostRequest(restURI, genericRequestData);
    }

    /**
     * Describes each public handler for its join point. Modifier "1" means public, parameter types
     * and names are colon-separated in declaration order, and the empty string lists no declared
     * exceptions. If a handler's signature changes, these strings must change with it.
     */
    private static void initStaticParts()
    {
        // The file name and class given here are recorded in every static part this factory makes.
        Factory factory = new Factory("MessagingServerMonitorController.java", MessagingServerMonitorController.class);
        getStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleClientRestRequestGet",
                "com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController",
                "java.lang.String:javax.servlet.http.HttpServletRequest", "inputString:request", "",
                "org.springframework.http.ResponseEntity"), 40);
        putStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleClientRestRequestPut",
                "com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController",
                "java.lang.String:com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto:javax.servlet.http.HttpServletRequest",
                "inputString:genericRequestData:request", "", "void"), 55);
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleClientRestRequestDelete",
                "com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController",
                "java.lang.String:javax.servlet.http.HttpServletRequest", "inputString:request", "", "void"), 66);
        postStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleClientRestRequestPost",
                "com.vmware.vshield.vsm.messaging.restcontroller.MessagingServerMonitorController",
                "java.lang.String:com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto:javax.servlet.http.HttpServletRequest",
                "inputString:genericRequestData:request", "", "void"), 77);
    }

    // passes exceptions from the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
