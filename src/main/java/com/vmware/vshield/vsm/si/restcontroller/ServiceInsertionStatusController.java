/*
 * Serves three GET endpoints for service-insertion status, routing each call through
 * RequestBodyValidatorAspect before its logic runs. Each public handler builds a join point and an
 * argument array, wraps them in its matching closure and passes that to aroundController. The
 * logic lives in a static body method, which the closure calls only if the aspect proceeds. The
 * body methods log the request and reach ServiceInsertionStatusFacade through the controller
 * instance. Static join-point descriptors, built once when the class loads, feed every join point
 * the handlers create.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.si.dto.SiStatusContainersDto;
import com.vmware.vshield.vsm.si.dto.SiStatusServiceProfilesDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(
        value = {"/2.0/si/*"}
)
@VsmPublicController
public class ServiceInsertionStatusController extends BaseRestController {
    // There is one descriptor per handler. makeJP reads them on every request, so they must be set
    // before the first call.
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs when the class loads, so the descriptors exist before the controller can be created
        // or called.
        ajc$preClinit();
    }

    // The static body methods read this field through their controller parameter, so it must be
    // injected before any request arrives.
    @Autowired
    private ServiceInsertionStatusFacade statusFacade;
    private static Logger log = Logger.getLogger();

    ServiceInsertionStatusController() {
    }

    @ResponseBody
    @RequestMapping(
            value = {"/service/{id}/insync/{generation_number}"},
            method = {RequestMethod.GET}
    )
    public boolean isServiceInSync(@PathVariable("id") String serviceId,
                                   @PathVariable("generation_number") Long generationNumber) {
        try {
            // The controller serves as both this and target, and the two path values become the
            // join point's arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, serviceId, generationNumber);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The slot order is controller, service id, generation number, then join point,
            // matching the indexes ServiceInsertionStatusController$AjcClosure1 reads. Changing
            // one side alone breaks that closure's casts.
            Object[] args = new Object[4];
            args[0] = this;
            args[1] = serviceId;
            args[2] = generationNumber;
            args[3] = point;
            // aroundController returns Object. When the aspect proceeds, that is the Boolean boxed
            // by the closure, and booleanValue turns it back into the primitive result.
            return Conversions.booleanValue(aspect.aroundController(new ServiceInsertionStatusController$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow$ never returns, so the throw keyword only lets the method end without a
            // return. Any Throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrow$(thrown);
        }
    }

    @ResponseBody
    @RequestMapping(
            value = {"/internal/partner/serviceprofile/status"},
            method = {RequestMethod.GET}
    )
    public SiStatusServiceProfilesDto getPartnerServiceProfileStatus() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // Only the controller and join point are stored because this handler takes no
            // arguments, and ServiceInsertionStatusController$AjcClosure3 reads them from slots 0
            // and 1.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = point;
            // The cast assumes the aspect hands back what the closure returned. Any other type
            // fails here with a ClassCastException.
            return (SiStatusServiceProfilesDto) aspect.aroundController(new ServiceInsertionStatusController$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @ResponseBody
    @RequestMapping(
            value = {"/internal/partner/container/status"},
            method = {RequestMethod.GET}
    )
    public SiStatusContainersDto getPartnerContainerStatus() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // This uses the same two-slot layout, read by
            // ServiceInsertionStatusController$AjcClosure5.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = point;
            // The aspect's result must be a SiStatusContainersDto or null, or this cast throws.
            return (SiStatusContainersDto) aspect.aroundController(new ServiceInsertionStatusController$AjcClosure5(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Method bodies run by the closures once the aspect proceeds.
    static final boolean isServiceInSync_aroundBody0(ServiceInsertionStatusController controller, String serviceId,
                                                     Long generationNumber, JoinPoint point) {
        // Only the service id is logged, and the generation number goes straight to the facade.
        log.info("Received is-partner-service in-sync status request for : {}", new Object[]{serviceId});
        // The method is static and has no this, so the facade is reached through the controller
        // the closure passes in.
        return controller.statusFacade.isPartnerServiceInSync(serviceId, generationNumber);
    }

    static final SiStatusServiceProfilesDto getPartnerServiceProfileStatus_aroundBody2(ServiceInsertionStatusController controller,
                                                                                       JoinPoint point) {
        // The join point parameter is accepted but not used by this body.
        log.info("Received GET partner serviceprofile status api request");
        return controller.statusFacade.getPartnerServiceProfileStatus();
    }

    static final SiStatusContainersDto getPartnerContainerStatus_aroundBody4(ServiceInsertionStatusController controller,
                                                                             JoinPoint point) {
        // As with the other bodies, point is unused and the facade result is returned as is.
        log.info("Received GET partner container status api request");
        return controller.statusFacade.getPartnerContainerStatus();
    }

    private static void ajc$preClinit() {
        // The factory ties every descriptor built below to this class and its source name.
        Factory factory = new Factory("ServiceInsertionStatusController.java", ServiceInsertionStatusController.class);
        // The signature strings give parameter types and names joined by colons, and each
        // descriptor names the handler it describes. Keep them in step with the handler signatures
        // when those change.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isServiceInSync",
                        "com.vmware.vshield.vsm.si.restcontroller.ServiceInsertionStatusController",
                        "java.lang.String:java.lang.Long", "serviceId:generationNumber", "", "boolean"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPartnerServiceProfileStatus",
                        "com.vmware.vshield.vsm.si.restcontroller.ServiceInsertionStatusController", "", "", "",
                        "com.vmware.vshield.vsm.si.dto.SiStatusServiceProfilesDto"), 55);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPartnerContainerStatus",
                        "com.vmware.vshield.vsm.si.restcontroller.ServiceInsertionStatusController", "", "", "",
                        "com.vmware.vshield.vsm.si.dto.SiStatusContainersDto"), 65);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // is thrown as is. The throws T clause lets callers skip declaring checked exceptions.
        throw (T) thrown;
    }
}
