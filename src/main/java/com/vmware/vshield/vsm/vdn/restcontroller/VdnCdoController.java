/*
 * Exposes the CDO endpoints under /2.0/vdn. POST /cdo runs a mode operation named by the action
 * parameter, POST /cdo with action=update replaces the configuration, and two GETs read the status
 * and the configuration. Every public handler takes the same path: it builds a join point from a
 * static part prepared at class load, packs itself, its arguments and that join point into a
 * closure, and passes it to the request-body validator aspect's around advice. When the advice
 * proceeds, the closure calls the matching static do method, which delegates to the CDO facade;
 * update also uses the task service to point the client at the created job.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSdoDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.facade.VdnCdoFacade;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperation;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/2.0/vdn/*")
@VsmPublicController
public class VdnCdoController extends BaseRestController {
    private static final Logger logger = Logger.getLogger();

    /**
     * Used only by doUpdate, to turn a job id into the URI sent in the Location header.
     */
    @Autowired
    private TaskService taskService;
    @Autowired
    private VdnCdoFacade vdnCdoFacade;
    /**
     * There is one static part per handler, filled by initJoinPoints from the static block before
     * any request can read them.
     */
    private static JoinPoint.StaticPart executeJoinPoint;
    private static JoinPoint.StaticPart statusJoinPoint;
    private static JoinPoint.StaticPart configJoinPoint;
    private static JoinPoint.StaticPart updateJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Enables, disables or resyncs CDO mode.
     *
     * @param action operation to perform
     * @return result of the operation
     */
    @RequestMapping(value = "/cdo", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public String execute(@RequestParam("action") String action, HttpServletRequest request,
            HttpServletResponse response) {
        try {
            // The arguments go in as an array in declaration order, so the join point's argument
            // list matches the execute signature built in initJoinPoints.
            JoinPoint point = Factory.makeJP(executeJoinPoint, this, this, new Object[] {action, request, response});
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The join point must sit in the last slot, because linkClosureAndJoinPoint attaches
            // the closure to the element at the end of the state array.
            Object[] state = new Object[] {this, action, request, response, point};
            // the request is run through the validator aspect around the actual body
            return (String) aspect.aroundController(
                new VdnCdoController$ExecuteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Rethrown as is, so checked throwables from the advice reach the caller unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Gets the CDO mode status.
     *
     * @return sdo Cdo mode status within vsm.
     */
    @RequestMapping(value = "/cdo", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VdnSdoDto getCdoStatus(HttpServletRequest request, HttpServletResponse response) {
        try {
            JoinPoint point = Factory.makeJP(statusJoinPoint, this, this, request, response);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] {this, request, response, point};
            return (VdnSdoDto) aspect.aroundController(
                new VdnCdoController$StatusClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Gets CDO configuration.
     *
     * @return CDO configuration
     */
    @RequestMapping(value = "/cdo/config", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VdnCdoConfigDto getCdoConfig(HttpServletRequest request, HttpServletResponse response) {
        try {
            JoinPoint point = Factory.makeJP(configJoinPoint, this, this, request, response);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] {this, request, response, point};
            return (VdnCdoConfigDto) aspect.aroundController(
                new VdnCdoController$ConfigClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Update CDO configuration.
     *
     * @param action operation, expected to be update
     * @param cdoConfig New CDO configuration
     * @return job Id for the operation if succeed
     */
    @RequestMapping(value = "/cdo", params = "action=update", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public String update(@RequestParam("action") String action, @RequestBody VdnCdoConfigDto cdoConfig,
            HttpServletRequest request, HttpServletResponse response) {
        // Both handlers map POST /cdo, but this one also requires action=update, so Spring routes
        // that request here as the more specific match and sends any other action to execute.
        try {
            JoinPoint point = Factory.makeJP(updateJoinPoint, this, this,
                new Object[] {action, cdoConfig, request, response});
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] {this, action, cdoConfig, request, response, point};
            return (String) aspect.aroundController(
                new VdnCdoController$UpdateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Parses the action into a mode operation and dispatches to the facade call for ENABLE,
     * DISABLE or RESYNC, returning the facade's string as the response body. Any other parsed
     * constant ends in the default branch.
     */
    static final String doExecute(VdnCdoController controller, String action, HttpServletRequest request,
            HttpServletResponse response, JoinPoint point) {
        logger.info("CDO mode operation {}.", action);
        VdnCdoModeOperation vdnCdoModeOperation = VdnCdoModeOperation.parse(action);

        switch (vdnCdoModeOperation) {
            case ENABLE:
                return controller.vdnCdoFacade.enableCdoMode();
            case DISABLE:
                return controller.vdnCdoFacade.disableCdoMode();
            case RESYNC:
                return controller.vdnCdoFacade.resync();
            default:
                // The raw action text is logged before the exception is thrown.
                logger.error("Unknown CDO operation: {}.", action);
                // List the valid operations for the error
                String cdoOperationString = StringUtils.arrayToDelimitedString(VdnCdoModeOperation.values(), ",");
                throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_OPERATION, cdoOperationString);
        }
    }

    /**
     * Returns the facade's status as is; reached only when the around advice proceeds into
     * StatusClosure.
     */
    static final VdnSdoDto doGetCdoStatus(VdnCdoController controller, HttpServletRequest request,
            HttpServletResponse response, JoinPoint point) {
        return controller.vdnCdoFacade.getStatus();
    }

    /**
     * Returns the facade's configuration unchanged; reached only through ConfigClosure.
     */
    static final VdnCdoConfigDto doGetCdoConfig(VdnCdoController controller, HttpServletRequest request,
            HttpServletResponse response, JoinPoint point) {
    	return controller.vdnCdoFacade.getCdoConfig();
    }

    /**
     * Accepts only the UPDATE operation. The facade starts the update and returns a job id, the
     * Location header is set to that job's URI from the task service, and the same id becomes the
     * response body. Any other parsed action is logged and rejected with the list of valid
     * operations.
     */
    static final String doUpdate(VdnCdoController controller, String action, VdnCdoConfigDto cdoConfig,
            HttpServletRequest request, HttpServletResponse response, JoinPoint point) {
    	// The configuration is logged through its string form before parsing, so rejected requests
    	// also leave their payload in the log.
    	logger.info("update CDO {} ", cdoConfig);
    	VdnCdoModeOperation scopeOp = VdnCdoModeOperation.parse(action);
    	switch (scopeOp) {
            case UPDATE:
                String jobId = controller.vdnCdoFacade.update(cdoConfig);
                // The header is written onto the response before the body is returned, so the
                // client receives both the job id and its URI.
                RestUtils.setLocationHeader(response, controller.taskService.getJobUri(jobId));
                return jobId;
            default:
                logger.error("Unknown CDO operation: {}.", action);
                // List the valid operations for the error
                String cdoOperationString = StringUtils.arrayToDelimitedString(VdnCdoModeOperation.values(), ",");
                throw new XvsException(ErrorCode.VDN_CDO_MODE_INVALID_OPERATION, cdoOperationString);
    	}
    }

    /**
     * Each signature string gives parameter types and names as colon-separated lists that must
     * match the Java method one to one and in order, an empty exception list, and the fully
     * qualified return type. Renaming or retyping a handler parameter means changing these strings
     * as well.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VdnCdoController.java", VdnCdoController.class);
        executeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "execute", "com.vmware.vshield.vsm.vdn.restcontroller.VdnCdoController",
                "java.lang.String:javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse",
                "action:request:response", "", "java.lang.String"), 46);
        statusJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getCdoStatus", "com.vmware.vshield.vsm.vdn.restcontroller.VdnCdoController",
                "javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse", "request:response", "",
                "com.vmware.vshield.vsm.vdn.dto.VdnSdoDto"), 70);
        configJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getCdoConfig", "com.vmware.vshield.vsm.vdn.restcontroller.VdnCdoController",
                "javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse", "request:response", "",
                "com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto"), 78);
        updateJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "update", "com.vmware.vshield.vsm.vdn.restcontroller.VdnCdoController",
                "java.lang.String:com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto:javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse",
                "action:cdoConfig:request:response", "", "java.lang.String"), 86);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the unchecked cast lets checked
        // throwables escape without a throws clause. This never returns normally; callers write
        // throw in front only so their method visibly ends there.
        throw (T) thrown;
    }

}
