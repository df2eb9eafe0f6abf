/*
 * Serves DELETE on a deployment unit id by removing each agent of the unit and then the unit
 * itself. The public handler wraps its body in AjcClosure1 for RequestBodyValidatorAspect. That
 * body calls the private delete, which wraps itself in AjcClosure5 for TransactionRetryAspect.
 * Each proceed from there enters AnnotationTransactionAspect through AjcClosure3, and only then
 * does the real work. The static join-point parts are filled in by the static initializer before
 * any call, the retry annotation is cached on first use, and checked throwables from the aspects
 * escape unchecked through rethrow$.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/2.0/deploymentunit/*")
public class DeploymentUnitOpsController extends BaseRestController {
    private static final Logger logger = Logger.getLogger();

    /**
     * Looks up the unit before deletion and destroys it after its agents are gone.
     */
    @Autowired
    private DeploymentUnitService deploymentUnitService;

    /**
     * Lists the agents of a unit as DTOs, which carry only agent ids.
     */
    @Autowired
    private VsmAgentFacade vsmAgentFacade;

    /**
     * Resolves each agent id to its model and deletes that model by object id.
     */
    @Autowired
    private AgentService agentService;

    /**
     * Describes the execution of deleteDeploymentUnit and is set once by ajc$preClinit; each call
     * builds its join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Describes the execution of deleteDeploymentUnitWithVsmAgent; it is used both for the retry
     * join point and when entering the transaction aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$0;

    static {
        // Must run before any handler call, because makeJP reads the static parts set here.
        ajc$preClinit();
    }

    /**
     * Delete a deployment unit.
     *
     * <p>
     * This operation will delete all the agents associated with the deployment unit and then the deployment unit
     * itself.
     *
     * @param deploymentUnitId
     */
    @RequestMapping(value = "/{deploymentunit-id}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @ResponseBody
    public void deleteDeploymentUnit(@PathVariable("deploymentunit-id") String deploymentUnitId) {
        try {
            // the body runs through the request body validator aspect
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, deploymentUnitId);
            RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
            // The slot order (controller, id, join point) must match the indices that
            // AjcClosure1.run reads.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = deploymentUnitId;
            args[2] = point;
            // The aspect decides whether to proceed; proceeding reaches
            // deleteDeploymentUnit_aroundBody0 through the closure.
            aspect.aroundController(((AroundClosure) new DeploymentUnitOpsController$AjcClosure1(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Throws whatever the aspect threw, checked or not; the throw form only meets Java's
            // need for a throw or return here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Will delete the deployment unit and associated vsm agents.
     *
     * @param deploymentUnitId
     */
    @Transactional
    @TransactionRetry
    private void deleteDeploymentUnitWithVsmAgent(String deploymentUnitId) {
        try {
            // the body runs through the transaction retry aspect, then the transaction aspect
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, deploymentUnitId);
            TransactionRetryAspect aspect = TransactionRetryAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = deploymentUnitId;
            args[2] = point;
            // Because the retry aspect proceeds through AjcClosure5, each proceed opens a fresh
            // pass through the transaction aspect.
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new DeploymentUnitOpsController$AjcClosure5(args))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Concurrent first calls may each do the lookup; all of them read the same method's
            // annotation, so the cached value is the same.
            if (annotation == null) {
                annotation = DeploymentUnitOpsController.class
                        .getDeclaredMethod("deleteDeploymentUnitWithVsmAgent", String.class)
                        .getAnnotation(TransactionRetry.class);
                ajc$anno$0 = annotation;
            }
            // Passes the annotation so the retry behaviour follows whatever settings are declared
            // on the method.
            aspect.handleConcurrentTransaction(proceedingPoint, (TransactionRetry) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void deleteDeploymentUnit_aroundBody0(DeploymentUnitOpsController ajc$this, String deploymentUnitId,
            JoinPoint point) {
        // The log line is written even when the id is null.
        logger.info("Deleting deployment unit id {}", deploymentUnitId);
        // A null id deletes nothing, yet the handler still completes with 204 No Content.
        if (deploymentUnitId != null) {
            ajc$this.deleteDeploymentUnitWithVsmAgent(deploymentUnitId);
        }
    }

    static final void deleteDeploymentUnitWithVsmAgent_aroundBody2(DeploymentUnitOpsController ajc$this,
            String deploymentUnitId, JoinPoint point) {
        // Runs inside the transaction opened by the aspect chain, so the lookup and the deletes
        // below share it.
        DeploymentUnit deploymentUnit = ajc$this.deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        // A missing unit returns normally, so repeating the DELETE for the same id still succeeds.
        if (deploymentUnit == null) {
            // implies deployment is already destroyed or does not exist.
            return;
        }

        // destroy vsmAgents.
        AgentsDto agents = ajc$this.vsmAgentFacade.getAgentsForDeploymentUnit(deploymentUnitId);
        // A null or empty agent list skips straight to destroying the unit; the returned AgentsDto
        // itself is dereferenced without a null check.
        if (agents.getAgents() != null && agents.getAgents().size() > 0) {
            for (AgentDto agent : agents.getAgents()) {
                // Each DTO's agent id is mapped to its model to get the object id that deleteAgent
                // takes; agents go before the unit.
                VSMAgent vsmAgent = ajc$this.agentService.getAgentByVSMAgentId(agent.getAgentId());
                ajc$this.agentService.deleteAgent(vsmAgent.getObjectId());
            }
        }

        // destroy deployment unit.
        ajc$this.deploymentUnitService.destroyDeploymentUnit(deploymentUnitId);
    }

    /**
     * Wraps the deletion body in AjcClosure3 and runs the Spring transaction around advice on it,
     * with the controller as target and ajc$tjp_1 as the static part.
     */
    static final void deleteDeploymentUnitWithVsmAgent_aroundBody4(DeploymentUnitOpsController controller,
            String deploymentUnitId, JoinPoint point) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // This slot layout is the one AjcClosure3.run reads: controller, id, join point.
        Object[] args = new Object[3];
        args[0] = controller;
        args[1] = deploymentUnitId;
        args[2] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(controller,
                new DeploymentUnitOpsController$AjcClosure3(args), ajc$tjp_1);
    }

    /**
     * Builds both static join-point parts as executions of a void method that takes a single
     * String deploymentUnitId.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DeploymentUnitOpsController.java", DeploymentUnitOpsController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDeploymentUnit",
                "com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller.DeploymentUnitOpsController",
                "java.lang.String", "deploymentUnitId", "", "void"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteDeploymentUnitWithVsmAgent",
                "com.vmware.vshield.vsm.fabric.deploymentunit.restcontroller.DeploymentUnitOpsController",
                "java.lang.String", "deploymentUnitId", "", "void"), 59);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates unchanged
        // while callers see a RuntimeException return type.
        throw (T) thrown;
    }
}
