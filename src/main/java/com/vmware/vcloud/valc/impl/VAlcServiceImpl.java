/*
 * Maps catalog backing operations for media and vApp templates onto the resource entity, task,
 * transfer and storage services. A create call works in stages. It turns the storage profile URIs
 * into entity refs and places the backing in the VDC that owns the first profile, or the legacy
 * profile when one is given. It then starts an upload task and returns a future that polls that
 * task. A storage-profile repair activity is also started for the new entity. Getter methods build
 * backing views from entity specs and models, and fill in file sizes and upload or download URLs
 * from the transfer session's item states. Enable-download calls return a TaskFuture that resolves
 * to the transfer session id once the server task succeeds. The one piece of shared mutable state
 * is the executor created after injection, which media creation uses to wait for tasks in the
 * background.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.ssdc.backend.dao.LogicalDiskDao;
import com.vmware.ssdc.backend.services.MediaManager;
import com.vmware.ssdc.backend.services.VAppManager;
import com.vmware.ts.TransferItemState;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.activity.futures.CompletedEnhancedFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteCatalogBackedEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.entity.vapp.SourceFileInfo;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppTemplateSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.CopyResourceEntityParams;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaType;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntityStatus;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceFile;
import com.vmware.vcloud.api.presentation.entity.vdc.UploadVAppParams;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.ReferenceNotFoundException;
import com.vmware.vcloud.api.presentation.service.ResourceEntityService;
import com.vmware.vcloud.api.presentation.service.TaskCanceledException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.common.RunnableContextException;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.VAppCreationStatus;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskType;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactory;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;
import com.vmware.vcloud.common.validate.ValidationUtil;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;
import com.vmware.vcloud.fabric.storage.StorageFabric;
import com.vmware.vcloud.fabric.storage.StoredVm;
import com.vmware.vcloud.fabric.storage.StoredVmConfig;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.FileInfo;
import com.vmware.vcloud.valc.MediaBacking;
import com.vmware.vcloud.valc.StorageInfo;
import com.vmware.vcloud.valc.VAlcService;
import com.vmware.vcloud.valc.VApp;
import com.vmware.vcloud.valc.VAppFactory;
import com.vmware.vcloud.valc.VAppTemplateBacking;
import com.vmware.vcloud.valc.Vdc;
import com.vmware.vcloud.valc.VdcFactory;
import com.vmware.vcloud.valc.VdcStorageProfile;
import com.vmware.vcloud.valc.activities.MediaStorageProfileRepairerActivity;
import com.vmware.vcloud.valc.activities.StorageProfileRepairerActivity;
import com.vmware.vcloud.valc.activities.VAppStorageProfileRepairerActivity;
import com.vmware.vcloud.valc.dao.VAppDao;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.exception.InternalErrorException;
import com.vmware.vcloud.valc.exception.VAppLifecycleException;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

public class VAlcServiceImpl implements VAlcService {
    private static final Logger logger = LoggerHelper.getLogger(VAlcServiceImpl.class.getName());

    /**
     * Supplies the thread pool that postConstruct creates; it is used only there.
     */
    private @Autowired ExecutorServiceFactory executorServiceFactory;
    /**
     * Stays null until postConstruct runs, so createMediaBackingInt can only submit its background
     * waiter after the bean has been initialised.
     */
    private ExecutorService executor;

    private @Autowired TransferService transferService;
    private @Autowired ResourceEntityService resourceEntityService;
    private @Autowired MediaManager mediaManager;
    private @Autowired VdcFactory vdcFactory;
    private @Autowired TaskService taskService;
    private @Autowired VAppFactory vAppFactory;
    @Autowired VAppManager vAppManager;
    @Autowired StorageFabric storageFabric;
    private @Autowired VAppDao vAppDao;
    private @Autowired LogicalDiskDao logicalDiskDao;
    private @Autowired ConversationFactoryInterface conversationFactory;
    private @Autowired VdcLogicalResourceDao vdcLogicalResourceDao;

    private @Autowired ActivityTemplate activityTemplate;

    @PostConstruct
    private void postConstruct() {
        // The pool runs one waiter per media creation, and each waiter may poll for as long as its
        // upload task runs.
        executor = executorServiceFactory.newCachedThreadPool("valc");
    }

    @Override
    public CreateBackingFuture createMediaBacking(URI mediaId, URI transferSessionId, String fileName, String description, Long size,
                                    List<URI> storageProfiles, boolean fetchContent, URI legacyStorageProfile) {
        // The floppy and ISO entry points pass the same arguments through and differ only in the
        // MediaType handed to createMediaBackingInt.
        return createMediaBackingInt(mediaId, transferSessionId, fileName, description, size, storageProfiles, MediaType.FLOPPY, fetchContent,
                                                                                                                      legacyStorageProfile);
    }

    @Override
    public CreateBackingFuture createIsoMediaBacking(URI mediaId, URI transferSessionId, String isoFileName, String description, Long size,
                                    List<URI> storageProfiles, boolean fetchContent, URI legacyStorageProfile) {
        return createMediaBackingInt(mediaId, transferSessionId, isoFileName, description, size, storageProfiles, MediaType.ISO, fetchContent,
                                                                                                                      legacyStorageProfile);
    }

    /**
     * Validates the profile list, picks the initial VDC, creates the upload task and returns at
     * once. A pooled thread waits for the task and runs the media storage-profile repair activity
     * only if the task ends in SUCCESS. The returned future polls the same task on its own, so the
     * caller and the background waiter never share state.
     */
    private CreateBackingFuture createMediaBackingInt(URI mediaId, URI transferSessionId, String fileName, String description,
            Long size,
            List<URI> storageProfiles, MediaType type, boolean fetchContent, URI legacyStorageProfile) {

        logger.info("[valc] Creating Media backing from transfer session {0}. mediaId={1}, fileName={2}, description = {8}, size={3}, storageProfiles={4}, type={5}, fetchContent={6}, legacyStorageProfile={7}",
                    transferSessionId, mediaId, fileName, size, storageProfiles, type, fetchContent, legacyStorageProfile, description);

        // An empty list is rejected here, before storageProfiles.get(0) below could throw
        // IndexOutOfBoundsException.
        if (storageProfiles.size() == 0) {
            logger.error("[valc] No storage profile specified");
            throw new RuntimeException("No storage profile specified");
        }

        // The legacy profile decides the placement VDC, so it must also be one of the profiles the
        // media is stored on.
        if (legacyStorageProfile != null && !storageProfiles.contains(legacyStorageProfile)) {
            throw new RuntimeException("legacyStorageProfile not in storageProfiles");
        }

        Set<EntityRef> storageProfileEntityRefs = new HashSet<EntityRef>();
        for (URI storageProfileId : storageProfiles) {
            // Only the profile's UUID goes into the ref; the name field is left empty because it
            // is not needed for lookup.
            EntityRef storageProfile = new EntityRef(CloudURI.toUuid(storageProfileId),
                    "com.vmware.vcloud.entity.vdcstorageProfile", "");
            storageProfileEntityRefs.add(storageProfile);
        }

        // Example: with profiles [A, B] and no legacy profile, A is used; with legacy profile B, B
        // is used. Only this chosen profile determines the VDC.
        URI storageProfileId;
        if (legacyStorageProfile == null) {
            storageProfileId = storageProfiles.get(0);
        } else {
            storageProfileId = legacyStorageProfile;
        }
        URI vdcId = getVdcByStorageProfile(storageProfileId);
        EntityRef vdc = new EntityRef(CloudURI.toUuid(vdcId), "com.vmware.vcloud.entity.vdc", "");

        logger.info("[valc] Initial placement on VDC {0} and storage profile {1}",
                    vdc, storageProfileId);

        // Runs before the upload task is created, so anything it raises ends the call with no task
        // started and nothing submitted to the executor.
        ValidationUtil.validateEntityTypeSupported(storageProfileEntityRefs, "com.vmware.vcloud.entity.media");

        // The media starts UNRESOLVED because its content arrives later through the transfer
        // session or a fetch.
        MediaSpec media = new MediaSpec(fileName, description, vdc, ResourceEntityStatus.UNRESOLVED, type, size);
        media.setStorageClasses(storageProfileEntityRefs);

        // The task's owner is the new media entity, and mediaId is passed on as the id to use for
        // it. Both refs are read back from the returned spec rather than derived locally.
        BasicTaskSpec taskSpec = resourceEntityService.createUploadMediaTask(media, transferSessionId, fetchContent, mediaId);
        final EntityRef taskRef = taskSpec.getEntityRef();
        final EntityRef mediaRef = taskSpec.getOwner();
        final URI mediaUri = BaseObjectId.from(mediaRef).toURI();

        executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                // Blocks this pooled thread, polling once a second, until the task leaves PENDING,
                // PRE_RUNNING and RUNNING.
                TaskStatus taskResult = waitForTask(taskRef);
                if (taskResult == TaskStatus.SUCCESS) {
                    // The repair activity runs only after a successful upload; ERROR, ABORTED or
                    // any other final status skips it.
                    runMediaStorageProfileActivity(mediaUri);
                }
                return null;
            }
        });

        // Returned before the task finishes; the future already carries the media URI, so callers
        // can use the backing id at once.
        return new CreateBackingFutureImpl(taskRef, mediaUri);
    }

    /**
     * Each run gets a freshly generated random URI as the first State argument, paired with the
     * entity whose storage profiles are repaired.
     */
    private void runMediaStorageProfileActivity(URI mediaUri) {
        activityTemplate.run(MediaStorageProfileRepairerActivity.class,
                new StorageProfileRepairerActivity.State(CloudURI.from(UUID.randomUUID()), mediaUri));
    }

    /**
     * Called directly by createVAppTemplateBacking right after the upload task is created, rather
     * than after the task succeeds as on the media path.
     */
    private void runVAppStorageProfileActivity(URI vAppUri) {
        activityTemplate.run(VAppStorageProfileRepairerActivity.class,
                new StorageProfileRepairerActivity.State(CloudURI.from(UUID.randomUUID()), vAppUri));
    }

    /**
     * Builds a media backing view from the media spec. File entries are filled from the transfer
     * session when one exists, there is one StorageInfo per storage class, and the owner URI comes
     * from the spec's owner ref.
     */
    @Override
    public MediaBacking getMediaBacking(URI isoBackingId) {
        logger.debug("Getting ISO backing for {0}", isoBackingId.toString());

        EntityRef mediaRef = new EntityRef(CloudURI.toUuid(isoBackingId), "com.vmware.vcloud.entity.media", "");
        MediaSpec mediaSpec = getMediaSpec(mediaRef);

        EntityRef transferSession = mediaSpec.getTransferSession();
        URI transferSessionId = null;
        // With no transfer session the id stays null, and populateTransferInfo then leaves the
        // single file entry with only its spec size.
        if (transferSession != null) {
            transferSessionId = BaseObjectId.from(transferSession).toURI();
        }

        List<FileInfo> fileInfos = getFileInfo(mediaSpec, transferSessionId);

        List<StorageInfo> storageInfo = getMediaStorageInfo(mediaSpec);

        BaseObjectId ownerId = BaseObjectId.from(mediaSpec.getOwner());
        MediaBacking isoBacking =
            new MediaBackingImpl(isoBackingId, mediaSpec.getName(), mediaSpec.getDescription(), storageInfo,
                                 transferSessionId, ownerId.toURI(), fileInfos);
        return isoBacking;
    }

    /**
     * The assert only runs with assertions enabled; without them a non-media spec fails at the
     * cast with ClassCastException.
     */
    private MediaSpec getMediaSpec(EntityRef mediaRef) {
        final ResourceEntitySpec resourceEntitySpec = resourceEntityService.getResourceEntitySpec(mediaRef);
        assert resourceEntitySpec instanceof MediaSpec;
        return (MediaSpec)resourceEntitySpec;
    }

    @Override
    public MediaType getMediaType(EntityRef mediaRef) {
        LogicalDiskModel diskModel = mediaManager.getLogicalDiskModel(mediaRef);
        // Only a CDROM logical disk is reported as ISO; every other disk type maps to FLOPPY.
        return (diskModel.getLogicalDiskType() == LogicalDiskType.CDROM) ? MediaType.ISO : MediaType.FLOPPY;
    }

    /**
     * Every entry uses the media's VDC and its full size, so a media on two storage classes gives
     * two entries of equal size. isAvailable is true only once the spec status is RESOLVED.
     */
    private List<StorageInfo> getMediaStorageInfo(MediaSpec mediaSpec) {
        URI vdcId = BaseObjectId.from(mediaSpec.getVdc()).toURI();
        List<StorageInfo> storageInfoList = new ArrayList<StorageInfo>();
        for (EntityRef storageClass : mediaSpec.getStorageClasses()) {
            URI storageProfileId = BaseObjectId.from(storageClass).toURI();

            VdcStorageProfile vdcStorageProfile = new VdcStorageProfileImpl(vdcId, storageProfileId);
            long size = mediaSpec.getSize();
            boolean isAvailable = mediaSpec.getStatus() == ResourceEntityStatus.RESOLVED;
            StorageInfo storageInfo = new StorageInfoImpl(vdcStorageProfile, size, isAvailable);
            storageInfoList.add(storageInfo);
        }
        return storageInfoList;
    }

    /**
     * Lists the files a vApp template exposes: two descriptor files, one vmdk name per disk
     * setting of each stored VM, and any .nvram items in the transfer session. Transfer details
     * are then merged into those entries.
     */
    private List<FileInfo> getFileInfo(VAppModel vappModel, URI transferSessionId, boolean preserveIdentityInfo) {
        List<FileInfo> files = new ArrayList<FileInfo>();

        // With preserveIdentityInfo, the descriptor names carry the -with-id suffix, so transfer
        // items are matched under those names instead.
        if (preserveIdentityInfo) {
            // TODO: Which ones should we advertise here?
            files.add(new FileInfo("descriptor-with-id.ovf"));
            files.add(new FileInfo("descriptor-with-id.mf"));
        } else {
            files.add(new FileInfo("descriptor.ovf"));
            files.add(new FileInfo("descriptor.mf"));
        }

        for (VAppVmModel vm : vappModel.getVAppVms()) {
            // A VM with no stored VM id has no disk files to advertise and is skipped without
            // logging.
            if (vm.getSvmId() == null) {
                continue;
            }
            StoredVm svm;
            try {
                svm = storageFabric.lookup(StoredVm.class, vm.getSvmId().toURI());
            } catch (ObjectNotFoundException e) {
                logger.error("Unable to find stored VM resource: {0}", e.getMessage());
                // A missing stored VM or configuration is logged and skipped, so the list can omit
                // that VM's disks instead of failing the whole call.
                continue;
            }
            StoredVmConfig svmConfig = svm.getConfig();
            if (svmConfig == null) {
                logger.error("Unable to find stored VM configuration for: {0}", vm.getSvmId().toURI());
                continue;
            }

            int disks = svmConfig.getDiskSettings().size();
            for (int i = 0; i < disks; i++) {

                // Example: for a stored VM whose id part is X and which has two disk settings,
                // this adds vm-X-disk-0.vmdk and vm-X-disk-1.vmdk.
                String name = String.format("vm-%s-disk-%d.vmdk", vm.getSvmId().getId(), i);
                files.add(new FileInfo(name));
            }
        }

        // Must come before populateTransferInfo so that the nvram entries added here also receive
        // sizes and URLs.
        addNvramFiles(files, transferSessionId);
        // For vApps, any creation status other than RESOLVED counts as unresolved and so can still
        // advertise upload URLs.
        boolean isUnresolved = vappModel.getCreationStatus() != VAppCreationStatus.RESOLVED;
        populateTransferInfo(files, transferSessionId, isUnresolved);
        return files;
    }

    /**
     * Adds one entry for each transfer item whose name ends in .nvram. A null session or a null
     * item collection adds nothing. The item states are fetched here and fetched again by
     * populateTransferInfo.
     */
    private void addNvramFiles(List<FileInfo> files, URI transferSessionId) {
        if (Objects.isNull(transferSessionId)) {
            return;
        }

        final Collection<TransferItemState> items = transferService.getItemStates(transferSessionId);
        if (Objects.isNull(items)) {
            return;
        }

        items.stream().filter(item -> item.name.endsWith(".nvram"))
                .map(item -> item.name)
                .forEach(filename -> files.add(new FileInfo(filename)));
    }

    /**
     * A media backing always exposes exactly one entry, named "file", with the spec's size; only a
     * transfer item with that exact name can add transfer details to it.
     */
    private List<FileInfo> getFileInfo(MediaSpec media, URI transferSessionId) {
        List<FileInfo> files = new ArrayList<FileInfo>();
        files.add(new FileInfo("file", media.getSize()));
        // Unlike the vApp path, only the UNRESOLVED status counts here; any other media status is
        // treated as resolved for upload purposes.
        boolean isUnresolved = media.getStatus() == ResourceEntityStatus.UNRESOLVED;
        populateTransferInfo(files, transferSessionId, isUnresolved);
        return files;
    }

    /**
     * Leaves the entries untouched when there is no session or when the transfer service returns
     * null; otherwise every entry is matched against the same item collection.
     */
    private void populateTransferInfo(List<FileInfo> files, URI transferSessionId, boolean isUnresolved) {
        logger.debug("[valc] populateTransferInfo, files={0}, transferSessionId={1}, isUnresolved={2}",
                     files, transferSessionId, isUnresolved);

        if (transferSessionId != null) {
            Collection<TransferItemState> items = transferService.getItemStates(transferSessionId);
            if (items == null) {
                return;
            }

            for (FileInfo file : files) {
                populateTransferInfo(file, items, isUnresolved);
            }
        }
    }

    /**
     * Matches items by exact name; if several items share the name, later ones overwrite earlier
     * values. The item size replaces the file size only when the item has one. Upload info is set
     * only while unresolved and only when the item has both a transfer URL and a source. If the
     * source has its own URL, content is fetched from there, so the upload URL is null. Download
     * info is set whenever a transfer URL exists, whatever the status.
     */
    private void populateTransferInfo(FileInfo file, Collection<TransferItemState> items, boolean isUnresolved) {
        logger.debug("[valc] populateTransferInfo, file={0}, items={1}, isUnresolved={2}",
                     file, items, isUnresolved);
        for (TransferItemState item : items) {
            if (file.name.equals(item.name)) {
                if (item.sizeInBytes != null) {
                    file.sizeInBytes = item.sizeInBytes;
                }
                if (isUnresolved && item.transferUrl != null && item.source != null) {
                    if (item.source.url != null) {
                        // Example: an unresolved item with source URL U and transferUrl T gets
                        // upload info (null, bytesTransferred). Without U it would get (T,
                        // bytesTransferred), and in both cases download info T.
                        file.uploadInfo = new FileInfo.UploadInfo(null, item.source.bytesTransferred);
                    } else {
                        file.uploadInfo = new FileInfo.UploadInfo(item.transferUrl.toString(), item.source.bytesTransferred);
                    }
                }
                if (item.transferUrl != null) {
                    file.downloadInfo = new FileInfo.DownloadInfo(item.transferUrl.toString());
                }
            }
        }
    }

    /**
     * Deletes the media together with its catalog item, passing the force flag through; a media
     * that no longer exists yields null instead of an exception.
     */
    @Override
    public TaskSpec deleteLibraryItemAndMediaBacking(URI mediaBackingUri, boolean force) {
        logger.info("[valc] deleteMediaBacking, isoBackingId={0}", mediaBackingUri);

        EntityRef mediaRef = new EntityRef(CloudURI.toUuid(mediaBackingUri), "com.vmware.vcloud.entity.media", "");
        TaskSpec taskSpec = null;

        try {
            DeleteCatalogBackedEntitySpec deleteCatalogBackedEntitySpec = new DeleteCatalogBackedEntitySpec(mediaRef);
            deleteCatalogBackedEntitySpec.setForce(force);
            deleteCatalogBackedEntitySpec.setRemoveCatalogItem(true);
            // ReferenceNotFoundException is the only failure turned into a null result; every
            // other exception reaches the caller.
            taskSpec = resourceEntityService.deleteResourceEntityAndCatalogItem(deleteCatalogBackedEntitySpec);
        } catch (ReferenceNotFoundException e) {
            // Missing media: no task to return.
        }
        return taskSpec;
    }

    /**
     * Deletes only the media entity and leaves catalog items alone; a missing media returns null.
     */
    @Override
    public BasicTaskSpec deleteMediaBacking(URI isoBackingId) {
        logger.info("[valc] deleteMediaBacking, isoBackingId={0}", isoBackingId);

        EntityRef mediaRef = new EntityRef(CloudURI.toUuid(isoBackingId), "com.vmware.vcloud.entity.media", "");
        BasicTaskSpec taskSpec = null;
        try {
            taskSpec = resourceEntityService.deleteResourceEntity(mediaRef);
        } catch (ReferenceNotFoundException e) {
            // Missing media: no task to return.
        }
        return taskSpec;
    }

    /**
     * Starts a vApp template upload task with the given profiles and upload options and returns a
     * future for that task. The storage-profile repair activity is started right away rather than
     * after the task succeeds.
     */
    @Override
    public CreateBackingFuture createVAppTemplateBacking(URI templateBackingId, URI transferSessionId,
                                                   String templateName, String description, List<URI> storageProfiles, boolean preserveIdentityInfo,
                                                   boolean isManifestRequired, boolean fetchContent, URI legacyStorageProfile, Map<String, SourceFileInfo> clSources) {

        logger.info("[valc] Creating vApp template backing: templateBackingId={0}, transferSessionId={1}, " +
                    "templateName={2}, templateDescription={7}, storageProfiles={3}, isManifestRequired={4}, fetchContent={5}, " +
                    "legacyStorageProfile={6}",
                    templateBackingId, transferSessionId, templateName, storageProfiles, isManifestRequired, fetchContent,
                    legacyStorageProfile, description);

        // There is no empty-list check on this path, so an empty storageProfiles list with no
        // legacy profile makes get(0) throw IndexOutOfBoundsException.
        if (legacyStorageProfile != null && !storageProfiles.contains(legacyStorageProfile)) {
            throw new RuntimeException("legacyStorageProfile not in storageProfiles");
        }

        URI initialStorageProfile = legacyStorageProfile;
        if (initialStorageProfile == null) {
            initialStorageProfile = storageProfiles.get(0);
        }

        // LinkedHashSet keeps the profiles in the caller's order, so the spec's storage classes
        // list the initial profile first unless a legacy profile was chosen.
        Set<EntityRef> storageProfileRefs = new LinkedHashSet<EntityRef>();
        for (URI storageProfileUri : storageProfiles) {
            EntityRef storageProfileRef = new EntityRef(CloudURI.toUuid(storageProfileUri), "com.vmware.vcloud.entity.vdcstorageProfile", "");
            storageProfileRefs.add(storageProfileRef);
        }

        // Validation runs before the VDC lookup and task creation, so whatever it raises leaves no
        // task behind.
        ValidationUtil.validateEntityTypeSupported(storageProfileRefs, "com.vmware.vcloud.entity.vapptemplate");

        URI vdcId = getVdcByStorageProfile(initialStorageProfile);
        EntityRef vdc = new EntityRef(CloudURI.toUuid(vdcId), "com.vmware.vcloud.entity.vdc", "");

        logger.info("[valc] Initial placement on VDC {0} and storage profile {1}",
                vdc, initialStorageProfile);

        UploadVAppParams params = new UploadVAppParams();
        // uploadAsTemplate marks the upload as a template rather than a deployable vApp; the
        // remaining flags are passed through from the caller unchanged.
        params.setUploadAsTemplate(true);

        VAppTemplateSpec templateSpec = new VAppTemplateSpec(templateName, description, vdc, ResourceEntityStatus.UNRESOLVED);
        templateSpec.setStorageClasses(storageProfileRefs);

        params.setVappSpec(templateSpec);
        params.setManifestRequired(isManifestRequired);
        params.setFetchContent(fetchContent);
        params.setPreserveIdentityInfo(preserveIdentityInfo);
        params.setClSources(clSources);

        // templateBackingId is passed as the id for the new entity; the spec's owner ref returned
        // below identifies that entity.
        BasicTaskSpec taskSpec = resourceEntityService.createUploadVAppTask(params, transferSessionId, templateBackingId);

        final EntityRef vApp = taskSpec.getOwner();

        URI vAppUri = BaseObjectId.from(vApp).toURI();
        runVAppStorageProfileActivity(vAppUri);
        return new CreateBackingFutureImpl(taskSpec.getEntityRef(), vAppUri);
    }

    @Override
    public Future<Boolean> getVAppTemplateOperationFuture(URI backingId) {
        return getOperationFuture("com.vmware.vcloud.entity.vapptemplate", backingId);
    }

    @Override
    public Future<Boolean> getMediaOperationFuture(URI backingId) {
        return getOperationFuture("com.vmware.vcloud.entity.media", backingId);
    }

    /**
     * Reports whether any task currently keeps the backing busy. With none, the future is already
     * complete with true; otherwise an OldTaskFuture waits on the task. The size assert only runs
     * with assertions enabled; without them the first task is used.
     */
    private Future<Boolean> getOperationFuture(String entityType, URI backingId) {
        final EntityRef template = new EntityRef(CloudURI.toUuid(backingId),
                entityType,
                "");

        final List<TaskSpec> tasks = taskService.getTasksOfBusyEntities(Collections.singletonList(template));

        if (tasks.isEmpty()) {
            return new CompletedEnhancedFuture<Boolean>(true);
        } else {
            assert tasks.size() == 1;
            return new OldTaskFuture(tasks.get(0).getEntityRef());
        }
    }

    /**
     * Combines two reads. The VAppModel supplies the transfer session, files and owner user, and
     * the VAppTemplateSpec supplies the name, description, goldmaster flag and storage info. A
     * missing transfer session leaves the file entries without transfer details.
     */
    @Override
    public VAppTemplateBacking getVAppTemplateBacking(URI vAppTemplateBackingId, boolean preserveIdentityInfo) {
        logger.debug("Getting vApp template backing for {0}", vAppTemplateBackingId.toString());

        EntityRef templateRef =
            new EntityRef(CloudURI.toUuid(vAppTemplateBackingId), "com.vmware.vcloud.entity.vapptemplate", "");
        VAppModel vappModel = vAppManager.getVAppModel(templateRef);

        URI transferSessionId = null;
        if (vappModel.getTransferSession() != null) {
            transferSessionId = BaseObjectId.from(vappModel.getTransferSession()).toURI();
        }

        List<FileInfo> fileInfos = getFileInfo(vappModel, transferSessionId, preserveIdentityInfo);

        VAppTemplateSpec templateSpec = getVAppTemplateSpec(templateRef);

        List<StorageInfo> storageInfo = getVAppTemplateStorageInfo(templateSpec);

        VAppTemplateBackingImpl vAppTemplateBacking = new VAppTemplateBackingImpl(
            vAppTemplateBackingId, templateSpec.getName(), templateSpec.getDescription(),
            templateSpec.getGoldmaster(), storageInfo,
            transferSessionId,
            vappModel.getUserId().toURI(),
            fileInfos);

        return vAppTemplateBacking;

    }

    @Override
    public Collection<EntityRef> getTemplateAndVmRefs(EntityRef templateRef) {
        return vAppManager.getVAppAndVmEntityRefs(templateRef);
    }

    @Override
    public Collection<EntityRef> getVmEntityRefsForVApp(EntityRef templateRef) {
        return vAppManager.getVmEntityRefsForVApp(templateRef);
    }

    @Override
    public BasicTaskSpec updateLibraryItemBacking(ResourceEntitySpec entitySpec) {
        return resourceEntityService.updateLibraryItemBacking(entitySpec);
    }

    /**
     * Reads the current spec, overwrites only its name and description, and submits it, so other
     * spec fields keep their stored values. The new name is also put in the lookup ref.
     */
    @Override
    public BasicTaskSpec updateLibraryItemBacking(URI entityId, String entityType, String name, String description) {
        EntityRef entityRef = new EntityRef(CloudURI.toUuid(entityId), entityType, name);
        final ResourceEntitySpec spec = resourceEntityService.getResourceEntitySpec(entityRef);

        spec.setName(name);
        spec.setDescription(description);
        return resourceEntityService.updateLibraryItemBacking(spec);
    }

    /**
     * Deletes the template and its catalog item with the force flag; a missing template returns
     * null.
     */
    @Override
    public TaskSpec deleteLibraryItemAndTemplateBacking(URI vAppTemplateBackingId, boolean force) {
        logger.info("[valc] deleteVAppTemplateBacking, vAppTemplateBackingId={0}", vAppTemplateBackingId);

        EntityRef vappRef = new EntityRef(CloudURI.toUuid(vAppTemplateBackingId), "com.vmware.vcloud.entity.vapptemplate", "");
        TaskSpec taskSpec = null;
        try {
            taskSpec = resourceEntityService.deleteResourceEntityAndCatalogItem(vappRef, force);
        } catch (ReferenceNotFoundException e) {
            // Missing vApp template: no task to return.
        }
        return taskSpec;
    }
    
    /**
     * Deletes only the template entity; ReferenceNotFoundException becomes a null result.
     */
    @Override
    public BasicTaskSpec deleteVAppTemplateBacking(URI vAppTemplateBackingId) {
        logger.info("[valc] deleteVAppTemplateBacking, vAppTemplateBackingId={0}", vAppTemplateBackingId);

        EntityRef vappRef = new EntityRef(CloudURI.toUuid(vAppTemplateBackingId), "com.vmware.vcloud.entity.vapptemplate", "");
        BasicTaskSpec taskSpec = null;
        try {
            taskSpec = resourceEntityService.deleteResourceEntity(vappRef);
        } catch (ReferenceNotFoundException e) {
            // Missing vApp template: no task to return.
        }
        return taskSpec;
    }

    /**
     * Removes only the database record, choosing the manager by ref type; refs of any other type
     * are ignored without error.
     */
    @Override
    public void deleteLibraryItemBackingFromDb(EntityRef backingRef) {
        if (backingRef.getType().equals("com.vmware.vcloud.entity.vapptemplate")) {
            vAppManager.deleteVAppFromDb(backingRef);
        } else if (backingRef.getType().equals("com.vmware.vcloud.entity.media")) {
            mediaManager.deleteMedia(backingRef);
        }
    }

    /**
     * Returns the first storage class marked default in the VDC's iteration order, or null when
     * the VDC has none or none is marked default.
     */
    @Override
    public URI getDefaultStorageProfile(URI vdcId) {
        Vdc vdc = vdcFactory.lookup(vdcId);
        Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
        if (storageClasses.size() == 0) {
            return null;
        }
        for (StorageClassConfig storageClass : storageClasses) {
            if (storageClass.isDefault()) {
                return storageClass.getId();
            }
        }
        return null;
    }

    /**
     * Collects the ids of enabled storage classes in the VDC's iteration order; the list is empty
     * when none are enabled.
     */
    @Override
    public Collection<URI> getEnabledStorageProfiles(URI vdcId) {
        Collection<URI> storageProfiles = new ArrayList<URI>();
        Vdc vdc = vdcFactory.lookup(vdcId);
        Collection<StorageClassConfig> storageClasses = vdc.getStorageClasses();
        for (StorageClassConfig storageClass : storageClasses) {
            if (storageClass.isEnabled()) {
                storageProfiles.add(storageClass.getId());
            }
        }
        return storageProfiles;

    }

    // See VAlcService
    @Override
    public void finalizeEntityOnError(EntityRef entityRef) {
        // Only template and media refs are accepted; any other type fails before a transaction is
        // opened.
        String entityType = entityRef.getType();
        if (!entityType.equals("com.vmware.vcloud.entity.vapptemplate") &&
            !entityType.equals("com.vmware.vcloud.entity.media")) {
            throw new IllegalArgumentException(String.format("Unsupported entity: %s", entityRef));
        }

        assert(entityType.equals("com.vmware.vcloud.entity.vapptemplate") ||
               entityType.equals("com.vmware.vcloud.entity.media"));

        // The finalize call and commit run in one transaction on the current conversation. The
        // finally block rolls back only if the transaction is still active, meaning the commit was
        // not reached; after a commit it has nothing to do.
        final Conversation conversation = ConversationFactory.getConversation();
        conversation.beginTransaction();
        try {
            if (entityType.equals("com.vmware.vcloud.entity.vapptemplate")) {
                vAppManager.finalizeVappOnError(entityRef);
            } else {
                mediaManager.finalizeMediaCopyOnError(entityRef);
            }
            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * Same cast pattern as getMediaSpec: without assertions enabled, a non-template spec fails at
     * the cast instead of at the assert.
     */
    private VAppTemplateSpec getVAppTemplateSpec(EntityRef templateRef) {
        final ResourceEntitySpec resourceEntitySpec = resourceEntityService.getResourceEntitySpec(templateRef);
        assert resourceEntitySpec instanceof VAppTemplateSpec;
        return (VAppTemplateSpec)resourceEntitySpec;
    }

    /**
     * Creates one entry per pair of storage class and resource file, with each file's own size.
     * Example: two profiles and three files give up to six entries. A HashSet drops entries that
     * are equal under StorageInfoImpl equality, so the result order is unspecified. A null file
     * collection adds nothing for that profile.
     */
    private List<StorageInfo> getVAppTemplateStorageInfo(VAppTemplateSpec templateSpec) {
        URI vdcId = BaseObjectId.from(templateSpec.getVdc()).toURI();
        Set<StorageInfo> storageInfos = new HashSet<StorageInfo>();
        for (EntityRef storageClassRef : templateSpec.getStorageClasses()) {
            URI storageProfileId = BaseObjectId.from(storageClassRef).toURI();

            VdcStorageProfile vdcStorageProfile = new VdcStorageProfileImpl(vdcId, storageProfileId);
            boolean isAvailable = templateSpec.getStatus() == ResourceEntityStatus.RESOLVED;
            final Collection<ResourceFile> resourceFiles = templateSpec.getFiles();
            if (resourceFiles != null) {
                for (ResourceFile resourceFile : resourceFiles) {
                    long size = resourceFile.getSize();
                    StorageInfo storageInfo = new StorageInfoImpl(vdcStorageProfile, size, isAvailable);
                    storageInfos.add(storageInfo);
                }
            }
        }
        return new ArrayList<StorageInfo>(storageInfos);
    }

    /**
     * Tries the template lookup first and the media lookup second; an id that resolves to neither
     * is logged and rejected with InternalErrorException.
     */
    @Override
    public TaskFuture<URI> enableDownload(URI backingId) {
        if (isVAppTemplateBacking(backingId)) {
            return enableVAppTemplateDownload(backingId);
        }
        if (isMediaBacking(backingId)) {
            return enableMediaBackingDownload(backingId);
        }

        logger.error("Invalid backing ID");
        throw new InternalErrorException();
    }

    /**
     * Any PresentationException from the lookup is read as "not a template", so a failed lookup
     * and a wrong type give the same false result.
     */
    private boolean isVAppTemplateBacking(URI backingId) {
        EntityRef vappRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.vapptemplate", "");
        try {
            ResourceEntitySpec entity = resourceEntityService.getResourceEntitySpec(vappRef);
            return entity instanceof VAppTemplateSpec;
        } catch (PresentationException e) {
            return false;
        }
    }

    /**
     * Mirror of the template probe for media; an entity that is not a MediaSpec, or any
     * PresentationException, gives false.
     */
    private boolean isMediaBacking(URI backingId) {
        EntityRef vappRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.media", "");
        try {
            ResourceEntitySpec entity = resourceEntityService.getResourceEntitySpec(vappRef);
            return entity instanceof MediaSpec;
        } catch (PresentationException e) {
            return false;
        }
    }

    // TODO: Move TaskFutureImpl and friends into their own public classes (so other code can use
    // them eventually e.g. VC tasks on legacy paths)
    private abstract class TaskFutureImpl<T> implements TaskFuture<T> {
        /**
         * isComplete and error are set only inside isDone (plus error in cancel). Once either is
         * set, isDone stops polling and the outcome stays fixed.
         */
        private boolean isComplete = false;
        private T result = null;
        private Throwable error = null;
        /**
         * Holds the latest task snapshot. isDone replaces it on each poll, while getProgress,
         * isFailed and isCancelled read whatever snapshot was stored last, without refreshing it.
         */
        private BasicTaskSpec task;

        public TaskFutureImpl(BasicTaskSpec task) {
            this.task = task;
        }

        /**
         * Implemented by subclass to return the result value
         */
        public abstract T fulfill();


        @Override
        public int getProgress() {
            Integer progress = task.getProgress();
            // A task that has not reported progress counts as 0 percent.
            return progress == null ? 0 : progress;
        }

        @Override
        public boolean isFailed() {
            // Reads the cached snapshot, so it may lag the server until isDone or get refreshes
            // the task.
            return task.getStatus() == TaskStatus.ERROR ||
                    task.getStatus() == TaskStatus.ABORTED;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Marks the future failed with CancellationException so that isDone returns true and
            // get throws. The server task is cancelled only when mayInterruptIfRunning is true;
            // otherwise it keeps running. A future that is already complete or failed returns
            // false.
            if (!isComplete && error == null) {
                error = new CancellationException();
                if (mayInterruptIfRunning) {
                    taskService.cancelTask(task.getEntityRef());
                }
                return true;
            }
            return false;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            // Polls every five seconds with no upper bound; each isDone call refreshes the task
            // from the task service.
            while (!isDone()) {
                TimeUnit.SECONDS.sleep(5);
            }
            if (isComplete) {
                return result;
            }
            if (error != null) {
                throw new ExecutionException(error);
            }
            // We shouldn't be able to get here
            logger.error("Task {0} reported done with no error, but is not complete", task.getEntityRef());
            throw new ExecutionException(new RuntimeException("Failed waiting for task to finish"));
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // Example: with a 12 second timeout it sleeps 5, 5 and then 2 seconds, checking isDone
            // before each sleep and once more at the end. A recorded error is reported ahead of a
            // timeout.
            final long endTime = System.currentTimeMillis() + unit.toMillis(timeout);

            while (!isDone() && System.currentTimeMillis() < endTime) {
                final long remainingTime = endTime - System.currentTimeMillis();
                Thread.sleep(Math.min(5 * 1000, remainingTime));
            }
            if (error != null) {
                throw new ExecutionException(error);
            }
            if (!isComplete) {
                throw new TimeoutException();
            }
            return result;
        }

        @Override
        public boolean isCancelled() {
            // Reflects the server task's cancel-requested flag from the last snapshot, not whether
            // this future's cancel was called.
            return task.getCancelRequested();
        }

        /**
         * Turns the refreshed task status into a final outcome. On SUCCESS, fulfill computes the
         * result, and any Throwable from it becomes the error. An ERROR with a cancel request, or
         * an ABORTED task, becomes TaskCanceledException; any other ERROR becomes a
         * RuntimeException carrying the task's error message. Every other status means still
         * running. Because of the short-circuit at the top, fulfill runs at most once.
         */
        @Override
        public boolean isDone() {
            if (isComplete || error != null) {
                return true;
            }
            task = taskService.getTaskSpecWithRefresh(task.getEntityRef());
            TaskStatus status = task.getStatus();
            if (status == TaskStatus.SUCCESS) {
                try {
                    result = fulfill();
                    isComplete = true;
                } catch(Throwable t) {
                    error = t;
                }
                return true;
            }
            if (status == TaskStatus.ERROR) {
                if (task.getCancelRequested()) {
                    error = new TaskCanceledException();
                    return true;
                }
                error = new RuntimeException(task.getError().getMessage());
                return true;
            }
            if (status == TaskStatus.ABORTED) {
                error = new TaskCanceledException();
                return true;
            }
            return false;
        }

    }

    /**
     * A future whose value is known up front. It is always done and never failed, reports 100
     * percent progress, refuses cancellation, and both get methods return at once.
     */
    private class CompletedTaskFuture<T> implements TaskFuture<T> {
        private final T result;
        public CompletedTaskFuture(T result) {
            this.result = result;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return result;
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException,
                ExecutionException, TimeoutException {
            return result;
        }

        @Override
        public int getProgress() {
            return 100;
        }

        @Override
        public boolean isFailed() {
            return false;
        }
    }

    /**
     * Reads the media's transfer session id in an isolated conversation. If the session is still
     * missing after download was enabled, that is logged and raised as InternalErrorException. The
     * session ref's id must parse as a UUID.
     */
    private URI getTransferSessionForMedia(final EntityRef mediaRef) {
        return conversationFactory.executeIsolated(new RunnableContextException<URI, VAppLifecycleException>() {
            @Override
            public URI run() throws VAppLifecycleException {
                try {
                    MediaSpec media = getMediaSpec(mediaRef);
                    EntityRef transferSession = media.getTransferSession();
                    if (transferSession == null) {
                        logger.error("Unable to find transfer session for media {0} after enabling download", mediaRef.getId());
                        throw new InternalErrorException();
                    }
                    return CloudURI.from(UUID.fromString(transferSession.getId()));
                } catch (com.vmware.vcloud.valc.exception.ObjectNotFoundException e) {
                    logger.error(e, "Unable to find media {0} while enabling download", mediaRef.getId());
                    // The not-found exception is logged with the media id and then rethrown
                    // unchanged to the caller of the future.
                    throw e;
                }
            }

        });
    }

    /**
     * A null task means no work is pending, so the session id is read now and wrapped in a
     * completed future. Otherwise the session id is read only after the enable task succeeds,
     * inside fulfill.
     */
    private TaskFuture<URI> enableMediaBackingDownload(URI isoBackingId) {
        logger.info("[valc] enableMediaBackingDownload, isoBackingId={0}", isoBackingId);

        EntityRef mediaRef = new EntityRef(CloudURI.toUuid(isoBackingId), "com.vmware.vcloud.entity.media", "");

        BasicTaskSpec task = resourceEntityService.enableMediaDownload(mediaRef);
        if (task == null) {
            // Task already taken care of... get the transfer session id
            return new CompletedTaskFuture<URI>(getTransferSessionForMedia(mediaRef));
        } else {

            return new TaskFutureImpl<URI>(task) {
                @Override
                public URI fulfill() {
                    return getTransferSessionForMedia(mediaRef);
                }
            };
        }
    }

    /**
     * Looks up the vApp in an isolated conversation and turns its transfer session string into a
     * URI; a null session becomes InternalErrorException, and a string that is not a UUID makes
     * UUID.fromString throw.
     */
    private URI getTransferSessionForVApp(final URI vappId) {
        return conversationFactory.executeIsolated(new RunnableContextException<URI, VAppLifecycleException>() {

            @Override
            public URI run() throws VAppLifecycleException {
                try {
                    VApp vapp = vAppFactory.lookup(vappId);
                    String transferSession = vapp.getTransferSession();
                    if (transferSession == null) {
                        logger.error("Unable to find transfer session for vApp {0} after enabling download", vapp.getId());
                        throw new InternalErrorException();
                    }
                    return CloudURI.from(UUID.fromString(transferSession));
                } catch (com.vmware.vcloud.valc.exception.ObjectNotFoundException e) {
                    logger.error(e, "Unable to find vApp {0} while enabling download", vappId);
                    throw e;
                }
            }
        });
    }

    /**
     * Same flow as the media variant. In the pending case, though, fulfill resolves the vApp from
     * the task's owner ref rather than from backingId.
     */
    private TaskFuture<URI> enableVAppTemplateDownload(URI backingId) {
        logger.info("[valc] enableVAppTemplateDownload, backingId={0}", backingId);

 
        EntityRef templateRef =
            new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.vapptemplate", "");

        BasicTaskSpec task = resourceEntityService.enableDownload(templateRef);
        if (task == null) {
            // Task already taken care of... get the transfer session id
            return new CompletedTaskFuture<URI>(getTransferSessionForVApp(backingId));

        } else {
            return new TaskFutureImpl<URI>(task) {
                @Override
                public URI fulfill() {
                    return getTransferSessionForVApp(BaseObjectId.from(task.getOwner()).toURI());
                }
            };
        }
    }

    /**
     * A Boolean future over an existing task that does no polling of its own. isDone stays false
     * until get or cancel has been called, because only those calls set done. get returns false
     * for ABORTED or ERROR and true for any other final status, and it never throws
     * ExecutionException.
     */
    class OldTaskFuture implements Future<Boolean>  {
        private final EntityRef taskRef;
        private boolean done = false;
        private boolean isCancelled = false;

        public OldTaskFuture(EntityRef taskRef) {
            this.taskRef = taskRef;
        }

        @Override
        public Boolean get() throws InterruptedException, ExecutionException {
            // Blocks, polling once a second, with no time limit.
            TaskStatus status = waitForTask(taskRef);
            done = true;
            return status != TaskStatus.ABORTED && status != TaskStatus.ERROR;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // The future is marked done and cancelled locally whatever the task service answers;
            // mayInterruptIfRunning is ignored, and the service's result is returned.
            done = true;
            isCancelled = true;
            return taskService.cancelTask(taskRef);
        }

        @Override
        public boolean isCancelled() {
            return isCancelled;
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public Boolean get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            long timeoutInMillis = unit.toMillis(timeout);
            // A TimeoutException from the timed wait propagates and leaves done false, so the
            // caller can call get again.
            TaskStatus status = waitForTask(taskRef, Duration.ofMillis(timeoutInMillis));
            done = true;
            return status != TaskStatus.ABORTED && status != TaskStatus.ERROR;
        }
    }

    /**
     * Adds the backing URI, known when the task is created, so callers can refer to the new
     * backing before the task finishes.
     */
    class CreateBackingFutureImpl extends OldTaskFuture implements CreateBackingFuture {

        private final URI backingUri;

        public CreateBackingFutureImpl(EntityRef taskRef, URI uri) {
            super(taskRef);
            this.backingUri = uri;
        }

        @Override
        public URI getBackingUri() {
            return backingUri;
        }
    }

    /**
     * Treats PENDING, PRE_RUNNING and RUNNING as in progress and returns any other status. An
     * interrupt during the one-second sleep is caught, which clears the thread's interrupt status,
     * and the loop keeps polling.
     */
    private TaskStatus waitForTask(EntityRef taskRef) {
        while (true) {
            BasicTaskSpec captureTask = taskService.getTaskSpecWithRefresh(taskRef);
            TaskStatus status = captureTask.getStatus();
            if (!(status == TaskStatus.PENDING
                  || status == TaskStatus.PRE_RUNNING
                  || status == TaskStatus.RUNNING)) {
                return status;
            }
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {}
        }
    }

    /**
     * Timed version of the poll loop. Example: a 3000 ms timeout allows about three polls one
     * second apart before TimeoutException. A status reached on the last poll before expiry is
     * still returned.
     */
    private TaskStatus waitForTask(EntityRef taskRef, Duration timeout) throws TimeoutException {
        long expiryTime = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < expiryTime) {
            BasicTaskSpec captureTask = taskService.getTaskSpecWithRefresh(taskRef);
            TaskStatus status = captureTask.getStatus();
            if (!(status == TaskStatus.PENDING
                    || status == TaskStatus.PRE_RUNNING
                    || status == TaskStatus.RUNNING)) {
                return status;
            }
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {}
        }

        // if we get here, we've not had a task waiting and terminating before our timeout expires, just
        // throw a timeout
        throw new TimeoutException();
    }

    /**
     * Applies to vApp templates only: the ref is always built with the template type.
     */
    @Override
    public void disableDownload(URI vAppTemplateBackingId) {
        logger.info("[valc] disableDownload, vAppTemplateBackingId={0}", vAppTemplateBackingId);

 
        EntityRef templateRef =
            new EntityRef(CloudURI.toUuid(vAppTemplateBackingId), "com.vmware.vcloud.entity.vapptemplate", "");
        resourceEntityService.disableDownload(templateRef);
    }

    /**
     * Resolves the VDC that owns the given storage profile; create and copy use it to pick the
     * placement VDC.
     */
    private URI getVdcByStorageProfile(URI storageProfileId) {
        Vdc vdc = vdcFactory.lookupByLogicalResource(storageProfileId);
        return vdc.getId();
    }

    /**
     * Builds copy or move parameters. The source ref holds only its id and type. The target spec
     * lives in the VDC of the legacy profile, or the first profile when there is none, and lists
     * every destination profile as a storage class. A media target carries null status, null type
     * and size 0. Any type other than media or template is rejected, after the VDC lookup has
     * already run.
     */
    private CopyResourceEntityParams makeCopyResourceEntityParams(URI srcBackingId, String srcBackingType, List<URI> destStorageProfiles, String destName, String destDesc, boolean isDeleteSource, URI legacyStorageProfile) {

        if (legacyStorageProfile != null && !destStorageProfiles.contains(legacyStorageProfile)) {
            throw new RuntimeException("legacyStorageProfile not in destStorageProfiles");
        }

        final CopyResourceEntityParams params = new CopyResourceEntityParams();

        EntityRef srcRef = new EntityRef(BaseObjectId.from(srcBackingId).getId(), srcBackingType, null);
        params.setSourceEntity(srcRef);

        URI destStorageProfile;
        if (legacyStorageProfile == null) {
            destStorageProfile = destStorageProfiles.get(0);
        } else {
            destStorageProfile = legacyStorageProfile;
        }

        URI destVdcUri = getVdcByStorageProfile(destStorageProfile);
        EntityRef destVdcRef = new EntityRef(CloudURI.toUuid(destVdcUri), "com.vmware.vcloud.entity.vdc", null);

        Set<EntityRef> storageProfileRefs = new HashSet<EntityRef>();
        for (URI storageProfileId : destStorageProfiles) {
            final EntityRef storageProfileRef = new EntityRef(CloudURI.toUuid(storageProfileId), "com.vmware.vcloud.entity.vdcstorageProfile", null);
            storageProfileRefs.add(storageProfileRef);
        }

        final ResourceEntitySpec destSpec;
        if ("com.vmware.vcloud.entity.media".equals(srcBackingType)) {
            final MediaSpec mediaSpec = new MediaSpec(destName, destDesc, destVdcRef, null, null, 0L);
            mediaSpec.setStorageClasses(storageProfileRefs);
            destSpec =mediaSpec;
        } else if ("com.vmware.vcloud.entity.vapptemplate".equals(srcBackingType)) {
            final VAppTemplateSpec templateSpec = new VAppTemplateSpec(destName, destDesc, destVdcRef);
            templateSpec.setStorageClasses(storageProfileRefs);
            destSpec = templateSpec;
        } else {
            throw new UnsupportedOperationException("Copy or move does not support content type " + srcBackingType);
        }

        params.setTargetSpec(destSpec);
        // When isDeleteSource is true the copy acts as a move and the source is removed.
        params.setSourceDelete(isDeleteSource);
        return params;
    }

    @Override
    public URI  copyBacking(URI srcBackingId, String srcBackingType, List<URI> destStorageProfiles, String destName, String destDesc, boolean isDeleteSource, URI legacyStorageProfile) {
        logger.info("[valc] copyBacking, srcBackingId={0}, srcBackingType={1}, destStorageProfiles={2}, destName={3}, destDesc={4}, isDeleteSource={5}",
                srcBackingId, srcBackingType, destStorageProfiles, destName, destDesc, isDeleteSource);

        final CopyResourceEntityParams params = makeCopyResourceEntityParams(srcBackingId, srcBackingType, destStorageProfiles, destName, destDesc, isDeleteSource,
                                                                             legacyStorageProfile);

        final BasicTaskSpec task = resourceEntityService.copyResourceEntity(params);

        // Returns the id of the copy task as a URI, not the id of the new backing; the task ref's
        // id must parse as a UUID.
        return CloudURI.from(UUID.fromString(task.getEntityRef().getId()));
    }

    @Override
    public void relocateMediaTo(URI media, URI storageProfile) {
        // Loads the media's logical disk by id and casts it; the relocation itself is handed to
        // the media manager.
        LogicalDiskModel logicalDiskModel = (LogicalDiskModel) logicalDiskDao.get(BaseObjectId.from(media));
        mediaManager.relocateTo(logicalDiskModel, storageProfile);
    }

    @Override
    public Future<Boolean> updateNameAndDescription(URI backingId, String backingType, String name, String description) {
        // Passing a null goldmaster leaves that flag unchanged.
        return updateNameDescriptionAndGoldMaster(backingId, backingType, name, description, null);
    }

    @Override
    public Future<Boolean> updateNameDescriptionAndGoldMaster(URI backingId, String backingType, String name,
            String description, Boolean goldmaster) {
        // Fetches the current spec and overwrites its name and description; the goldmaster flag is
        // changed only for templates and only when a value is given. The returned future waits on
        // the update task.
        EntityRef entityRef = new EntityRef(CloudURI.toUuid(backingId), backingType, name);
        final ResourceEntitySpec spec = resourceEntityService.getResourceEntitySpec(entityRef);

        spec.setName(name);
        spec.setDescription(description);

        if ("com.vmware.vcloud.entity.vapptemplate".equals(backingType) && goldmaster != null) {
            ((VAppTemplateSpec) spec).setGoldmaster(goldmaster);
        }

        return new OldTaskFuture(resourceEntityService.updateResourceEntity(spec).getEntityRef());
    }

    @Override
    public BasicTaskSpec updateResourceEntity(ResourceEntitySpec spec) {
        return  resourceEntityService.updateResourceEntity(spec);
    }

    @Override
    public URI getBackingVdc(URI backingId, String backingType) {
        // The owning VDC is read from the database model for each known type; any other type gives
        // null.
        if ("com.vmware.vcloud.entity.vapptemplate".equals(backingType)) {
            VAppModel vAppModel = vAppDao.get(BaseObjectId.from(backingId));
            return vAppModel.getOrgVdc().getId().toURI();
        } else if ("com.vmware.vcloud.entity.media".equals(backingType)) {
            LogicalDiskModel logicalDiskModel = (LogicalDiskModel) logicalDiskDao.get(BaseObjectId.from(backingId));
            return logicalDiskModel.getOrgVdc().getId().toURI();
        } else {
            return null;
        }
    }

    @Override
    public String persistSessionAndReturnSessionPath(URI backingId) {
        // Probes the type with the same order as enableDownload, template first, and rejects ids
        // that match neither type with InternalErrorException.
        if (isVAppTemplateBacking(backingId)) {
            EntityRef entityRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.vapptemplate", "");
            return resourceEntityService.persistSessionAndReturnSessionPath(entityRef, "com.vmware.vcloud.entity.vapptemplate");
        } else if (isMediaBacking(backingId)) {
            EntityRef entityRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.media", "");
            return resourceEntityService.persistSessionAndReturnSessionPath(entityRef, "com.vmware.vcloud.entity.media");
        } else {
            logger.error("Invalid backing ID");
            throw new InternalErrorException();
        }
    }

    @Override
    public void unPersistSession(URI backingId) {
        // Same type probing as persistSessionAndReturnSessionPath; an unknown id is logged and
        // rejected.
        if (isVAppTemplateBacking(backingId)) {
            EntityRef entityRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.vapptemplate", "");
            resourceEntityService.unPersistSession(entityRef, "com.vmware.vcloud.entity.vapptemplate");
        } else if (isMediaBacking(backingId)) {
            EntityRef entityRef = new EntityRef(CloudURI.toUuid(backingId), "com.vmware.vcloud.entity.media", "");
            resourceEntityService.unPersistSession(entityRef, "com.vmware.vcloud.entity.media");
        } else {
            logger.error("Invalid backing ID");
            throw new InternalErrorException();
        }
    }

    @Override
    public boolean checkLibraryItemBackingStatus(URI backingId) {
        // Each model is refreshed before its status is read. A template counts as ready only when
        // RESOLVED, a media only when READY, and an id of neither type is reported as ready.
        if (isVAppTemplateBacking(backingId)) {
            VAppModel vAppModel = vAppDao.get(BaseObjectId.from(backingId));
            vAppDao.refresh(vAppModel);
            return vAppModel.getCreationStatus() == VAppCreationStatus.RESOLVED;
        } else if (isMediaBacking(backingId)) {
            LogicalDiskModel logicalDiskModel = (LogicalDiskModel) logicalDiskDao.get(BaseObjectId.from(backingId));
            logicalDiskDao.refresh(logicalDiskModel);
            return logicalDiskModel.getCreationStatus() == ResourceCreationStatus.READY;
        } else {
            return true;
        }
    }
}
