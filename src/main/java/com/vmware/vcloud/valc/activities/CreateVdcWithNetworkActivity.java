/*
 * Creates an organization VDC and its optional networking as a chain of phases, each handing
 * control to the next through nextPhase, waitFor or finish. The VDC is created disabled. Its
 * network services and optional network profile are applied next. If specs were given, an edge
 * gateway is created from either a GatewaySpec or a serialized EdgeGateway, and then an org VDC
 * network. Last, the VDC is enabled if the caller asked for it. Phases share data only through
 * activity state: the initial PARAMS and TASK values, plus the TransientParameters slots that
 * earlier phases set and later ones read. Once the create future has succeeded, failures are
 * stored in FAILURE and routed to MarkVdcAsFailedAndCleanVrpPhase, which hands off to FinalPhase.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backendbase.util.EntityRefUtil;
import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.vcloud.activities.vcresiliency.TaskIsCompletedPredicate;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskError;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.entity.network.GatewaySpec;
import com.vmware.vcloud.api.presentation.entity.network.OrgVdcNetworkSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.api.presentation.service.ActivityTaskParams;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.api.rest.toolkit.jaxrs.DataObjectMapper;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.dl.net.gateway.GatewayManager;
import com.vmware.vcloud.dl.net.orgvdc.services.ServiceInsertionManager;
import com.vmware.vcloud.dl.net.orgvdcnetwork.OrgVdcNetworkManager;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.networking.api.handlerproxy.EdgeGatewayHandlerProxy;
import com.vmware.vcloud.networking.api.handlerproxy.VdcNetworkProfileHandlerProxy;
import com.vmware.vcloud.progress.ProgressActivityEventListener;
import com.vmware.vcloud.progress.impl.CancelActivityEventListener;
import com.vmware.vcloud.progress.impl.TaskProgressManager;
import com.vmware.vcloud.rest.openapi.model.EdgeGateway;
import com.vmware.vcloud.rest.openapi.model.VdcNetworkProfile;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.exception.DuplicateNameException;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.exception.InvalidStateException;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.impl.VdcFactoryImpl;
import com.vmware.vcloud.vdc.impl.CreateVdcTaskParams;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;

/**
 * Activity used to manage the workflow of VDC creation
 */
public final class CreateVdcWithNetworkActivity extends AbstractToolkitActivity<Void> {

    private static final Logger logger = LoggerHelper.getLogger(
            CreateVdcWithNetworkActivity.class.getName());

    /**
     * Matched against the whole gateway task error message. DOTALL lets .* cross line breaks, so a
     * multi-line message containing both fragments still matches and triggers the delete-and-retry
     * path in AfterCreateGatewayPhase.
     */
    private static final Pattern NSX_V_10020_ERROR_PATTERN = Pattern.compile(
            ".*10020.*group-v.*", Pattern.DOTALL);

    /**
     * Configuration key for the pause, in seconds, between deleting a failed gateway and
     * re-entering CreateGatewayPhase. It is read on each retry, falling back to
     * CREATE_GATEWAY_RETRY_DELAY_SEC_DEFAULT.
     */
    private static final String CREATE_GATEWAY_RETRY_DELAY_SEC_KEY =
            "valc.create-gateway-retry-delay-sec";
    private static final long CREATE_GATEWAY_RETRY_DELAY_SEC_DEFAULT = 60;
    /**
     * Configuration key for how many times gateway creation may be retried. With the default of
     * 10, a gateway gets up to 11 creation attempts before the VDC is failed (see the trace in
     * AfterCreateGatewayPhase).
     */
    private static final String CREATE_GATEWAY_RETRY_MAX_COUNT_KEY =
            "valc.create-gateway-retry-max-count";
    private static final long CREATE_GATEWAY_RETRY_MAX_COUNT_DEFAULT = 10;

    /**
     * Key under which an activity future is registered with waitFor and read back from
     * getSupervisedFutures() by the following phase. It is used for both the VDC create future and
     * the enable future.
     */
    private static final String FUTURE_KEY = "future";
    /**
     * Key for the predicate future that polls a task. The following phases do not read this future
     * back; they refresh the task through TASK_REF instead.
     */
    private static final String TASK_FUTURE_KEY = "task-predicate";

    /**
     * Parameters passed in from the service. They are stored as initial parameters of the
     * activity state.
     */
    public enum Parameters {
        /**
         * Holds the ActivityTaskParams wrapping CreateVdcTaskParams together with the token and
         * the new VDC's entity id.
         */
        PARAMS,
        /**
         * Holds the EntityRef of the user task that progress is reported against.
         */
        TASK;
    }


    /**
     * Values set by the phases and read by later phases of the activity.
     */
    private static enum TransientParameters {
        /**
         * So that we use the same configuration more than once, and don't drive this from the
         * original specs
         */
        VDC_CONFIG,

        /**
         * Just the VDC after it has been created. A deferred value that can be set once, and is
         * used for convenience only
         */
        VDC_REF,

        /**
         * Reference to the created gateway
         */
        GW_REF,

        /**
         * Reference to the task id of the current task being waited upon
         */
        TASK_REF,

        /**
         * Number of times retried to the create gateway operation.
         */
        CREATE_GATEWAY_RETRY_COUNT,

        /**
         * Failure captured to be passed along to the failure phase
         */
        FAILURE;
    }

    /**
     * State of the activity, holding its initial parameters
     */
    public static final class State extends ClientActivityState {
        private static final long serialVersionUID = 1L;

        /**
         * Uses the schedule URI for both ids passed to ClientActivityState.
         */
        private State(URI scheduleId) {
            super(scheduleId, scheduleId);
        }

        /**
         * Keys the activity by the VDC entity id taken from params, then stores params and task as
         * initial parameters so every phase can read them with getParameter.
         */
        public State(EntityRef task, ActivityTaskParams<CreateVdcTaskParams> params) {
            this(CloudURI.from(params.getEntityId()));
            Objects.requireNonNull(params, "params");
            Objects.requireNonNull(task, "task");
            addInitialParameter(Parameters.PARAMS, params);
            addInitialParameter(Parameters.TASK, task);
        }
    }

    /**
     * Every run starts by creating the VDC; all other phases are reached only through transitions
     * returned by earlier phases.
     */
    @Override
    protected Class<? extends BasePhase> getInitialPhase() {
        return CreateVdcPhase.class;
    }

    /**
     * Starts the asynchronous VDC creation and suspends until its future completes, then resumes
     * in ConfigureNetworkPhase.
     */
    private class CreateVdcPhase extends BasePhase {

        private CreateVdcPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            ActivityTaskParams<CreateVdcTaskParams> params =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = params.getParams();
            EntityRef task = (EntityRef) getParameter(Parameters.TASK);
            UUID token = params.getToken();
            UUID entityId = params.getEntityId();

            VdcSpec vdcSpec = createVdcTaskParams.getVdcSpec();
            boolean enabled = vdcSpec.isEnabled();
            // The config is always built with enabled=false, so the VDC stays disabled while
            // networking is set up; EnableVdcPhase enables it later if requested.
            vdcSpec.setEnabled(false);

            Collection<VdcStorageClassSpec> storageClassSpecs =
                    createVdcTaskParams.getStorageClassSpecs();
            // The converted config is kept in VDC_CONFIG so later phases take the VDC name from
            // this exact config instead of converting the specs again.
            VdcConfig vdcConfig = VdcFactoryImpl.convertSpecsToConfig(vdcSpec, storageClassSpecs);
            setParameter(TransientParameters.VDC_CONFIG, vdcConfig);

            // Restores the caller's flag because EnableVdcPhase reads vdcSpec.isEnabled() from the
            // stored parameters to decide whether to enable. Leaving it false would make every VDC
            // stay disabled.
            vdcSpec.setEnabled(enabled);

            // The future is cast to ActivityFuture so that progress and cancel listeners can be
            // attached. The VDC id comes from the entity id, so it matches the activity's own id.
            ActivityFuture<BaseObjectId> future = (ActivityFuture<BaseObjectId>) vdcFactory.create(CloudURI.from(token),
                    CloudURI.from(entityId), vdcConfig, false);
            // Setup progress monitoring
            ProgressCollector progressCollector = taskProgressManager.beginMonitor(task);
            // Progress events of the create future feed the collector for TASK, and cancelling the
            // task cancels the future, so the user task both reflects and controls VDC creation.
            future.addEventListener(new ProgressActivityEventListener(progressCollector));
            progressCollector.addCancelEventListener(new CancelActivityEventListener(future));

            // Suspends until the future finishes; ConfigureNetworkPhase then finds it under
            // FUTURE_KEY.
            return waitFor(ConfigureNetworkPhase.class, newSingletonMap(FUTURE_KEY, future));
        }

    }

    /**
     * Checks the VDC create result, then applies the requested VDC network services in a database
     * transaction before moving on to the network profile.
     */
    public final class ConfigureNetworkPhase extends BasePhase {
        public ConfigureNetworkPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Check the parameters passed in to invoke this service
            ActivityTaskParams<CreateVdcTaskParams> taskParams =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = taskParams.getParams();
            UUID entityId = taskParams.getEntityId();

            // VDC_CONFIG was set by CreateVdcPhase; only its name is used here.
            VdcConfig vdcConfig = (VdcConfig) getParameter(TransientParameters.VDC_CONFIG);

            EntityRef task = (EntityRef) getParameter(Parameters.TASK);
            VdcSpec vdcSpec = createVdcTaskParams.getVdcSpec();

            // Get the future and handle the completion or failure
            Future<Vdc> createVdcFuture = (Future<Vdc>) getSupervisedFutures().get(FUTURE_KEY);

            try {
                // Rethrows a failure of the create future. The catches below translate the valc
                // exceptions into their presentation-service counterparts, so these errors end the
                // activity directly instead of going through the clean-up phases. Other exception
                // types are not caught here.
                FutureUtil.checkCompletedFuture(createVdcFuture, "Error creating VDC");
            } catch (DuplicateNameException e) {
                // The duplicate's ref is built from the id carried by the exception, not from the
                // new entity id, and is labelled with the requested config name.
                EntityRef ref = new EntityRef(BaseObjectId.from(e.getEntityId()).getId(),
                        "com.vmware.vcloud.entity.vdc", vdcConfig.getName());
                throw new com.vmware.vcloud.api.presentation.service
                        .DuplicateNameException(ref, e.getMessageId(), e.getMessageArguments());

            } catch (InvalidConfigException e) {
                throw new BadRequestException(e.getCause(),
                        e.getMessageId(), e.getMessageArguments());

            } catch (InvalidStateException e) {
                throw new com.vmware.vcloud.api.presentation.service
                        .InvalidStateException(e.getCause(),
                        e.getMessageId(), e.getMessageArguments());

            } catch (ObjectNotFoundException e) {
                throw new ResourceNotFoundException(e.getEntityRef());
            }

            // Put the vdc ref into the transient parameters, and make it part of our state.
            // The following phases use it for the network profile, gateway and network.
            EntityRef vdcRef = new EntityRef(BaseObjectId.from(entityId).getId(),
                    "com.vmware.vcloud.entity.vdc", vdcConfig.getName());
            // The services update runs in its own transaction. It commits on success, and the
            // finally block rolls back whatever is still open when the update or the commit
            // throws.
            Conversation conversation = conversationFactoryInterface.getConversation();
            conversation.beginTransaction();
            try {
                // Enable VdcNetworkServices before creating gateway
                serviceInsertionManager.updateVdcNetworkServices(vdcRef,
                        vdcSpec.getVdcNetworkServices());
                conversation.commitTransaction();
            } catch (Exception ex) {
                // The VDC record exists by now, so failures go through the clean-up path instead
                // of being thrown.
                setParameter(TransientParameters.FAILURE, ex);
                return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
            } finally {
                conversation.rollBackTransactionIfActive();
            }

            // VDC_REF is set only after the services update succeeds. The failure phase does not
            // need it, because it looks the VDC up by the activity's entity id.
            setParameter(TransientParameters.VDC_REF, vdcRef);

            return nextPhase(ConfigureVdcNetworkProfilePhase.class);
        }
    }

    /**
     * Applies an optional network profile, supplied as serialized JSON text, to the new VDC.
     */
    public final class ConfigureVdcNetworkProfilePhase extends BasePhase {
        public ConfigureVdcNetworkProfilePhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            ActivityTaskParams<CreateVdcTaskParams> params =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = params.getParams();
            EntityRef vdcRef = (EntityRef) getParameter(TransientParameters.VDC_REF);
            String networkProfileSpec = createVdcTaskParams.getNetworkProfileSpec();

            // A null profile spec skips this step. A spec that fails to deserialize or apply
            // routes to the failure phase.
            if (networkProfileSpec != null) {
                try {
                    VdcNetworkProfile openApiNetworkProfile = DataObjectMapper.deserializeData(
                            networkProfileSpec, VdcNetworkProfile.class);
                    // The profile is addressed by the VDC URN built from VDC_REF.
                    vdcNetworkProfileHandlerProxy.updateVdcNetworkProfile(
                            openApiNetworkProfile, EntityRefUtil.createUrn(vdcRef));
                } catch (Exception e) {
                    logger.error("Update of VDC network profile failed with exception {0}", e);
                    setParameter(TransientParameters.FAILURE, e);
                    return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
                }
            }

            // Gateway creation follows whether or not a profile was given.
            return nextPhase(CreateGatewayPhase.class);
        }
    }

    /**
     * Last step of the success path. It is reached after the org VDC network phases, when no
     * network spec exists, or directly from CreateGatewayPhase when no gateway spec exists.
     */
    public final class EnableVdcPhase extends BasePhase {
        public EnableVdcPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            ActivityTaskParams<CreateVdcTaskParams> params =
                    (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = params.getParams();
            UUID token = params.getToken();
            UUID entityId = params.getEntityId();

            VdcSpec vdcSpec = createVdcTaskParams.getVdcSpec();

            // Reads the caller's original flag, restored in CreateVdcPhase. When it is false, the
            // activity finishes successfully and the VDC stays disabled.
            if (vdcSpec.isEnabled()) {
                Vdc vdc = vdcFactory.lookup(CloudURI.from(entityId));
                // isEnabled() is true on this branch, so the call always enables the VDC.
                ActivityFuture<Void> future = (ActivityFuture<Void>) vdc.enable(
                        CloudURI.from(token), vdcSpec.isEnabled());
                return waitFor(AfterEnablingVdcPhase.class, newSingletonMap(FUTURE_KEY, future));
            } else {
                return finish();
            }
        }
    }

    /**
     * Inspects the enable future. A failed enable marks the whole VDC as failed, even though
     * everything else was created.
     */
    public final class AfterEnablingVdcPhase extends BasePhase {
        public AfterEnablingVdcPhase() {
            super(CreateVdcWithNetworkActivity.this);
       }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Only whether the future completed or failed is checked; its value is not used.
            Future<Vdc> future = (Future<Vdc>) getSupervisedFutures().get(FUTURE_KEY);

            try {
                // Unlike ConfigureNetworkPhase, every exception here is caught and sent through
                // the clean-up path.
                FutureUtil.checkCompletedFuture(future, "Error creating VDC");
            } catch (Exception e) {
                setParameter(TransientParameters.FAILURE, e);
                return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
            }

            return finish();
        }
    }

    /**
     * Creates the optional org VDC network, attached to the new VDC and to the gateway from the
     * previous step.
     */
    public final class CreateOrgVdcNetworkPhase extends BasePhase {
        public CreateOrgVdcNetworkPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Check the parameters passed in to invoke this service
            ActivityTaskParams<CreateVdcTaskParams> taskParams =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = taskParams.getParams();

            // Get the VDC ref from the transient parameters, and set it in the
            // network specs OrgVdc as an EntityRef.
            EntityRef vdcRef = (EntityRef) getParameter(TransientParameters.VDC_REF);
            OrgVdcNetworkSpec networkSpec = createVdcTaskParams.getNetworkSpec();
            // Get the gateway
            EntityRef gatewayRef = (EntityRef) getParameter(TransientParameters.GW_REF);

            // A null network spec skips network creation and goes straight to enabling the VDC.
            if (networkSpec != null) {
                // The request's spec is changed in place to point at the created VDC and at
                // GW_REF, the owner of the gateway creation task.
                networkSpec.setOrgVdc(vdcRef);
                networkSpec.setGateway(gatewayRef);

                // Create the Org Vdc Network and add the predicate future
                // to capture the completion of the task.
                BasicTaskSpec taskSpec = null;
                try {
                    // Launches the network creation task and returns its task spec. Only a failure
                    // to launch is caught here; a task that fails later is judged in
                    // AfterCreateOrgVdcNetworkPhase.
                    taskSpec = orgVdcNetworkManager.createOrgVdcNetworkSync(networkSpec, false);
                } catch (Exception e) {
                    // Launching the task failed
                    logger.error(e, "Error while launching create-vdc-network task for vDC {0}",
                            vdcRef.getId());
                    setParameter(TransientParameters.FAILURE, e);
                    return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
                }

                // Now capture the task and schedule a predicate future to determine when the task
                // is complete.
                EntityRef taskRef = taskSpec.getEntityRef();
                // The predicate future completes once TaskIsCompletedPredicate, using taskService,
                // reports the task done. TASK_REF is stored because the following phase reads the
                // task through it.
                Predicate predicate = new TaskIsCompletedPredicate(taskRef, taskService);
                setParameter(TransientParameters.TASK_REF, taskRef);
                return waitFor(AfterCreateOrgVdcNetworkPhase.class,
                        newSingletonMap(TASK_FUTURE_KEY, newPredicateFuture(predicate)));
            }

            return nextPhase(EnableVdcPhase.class);
        }
    }

    /**
     * Decides the outcome of the network task; the request's failOnNetworkError flag chooses
     * between failing the VDC and carrying on.
     */
    public final class AfterCreateOrgVdcNetworkPhase extends BasePhase {
        public AfterCreateOrgVdcNetworkPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Retrieve the task ref from the transient parameters.
            // If the task did not succeed and network errors are fatal, the VDC is marked as
            // failed. Otherwise the VDC is enabled next.
            EntityRef taskRef = (EntityRef) getParameter(TransientParameters.TASK_REF);

            ActivityTaskParams<CreateVdcTaskParams> taskParams =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);

            // this has to be the bridged task object to check the progress correctly.
            BasicTaskSpec taskSpec = taskService.getTaskSpecWithRefresh(taskRef);

            // Only SUCCESS counts here, which is stricter than the gateway check that accepts any
            // status other than ERROR or ABORTED.
            if (taskSpec.getStatus() == TaskStatus.SUCCESS) {
                return nextPhase(EnableVdcPhase.class);
            } else {
                // When the flag is set, any non-success status fails the VDC with a
                // RuntimeException carrying the task error message, or <unknown> when the task has
                // no error.
                if(taskParams.getParams().getFailOnNetworkError()) {
                    // Something went wrong while creating the OVDC network in NSX-T/V
                    // Capture this and signal the transition to the failure phase.
                    setParameter(TransientParameters.FAILURE, new RuntimeException(
                            taskSpec.getError() != null ?
                            taskSpec.getError().getMessage() : "<unknown>"));
                    return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
                } else {
                    // When the flag is not set, the failure is only logged and the VDC is still
                    // enabled, so the VDC can end up without its network.
                    getLogger().info("Ignoring failure to create VDC Organization Network, task id={0}, "
                           + " task status={1}, reason={2}",
                            taskRef.getId(), taskSpec.getStatus(), taskSpec.getError() != null ?
                            taskSpec.getError().getMessage() : "<unknown>");
                    return nextPhase(EnableVdcPhase.class);
                }
            }
        }
    }

    /**
     * Starts edge gateway creation for the VDC. AfterCreateGatewayPhase re-enters this phase after
     * a delay on each retry, and the same specs are read again.
     */
    public final class CreateGatewayPhase extends BasePhase {
        public CreateGatewayPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Check the parameters passed in to invoke this service
            ActivityTaskParams<CreateVdcTaskParams> taskParams =
                (ActivityTaskParams<CreateVdcTaskParams>) getParameter(Parameters.PARAMS);
            CreateVdcTaskParams createVdcTaskParams = taskParams.getParams();

            // Get the VDC ref from the transient parameters, and set it as the
            // owner of the gateway.
            EntityRef vdcRef = (EntityRef) getParameter(TransientParameters.VDC_REF);
            GatewaySpec nsxvEdgeGatewaySpec = createVdcTaskParams.getGatewaySpec();
            // This spec arrives as serialized JSON text, while the other one is already a
            // GatewaySpec object.
            String nsxTEdgeGatewaySpec = createVdcTaskParams.getNsxTEdgeGatewaySpec();

            // With neither spec the org VDC network step is skipped as well, because that step is
            // only reached through AfterCreateGatewayPhase.
            if (nsxvEdgeGatewaySpec != null || nsxTEdgeGatewaySpec != null) {
                // Create the Edge Gateway and add the predicate future
                // to capture the completion of the task.
                BasicTaskSpec taskSpec = null;
                try {
                    // When both specs are given, the serialized EdgeGateway is used and the
                    // GatewaySpec is ignored.
                    if (nsxTEdgeGatewaySpec != null) {
                        EdgeGateway openApiNsxtEdgeGateway =
                                DataObjectMapper.deserializeData(nsxTEdgeGatewaySpec,
                                        EdgeGateway.class);
                        // The VDC becomes the gateway owner, converted from EntityRef to the
                        // OpenAPI reference type.
                        openApiNsxtEdgeGateway.setOwnerRef(EntityRefUtil
                                .getEntityReferenceFromEntityRef(vdcRef));
                        taskSpec =
                                edgeGatewayHandlerProxy.createEdgeGatewayAsync(openApiNsxtEdgeGateway,
                                        false);

                    } else {
                        // The VDC is set as the org VDC on the request's own GatewaySpec object.
                        nsxvEdgeGatewaySpec.setOrgVdc(vdcRef);
                        taskSpec = gatewayManager.createGatewaySync(nsxvEdgeGatewaySpec, false);
                    }
                } catch (Exception e) {
                    // Launching the task failed
                    logger.error(e, "Error while creating gateway for vDC {0}", vdcRef.getId());
                    // A failure to deserialize or launch routes straight to the failure phase.
                    // Retries apply only to task errors that match the pattern.
                    setParameter(TransientParameters.FAILURE, e);
                    return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);
                }

                // Now capture the task and schedule a predicate future to determine when the task
                // is complete.
                EntityRef taskRef = taskSpec.getEntityRef();
                // Both branches yield a task spec that is polled the same way. TASK_REF is
                // overwritten on each attempt, so AfterCreateGatewayPhase checks the latest task.
                Predicate predicate = new TaskIsCompletedPredicate(taskRef, taskService);
                setParameter(TransientParameters.TASK_REF, taskRef);
                return waitFor(AfterCreateGatewayPhase.class,
                        newSingletonMap(TASK_FUTURE_KEY, newPredicateFuture(predicate)));

            } else {
                return nextPhase(EnableVdcPhase.class);
            }
        }
    }

    /**
     * Judges the finished gateway task and then records the gateway, retries creation, or fails
     * the VDC.
     */
    public final class AfterCreateGatewayPhase extends BasePhase {
        public AfterCreateGatewayPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public ActivityPhase invoke() {
            // Retrieve the task ref from the transient parameters.
            // On an ERROR or ABORTED state of the task the gateway creation is retried or the
            // VDC is marked as failed. Otherwise the org VDC network is created next.
            EntityRef taskRef = (EntityRef) getParameter(TransientParameters.TASK_REF);

            // this has to be the bridged task object to check the progress correctly.
            BasicTaskSpec taskSpec = taskService.getTaskSpecWithRefresh(taskRef);

            // Every status other than ABORTED or ERROR is treated as success. The task owner is
            // taken as the gateway ref that CreateOrgVdcNetworkPhase attaches the network to.
            if (taskSpec.getStatus() != TaskStatus.ABORTED &&
                    taskSpec.getStatus() != TaskStatus.ERROR) {
                EntityRef gatewayRef = taskSpec.getOwner();
                setParameter(TransientParameters.GW_REF, gatewayRef);
                return nextPhase(CreateOrgVdcNetworkPhase.class);
            } else {

                getLogger().debug("task id={0}, status={1}, error={2}",
                        taskSpec.getEntityRef().getId(), taskSpec.getStatus(),
                        taskSpec.getError() == null ? "<none>" : taskSpec.getError().getMessage());

                // Something went wrong while creating the gateway.
                // Capture this, and handle recovery logic below.
                if (taskSpec.getError() != null) {
                    // Only tasks that carry an error object reach the retry or delete branches; a
                    // missing error is handled as an abort further down.
                    final String taskErrorMessage = taskSpec.getError().getMessage();

                    // matches() requires the whole message, not just part of it, to fit the
                    // pattern.
                    if (NSX_V_10020_ERROR_PATTERN.matcher(taskErrorMessage).matches()) {
                        // Detected NSX-v error 10020.
                        // Remove the gateway (i.e. VSE) and attempt to re-create it to recover,
                        // up to the configured max retry count.

                        final Integer retryCount =
                                (Integer) getParameter(TransientParameters.CREATE_GATEWAY_RETRY_COUNT);

                        // The counter is absent on the first failure, so counting starts at 1.
                        // Trace with the default max of 10: failures 1 through 10 each store
                        // count+1 and retry, so the failure of the 11th attempt sees 11, exceeds
                        // the max, and falls through to fail the VDC.
                        final int currentCount = (retryCount == null ? 1 : retryCount);
                        final long maxRetryCount =
                                configurationService.getLong(CREATE_GATEWAY_RETRY_MAX_COUNT_KEY,
                                CREATE_GATEWAY_RETRY_MAX_COUNT_DEFAULT);

                        // Attempt to retry gateway creation as long as we're under the max retry
                        // count
                        if (currentCount <= maxRetryCount) {
                            // The incremented count is stored before waiting, so it carries into
                            // the next CreateGatewayPhase and AfterCreateGatewayPhase round.
                            setParameter(TransientParameters.CREATE_GATEWAY_RETRY_COUNT,
                                    currentCount + 1);
                            // After logging, the failed gateway (the task owner) is deleted
                            // without waiting for the delete. The activity then sleeps for the
                            // configured delay, 60 seconds by default, before re-entering
                            // CreateGatewayPhase.
                            getLogger().info("Gateway creation failed ({0}), Retrying gateway " +
                                    "creation ({1}/{2}), temporary error={3}",
                                    taskSpec.getOwner(), currentCount,
                                    maxRetryCount, taskErrorMessage);

                            // Delete gateway to retry creation
                            gatewayManager.deleteGatewayAsync(taskSpec.getOwner(), false);

                            // Now wait for a specified amount of time before invoking the retry
                            // to avoid excessive/rapid looping
                            return waitFor(CreateGatewayPhase.class,
                                    configurationService.getLong(
                                            CREATE_GATEWAY_RETRY_DELAY_SEC_KEY,
                                            CREATE_GATEWAY_RETRY_DELAY_SEC_DEFAULT),
                                            TimeUnit.SECONDS);
                        } else {
                            // Once retries are used up, the failed gateway is not deleted on this
                            // path, and the VDC is failed below.
                            getLogger().error("Exhausted gateway creation max retry ({0}), " +
                                    "error={1}", maxRetryCount, taskErrorMessage);
                        }
                    } else {
                        // Errors that do not match the pattern are never retried; the gateway is
                        // deleted asynchronously and the VDC is failed.
                        getLogger().error("Unexpected Error encountered while creating gateway=[{0}]," +
                                " error=[{1}], NOT retrying, removing gateway",
                                taskSpec.getOwner(), taskErrorMessage);

                        // Delete gateway so we don't end up with some half baked Edge
                        gatewayManager.deleteGatewayAsync(taskSpec.getOwner(), false);
                    }

                } else {
                    // A task without an error is reported as aborted, and no gateway clean-up is
                    // requested.
                    String taskErrorMessage = "Task aborted";
                    getLogger().error("Gateway create task aborted");

                    // No gateway clean-up is done for an aborted task.
                }

                // Store failure and move to error phase
                setParameter(TransientParameters.FAILURE,
                        convertTaskErrorToException(taskSpec.getError()));
                // Every non-retry outcome ends here. The stored failure is derived from the task
                // error, not from the log text above.
                return nextPhase(MarkVdcAsFailedAndCleanVrpPhase.class);

            }
        }

        /**
         * Maps a task error to the failure recorded for FinalPhase. A null error becomes
         * RuntimeException("Task aborted"). A major code in [400, 500), for example 409, becomes a
         * BadRequestException with UNEXPECTED_ERROR and the task message. Anything else, for
         * example 500, becomes a plain RuntimeException with the message.
         */
        private Exception convertTaskErrorToException(TaskError error) {
            if (error == null) {
                return new RuntimeException("Task aborted");
            }
            if (error.getMajorErrorCode() >= HttpStatus.BAD_REQUEST.value() &&
                    error.getMajorErrorCode() < HttpStatus.INTERNAL_SERVER_ERROR.value()) {
                return new BadRequestException(MessageId.UNEXPECTED_ERROR, error.getMessage());
            } else {
                return new RuntimeException(error.getMessage());
            }
        }
    }


    /**
     * Shared failure path: flags the VDC record as errored and starts deleting its virtual
     * resource pools, leaving the reporting to FinalPhase.
     */
    public final class MarkVdcAsFailedAndCleanVrpPhase extends BasePhase {

        public MarkVdcAsFailedAndCleanVrpPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            // Looks the VDC up by the activity's entity id rather than VDC_REF, so it works even
            // when the failure happened before VDC_REF was set.
            OrgProviderVdcModel vdcModel =
                    vdcDao.get(BaseObjectId.from(getEntityId()));
            // The status is saved before clean-up starts, so the record shows ERROR even if a pool
            // deletion later fails.
            vdcModel.setCreationStatus(ResourceCreationStatus.ERROR);
            vdcDao.update(vdcModel);

            logger.debug("Cleaning VRPs of failed VDC {0}", vdcModel.getId());
            // Collect the VRP delete futures of the compute logical resources.
            // Their failures are collected in the final phase.
            Set<VdcLogicalResourceModel> vdcLrs = vdcModel.getLogicalResources();
            // Futures are keyed by fabric object id, so two COMPUTE resources with the same id
            // give one entry. A null or empty resource set leaves the map empty.
            Map<String, Future<?>> cfFutures = new HashMap<String, Future<?>>();

            if (CollectionUtils.isNotEmpty(vdcLrs)) {
                vdcLrs.forEach((vdcLr) -> {
                    // Only COMPUTE resources with a fabric object id map to a pool; other types
                    // and null ids are skipped.
                    if (LogicalResourceType.COMPUTE.equals(vdcLr.getLrType())) {
                        UUID computeFabricObjectId = vdcLr.getFabricObjectId();
                        if (computeFabricObjectId != null) {
                            URI vrp = CloudURI.from(computeFabricObjectId);
                            // Each deletion is started and its future is recorded rather than
                            // awaited, so all deletions are requested before any is waited on.
                            cfFutures.put(computeFabricObjectId.toString(),
                                    computeFabric.delete(VirtualResourcePool.class, vrp, true));
                        }
                    }
                });
            }

            // Wait on the resulting futures before reporting the failure.
            return waitFor(FinalPhase.class, cfFutures);
        }

    }

    /**
     * Ends the activity as failed, with the stored failure and any pool clean-up errors combined
     * into one exception.
     */
    public class FinalPhase extends BasePhase {

        public FinalPhase() {
            super(CreateVdcWithNetworkActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            // Collect the captured failure together with any failures of the VRP clean-up
            // futures and finish the activity with them.
            Throwable ex = (Throwable) getParameter(TransientParameters.FAILURE);

            // The stored failure goes first in the list, followed by clean-up errors in the map's
            // iteration order.
            List<Throwable> failures = new ArrayList<Throwable>();
            failures.add(ex);

            // These are the futures MarkVdcAsFailedAndCleanVrpPhase passed to waitFor. Only
            // RuntimeExceptions from checkCompletedFuture are collected here.
            for (Future<?> future : getSupervisedFutures().values()) {
                try {
                    FutureUtil.checkCompletedFuture(future, "Failed to clean VDC VRP");
                } catch (RuntimeException e) {
                    failures.add(e);
                }
            }

            // ExceptionFactory.createFromMultiple merges the collected throwables into the single
            // exception the activity finishes with.
            if (!failures.isEmpty()) {
                getLogger().error("Failed to create VDC",
                        failures.size(), getSupervisedFutures().size());
                return finish(ExceptionFactory.createFromMultiple(failures));
            }

            return finish();
        }

    }


    // Autowired injection points
    @Autowired
    private ConfigurationService configurationService;
    /**
     * Supplies the conversation whose transaction wraps the network services update.
     */
    @Autowired
    private ConversationFactoryInterface conversationFactoryInterface;
    /**
     * Creates the VDC and looks it up again when enabling it.
     */
    @Autowired
    private VdcFactory vdcFactory;
    /**
     * Creates gateways from a GatewaySpec, and deletes failed gateways on both the retry path and
     * the non-retry error path.
     */
    @Autowired
    private GatewayManager gatewayManager;
    /**
     * Creates edge gateways from the deserialized OpenAPI EdgeGateway model.
     */
    @Autowired
    private EdgeGatewayHandlerProxy edgeGatewayHandlerProxy;
    /**
     * Starts progress monitoring for the user task.
     */
    @Autowired
    private TaskProgressManager taskProgressManager;
    @Autowired
    private ServiceInsertionManager serviceInsertionManager;
    @Autowired
    private OrgVdcNetworkManager orgVdcNetworkManager;
    /**
     * Used by the predicates that poll tasks, and to refresh a task's status after a wait.
     */
    @Autowired
    private TaskService taskService;
    @Autowired
    private VdcNetworkProfileHandlerProxy vdcNetworkProfileHandlerProxy;
    /**
     * Reads and updates the VDC record in the failure path.
     */
    @Autowired
    private OrgProviderVdcDao vdcDao;
    /**
     * Deletes the VDC's virtual resource pools on failure.
     */
    @Autowired
    private ComputeFabric computeFabric;
}
