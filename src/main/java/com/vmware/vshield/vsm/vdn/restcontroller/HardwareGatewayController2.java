/*
 * Serves two PUT endpoints under /4.0/vdn/hardwaregateways: one updates the replication cluster,
 * the other starts a UUID sync job, and both go through the hardware gateway facade. Each handler
 * builds a join point from a static part made at class load. It packs itself, its arguments and
 * that join point into a closure and hands it to the request-body validator aspect's around
 * advice, and the advice's result is returned. The facade calls live in the static do methods that
 * the closures invoke.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;
import com.vmware.vshield.vsm.vdn.facade.HardwareGatewayFacade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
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

@Controller
@RequestMapping("/4.0/vdn/*")
@VsmPublicController
public class HardwareGatewayController2 extends BaseRestController {
    @Autowired
    private HardwareGatewayFacade hardwareGatewayFacade;
    /**
     * These are shared by every request and are set by initJoinPoints in the static block, so they
     * exist before any handler builds a join point from them.
     */
    private static JoinPoint.StaticPart reconfigureJoinPoint;
    private static JoinPoint.StaticPart syncJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Updates the replication cluster.
     *
     * @param replicationClusterDto
     * @return ReplicationClusterDto
     */
    @RequestMapping(value = "/hardwaregateways/replicationcluster", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ReplicationClusterDto reconfigureReplicationCluster(
        @RequestBody ReplicationClusterDto replicationClusterDto,
        @RequestParam(value = "force", defaultValue = "false") boolean force) {
        try {
            // Records this controller as both this and target, plus the DTO and the boxed flag as
            // arguments, in the order declared in initJoinPoints.
            JoinPoint point = Factory.makeJP(reconfigureJoinPoint, this, this, replicationClusterDto,
                Conversions.booleanObject(force));
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The join point must stay in the last slot, because linkClosureAndJoinPoint takes the
            // join point from the end of the state array and attaches the closure to it.
            Object[] state = new Object[] {this, replicationClusterDto, Conversions.booleanObject(force), point};
            // the request is run through the validator aspect around the actual body
            return (ReplicationClusterDto) aspect.aroundController(
                new HardwareGatewayController2$ReconfigureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the advice or the facade, checked ones included, leaves unchanged
            // and is not wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts the UUID sync job of the source vsm for the hardware gateway bindings.
     *
     * @return String
     */
    @RequestMapping(value = "/hardwaregateways/uuidSync", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public String syncTorsandBindings() {
        try {
            JoinPoint point = Factory.makeJP(syncJoinPoint, this, this);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            Object[] state = new Object[] {this, point};
            return (String) aspect.aroundController(
                new HardwareGatewayController2$SyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reached only when the advice proceeds into ReconfigureClosure; force reaches the facade as
     * given, and is false when the query parameter is absent.
     */
    static final ReplicationClusterDto doReconfigureReplicationCluster(HardwareGatewayController2 controller,
        ReplicationClusterDto replicationClusterDto, boolean force, JoinPoint point) {
        return controller.hardwareGatewayFacade.updateReplicationCluster(replicationClusterDto, force);
    }

    static final String doSyncTorsandBindings(HardwareGatewayController2 controller, JoinPoint point) {
        return controller.hardwareGatewayFacade.createSourceVsmUuidSyncJob();
    }

    /**
     * Method signatures are given as strings: colon-separated parameter types and names that must
     * line up one to one with the real parameters, an empty exception list, and the full return
     * type name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HardwareGatewayController2.java", HardwareGatewayController2.class);
        reconfigureJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "reconfigureReplicationCluster",
                "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController2",
                "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto:boolean", "replicationClusterDto:force", "",
                "com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto"), 31);
        syncJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "syncTorsandBindings",
                "com.vmware.vshield.vsm.vdn.restcontroller.HardwareGatewayController2", "", "", "", "java.lang.String"),
            39);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables escape without a
        // throws clause; this never returns, and callers write throw only so their method visibly
        // ends.
        throw (T) thrown;
    }
}
