/*
 * Serves the capacity-parameters REST endpoints: a summary report, reading and writing the
 * capacity threshold, and a paged per-instance detail list, each delegated to the injected
 * ScaleParametersFacade. No public handler does its work directly. Each one builds an AspectJ
 * JoinPoint from a prebuilt static part, packs itself, its arguments and that join point into a
 * state array, and hands a matching closure to RequestBodyValidatorAspect.aroundController. The
 * closure's run then calls the static body method that holds the logic. Static parts are filled
 * once at class load, and any Throwable is rethrown unchanged through rethrow.
 */
package com.vmware.vshield.vsm.scale.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto;
import com.vmware.vshield.vsm.scale.dto.InstanceScaleDetailsPage;
import com.vmware.vshield.vsm.scale.dto.ScaleParametersListDto;
import com.vmware.vshield.vsm.scale.facade.ScaleParametersFacade;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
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
 * Controller class having handlers/endpoints for
 * capacity parameters 
 *
 */

@Controller
@RequestMapping(value = {"/2.0/capacity-parameters/*"})
@VsmPublicController
public class ScaleParametersController extends BaseRestController {

    // One signature descriptor per public handler, passed to Factory.makeJP on every call; they
    // stay null until initStaticParts runs.
    private static JoinPoint.StaticPart listStaticPart;
    private static JoinPoint.StaticPart getThresholdsStaticPart;
    private static JoinPoint.StaticPart setThresholdsStaticPart;
    private static JoinPoint.StaticPart getInstanceListStaticPart;

    static {
        // Runs at class load, before the logger below is assigned; initStaticParts touches only
        // the four static parts, so that order is harmless.
        initStaticParts();
    }

    private static final Logger logger = Logger.getLogger();
    // Same path prefix as the class-level mapping, without its trailing wildcard.
    public static final String BASE_URL = "/2.0/capacity-parameters";

    // Injected by Spring; the static body methods reach it through the controller instance carried
    // in the closure state.
    @Autowired
    private ScaleParametersFacade scaleParamsFacade;

    /*
     * Get the report
     */
    @RequestMapping(value = {"/report"}, method = RequestMethod.GET)
    public @ResponseBody
    ScaleParametersListDto list() throws Exception {
        try {
            JoinPoint point = Factory.makeJP(listStaticPart, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The join point names this controller as both this and target, with no arguments;
            // slot 0 must be the controller and slot 1 the join point, matching the casts in the
            // list closure's run.
            Object[] state = new Object[2];
            state[0] = this;
            state[1] = point;
            // The advice's result is cast back to the handler's declared type, so the closure must
            // yield a ScaleParametersListDto.
            return (ScaleParametersListDto) aspect.aroundController(
                    ((AroundClosure) new ScaleParametersController$ListClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to rethrow lets any error from the advice or the
            // body, checked or not, reach Spring unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /*
     * Get the threshold values
     */
    @RequestMapping(value = {"/thresholds"}, method = RequestMethod.GET)
    public @ResponseBody
    CapacityThresholdDto getThresholds() throws Exception {
        try {
            // Same pattern as list with no arguments; the two-slot state matches
            // GetThresholdsClosure, which calls getThresholdsBody.
            JoinPoint point = Factory.makeJP(getThresholdsStaticPart, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[2];
            state[0] = this;
            state[1] = point;
            return (CapacityThresholdDto) aspect.aroundController(
                    ((AroundClosure) new ScaleParametersController$GetThresholdsClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Sets the threshold values
     */
    @RequestMapping(value = {"/thresholds"}, method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody void setThresholds(@RequestBody CapacityThresholdDto threshold,
                                            HttpServletRequest request,
                                            HttpServletResponse response) {
        try {
            // args holds only the handler's parameters, in declared order, and must line up with
            // the colon-separated types registered for setThresholds in initStaticParts.
            Object[] args = new Object[3];
            args[0] = threshold;
            args[1] = request;
            args[2] = response;
            JoinPoint point = Factory.makeJP(setThresholdsStaticPart, this, this, args);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Closure state repeats the arguments after the controller and ends with the join
            // point, in the exact order SetThresholdsClosure casts them; reordering would fail
            // with a ClassCastException inside run.
            Object[] state = new Object[5];
            state[0] = this;
            state[1] = threshold;
            state[2] = request;
            state[3] = response;
            state[4] = point;
            // The advice's result is discarded because the handler is void; without an exception
            // the ResponseStatus annotation gives HTTP 200.
            aspect.aroundController(
                    ((AroundClosure) new ScaleParametersController$SetThresholdsClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // No throws clause is declared, yet checked exceptions still pass, because rethrow's
            // generic cast hides their type.
            throw rethrow(thrown);
        }
    }

    /*
     * Get the instance wise details
     */
    @RequestMapping(value = {"/instancedetails/{name}"}, method = RequestMethod.GET)
    public @ResponseBody InstanceScaleDetailsPage
    getInstanceList(@PathVariable(value = "name") String name,
                    @RequestParam(value = "startIndex", required = false,  defaultValue = "0") int startIndex,
                    @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize) throws Exception {
        // For a request to /instancedetails/foo with no query parameters, Spring supplies name
        // foo, startIndex 0 and pageSize 256.
        try {
            Object[] args = new Object[3];
            args[0] = name;
            // Conversions.intObject boxes the ints, since join point arguments and closure state
            // are Object arrays.
            args[1] = Conversions.intObject(startIndex);
            args[2] = Conversions.intObject(pageSize);
            JoinPoint point = Factory.makeJP(getInstanceListStaticPart, this, this, args);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Slot order is controller, name, startIndex, pageSize, join point; swapping slots 2
            // and 3 would still run but page with the values exchanged.
            Object[] state = new Object[5];
            state[0] = this;
            state[1] = name;
            state[2] = Conversions.intObject(startIndex);
            state[3] = Conversions.intObject(pageSize);
            state[4] = point;
            return (InstanceScaleDetailsPage) aspect.aroundController(
                    ((AroundClosure) new ScaleParametersController$GetInstanceListClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Handler bodies, invoked by the closures from inside the aspect's around advice
     */
    static final ScaleParametersListDto listBody(ScaleParametersController controller, JoinPoint point) {
        // Static so the closure can call it with the controller passed explicitly; the facade's
        // report, summary included, is returned as is.
        try {
            logger.info("ScaleParametersController: Listing all Capacity Parameters");

            ScaleParametersListDto scaleParamsListDto = controller.scaleParamsFacade.getAllParamsWithSummary();
            return scaleParamsListDto;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final CapacityThresholdDto getThresholdsBody(ScaleParametersController controller, JoinPoint point) {
        // No try block here, so exceptions leave through the closure's run to the advice and then
        // to getThresholds' catch.
        logger.info("ScaleParametersController: Getting the capacity threshold");
        return controller.scaleParamsFacade.getThresholds();
    }

    static final void setThresholdsBody(ScaleParametersController controller, CapacityThresholdDto threshold,
                                        HttpServletRequest request, HttpServletResponse response, JoinPoint point) {
        // Stores the threshold from the request body through the facade; nothing is returned.
        controller.scaleParamsFacade.setCapacityThreshold(threshold);
    }

    static final InstanceScaleDetailsPage getInstanceListBody(ScaleParametersController controller, String name,
                                                             int startIndex, int pageSize, JoinPoint point) {
        try {
            logger.info("ScaleParametersController: Listing instance wise details for the parameter : {}", name);
            // The caller's paging values pass through unchanged, for example startIndex 0 and
            // pageSize 256 when both query parameters are absent.
            PagingInfo pagingInfo = new PagingInfo();
            pagingInfo.setStartIndex(startIndex);
            pagingInfo.setPageSize(pageSize);

            InstanceScaleDetailsPage detailPage = new InstanceScaleDetailsPage();
            // The facade's page of details for the named parameter becomes the wrapper's data,
            // which is all the wrapper holds here.
            detailPage.setDatapage(controller.scaleParamsFacade.getInstanceDetails(name, pagingInfo));
            return detailPage;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initStaticParts() {
        // The Factory is bound to this class and source file name, and each makeSJP call builds a
        // method-execution descriptor from a method signature.
        Factory factory = new Factory("ScaleParametersController.java", ScaleParametersController.class);
        // Signature fields are modifiers, name, declaring type, colon-separated parameter types
        // and names, declared exceptions and return type, and must describe the matching handler,
        // since the join point exposes them to the advice.
        listStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "list",
                "com.vmware.vshield.vsm.scale.restcontroller.ScaleParametersController", "", "", "java.lang.Exception",
                "com.vmware.vshield.vsm.scale.dto.ScaleParametersListDto"), 43);
        getThresholdsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getThresholds",
                "com.vmware.vshield.vsm.scale.restcontroller.ScaleParametersController", "", "", "java.lang.Exception",
                "com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto"), 50);
        // Three parameters and no declared exceptions, matching setThresholds and its
        // three-element args array.
        setThresholdsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setThresholds",
                "com.vmware.vshield.vsm.scale.restcontroller.ScaleParametersController",
                "com.vmware.vshield.vsm.scale.dto.CapacityThresholdDto:javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse",
                "threshold:request:response", "", "void"), 57);
        // Parameter types list the primitive int twice, while the join point's args hold boxed
        // Integers.
        getInstanceListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInstanceList",
                "com.vmware.vshield.vsm.scale.restcontroller.ScaleParametersController", "java.lang.String:int:int",
                "name:startIndex:pageSize", "java.lang.Exception",
                "com.vmware.vshield.vsm.scale.dto.InstanceScaleDetailsPage"), 64);
    }

    /*
     * Rethrows any throwable unchanged without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...), and the method never returns
        // normally.
        throw (T) thrown;
    }
}
