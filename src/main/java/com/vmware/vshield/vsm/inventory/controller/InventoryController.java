/*
 * Serves inventory REST calls under /2.0/services/inventory: listing a VM's vNICs, fetching a
 * basic info object by id, and forwarding a CLI command to a registered module. Each public
 * handler wraps its arguments in a JoinPoint plus a closure and hands both to
 * RequestBodyValidatorAspect.aroundController, while the static aroundBody methods hold the
 * request logic. Lookups use the injected InventoryFacade and CLI dispatch uses the shared
 * CLIModuleRegistry. ajc$preClinit must fill the static join point parts before any handler runs.
 */
package com.vmware.vshield.vsm.inventory.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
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

@Controller
@RequestMapping("/2.0/services/inventory/*")
@VsmPublicController
public class InventoryController extends BaseRestController {

    @Autowired
    private InventoryFacade inventoryFacade;

    @Autowired
    private CLIModuleRegistry cliModuleRegistry;

    private static final Logger logger;

    /**
     * Holds one static signature per handler, read by Factory.makeJP on each request: tjp_0 for
     * getAllVnicsByVMId, tjp_1 for cliModuleMapFunction and tjp_2 for getBasicDomainObject.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs first in class initialization, so the static parts are set before any handler can
        // read them.
        ajc$preClinit();
        logger = Logger.getLogger();
    }

    @RequestMapping(value = "/vm/{moId}/vnics", method = RequestMethod.GET)
    public @ResponseBody
    BasicDomainObjectInfoList getAllVnicsByVMId(
            @PathVariable("moId") String vmId) {
        try {
            // The JoinPoint records this call's static part, this, target and the VM id. The
            // closure state repeats the controller and the id and adds the JoinPoint last.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, vmId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (BasicDomainObjectInfoList) aspect.aroundController(
                    new InventoryController$AjcClosure1(new Object[]{this, vmId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the try block throws, checked or not, leaves unchanged, so an
            // InvalidArgumentException from the body reaches the caller unwrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * The host-Id path segment binds to cli and becomes the first argument of executeCommand.
     * cmd-module selects the registered module, and the request body becomes the CliInputDto.
     */
    @RequestMapping(value = "/hosts/{host-Id}", method = RequestMethod.POST , params = "action=execute" )
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody String cliModuleMapFunction(@PathVariable("host-Id") String cli,
            @RequestParam(value = "cmd-module", required = true)  String moduleName,
            @RequestBody CliInputDto  cliInputDto){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{cli, moduleName, cliInputDto});
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (String) aspect.aroundController(
                    new InventoryController$AjcClosure3(new Object[]{this, cli, moduleName, cliInputDto, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @RequestMapping(value = "/{moId}/basicinfo", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody
    BasicDomainObjectInfo getBasicDomainObject(
            @PathVariable("moId") String moId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, moId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            return (BasicDomainObjectInfo) aspect.aroundController(
                    new InventoryController$AjcClosure5(new Object[]{this, moId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Request bodies, invoked by RequestBodyValidatorAspect through the closures
    static final BasicDomainObjectInfoList getAllVnicsByVMId_aroundBody0(InventoryController ajc$this,
            String vmId, JoinPoint joinPoint) {

        logger.debug("Received moId = {}", vmId);

        // The VM is checked first, so an id the facade cannot resolve ends in
        // InvalidArgumentException with INVALID_ARGUMENT_VM_ID before any vNIC lookup.
        BasicDomainObjectInfo vmInfo =
                ajc$this.inventoryFacade.getVirtualMachineByIdAsBDOI(vmId);
        if (vmInfo == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_VM_ID, vmId);
        }
        // The facade's vNICs are placed in a new ArrayList before being wrapped in
        // BasicDomainObjectInfoList.
        return new BasicDomainObjectInfoList(new ArrayList<BasicDomainObjectInfo>(
                ajc$this.inventoryFacade.getAllVnicsAsBDOI(vmId)));
    }

    static final String cliModuleMapFunction_aroundBody2(InventoryController ajc$this, String cli,
            String moduleName, CliInputDto cliInputDto, JoinPoint joinPoint) {
            logger.debug("CLIModuleImplementation: Request mapped successfully and module name is :'{}'",moduleName);

                // An unknown moduleName makes getModuleImplementation throw
                // IllegalArgumentException. Otherwise the module's String reply becomes the 200
                // response body.
                return ajc$this.cliModuleRegistry.getModuleImplementation(moduleName).executeCommand(cli, cliInputDto);
    }

    static final BasicDomainObjectInfo getBasicDomainObject_aroundBody4(InventoryController ajc$this,
            String moId, JoinPoint joinPoint) {

        logger.debug("Received moId = {}", moId);

        BasicDomainObjectInfo bdoi = ajc$this.inventoryFacade.getAsBDOI(moId);

        // A null from the facade is turned into ObjectNotFoundException carrying the requested id.
        if (bdoi == null) {
            throw new ObjectNotFoundException(moId);
        }

        return bdoi;
    }

    private static void ajc$preClinit() {
        // Each makeSJP call builds a method-execution static part from the modifier, method name,
        // declaring class, parameter types, parameter names, declared exceptions (none here) and
        // return type. Multiple types and names are separated by colons.
        Factory factory = new Factory("InventoryController.java", InventoryController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllVnicsByVMId",
                "com.vmware.vshield.vsm.inventory.controller.InventoryController", "java.lang.String", "moId", "",
                "com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "cliModuleMapFunction",
                "com.vmware.vshield.vsm.inventory.controller.InventoryController",
                "java.lang.String:java.lang.String:com.vmware.vshield.vsm.cli.dto.CliInputDto",
                "hostId:moduleName:cliInput", "", "java.lang.String"), 62);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBasicDomainObject",
                "com.vmware.vshield.vsm.inventory.controller.InventoryController", "java.lang.String", "moId", "",
                "com.vmware.vshield.vsm.dto.BasicDomainObjectInfo"), 73);
    }

    /**
     * This method never returns: it throws its argument itself, and the unchecked cast to T lets
     * checked exceptions pass without being declared. The RuntimeException return type only lets
     * callers write throw rethrow$(t), so Java accepts that the calling method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
