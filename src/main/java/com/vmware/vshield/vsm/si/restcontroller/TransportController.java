package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.TransportDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;
import com.vmware.vshield.vsm.si.facade.TransportFacade;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * REST API to fetch the transports known to service insertion.
 * <p>
 * Each REST method builds a join point and hands its body, wrapped in an
 * AspectJ closure, to the around advice of {@link RequestBodyValidatorAspect}.
 *
 * @see TransportDto
 */
@Controller
@RequestMapping(value = "/2.0/si/*")
@VsmPublicController
public class TransportController extends BaseRestController {

	/*
	 * Service layer backing the REST API considered here.
	 */

    @Autowired
    private TransportFacade transportFacade;

	/*
	 * Logger.
	 */

    private static final Logger logger = Logger.getLogger();

	/*
	 * Joint points for aspects.
	 */
    private static JoinPoint.StaticPart getTransportsJoinPoint;
    /**
     * Each static part is assigned once by initJoinPoints from the static initializer, so all
     * three are set before any request method builds a join point from them.
     */
    private static JoinPoint.StaticPart getTransportJoinPoint;
    private static JoinPoint.StaticPart getTransportsByImplmentationJoinPoint;

	/*
	 * REST methods.
	 */
    /**
     * <b> GET /2.0/si/transports </b>
     * <p>
     * Fetches all the transports supported by service insertion.
     *
     * @param request,
     *            as HttpServletRequest.
     * @return the complete list of service transports supported by service
     *         insertion.
     */
    @RequestMapping(value = "/transports", method = RequestMethod.GET)
    @ResponseBody
    public TransportsDto getTransports( HttpServletRequest request ) {
        // The around advice is declared to throw Throwable, so everything it throws goes to
        // rethrow, which passes checked exceptions through as they are instead of wrapping them.
        try {
            // The join point gets this as both executing object and target, then the method
            // arguments in declared order, matching the signature built in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(getTransportsJoinPoint, this, this, request);
            // 69648: AspectJ closure flags
            return (TransportsDto) RequestBodyValidatorAspect.aspectOf().aroundController(new GetTransportsClosure(new Object[] {
                    this,
                    request,
                    joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only lets the method end
            // without a return value.
            throw rethrow(undeclared);
        }
    }

    /**
     * <b> GET /2.0/si/transport/{type} </b>
     * <p>
     * Fetches a certain transport as specified via type.
     *
     * @param type,
     *            transport name as String.
     * @param request,
     *            as HttpServletRequest.
     * @return the requested transport.
     */
    @RequestMapping(value = "/transport/{type}", method = RequestMethod.GET)
    @ResponseBody
    public TransportDto getTransport( @PathVariable( "type" ) String type, HttpServletRequest request ) {
        try {
            // The closure state array must hold this, the arguments and the join point in exactly
            // the order GetTransportClosure.run reads them by index.
            JoinPoint joinPoint = Factory.makeJP(getTransportJoinPoint, this, this, type, request);
            return (TransportDto) RequestBodyValidatorAspect.aspectOf().aroundController(new GetTransportClosure(new Object[] {
                    this,
                    type,
                    request,
                    joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

        /**
        * <b> GET /2.0/si/transports/implementation/{implType} </b> Transport List
        * <p>
        * Fetches all transports that matches the specified implementation type
        *
        * @param implType,
        *            implementation type as String.
        * @param request,
        *            as HttpServletRequest.
        * @return the transports of the requested implementation type.
        */
       @RequestMapping(value = "/transports/implementation/{implType}", method = RequestMethod.GET)
       @ResponseBody
       public TransportsDto getTransportsByImplmentation(@PathVariable( "implType" ) String implType, HttpServletRequest request ) {
           try {
               // implType goes into the join point untrimmed; only the body trims it before the
               // facade lookup.
               JoinPoint joinPoint = Factory.makeJP(getTransportsByImplmentationJoinPoint, this, this, implType, request);
               return (TransportsDto) RequestBodyValidatorAspect.aspectOf().aroundController(new GetTransportsByImplmentationClosure(new Object[] {
                       this,
                       implType,
                       request,
                       joinPoint }).linkClosureAndJoinPoint(69648));
           } catch (Throwable undeclared) {
               throw rethrow(undeclared);
           }
       }



	/*
	 * REST method bodies, run by the closures from within the around advice.
	 */

    static final TransportsDto getTransportsBody( TransportController transportController,
            HttpServletRequest request,
            JoinPoint joinPoint ) {
        // Log the request message.
        logger.info("Received GET request: {} for Service Transports", new Object[] { request.getRequestURI() });

        // Return result.
        return transportController.transportFacade.getTransports();
    }

    /**
     * type reaches the facade exactly as received from the path, with no trimming, unlike the
     * implementation-type lookup.
     */
    static final TransportDto getTransportBody( TransportController transportController, String type, HttpServletRequest request,
            JoinPoint joinPoint ) {

        // Log the request message.
        logger.info("Received GET request: {} for Service Transports Type {} ", new Object[] { request.getRequestURI(),
                type });

        // Return result.
        return transportController.transportFacade.get(type);
    }

    /**
     * Only implType is trimmed, so " X " and "X" reach the facade as the same value, while the log
     * line shows the untrimmed value.
     */
    static final TransportsDto getTransportsByImplmentationBody( TransportController transportController, String implType, HttpServletRequest request,
            JoinPoint joinPoint ) {

        // Log the request message.
        logger.info("Received GET request: {} for Service Implementation type {} ",
                new Object[] { request.getRequestURI(), implType });

        // Return result.
        return transportController.transportFacade.getTransportsByImplemenationType(implType.trim());
    }

	/*
	 * Joint points initialization
	 */
    static {
        // Runs once when the class loads, before any request method can be called.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Every static part this factory makes is tied to this class and source file name.
        Factory factory = new Factory("TransportController.java", TransportController.class); //$NON-NLS-1$

        // Each signature string must track its REST method: modifiers, name, declaring type,
        // ':'-joined parameter types and names, and return type. The closures call the bodies
        // directly, so a stale string changes only what the aspect sees.
        getTransportsJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "getTransports", "com.vmware.vshield.vsm.si.restcontroller.TransportController", "javax.servlet.http.HttpServletRequest","request", "", "com.vmware.vshield.vsm.si.dto.TransportsDto"), 41);
        getTransportJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransport", "com.vmware.vshield.vsm.si.restcontroller.TransportController", "java.lang.String:javax.servlet.http.HttpServletRequest", "type:request", "", "com.vmware.vshield.vsm.si.dto.TransportDto"), 48);
        // After renaming or changing the parameters of a REST method, update its signature string
        // here too.
        getTransportsByImplmentationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransportsByImplmentation", "com.vmware.vshield.vsm.si.restcontroller.TransportController", "java.lang.String:javax.servlet.http.HttpServletRequest", "implType:request", "", "com.vmware.vshield.vsm.si.dto.TransportsDto"), 55);

    }

    // Rethrows any throwable from the advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none; at
        // run time the original object is thrown unchanged.
        throw (T) thrown;
    }
}
