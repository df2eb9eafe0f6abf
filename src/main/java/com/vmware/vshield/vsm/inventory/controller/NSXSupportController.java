/*
 * Exposes host log actions under /1.0/nsxsupport, chosen by HTTP method plus the action parameter:
 * POST with COLLECT, GET with STATUS and DELETE with REMOVE. Each handler passes through
 * RequestBodyValidatorAspect by way of a JoinPoint and a closure. The matching body builds a
 * CliInputDto whose command key is post, get or delete. It hands that DTO, with the host id, to
 * the module registered as logging in the shared CLIModuleRegistry, and the module's String reply
 * becomes the response body.
 */
package com.vmware.vshield.vsm.inventory.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 *
 * NSXSupportController - implements controller for NSX particular support
 *
 */
@Controller
@RequestMapping(value = "/1.0/nsxsupport" )
@VsmPublicController
public class NSXSupportController extends BaseRestController {

    @Autowired
    private InventoryFacade inventoryFacade;

    @Autowired
    private CLIModuleRegistry cliModuleRegistry;

    private static final Logger logger;

    /**
     * Every body resolves this one registry name, so all three endpoints fail with
     * IllegalArgumentException until some module has registered as logging.
     */
    private static final String moduleName = "logging";

    /**
     * These hold the static parts for the POST, GET and DELETE handlers respectively, and
     * ajc$preClinit fills them in before any request.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // The static parts are populated first, so they exist before the logger is set and before
        // any handler can build a JoinPoint from them.
        ajc$preClinit();
        logger = Logger.getLogger();
    }

    /*
     * NSX get logs Handler:
     * - Posts logging
     */
    @RequestMapping(method = RequestMethod.POST , params = "action=COLLECT" )
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String handleLoggingPostRequest(
            @RequestParam(value = "host", required = true) String hostId) {
        // The host request parameter is required, so Spring rejects a request without it before
        // this method runs. The id then flows unchanged into executeCommand.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, hostId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (String) aspect.aroundController(
                    new NSXSupportController$AjcClosure1(new Object[]{this, hostId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ lets the registry's IllegalArgumentException, or any failure from the
            // module, propagate unwrapped.
            throw rethrow$(thrown);
        }
    }

    /*
     * NSX get logs Handler -
     * - Gets logging status
     */
    @RequestMapping(method = RequestMethod.GET , params = "action=STATUS" )
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String handleLoggingGetRequest(
            @RequestParam(value = "host", required = true) String hostId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, hostId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (String) aspect.aroundController(
                    new NSXSupportController$AjcClosure3(new Object[]{this, hostId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This handler follows the same pattern as the other two; only the static part, the closure
     * class and the command key in its body differ.
     */
    @RequestMapping(method = RequestMethod.DELETE , params = "action=REMOVE" )
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String handleLoggingDeleteRequest(
            @RequestParam(value = "host", required = true) String hostId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, hostId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (String) aspect.aroundController(
                    new NSXSupportController$AjcClosure5(new Object[]{this, hostId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Request bodies, invoked by RequestBodyValidatorAspect through the closures
    static final String handleLoggingPostRequest_aroundBody0(NSXSupportController ajc$this, String hostId,
            JoinPoint joinPoint) {

        logger.debug("NSXSupportController: Request mapped successfully and module name is :'{}'",moduleName);
        logger.debug("NSXSupportController: Start Posting Logs ...");

        // A fresh CliInputDto is built per request, and only its command key is set. That key is
        // the only thing that differs between the three bodies: post here, get for STATUS and
        // delete for REMOVE.
        CliInputDto cliInputDto = new CliInputDto();
        cliInputDto.setCliCommandKey("post");
        // The module is looked up on every request rather than kept, so a later register or
        // unregister of logging takes effect on the next call.
        CLIModuleInterface  impl = ajc$this.cliModuleRegistry.getModuleImplementation(moduleName);
        return impl.executeCommand(hostId, cliInputDto);
    }

    static final String handleLoggingGetRequest_aroundBody2(NSXSupportController ajc$this, String hostId,
            JoinPoint joinPoint) {

        logger.debug("NSXSupportController: Request mapped successfully and module name is :'{}'",moduleName);
        logger.debug("NSXSupportController: Start Getting Logs ...");

        CliInputDto cliInputDto = new CliInputDto();
        cliInputDto.setCliCommandKey("get");
        CLIModuleInterface  impl = ajc$this.cliModuleRegistry.getModuleImplementation(moduleName);
        return impl.executeCommand(hostId, cliInputDto);

    }

    static final String handleLoggingDeleteRequest_aroundBody4(NSXSupportController ajc$this, String hostId,
            JoinPoint joinPoint) {

        logger.debug("NSXSupportController: Request mapped successfully and module name is :'{}'",moduleName);
        logger.debug("NSXSupportController: Start Deleting Logs ...");

        CliInputDto cliInputDto = new CliInputDto();
        cliInputDto.setCliCommandKey("delete");
        CLIModuleInterface  impl = ajc$this.cliModuleRegistry.getModuleImplementation(moduleName);
        return impl.executeCommand(hostId, cliInputDto);
    }

    private static void ajc$preClinit() {
        // The signatures recorded here name hostId as the single String parameter and String as
        // the return type, matching the three handlers.
        Factory factory = new Factory("NSXSupportController.java", NSXSupportController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleLoggingPostRequest",
                "com.vmware.vshield.vsm.inventory.controller.NSXSupportController", "java.lang.String", "hostId", "",
                "java.lang.String"), 46);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleLoggingGetRequest",
                "com.vmware.vshield.vsm.inventory.controller.NSXSupportController", "java.lang.String", "hostId", "",
                "java.lang.String"), 58);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleLoggingDeleteRequest",
                "com.vmware.vshield.vsm.inventory.controller.NSXSupportController", "java.lang.String", "hostId", "",
                "java.lang.String"), 70);
    }

    /**
     * Rethrows the given Throwable itself, and the unchecked cast to T lets checked exceptions
     * through without a throws clause. The RuntimeException return type exists only so that
     * callers can write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
