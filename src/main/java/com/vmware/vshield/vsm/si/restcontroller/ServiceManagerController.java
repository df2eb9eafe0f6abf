package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagersDto;
import com.vmware.vshield.vsm.si.facade.ServiceManagerFacade;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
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
@RequestMapping("/2.0/si/*")
@VsmPublicController
public class ServiceManagerController extends BaseRestController {

    /**
     * Injected by Spring; the static *Body methods reach it through the controller in closure slot
     * 0, so every state array must start with this.
     */
    @Autowired
    private ServiceManagerFacade smFacade;
    
    /**
     * Shared by all *Body methods, which log the request URI, and the id where there is one,
     * before calling the facade.
     */
    private static final Logger logger;

    /**
     * One static part per endpoint, numbered in declaration order from 0 for getServiceManagers to
     * 6 for getServiceDeploymentSpec; each is set once by ajc$preClinit and reused for every
     * request.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    
    static {
    	// Runs before the logger is assigned and before any endpoint can run, so makeJP never
    	// receives a null static part.
    	ajc$preClinit();
    	logger = Logger.getLogger();
    }

    // Each endpoint runs its body through RequestBodyValidatorAspect.aroundController.
    @RequestMapping(value = "/servicemanagers", method = RequestMethod.GET)
    @ResponseBody
    public ServiceManagersDto getServiceManagers(final HttpServletRequest request) {
        try {
            // The controller is both the executing object and the target; the request is the only
            // argument recorded.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, request);
            // The shared aspect instance; every endpoint routes through this same object.
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Order here must match the casts in ServiceManagerController$AjcClosure1.run, or run
            // fails with ClassCastException.
            Object[] state = new Object[]{this, request, point};
            // Whatever aroundController returns is cast to the declared response type before
            // Spring serialises it.
            return (ServiceManagersDto) aspect.aroundController(
                    new ServiceManagerController$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Catching Throwable covers checked exceptions the aspect may throw; rethrow$ never
            // returns, and the throw keyword only satisfies the compiler that the method ends
            // here.
            throw rethrow$(undeclared);
        }
    }

    @RequestMapping(value = "/servicemanager/{smId}", method = RequestMethod.GET)
    @ResponseBody
    public ServiceManagerDto getServiceManager(@PathVariable("smId") final String serviceManagerId, final HttpServletRequest request) {
        try {
            // Records the id and the request as the join point's two arguments, in parameter
            // order.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, serviceManagerId, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Layout matches ServiceManagerController$AjcClosure3: controller, id, request, join
            // point.
            Object[] state = new Object[]{this, serviceManagerId, request, point};
            return (ServiceManagerDto) aspect.aroundController(
                    new ServiceManagerController$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
	
    /**
     * On success the response status is 201 and the body is the string the facade's create
     * returned.
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/servicemanager", method = RequestMethod.POST)
    @ResponseBody
    public String create(@RequestBody final ServiceManagerDto serviceManager, final HttpServletRequest request)  {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, serviceManager, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Layout matches ServiceManagerController$AjcClosure5: controller, DTO, request, join
            // point.
            Object[] state = new Object[]{this, serviceManager, request, point};
            return (String) aspect.aroundController(
                    new ServiceManagerController$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    @RequestMapping(value = "/servicemanager/{smId}", method = RequestMethod.DELETE)
    @ResponseBody
    public String delete(@PathVariable("smId") final String serviceManagerId, final HttpServletRequest request) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, serviceManagerId, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Layout matches ServiceManagerController$AjcClosure7; the response body is the fixed
            // text deleteBody returns.
            Object[] state = new Object[]{this, serviceManagerId, request, point};
            return (String) aspect.aroundController(
                    new ServiceManagerController$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    @RequestMapping(value = "/servicemanager/{smId}", method = RequestMethod.PUT)
    @ResponseBody
    public String update(@PathVariable("smId") final String serviceManagerId, @RequestBody final ServiceManagerDto serviceManager, final HttpServletRequest request) {
        try {
            // With three arguments the array form of makeJP is used, while the one- and
            // two-argument endpoints pass them directly.
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this,
                    new Object[]{serviceManagerId, serviceManager, request});
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Five slots, matching the casts in ServiceManagerController$AjcClosure9.run.
            Object[] state = new Object[]{this, serviceManagerId, serviceManager, request, point};
            return (String) aspect.aroundController(
                    new ServiceManagerController$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/servicemanager/{smId}/status", method = RequestMethod.PUT)
    @ResponseBody
    public void setStatus(@PathVariable("smId") final String serviceManagerId, @RequestBody final ServiceManagerStatusDto statusDto, final HttpServletRequest request) {
        try {
            // Same array form as update, since this endpoint also takes three arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[]{serviceManagerId, statusDto, request});
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[]{this, serviceManagerId, statusDto, request, point};
            // The aspect's return value is dropped because the endpoint is void and always answers
            // 200 when no exception escapes.
            aspect.aroundController(
                    new ServiceManagerController$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    
    /**
     * This mapping names its path variable id, not smId, so the annotation on the parameter must
     * use the same name.
     */
    @RequestMapping(value = "/servicemanager/{id}/servicedeploymentspec", method = RequestMethod.GET)
    @ResponseBody
    public ServiceDeploymentSpecDto getServiceDeploymentSpec(@PathVariable("id") final String serviceManagerId, final HttpServletRequest request) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, serviceManagerId, request);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Layout matches ServiceManagerController$AjcClosure13: controller, id, request, join
            // point.
            Object[] state = new Object[]{this, serviceManagerId, request, point};
            return (ServiceDeploymentSpecDto) aspect.aroundController(
                    new ServiceManagerController$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Static so a closure can call it without a reference to the endpoint method; the join point
     * is accepted but not read.
     */
    static final ServiceManagersDto getServiceManagersBody(ServiceManagerController controller, HttpServletRequest request, JoinPoint point) {
        logger.info("Received GET request: {} for Service Managers ", new Object[]{request.getRequestURI()});
        ServiceManagersDto result = controller.smFacade.getAll();
        return result;
    }

    /**
     * Returns whatever the facade's get yields for the id, passed through unchanged.
     */
    static final ServiceManagerDto getServiceManagerBody(ServiceManagerController controller, String serviceManagerId, HttpServletRequest request, JoinPoint point) {
        logger.info("Received GET request: {} for Service Manager : {}", new Object[]{request.getRequestURI(),serviceManagerId});
        ServiceManagerDto result = controller.smFacade.get(serviceManagerId);
        return result;
    }

    /**
     * The facade's create result becomes the response body sent with status 201.
     */
    static final String createBody(ServiceManagerController controller, ServiceManagerDto serviceManager, HttpServletRequest request, JoinPoint point) {
        logger.info("Received POST request: {} for Service Manager", new Object[]{request.getRequestURI()});
        return controller.smFacade.create(serviceManager);
    }

    /**
     * If the facade's delete throws, no text is returned and the exception travels back through
     * the closure and aspect.
     */
    static final String deleteBody(ServiceManagerController controller, String serviceManagerId, HttpServletRequest request, JoinPoint point) {
    	logger.info("Received DELETE request: {} for Service Manager : {}", new Object[]{request.getRequestURI(),serviceManagerId});
    	controller.smFacade.delete(serviceManagerId);
    	// Fixed reply text for any successful delete, whatever the id.
    	return "destroy";
    }

    static final String updateBody(ServiceManagerController controller, String serviceManagerId, ServiceManagerDto serviceManager, HttpServletRequest request, JoinPoint point) {
    	logger.info("Received PUT request: {} for Service Manager : {}", new Object[]{request.getRequestURI(),serviceManagerId});
    	controller.smFacade.update(serviceManagerId, serviceManager);
    	// Fixed reply text for any successful update; the facade's own outcome is not reflected in
    	// it.
    	return "update";
    }

    /**
     * Produces no value, so ServiceManagerController$AjcClosure11 returns null to the aspect.
     */
    static final void setStatusBody(ServiceManagerController controller, String serviceManagerId, ServiceManagerStatusDto statusDto, HttpServletRequest request, JoinPoint point) {
    	logger.info("Received PUT request: {} for Status of Service Manager : {}", new Object[]{request.getRequestURI(),serviceManagerId});
    	controller.smFacade.setStatus(serviceManagerId, statusDto);
    }

    /**
     * The id comes from the id path variable of the deployment-spec mapping.
     */
    static final ServiceDeploymentSpecDto getServiceDeploymentSpecBody(ServiceManagerController controller, String serviceManagerId, HttpServletRequest request, JoinPoint point) {
        logger.info("Received GET request: {} for ServiceDeploymentSpec of Service Manager : {}",
            new Object[]{request.getRequestURI(), serviceManagerId});
        ServiceDeploymentSpecDto result = controller.smFacade.getServiceDeploymentSpec(serviceManagerId);
        return result;
    }

    /**
     * Builds one method-execution static part per endpoint through a Factory tied to this class;
     * each signature lists colon-separated parameter types and names that must line up with the
     * endpoint's real parameters, for example tjp_4 has three types and
     * serviceManagerId:serviceManager:request for update.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ServiceManagerController.java", ServiceManagerController.class);
        // Single parameter, so no colon separator is needed in the type or name lists.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getServiceManagers",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "javax.servlet.http.HttpServletRequest", "request", "",
                "com.vmware.vshield.vsm.si.dto.ServiceManagersDto"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getServiceManager",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "java.lang.String:javax.servlet.http.HttpServletRequest", "serviceManagerId:request", "",
                "com.vmware.vshield.vsm.si.dto.ServiceManagerDto"), 52);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "create",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "com.vmware.vshield.vsm.si.dto.ServiceManagerDto:javax.servlet.http.HttpServletRequest",
                "serviceManager:request", "", "java.lang.String"), 60);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "java.lang.String:javax.servlet.http.HttpServletRequest", "serviceManagerId:request", "",
                "java.lang.String"), 67);
        // The three types here must stay in the same order as update's parameters, because the
        // join point's argument array follows that order.
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "java.lang.String:com.vmware.vshield.vsm.si.dto.ServiceManagerDto:javax.servlet.http.HttpServletRequest",
                "serviceManagerId:serviceManager:request", "", "java.lang.String"), 75);
        // The return type is given as void, matching setStatus.
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "java.lang.String:com.vmware.vshield.vsm.si.dto.ServiceManagerStatusDto:javax.servlet.http.HttpServletRequest",
                "serviceManagerId:statusDto:request", "", "void"), 84);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getServiceDeploymentSpec",
                "com.vmware.vshield.vsm.si.restcontroller.ServiceManagerController",
                "java.lang.String:javax.servlet.http.HttpServletRequest", "serviceManagerId:request", "",
                "com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto"), 91);
    }

    // Rethrows any throwable unchecked, so the aspect's exceptions pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast performs no check at run time: the original throwable
        // propagates as is, checked or not, and the declared RuntimeException return value is
        // never produced.
        throw (T) thrown;
    }
}
