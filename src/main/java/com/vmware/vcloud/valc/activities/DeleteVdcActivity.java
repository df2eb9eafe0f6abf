/*
 * Deletes an organization vDC as a chain of activity phases that share the FORCE, RECURSIVE and
 * AUTO_GENERATED_COMPUTE_POLICIES parameters kept in the activity state. The first phase removes
 * Kubernetes compute policies published to the vDC, which is allowed only when both force and
 * recursive are set, and waits up to one minute for those deletions. The model phase refuses an
 * enabled or non-empty vDC unless the flags allow it. With recursive set and contents present, it
 * hands off to the contents phase, which deletes one kind of child at a time and loops through a
 * completion phase until nothing is left. The model phase then removes the model together with a
 * purge-set record in one transaction, purges that record, and ends through finalizeDeleteVdc,
 * which posts the vDC delete event.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.ComputePolicyDao;
import com.vmware.ssdc.backend.dao.LogicalDiskDao;
import com.vmware.ssdc.backend.services.DiskManager;
import com.vmware.ssdc.backend.services.impl.VdcManagerImpl;
import com.vmware.ssdc.backendbase.VdcKubernetesPolicyEventBuilder;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.SupervisionTimeoutActivityEvent;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.entity.common.DeleteCatalogBackedEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.FenceMode;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.network.OrgVdcNetworkSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.ComputePolicyService;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.InvalidStateException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.ResourceEntityService;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.deletedobject.DeletedObject;
import com.vmware.vcloud.common.deletedobject.DeletedObjectBuilder;
import com.vmware.vcloud.common.deletedobject.DeletedObjectManager;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.EntityRefFactory;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.logicalresource.GatewayLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskType;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.deletedobject.ObjectDeletionService;
import com.vmware.vcloud.dl.net.gateway.GatewayManager;
import com.vmware.vcloud.dl.net.orgvdcnetwork.OrgVdcNetworkManager;
import com.vmware.vcloud.fabric.net.NetworkFabric;
import com.vmware.vcloud.fabric.net.dao.TenantNetworkLogicalResourceDao;
import com.vmware.vcloud.networking.api.DistributedFirewall;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;
import com.vmware.vcloud.valc.dao.VAppDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.event.StorageClassEventBuilder;
import com.vmware.vcloud.valc.event.VdcEventBuilder;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Activity which deletes a {@link com.vmware.vcloud.valc.Vdc} object.
 */
public class DeleteVdcActivity extends AbstractVdcActivity<Void> {

    /**
     * Key under which the Kubernetes policy deletion futures are supervised; DeleteVdcModelPhase
     * reads this key back to detect a policy deletion that has not finished.
     */
    private static final String DELETE_PUBLISHED_KUBERNETES_POLICIES_FUTURE = "deletePublishedKubernetesPoliciesFuture";

    @Autowired
    private VdcEventBuilder vdcEventBuilder;

    /**
     * Used only to load each remaining Kubernetes policy for its failure event; every other
     * compute policy lookup goes through cpDao, which is injected with the same DAO type.
     */
    @Autowired
    private ComputePolicyDao computePolicyDao;

    @Autowired
    private AclManager aclManager;

    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Autowired
    private ConfigurationService configurationService;

    @Autowired
    private VdcFactory vdcFactory;

    @Autowired
    private VdcLogicalResourceDao lrDao;

    @Autowired
    private TenantNetworkLogicalResourceDao tenantNetworkLogicalResourceDao;

    @Autowired
    private ComputePolicyDao cpDao;

    @Autowired
    private ComputePolicyService cpService;

    @Autowired
    private VAppDao vappDao;

    @Autowired
    private LogicalDiskDao logicalDiskDao;

    @Autowired
    private OrgProviderVdcDao vdcDao;

    @Autowired
    private DeletedObjectManager deletedObjectManager;

    @Autowired
    private ObjectDeletionService objectDeletionService;

    @Autowired
    private DiskManager diskManager;

    /**
     * Legacy gateway manager; gatewayManager() chooses between this bean and the model-based one
     * on every call.
     */
    @Qualifier("gatewayManager")
    @Autowired
    private GatewayManager gatewayManager;

    /**
     * Chosen by gatewayManager() while the model-based manager setting is true, which is also the
     * default when the setting is absent.
     */
    @Qualifier("modelBasedGatewayManager")
    @Autowired
    private GatewayManager modelBasedGatewayManager;

    @Autowired
    private NetworkFabric networkFabric;

    @Autowired
    private OrgVdcNetworkManager orgVdcNetworkManager;

    @Autowired
    private ResourceEntityService resourceEntityService;

    @Autowired
    private TaskServiceInt taskServiceInt;

    @Autowired
    private DistributedFirewall distributedFirewall;

    /**
     * Keys of the activity parameters; FORCE and RECURSIVE are read through getBooleanSafe, and
     * AUTO_GENERATED_COMPUTE_POLICIES is written by the model phase and read by
     * deleteVdcComputePolicies.
     */
    private static enum Parameters {
        FORCE, RECURSIVE, AUTO_GENERATED_COMPUTE_POLICIES
    }

    /**
     * Client-side state that seeds the activity parameters; callers adjust the flags through the
     * setters after construction.
     */
    public static final class State extends ClientActivityState {

        private static final long serialVersionUID = 1L;

        /**
         * Seeds every parameter so later reads have a value: both flags default to false, which
         * means a plain, non-recursive delete.
         */
        public State(URI handleId, URI entityId) {
            super(handleId, entityId);
            addInitialParameter(Parameters.FORCE, Boolean.FALSE);
            addInitialParameter(Parameters.RECURSIVE, Boolean.FALSE);
            addInitialParameter(Parameters.AUTO_GENERATED_COMPUTE_POLICIES, Collections.EMPTY_LIST);
        }

        /**
         * Overwrites the false default; forcing lets an enabled vDC be deleted and, together with
         * recursive, lets published Kubernetes policies be removed.
         */
        public void setForce(boolean force) {
            addInitialParameter(Parameters.FORCE, force);
        }

        /**
         * Overwrites the false default; recursive lets a vDC with contents be emptied by
         * DeleteVdcContentsPhase instead of failing as non-empty.
         */
        public void setRecursive(boolean recursive) {
            addInitialParameter(Parameters.RECURSIVE, recursive);
        }
    }

    /**
     * Common base for every phase of this activity, giving each one the finalizeDeleteVdc helpers
     * that post the outcome event before the activity finishes.
     */
    private abstract class DeleteVdcBasePhase extends AbstractActivity.AbstractPhase {

        private DeleteVdcBasePhase() {
            super(DeleteVdcActivity.this);
        }

        /**
         * Notify the event framework and terminate the Activity as
         * unsuccessful.
         *
         * @param config
         *            {@link VdcConfig}
         * @param throwable
         *            {@link Throwable}
         * @return {@link ActivityPhase}
         */
        protected final ActivityPhase finalizeDeleteVdc(VdcConfig config, Throwable throwable) {
            // Runs the failure bookkeeping first, so the creation status is reset or the policies
            // are cleaned up before the activity is marked failed with the throwable.
            this.finalizeDeleteVdc(config, false);

            return super.finish(throwable);
        }

        /**
         * Notify the event framework and terminate the Activity as successful.
         *
         * @param config
         *            {@link VdcConfig}
         * @return {@link ActivityPhase}
         */
        protected final ActivityPhase finalizeDeleteVdc(VdcConfig config) {
            this.finalizeDeleteVdc(config, true);

            return super.finish();
        }

        /**
         * Notify the event framework of the outcome of the delete operation.
         *
         * @param config
         *            {@link VdcConfig}
         * @param deleteSuccess
         *            {@link Boolean}
         */
        protected final void finalizeDeleteVdc(VdcConfig config, boolean deleteSuccess) {
            // Failure branch: the outcome depends on whether the vDC already reached the
            // deleted-object store.
            if (!deleteSuccess) {

                // Check to make sure we aren't performing a purge instead of the delete, in that case mark the VDC
                // ready, so that we don't end up with a VDC with a Creation status
                final DeletedObject deletedObject =
                        objectDeletionService.getDeletedObject(getEntityId());
                // No deleted-object record means the model was never removed, so the vDC is put
                // back to READY rather than being left with a non-ready creation status.
                if (null == deletedObject) {
                    Conversation conversation = conversationFactory.getConversation();
                    conversation.beginTransaction();
                    try {
                        OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));
                        vdcModel.setCreationStatus(ResourceCreationStatus.READY);
                        vdcDao.update(vdcModel);
                        // If vdcDao.get or update throws, the commit is skipped and the finally
                        // block rolls the open transaction back.
                        conversation.commitTransaction();
                    }
                    finally {
                        conversation.rollBackTransactionIfActive();
                    }
                }
                else {
                    deleteVdcComputePolicies();
                }
            }
            else {
                deleteVdcComputePolicies();
            }

            // Posted for both outcomes and only after the cleanup above; config is passed in by
            // the caller because the model may already have been deleted by now.
            vdcEventBuilder.postVdcDeleteEvent(getEntityId(), config, deleteSuccess);
        }
    }

    /*
     * Trigger deletion of all KUBERNETES type ComputePolicies published to this VDC.
     */
    private class DeletePublishedVdcKubernetesPoliciesPhase extends DeleteVdcBasePhase {

        /**
         * Entry phase: either submits the deletion of every published Kubernetes policy and waits
         * for it, or goes straight to the model phase when there are none.
         */
        @Override
        public ActivityPhase invoke() {
            // Policies are looked up by the vDC id in string form; a null or empty result skips
            // the whole block.
            List<EntityRef> kubernetesComputePolicies = cpDao.getKubernetesVdcComputePolicies(BaseObjectId.from(
                    getEntityId()).toString());
            if (kubernetesComputePolicies != null && !kubernetesComputePolicies.isEmpty()) {
                try {
                    // Both flags are required; for example force=true with recursive=false throws
                    // here, and the catch below finalizes the activity as a failure.
                    if (!isForcefulDeletion() || !isRecursiveDeletion()) {
                        throw new BadRequestException(MessageId.CANNOT_DELETE_VDC_THAT_HAS_KUBERNETES_POLICIES,
                                getEntityId().toString());
                    }

                    Collection<Future<?>> futures = new ArrayList<>();
                    Vdc vdc =
                            vdcFactory.lookup(getEntityId());
                    for (EntityRef ref : kubernetesComputePolicies) {
                        VdcComputePolicySpec kubernetesPolicySpec = cpDao.getVdcComputePolicy(ref.getId());
                        // Each policy deletion gets a fresh random task URI; the vDC entity ref is
                        // rebuilt from the model on every iteration, and the deletions run
                        // concurrently as separate futures.
                        Future<Void> future = vdc.deletePublishedVdcComputePolicy(CloudURI.from(UUID.randomUUID()),
                                vdcDao.get(BaseObjectId.from(getEntityId())).createEntityRef(),
                                kubernetesPolicySpec);
                        futures.add(future);
                    }
                    // Supervises all policy futures under one key with a one-minute limit, then
                    // continues to DeleteVdcModelPhase, which checks whether they actually
                    // finished.
                    return waitFor(DeleteVdcModelPhase.class, DELETE_PUBLISHED_KUBERNETES_POLICIES_FUTURE , futures,
                            1, TimeUnit.MINUTES);
                }
                catch (Exception e) {
                    // Logs and posts a failure event for each Kubernetes policy that is still
                    // listed for the vDC, then ends the activity as a failure with the vDC's
                    // current config.
                    logExceptionAndPostEventForKubernetesPolicies(e);
                    return finalizeDeleteVdc(vdcFactory.lookup(getEntityId()).getConfig(), e);
                }
            }
            // No Kubernetes policies are published, so nothing needs supervising and the model
            // phase starts at once.
            return nextPhase(DeleteVdcModelPhase.class);
        }

        @Override
        protected void handleActivityEvent(ActivityEvent activityEvent) {
            super.handleActivityEvent(activityEvent);

            // On a supervision timeout the supervision request is cancelled so the activity can
            // move on; the model phase then reports any still-running policy future as a timeout
            // failure.
            if (activityEvent instanceof SupervisionTimeoutActivityEvent) {
                getActivitySupervisionRequest().cancel();
            }
        }
    }

    /*
     * @formatter:off
     * This phase handles the actual deletion of the vDC model. If the recursive flag has been set to true and the
     * vDC still has contents, it moves on to the deletion of those contents instead.
     *
     * @formatter:on
     */
    public class DeleteVdcModelPhase extends DeleteVdcBasePhase {

        /**
         * Reached from the Kubernetes phase and again from DeleteVdcContentsPhase once all
         * contents are gone, so the enabled and emptiness checks are repeated on each entry.
         */
        @Override
        public ActivityPhase invoke() {
            // Are the related ComputePolicies in the progress of being deleted, if so let's not continue the delete phase
            Future<?> future = getSupervisedFutures().get(DELETE_PUBLISHED_KUBERNETES_POLICIES_FUTURE);
            // The future is null when the Kubernetes phase supervised nothing, or when the
            // supervised futures now come from the contents phase, whose keys are entity refs.
            if (future != null && !future.isDone()) {
                InternalServerErrorException e = new InternalServerErrorException(
                        MessageId.DELETE_VDC_DELETION_OF_KUBERNETES_POLICIES_TIMEDOUT, getEntityId().toString());
                logExceptionAndPostEventForKubernetesPolicies(e);
                return finalizeDeleteVdc(vdcFactory.lookup(getEntityId()).getConfig(), e);
            }

            com.vmware.vcloud.valc.Vdc vdc;
            try {
                // A missing vDC ends the activity successfully with no event; any other lookup
                // failure ends it as failed, also without an event.
                vdc = vdcFactory.lookup(getEntityId());
            }
            catch (ObjectNotFoundException e) {
                // vDC must have been already deleted, name may not exist anymore.
                return finish();
            }
            catch (Exception e) {
                return finish(e);
            }

            // Capture copies of the VDC metadata, because the model may have been purged by
            // the time we generate the event at the end of the activity.
            // Config is not used in branches.
            VdcConfig vdcConfig = vdc.getConfig();

            // Ref of type com.vmware.vcloud.entity.vdc, built from the looked-up vDC, used for the
            // distributed firewall check and cleanup below.
            EntityRef vdcEntityRef = new EntityRef(BaseObjectId.from(vdc.getId()).toString(),
                    "com.vmware.vcloud.entity.vdc", vdc.getName());

            try {
                // Check if vDC is still enabled.
                if (vdc.isEnabled() && !isForcefulDeletion()) {
                    throw new InvalidStateException(MessageId.CANNOT_DELETE_ENABLED_VDC);
                }

                // See if there are any contents of the vDC
                VdcReferences vdcReferences = checkVdcReferences();
                // For example two vApps and one network with recursive set log a count of 3 and
                // hand off to the contents phase instead of deleting the model.
                if (isRecursiveDeletion() && !vdcReferences.isEmpty()) {
                    getLogger().debug("Recursively deleting VDC. Contents count: ({0} entities)",
                            (vdcReferences.vapps.size() + vdcReferences.disks.size() + vdcReferences.media.size() +
                                    vdcReferences.orgVdcNetworks.size() + vdcReferences.gateways.size()));
                    return nextPhase(DeleteVdcContentsPhase.class);
                }

                // Without recursive, any content fails the delete with the per-type counts in the
                // order vApps, disks, media, networks, gateways.
                if (!vdcReferences.isEmpty()) {
                    getLogger().warn(
                            "vDC is not empty: vApps={0}, Disks={1}, Media={2}, vDC Networks={3}, Gateways={4}",
                            vdcReferences.vapps.size(), vdcReferences.disks.size(),
                            vdcReferences.media.size(), vdcReferences.orgVdcNetworks.size(),
                            vdcReferences.gateways.size());
                    getLogger().debug("vDC Contents: ({0})", vdcReferences);

                    throw new InvalidStateException(MessageId.CANNOT_DELETE_NONEMPTY_ORG_VDC, vdcReferences.vapps.size(),
                            vdcReferences.disks.size(), vdcReferences.media.size(),
                            vdcReferences.orgVdcNetworks.size(), vdcReferences.gateways.size());
                }

                // Firewall sections and the security group are removed only when the vDC has a VRP
                // and the distributed firewall is enabled for it, before the model is deleted.
                if (vdc.getVrp() != null && distributedFirewall.isDfwEnabled(vdcEntityRef)) {
                    getLogger().debug("Deleting VDC associated DFW sections and security group");
                    distributedFirewall.deleteVdcAssociatedDfwEntites(vdcEntityRef);
                }

                Conversation conversation = conversationFactory.getConversation();
                conversation.beginTransaction();
                EntityRef deletedObjectRef;
                try {
                    OrgProviderVdcModel vdcModel = vdcDao.get(BaseObjectId.from(getEntityId()));

                    List<EntityRef> autoGeneratedComputePolicies =
                            cpDao.getAutoGeneratedVdcComputePolicies(vdcModel.getId().toString());
                    getActivityExecutionState().setParameter(Parameters.AUTO_GENERATED_COMPUTE_POLICIES,
                            autoGeneratedComputePolicies);

                    // Read before the model is deleted so that a delete event can still be posted
                    // for each storage class afterwards.
                    List<VdcLogicalResourceModel> storageClasses =
                            lrDao.getLogicalResources(vdcModel.getId(), LogicalResourceType.STORAGE_CLASS);

                    // we have to prepare deleted object before deleteing model to avoid lazy load exception
                    DeletedObject deletedObject = createDeletedVdcObject(vdcModel);

                    // The ACL is replaced with an empty list before the model itself is deleted.
                    deleteVdcAcl(vdcModel);

                    vdcDao.delete(vdcModel);

                    for (VdcLogicalResourceModel resource : storageClasses) {
                        StorageClassEventBuilder.postDeleteEvent(resource, true);
                    }

                    // Deleted vdc is added to purge set
                    URI deletedObjectId =
                            deletedObjectManager.addToPurgeSetWithinTransaction(getEntityId(), deletedObject);

                    // The stranded-item ref that points at the new purge-set record is what the
                    // purge call after the commit takes.
                    deletedObjectRef = new EntityRef(BaseObjectId.from(deletedObjectId).getId(),
                            "com.vmware.vcloud.entity.strandedItem", deletedObject.getName());
                    conversation.commitTransaction();
                }
                finally {
                    conversation.rollBackTransactionIfActive();
                }

                // Purge the stranded object created for the deleted vDC
                objectDeletionService.purge(deletedObjectRef, false);

                // Uses the config snapshot, because the model no longer exists at this point.
                queuePVdcValidation(vdcConfig);
            }
            catch (Exception e) {
                // Every failure in this block, including the enabled and non-empty checks above,
                // goes through failure finalization with the snapshot config.
                return finalizeDeleteVdc(vdcConfig, e);
            }

            return finalizeDeleteVdc(vdcConfig);
        }


        /**
         * Clears the org vdc acl.
         *
         * @param vdcModel
         *            {@link OrgProviderVdcModel}
         */
        private void deleteVdcAcl(OrgProviderVdcModel vdcModel) {
            // Passing an empty list leaves the org vDC with no ACL entries.
            aclManager.updateAcl(ObjectType.ORG_VDC, vdcModel.getId(), Collections.emptyList());
        }


        /**
         * Builds the purge record for the vDC: name, description, the VC folder and shell VM
         * folder when present, compute VRP and storage profile URIs from the logical resources,
         * and the owning organization as parent.
         */
        private DeletedObject createDeletedVdcObject(OrgProviderVdcModel vdc) {
            DeletedObjectBuilder builder =
                    new DeletedObjectBuilder()
                            .setName(vdc.getName())
                            .setDescription(vdc.getDescription())
                            .setType("com.vmware.vcloud.entity.vdc");

            BaseObjectId baseVcId = vdc.getProviderVdc().getVirtualCenter().getId();

            String vdcFolderMoref = vdc.getFolderMoref();
            // A VC folder reference is recorded only when the vDC has a folder moref, and it is
            // paired with the provider vDC's vCenter id.
            if (vdcFolderMoref != null) {
                VCenterId vcId = new VCenterId(baseVcId);
                builder.addInfo(VdcManagerImpl.DeletedVdcInfoKey.VC_FOLDER_VALREF,
                        new FolderVALRef(vcId, vdcFolderMoref).toURI());
            }

            // Store the shell vm folder URI, if there is one.
            URI folderUri = diskManager.getShellVmFolder(vdc);
            if (null != folderUri) {
                builder.addInfo(VdcManagerImpl.DeletedVdcInfoKey.SF_SHELL_VM_FOLDER, folderUri);
            }

            Set<VdcLogicalResourceModel> vdcLrs = vdc.getLogicalResources();

            // we are going to delete Lrs in the VDC in the compute fabric and
            // in the storage fabric. We need to record the lr id so that the deleted
            // object purger can delete the objects in the fabric.
            Set<VdcLogicalResourceModel> vdcLrsIterationSet = new HashSet<>(vdcLrs);

            ArrayList<URI> storageProfileUris = new ArrayList<>();
            ArrayList<URI> computeVrpUris = new ArrayList<>();

            for (VdcLogicalResourceModel lr : vdcLrsIterationSet) {
                URI handleUri = CloudURI.from(lr.getFabricObjectHandle());

                // Storage classes are recorded by fabric object handle and compute resources by
                // fabric object id; network pools add nothing. For example two storage classes and
                // one compute resource with a null id give two storage URIs and an empty compute
                // list.
                if (lr.getLrType() == LogicalResourceType.STORAGE_CLASS) {
                    storageProfileUris.add(handleUri);
                }
                else if (LogicalResourceType.COMPUTE.equals(lr.getLrType())) {
                    UUID computeFabricObjectId = lr.getFabricObjectId();
                    if (null != computeFabricObjectId) {
                        URI computeFabricUri = CloudURI.from(computeFabricObjectId);
                        computeVrpUris.add(computeFabricUri);
                    }
                }
                else if (LogicalResourceType.NETWORK_POOL.equals(lr.getLrType())) {
                    // do nothing for the pool
                }
            }

            // Both lists are recorded even when they are empty.
            builder.addInfo(VdcManagerImpl.DeletedVdcInfoKey.CF_COMPUTE_VRP, computeVrpUris);

            // Record the storage profiles
            builder.addInfo(VdcManagerImpl.DeletedVdcInfoKey.SF_STORAGE_PROFILE, storageProfileUris);

            Organization org = vdc.getOrg();
            // The organization id becomes the parent of the deleted-object record.
            builder.setParent(org.getOrgId().toURI());

            return builder.build();
        }
    }

    /*
     * @formatter:off
     * This phase handles deletion of logical resource(s) forming part of the vDC.
     *
     * @formatter:on
     */
    private class DeleteVdcContentsPhase extends DeleteVdcBasePhase {

        /**
         * Each pass submits deletions for a single child type, in the order vApps, disks, media,
         * networks, gateways, and then waits; the completion phase sends control back here until
         * every type is empty.
         */
        @Override
        public ActivityPhase invoke() {
            // Insertion-ordered map keyed by entity ref string, so the completion phase can report
            // each entity by its ref.
            Map<String, Future<?>> deleteContentsFutures = new LinkedHashMap<>();

            // Contents are queried again on every pass, so entities removed on an earlier pass
            // drop out and the next type comes up.
            VdcReferences references = checkVdcReferences();

            getLogger()
                    .debug("Removing contents of vDC in the following order: vApps={0}, Disks={1}, Media={2}, vDC Networks={3}, Gateways={4}",
                            references.vapps.size(), references.disks.size(), references.media.size(),
                            references.orgVdcNetworks.size(), references.gateways.size());

            // Child types are deleted one type at a time in a fixed order; entities of the same type are deleted
            // in parallel.
            for (VAppModel vappModel : references.vapps) {
                // Same-type entities are submitted together; for example three vApps give three
                // futures and a wait, and the next pass finds no vApps and moves on to disks.
                Future<?> future = deleteResourceEntity(vappModel);
                deleteContentsFutures.put(vappModel.createEntityRef().toString(), future);
            }

            if (!deleteContentsFutures.isEmpty()) {
                getLogger().debug("Found {0} vApps to delete. Waiting for deletion to complete.",
                        deleteContentsFutures.size());
                // Supervises the futures with no timeout and continues to the completion phase
                // once they are done.
                return waitFor(DeleteVdcContentsCompletePhase.class, deleteContentsFutures);
            }

            getLogger().debug("No vApps to delete");

            for (LogicalDiskModel diskModel : references.disks) {
                Future<?> future = deleteResourceEntity(diskModel);
                deleteContentsFutures.put(diskModel.createEntityRef().toString(), future);
            }

            if (!deleteContentsFutures.isEmpty()) {
                getLogger().debug("Found {0} Disks to delete. Waiting for deletion to complete.",
                        deleteContentsFutures.size());
                return waitFor(DeleteVdcContentsCompletePhase.class, deleteContentsFutures);
            }

            getLogger().debug("No Disks to delete");

            for (LogicalDiskModel mediaModel : references.media) {
                Future<?> future = deleteResourceEntity(mediaModel);
                deleteContentsFutures.put(mediaModel.createEntityRef().toString(), future);
            }

            if (!deleteContentsFutures.isEmpty()) {
                getLogger().debug("Found {0} Media to delete. Waiting for deletion to complete.",
                        deleteContentsFutures.size());
                return waitFor(DeleteVdcContentsCompletePhase.class, deleteContentsFutures);
            }

            getLogger().debug("No Media to delete");

            // If every listed network is a DLR uplink, no future is added, and the gateways are
            // handled in this same pass.
            for (TenantNetworkLogicalResourceModel logicalResourceModel : references.orgVdcNetworks) {
                OrgVdcNetworkSpec orgVdcNetworkSpec =
                        orgVdcNetworkManager.getOrgVdcNetworkSpec(logicalResourceModel.createEntityRef());
                // DLR uplink network is created and removed along with DLR instance.
                if (orgVdcNetworkSpec.isDlrUplink()) {
                    getLogger().debug("Skipping deletion of DLR Uplink network {0}", orgVdcNetworkSpec.getEntityRef());
                    continue;
                }

                Future<?> future = deleteOrgVdcNetwork(logicalResourceModel);
                deleteContentsFutures.put(logicalResourceModel.createEntityRef().toString(), future);

                // A NAT-routed network stops the loop after it is submitted; for example isolated,
                // NAT-routed, isolated submits the first two and leaves the third for the next
                // pass.
                if (FenceMode.NAT_ROUTED == orgVdcNetworkSpec.getFenceMode()) {
                    getLogger()
                            .info("Found {0} type for network {1}. Suspending concurrent network deletion until this network deletion completes",
                                    orgVdcNetworkSpec.getFenceMode(), orgVdcNetworkSpec.getEntityRef());
                    break;
                }

                getLogger()
                        .trace("Found {0} type for network {1}. Proceeding with concurrent network deletion",
                                orgVdcNetworkSpec.getFenceMode(), orgVdcNetworkSpec.getEntityRef());
            }

            if (!deleteContentsFutures.isEmpty()) {
                getLogger().debug("Found {0} vDC Networks to delete. Waiting for deletion to complete.",
                        deleteContentsFutures.size());
                return waitFor(DeleteVdcContentsCompletePhase.class, deleteContentsFutures);
            }

            getLogger().debug("No vDC Networks to delete");

            for (GatewayLogicalResourceModel gatewayModel : references.gateways) {
                //- skip child DLRs, as parent DLR should be deleted first
                if (gatewayModel.getParentGatewayId() != null) {
                    getLogger()
                            .info("Skipping deletion of DLR gateway {0} as it should be deleted by it's parent {1}",
                                    gatewayModel.createEntityRef(), gatewayModel.getParentGatewayId());
                    continue;
                }

                Future<?> future = deleteGateway(gatewayModel);
                deleteContentsFutures.put(gatewayModel.createEntityRef().toString(), future);
            }

            if (!deleteContentsFutures.isEmpty()) {
                getLogger()
                        .debug("Found {0} Gateways to delete. Waiting for deletion to complete.",
                                deleteContentsFutures.size());
                return waitFor(DeleteVdcContentsCompletePhase.class, deleteContentsFutures);
            }

            getLogger().debug("No Gateways to delete");

            getLogger().info("All child objects of VDC have been removed: ({0})", getEntityId().toString());
            // Nothing is left to delete, so control returns to the model phase, which checks the
            // references once more before deleting the model.
            return nextPhase(DeleteVdcModelPhase.class);

        }

    }

    /*
     * @formatter:off
     * This phase handles completion of the deletions of logical resources forming part of the vDC, performed prior
     * to the actual executing of vDC deletion.
     *
     * @formatter:on
     */
    private class DeleteVdcContentsCompletePhase extends DeleteVdcBasePhase {

        /**
         * Checks the futures from the last contents pass; if all succeeded, it returns to the
         * contents phase for the next type, otherwise it fails the delete.
         */
        @Override
        public ActivityPhase invoke() {
            com.vmware.vcloud.valc.Vdc vdc = null;
            try {
                vdc = vdcFactory.lookup(getEntityId());
            }
            catch (ObjectNotFoundException e) {
                // vDC must have been already deleted, name may not exist anymore.
                return finish();
            }
            catch (Exception e) {
                return finish(e);
            }

            VdcConfig vdcConfig = vdc.getConfig();

            // Holds the futures that DeleteVdcContentsPhase passed to waitFor, keyed by entity ref
            // string.
            Map<String, Future<?>> futures = getSupervisedFutures();

            // Examine futures to ensure they actually completed
            boolean allFuturesCompletedSuccessfully = true;
            for (Map.Entry<String, Future<?>> entry : futures.entrySet()) {
                Future<?> future = entry.getValue();

                // A deletion still running is cancelled with interrupt and counted as a failure.
                if (!future.isDone()) {
                    getLogger().debug("Deletion of entity is still running: ({0})", entry.getKey());
                    future.cancel(true);
                    allFuturesCompletedSuccessfully = false;
                    continue;
                }

                try {
                    // The future is already done, so get returns at once and is used only to
                    // surface the deletion's exception; any exception counts as a failure.
                    future.get(100, TimeUnit.MILLISECONDS);
                }
                catch (Exception e) {
                    getLogger().debug(e, "Unable to delete entity: ({0})", entry.getKey());
                    allFuturesCompletedSuccessfully = false;
                    continue;
                }

                getLogger().trace("Confirmed future for entity {0} has completed", entry.getKey());
            }

            // Runs failure finalization, which posts the event and resets the creation status if
            // no deleted-object record exists, then throws instead of returning a phase.
            if (!allFuturesCompletedSuccessfully) {
                getLogger().info("Could not remove all child objects of VDC: ({0})", getEntityId().toString());
                finalizeDeleteVdc(vdcConfig, false);
                throw new InvalidStateException(MessageId.CANNOT_DELETE_NONEMPTY_ORG_VDC_FAILURE);
            }

            // Back to the contents phase, which queries the contents again and moves on to the
            // next non-empty type.
            return nextPhase(DeleteVdcContentsPhase.class);
        }
    }

    @Override
    protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
        // Every run starts with the Kubernetes policy phase, even when the vDC has no such
        // policies.
        return DeletePublishedVdcKubernetesPoliciesPhase.class;
    }

    /**
     * Models of the entities that are contained in a vDC
     */
    private class VdcReferences {

        /**
         * vApps
         */
        private final List<VAppModel> vapps;

        /**
         * Media
         */
        private final List<LogicalDiskModel> media;

        /**
         * Disks
         */
        private final List<LogicalDiskModel> disks;

        /**
         * vDC networks
         */
        private final List<TenantNetworkLogicalResourceModel> orgVdcNetworks;

        /**
         * Gateways
         */
        private final List<GatewayLogicalResourceModel> gateways;

        /**
         * Stores the five lists as given; isEmpty and describeReferences call isEmpty on each, so
         * none may be null.
         */
        public VdcReferences(List<VAppModel> vapps, List<LogicalDiskModel> media,
                List<LogicalDiskModel> disks,
                List<TenantNetworkLogicalResourceModel> orgVdcNetworks,
                List<GatewayLogicalResourceModel> gateways) {

            this.vapps = vapps;
            this.media = media;
            this.disks = disks;
            this.orgVdcNetworks = orgVdcNetworks;
            this.gateways = gateways;
        }

        /**
         * Joins the non-empty lists with ", " in the order vApps, Media, Disks, networks,
         * Gateways; for example only media and gateways give "Media: [...], Gateways: [...]", and
         * all empty gives an empty string.
         */
        public String describeReferences() {
            StringBuilder sb = new StringBuilder();
            if (!vapps.isEmpty()) {
                sb.append("vApps: ").append(vapps);
            }

            if (!media.isEmpty()) {
                // A separator is written only when an earlier group has already been appended.
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append("Media: ").append(media);
            }

            if (!disks.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append("Disks: ").append(disks);
            }

            if (!orgVdcNetworks.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append("Org vdc networks: ").append(orgVdcNetworks);
            }

            if (!gateways.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append("Gateways: ").append(gateways);
            }

            return sb.toString();
        }

        public boolean isEmpty() {
            // True only when all five lists are empty; the model and contents phases use it to
            // decide whether the vDC still has children.
            return (vapps.isEmpty() && media.isEmpty() && disks.isEmpty() && orgVdcNetworks.isEmpty() && gateways
                    .isEmpty());
        }

        @Override
        public String toString() {
            return describeReferences();
        }
    }

    /**
     * Runs five queries keyed by the vDC id: vApps, managed media, logical disks limited to the
     * DISK type, networks owned by the vDC, and gateways from the network fabric.
     */
    private VdcReferences checkVdcReferences() {
        BaseObjectId id = BaseObjectId.from(getEntityId());
        List<VAppModel> vapps = vappDao.findVAppsByOrgVdcId(id);

        List<LogicalDiskModel> media = logicalDiskDao.findManagedMediaByOrgVdcId(id);

        List<LogicalDiskType> types = Arrays.asList(LogicalDiskType.DISK);
        List<LogicalDiskModel> disks = logicalDiskDao.findLogicalDiskByOrgVdcId(id, types);

        List<TenantNetworkLogicalResourceModel> orgVdcNetworks =
                tenantNetworkLogicalResourceDao.getNetworkLogicalResourcesOwnedByVdc(id);

        List<GatewayLogicalResourceModel> gatewayModels = networkFabric.getGatewaysByOrgVdcId(id);

        return new VdcReferences(vapps, media, disks, orgVdcNetworks, gatewayModels);
    }

    /**
     * Builds a delete spec that carries this activity's force and recursive flags; vApp template
     * and media refs get a catalog-backed spec that also removes the catalog item.
     */
    private Future<?> deleteResourceEntity(EntityRefFactory entityRefFactory) {
        EntityRef entityRef = entityRefFactory.createEntityRef();

        final DeleteEntitySpec deleteEntitySpec;

        if (entityRef.getType().equals("com.vmware.vcloud.entity.vapptemplate")
                || entityRef.getType().equals("com.vmware.vcloud.entity.media")) {
            DeleteCatalogBackedEntitySpec deleteCatalogBackedEntitySpec =
                    new DeleteCatalogBackedEntitySpec(entityRef);
            deleteCatalogBackedEntitySpec.setRemoveCatalogItem(true);
            deleteEntitySpec = deleteCatalogBackedEntitySpec;
        }
        else {
            deleteEntitySpec = new DeleteEntitySpec(entityRef);
        }

        deleteEntitySpec.setForce(isForcefulDeletion());
        deleteEntitySpec.setRecursive(isRecursiveDeletion());

        // The delete task is created in an isolated conversation and started at once; the returned
        // future tracks that task.
        return conversationFactory.executeIsolated(new RunnableContext<Future<?>>() {
            @Override
            public Future<?> run() {
                TaskSpec taskSpec = resourceEntityService.deleteResourceEntity(deleteEntitySpec);

                EntityRef taskRef = taskSpec.getEntityRef();

                return taskServiceInt.runTaskNow(taskRef);
            }
        });
    }

    /**
     * Same flags as the other deletions; the gateway manager is chosen by configuration at call
     * time.
     */
    private Future<?> deleteGateway(EntityRefFactory entityRefFactory) {
        final DeleteEntitySpec deleteEntitySpec = new DeleteEntitySpec(entityRefFactory.createEntityRef());
        deleteEntitySpec.setForce(isForcefulDeletion());
        deleteEntitySpec.setRecursive(isRecursiveDeletion());

        return conversationFactory.executeIsolated(() -> {
            TaskSpec taskSpec = gatewayManager().deleteGatewaySync(deleteEntitySpec);

            EntityRef taskRef = taskSpec.getEntityRef();

            return taskServiceInt.runTaskNow(taskRef);
        });
    }

    /**
     * Submits the network deletion as a task in an isolated conversation with this activity's
     * force and recursive flags.
     */
    private Future<?> deleteOrgVdcNetwork(EntityRefFactory entityRefFactory) {
        final DeleteEntitySpec deleteEntitySpec = new DeleteEntitySpec(entityRefFactory.createEntityRef());
        deleteEntitySpec.setForce(isForcefulDeletion());
        deleteEntitySpec.setRecursive(isRecursiveDeletion());

        return conversationFactory.executeIsolated(() -> {
            TaskSpec taskSpec = orgVdcNetworkManager.deleteOrgVdcNetworkSync(deleteEntitySpec);

            EntityRef taskRef = taskSpec.getEntityRef();

            return taskServiceInt.runTaskNow(taskRef);
        });
    }

    /**
     * Uses whatever the model phase stored, or the empty default list from State when the model
     * phase never got that far.
     */
    private void deleteVdcComputePolicies() {
        List<EntityRef> autoGeneratedComputePolicies =
                (List<EntityRef>) getActivityExecutionState().getParameter(Parameters.AUTO_GENERATED_COMPUTE_POLICIES);
        cpService.deleteUnusedAutoGeneratedVdcComputePolicies(autoGeneratedComputePolicies);
    }

    /**
     * A missing parameter counts as false; a value that is not a Boolean makes the cast throw
     * ClassCastException.
     */
    private Boolean getBooleanSafe(Parameters param) {
        Object parameter = getParameter(param);
        if (parameter == null) {
            return false;
        }

        return Boolean.class.cast(parameter);
    }

    private Boolean isForcefulDeletion() {
        return getBooleanSafe(Parameters.FORCE);
    }

    private Boolean isRecursiveDeletion() {
        return getBooleanSafe(Parameters.RECURSIVE);
    }

    private GatewayManager gatewayManager() {
        // Defaults to true, so the model-based manager is used unless the setting is explicitly
        // false.
        return configurationService.getBoolean("network.nsx.model.based.manager.enable", true) ?
               modelBasedGatewayManager : gatewayManager;
    }

    /**
     * Queries the policies again, so only the ones still present are reported; if none are left,
     * nothing is logged or posted.
     */
    private void logExceptionAndPostEventForKubernetesPolicies(Exception e) {
        List<EntityRef> remainingKubernetesComputePolicies =
                cpDao.getKubernetesVdcComputePolicies(BaseObjectId.from(getEntityId()).toString());
        for (EntityRef policyRef : remainingKubernetesComputePolicies) {
            String policyId = policyRef.getId();
            // The message shows the vDC id as placeholder 0 and the policy id as placeholder 1,
            // even though the policy comes first in the text.
            getLogger().error(e, "Failed to delete VDC Kubernetes policy {1} during deletion of VDC {0}.",
                    getEntityId().toString(), policyId);
            VdcKubernetesPolicyEventBuilder.postKubernetesPolicyEvent(EventTopic.VDC_KUBERNETES_POLICY_DELETE_EVENT,
                    computePolicyDao.getVdcComputePolicy(policyId), false);
        }
    }
}
