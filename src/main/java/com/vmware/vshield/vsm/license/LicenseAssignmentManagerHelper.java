/*
 * Registers product assets with a license service reached through the default VC connection,
 * assigns them license keys, and answers licensing questions for them. Each time the connection
 * completes, every registered IVcLicenseObjectsManager callback has its DLF specs uploaded and its
 * assets registered, re-registered, unregistered or given a key, and upload authorization failures
 * are reported as one event. License lookups try EntityLicenseMapping's current data first, then a
 * fresh query through a short-lived LicenseClient, then the mapping's previous license when the
 * query throws. A generation number pushed through the static setter invalidates the mapping,
 * forces the feature cache to refresh, and notifies the callbacks. AV-only checks read a separate
 * per-asset feature cache whose refreshes are spaced by a backoff time.
 */
package com.vmware.vshield.vsm.license;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.NotAuthorizedFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpec;
import com.vmware.vim.binding.cis.license.management.AssetSearchSpecByIds;
import com.vmware.vim.binding.cis.license.management.AssetUpdateSpec;
import com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec;
import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec;
import com.vmware.vim.binding.impl.cis.license.AssetIdentifierImpl;
import com.vmware.vim.binding.impl.cis.license.CostUnitImpl;
import com.vmware.vim.binding.impl.cis.license.CostUnitUsageImpl;
import com.vmware.vim.binding.impl.cis.license.ProductFamilyImpl;
import com.vmware.vim.binding.impl.cis.license.management.AssetRegisterSpecImpl;
import com.vmware.vim.binding.impl.cis.license.management.AssetSearchSpecByIdsImpl;
import com.vmware.vim.binding.impl.cis.license.management.AssetUpdateSpecImpl;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.NotLicensedException;
import com.vmware.vshield.vsm.license.EntityLicenseMapping.EntityLicenseData;
import com.vmware.vshield.vsm.license.EntityLicenseMapping.LicenseData;
import com.vmware.vshield.vsm.license.model.CapacityType;
import com.vmware.vshield.vsm.license.model.LicensingFeature;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.ExtensionRegistrationEventCodes;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Spring creates this bean, and init publishes it in the static instance field so that static
 * callers such as setLicenseManagerGeneration reach the same object.
 */
@Component
public class LicenseAssignmentManagerHelper {

    private static Logger logger = Logger.getLogger();

    /**
     * The following is a wildcard that will be used to enable evaluation
     * licenses on underlying entities.
     */

    private static final String ENABLE_EVAL_KEY = "00000-00000-00000-00000-00000";

    /**
     * Cost unit id sent with every usage update; updateUsage reports the given VM count against
     * it.
     */
    private static final String ASSET_COST_UNIT = "cpuPackage";

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private EntityLicenseMapping entityLicenseMapping;

    /**
     * Maps a requested AssetFeature to alternatives that isLicensed checks when the requested one
     * is not licensed; filled only by registerAssetFeatureMappings, where a later registration
     * replaces the whole collection for an existing key.
     */
    private final Map<AssetFeature, Collection<AssetFeature>> assetFeatureMappings =
                new HashMap<AssetFeature, Collection<AssetFeature>>();

    /**
     * Returned by getLicensedFeatures whenever no DLF tokens are known for an asset.
     */
    private final Set<LicensingFeature> defaultAVOnlyFeatures = EnumSet.of(LicensingFeature.ENDPOINT);

    /**
     * The following field is used to trigger a refresh of features from
     * VC, e.g. after the license generation changed or when an AV-only
     * result is re-checked, so that a newly applied license is picked up
     * without having to restart
     */
    private volatile boolean refreshCache = false;

    /**
     * When true, getCachedFeatures queries whenever the backoff has elapsed, even if no refresh
     * was requested; the SpEL elvis makes a missing property false.
     */
    @Value("#{ configProperties['alwaysReadLicenseDatafromVC']?:false }")
    private boolean alwaysReadLicenseDatafromVC;

    /**
     * When true, isLicensed returns true for every request, so enforceLicense never throws.
     */
    @Value("#{ configProperties['disableLicenseChecking']?:false }")
    private boolean disableLicenseCheck;

    /**
     * Defines the lastRefresh time of cache. A value of 0 makes the next
     * check treat the backoff time as elapsed.
     */
    private volatile long lastCacheRefreshTimestampMs;

    /**
     * The SpEL result, which falls back to 30000 when the property is missing, is injected over
     * the initializer. Example: with the last refresh at 1,000,000 ms, the next refresh is allowed
     * only once the clock passes 1,030,000 ms.
     */
    @Value("#{ configProperties['licenseCacheRefreshBackOffTimeMs']?:30000 }")
    private long cacheRefreshBackOffTimeMs = 30000;

    /**
     * The following map contains the last features read successfully from
     * VC per asset. It is used when a refresh fails or is not due.
     */
    private ConcurrentMap<String, Set<String>> featureCache =
                    new ConcurrentHashMap<String, Set<String>>();

    /**
     * Stays null until init runs.
     */
    private static LicenseAssignmentManagerHelper instance;
    public static LicenseAssignmentManagerHelper getInstance() {
        return instance;
    }

    /**
     * Copy-on-write set so callbacks can be registered while doLicenseAssignmentManagerTasks or
     * publishLicenseChange iterate; adding an equal callback again has no effect.
     */
    private final Set<IVcLicenseObjectsManager> vcLicenseObjectsManagerCallbacks =
                new CopyOnWriteArraySet<IVcLicenseObjectsManager>();

    @Autowired
    private EventService eventService;
    /**
     * Reporter, source and component values passed to the event service when DLF uploads fail
     * authorization.
     */
    private final String REPORTER_NAME = "NSX Manager";
    private final int REPORTER_TYPE = 1;
    private final String EVENT_SRC = "NSX Manager";
    private final int EVENT_SRC_TYPE = 1;
    private final String EVENT_COMPONENT = "License Manager";

    // Generation number is used to let us know the last generation we observed.
    // By default, we don't know any generation.
    private long lastGeneration = -1;


    /**
     * Synchronized so concurrent generation updates are applied one at a time. A repeated
     * generation returns early, so callbacks hear of each change once. Because lastGeneration
     * starts at -1, the first generation other than -1 always goes through. The generation is
     * recorded only after invalidation, flag setting and notification, so a callback that throws
     * (caught in publishLicenseChange) does not stop it being stored.
     */
    private synchronized void setGenerationNumber(long generation) {
        if (lastGeneration == generation) {
            return;
        }

        entityLicenseMapping.invalidateEntityLicenses();

        // We need to refresh the license's cache because it is possible that the VC is
        // now assigned with a new license.
        logger.info("We need to refresh the license's cache because it is possible that the VC is now assigned with a new license.");
        refreshCache = true;
        // A timestamp of 0 makes isItTimeToRefresh true on the next check, since 0 plus the
        // backoff is long past.
        lastCacheRefreshTimestampMs = 0;
        publishLicenseChange();
        lastGeneration = generation;
    }

    /**
     * Static entry point that delegates to the bean published by init.
     */
    public static void setLicenseManagerGeneration(long generation) {
        instance.setGenerationNumber(generation);
    }

    /**
     * Supplies the assignment manager used only by enableLicense; any failure disconnects and
     * rethrows the same exception.
     */
    private LicenseAssignmentManager getLicenseAssignmentManager() throws Exception {
        try {
            return defaultVcConnection.getVcConnection().getLicenseAssignmentManager();
        } catch(Exception e) {
            // Make sure the current connection is invalidated on error.
            defaultVcConnection.disconnect();
            throw e;
        }
    }

    /**
     * Callers that open a client here close it in their own finally block; methods that receive a
     * client leave closing to their caller.
     */
    private LicenseClient getLicenseClient() throws Exception {
        try {
            return defaultVcConnection.getVcConnection().getLicenseClient();
        } catch(Exception e) {
            // Make sure the current connection is invalidated on error.
            defaultVcConnection.disconnect();
            throw e;
        }
    }

    LicenseAssignmentManagerHelper() {
        logger.info("creating {}", LicenseAssignmentManagerHelper.class.getSimpleName());
    }

    /**
     * Runs after injection. Registering the lifecycle listener here makes the registration and
     * license tasks run after every completed connect, not just the first.
     */
    @PostConstruct
    private void init() {
        instance = this;
        logger.info("init {}", LicenseAssignmentManagerHelper.class.getSimpleName());
        logger.debug("license checking is {}",
                    disableLicenseCheck ? "disabled" : "enabled");
        defaultVcConnection.addVCConnectionLifecycleListener(new MyLifecycleListener());
    }

    /**
     * Only connect completion triggers work; both disconnect hooks do nothing, so cached license
     * data is kept across a disconnect.
     */
    private class MyLifecycleListener implements DefaultVcConnection.ConnectionLifecycleListener {

        @Override
        public void handleConnectComplete() {
            doLicenseAssignmentManagerTasks();
        }

        @Override
        public void handleBeforeDisconnect() {}

        @Override
        public void handleDisconnect() {}

    }

    /**
     * Runs, for each callback in turn, all of its DLF uploads and then all of its entity checks,
     * sharing one client that is closed in finally. A NotAuthorizedFault from an upload does not
     * stop the loop; only the first non-empty message is kept and raised as one event after every
     * callback is done. Any other exception escaping here, such as from obtaining the client or
     * adding the event, skips the remaining work and is only logged.
     */
    private void doLicenseAssignmentManagerTasks() {
        LicenseClient client = null;
        try {
            client = getLicenseClient();
            String errorMessage = null;

            for (IVcLicenseObjectsManager licenseObjectsManager  :
                            vcLicenseObjectsManagerCallbacks) {

                // 1. Upload DLF
                for (SerialKeyLicenseDescriptionAddSpec addSpec  : licenseObjectsManager.getDlf()) {
                    try {
                        uploadLicenseFile(addSpec, client);
                    } catch(NotAuthorizedFault e) {
                        // Keeps the first authorization message so that several failing uploads
                        // yield a single event.
                        if (StringUtils.isEmpty(errorMessage)) {
                            errorMessage = e.getLocalizedMessage();
                        }
                    }
                }

                // 2. Register entity
                for (LicensingAsset asset : licenseObjectsManager.getEntities()) {
                    // verifyEntity catches everything, so one failing asset does not stop the
                    // others.
                    verifyEntity(asset, client);
                }
            }

            // The event carries the kept message as its only parameter.
            if (!StringUtils.isEmpty(errorMessage)) {
                int eventCode = ExtensionRegistrationEventCodes.LICENSE_ASSIGNMENT_FAIL.getEventId();
                EventSeverity severity =
                       ExtensionRegistrationEventCodes.LICENSE_ASSIGNMENT_FAIL.getEventCodeInformation().getDefaultSeverity();
                List<String> paramList = new ArrayList<String>();
                paramList.add(errorMessage);
                eventService.addEvent(eventCode,
                            REPORTER_NAME, REPORTER_TYPE, EVENT_SRC,
                            EVENT_SRC_TYPE, new Date(), severity, EVENT_COMPONENT, null, null,
                            paramList, null);
            }

        } catch(Exception e) {
            logger.error(e, e.getMessage());
        } finally {
            if (client != null) {
            try {
                client.close();
                } catch (Exception e) {
                    logger.error(e, e.getMessage());;
                }
            }
        }
    }

    /**
     * Each callback is wrapped in its own Throwable catch, so one failing listener does not keep
     * the rest from hearing of the license change.
     */
    private void publishLicenseChange() {
        for (IVcLicenseObjectsManager licenseObjectsManager : vcLicenseObjectsManagerCallbacks) {
            try {
                licenseObjectsManager.licensesUpdated();
            } catch (Throwable t) {
                logger.error(t, "Error during licensesUpdate");
            }
        }
    }

    /**
     * Used to register a listener with the register VC objects manager class.
     * Plugins can use this approach to register callbacks
     * with us.
     *
     * @param vcluom
     */
    public void registerVcLicenseObjectsManagerCallback(IVcLicenseObjectsManager vcluom) {
        vcLicenseObjectsManagerCallbacks.add(vcluom);
    }

    /**
     * Entries are copied one by one into the shared map; a key that was already present is
     * replaced, not merged, and a warning is logged.
     */
    public void registerAssetFeatureMappings(Map<AssetFeature, Collection<AssetFeature>> assetFeatures) {
        for (Map.Entry<AssetFeature, Collection<AssetFeature>> entry : assetFeatures.entrySet()) {
            if (assetFeatureMappings.put(entry.getKey(), entry.getValue()) != null) {
                logger.warn("Mappings for {} was already present, overwritten.", entry.getKey());
            }
        }
    }

    /**
     * The spec is wrapped into a one-element array for addLicenseDescriptions. Only
     * NotAuthorizedFault is rethrown, for doLicenseAssignmentManagerTasks to collect; every other
     * failure is logged and swallowed, so the caller moves on to the next DLF.
     */
    void uploadLicenseFile(SerialKeyLicenseDescriptionAddSpec dlfAddSpec, LicenseClient licenseClient) throws NotAuthorizedFault {
        try {
            logger.info("Uploading DLF for {}", dlfAddSpec.getName());
            LicenseDescriptionAddSpec[] licenseFileList = new LicenseDescriptionAddSpec[] {dlfAddSpec};
            licenseClient.getSystemManagementService().addLicenseDescriptions(licenseFileList);

        } catch (NotAuthorizedFault authFault) {
            // We throw the authfault.
            logger.error("Uploading of DLF failed : {}", authFault.getLocalizedMessage());
            throw authFault;
        } catch (Exception e) {
            logger.info("Uploading of DLF failed");
            logger.error(e, e.getMessage());
        } catch (Throwable t) {
            logger.error(t, "");
        }
    }

    /**
     * Opens its own client, delegates to the three-argument overload and closes the client in
     * finally; failures are logged, never thrown to the caller.
     */
    public void updateUsage(String entityId, int vmCount) {
        LicenseClient licenseClient = null;
        try {
            logger.info("Updating usage for entity : {}", entityId);
            licenseClient = getLicenseClient();
            updateUsage(entityId, vmCount, licenseClient);
        } catch(Exception e) {
            logger.error("Unable to update usage for entity {} : {}", entityId, e.getMessage());
        } finally {
            if (licenseClient != null) {
                try {
                    licenseClient.close();
                } catch (Exception e) {
                    logger.error(e, e.getMessage());;
                }
            }
        }
    }

    /**
     * Builds an update spec holding a single cpuPackage usage of vmCount, resolves the asset by
     * its instance id, and updates it by the asset's URI id. A missing asset is logged and
     * skipped; any exception is logged with its message only. The caller owns and closes the
     * client.
     */
    public void updateUsage(String entityId, int vmCount, LicenseClient licenseClient) {
        try {
            logger.info("Updating usage for entity : {}", entityId);

            AssetUpdateSpec assetUpdateSpec = new AssetUpdateSpecImpl();
            CostUnit costUnit =  new CostUnitImpl();
            costUnit.setId(ASSET_COST_UNIT);
            assetUpdateSpec.setCostUnitsUsage(new CostUnitUsage[] {new CostUnitUsageImpl(costUnit,
                            vmCount)});

            Asset asset = getAssetUsingEntityId(entityId, licenseClient);
            if (asset == null) {
                logger.error("Unable to update usage for entity : {}", entityId);
                return;
            }

            licenseClient.getAssetManagementService().updateAsset(asset.getId(),
                            assetUpdateSpec);
        } catch(Exception e) {
            logger.error(e.getMessage());
        }
    }


    /**
     * Null-safe equality: two nulls are equal, and null against any non-null value is not.
     */
    private static boolean stringCompare(String lhs, String rhs) {
        if (lhs==null) {
            if (rhs==null) {
                return true;
            }

            return false;
        }

        return lhs.equals(rhs);
    }

    /**
     * Chooses the action per asset. A delete flag unregisters. Otherwise the stored data decides:
     * none means register and apply a key; a different product version (for example stored "6.2"
     * against an asset reporting "6.3") means unregister, register again and apply a key; the same
     * version with a null or empty stored key means apply a key only; anything else leaves the
     * asset unchanged. Every Throwable is logged, so the caller continues with the next asset.
     */
    void verifyEntity(LicensingAsset licensingAsset, LicenseClient licenseClient) {
        try {
            if (licensingAsset.isDeleteAsset()) {
                unregisterEntity(licensingAsset, licenseClient);
            } else {
                EntityLicenseData entityLicenseData = queryEntityLicense(licensingAsset.getAssetId(), licenseClient);

                if (entityLicenseData == null) {
                    registerEntity(licensingAsset, licenseClient);
                    enableLicense(licensingAsset);
                } else {
                    if (!stringCompare(licensingAsset.getProductVersion(), entityLicenseData.getProductVersion())) {
                        unregisterEntity(licensingAsset, licenseClient);
                        registerEntity(licensingAsset, licenseClient);
                        enableLicense(licensingAsset);
                    } else if (entityLicenseData.getLicenseData() == null ||
                            entityLicenseData.getLicenseData().getKey() == null ||
                            entityLicenseData.getLicenseData().getKey().length() == 0) {
                        enableLicense(licensingAsset);
                    }
                }
            }
        } catch (Throwable t) {
            logger.error(t, "Unable to register licensing asset {}", licensingAsset.getAssetId());
        }
    }

    /**
     * Registers using the asset id as the instance id, the display name as the name, and a product
     * family built from product id and version. AlreadyExistsFault counts as success and is logged
     * at info.
     */
    void registerEntity(LicensingAsset licensingAsset, LicenseClient licenseClient) {
        try {
            logger.info("Registering asset '{}': '{}' '{}'", licensingAsset.getAssetId(),
                        licensingAsset.getProductId(), licensingAsset.getProductVersion());
            AssetRegisterSpecImpl assetRegisterSpec = new AssetRegisterSpecImpl();
            assetRegisterSpec.setInstanceId(licensingAsset.getAssetId());
            assetRegisterSpec.setName(licensingAsset.getDisplayName());
            com.vmware.vim.binding.cis.license.ProductFamily productFamily = new ProductFamilyImpl(
                        licensingAsset.getProductId(), licensingAsset.getProductVersion());
            assetRegisterSpec.setProductFamily(productFamily);
            licenseClient.getAssetManagementService().registerAsset(assetRegisterSpec);
        } catch (AlreadyExistsFault afe) {
            logger.info("Licensable entity {} already exists.", licensingAsset.getAssetId());
        } catch (Throwable t) {
            logger.error(t, "Unable to register licensing asset {}", licensingAsset.getAssetId());
        }
    }

    /**
     * The instance id is first resolved to the asset's URI id, which unregisterAsset needs. A
     * missing asset, whether found as null or reported by NotFoundFault, is logged at info and
     * treated as done.
     */
    void unregisterEntity(LicensingAsset licensingAsset, LicenseClient licenseClient) {
        try {
            logger.info("Unregistering asset '{}'", licensingAsset.getAssetId());
            Asset asset = getAssetUsingEntityId(licensingAsset.getAssetId(), licenseClient);
            if(asset == null) {
                logger.info("Licensable entity {} not found.", licensingAsset.getAssetId());
                return;
            }
            licenseClient.getAssetManagementService().unregisterAsset(asset.getId());
        } catch (NotFoundFault nfe) {
            logger.info("Licensable entity {} not found.", licensingAsset.getAssetId());
        } catch (Throwable t) {
            logger.error(t, "Unable to unregister licensing asset {}", licensingAsset.getAssetId());
        }
    }

    /**
     * A non-blank evaluation key selects the wildcard key; otherwise the asset's own license key
     * is assigned. The assignment goes through the assignment manager rather than the
     * LicenseClient, and failures are logged as warnings and swallowed, so verifyEntity carries
     * on.
     */
    private void enableLicense(LicensingAsset licensingAsset) {
        String licenseKey = "";

        if (StringUtils.hasText(licensingAsset.getEvaluationKey())) {
            licenseKey = ENABLE_EVAL_KEY;
        } else {
            licenseKey = licensingAsset.getLicensekey();
        }

        try {
            logger.info("Applying license key for '{}'", licensingAsset.getAssetId());
            getLicenseAssignmentManager().updateAssignedLicense(licensingAsset.getAssetId(),
                        licenseKey, null);
        } catch (Throwable t) {
            logger.warn("Unable to assign license key for {} : ({})", licensingAsset.getAssetId(), t.getMessage());
        }
    }

    /**
     * Resolves the asset, searches for it by its URI id and returns the first entry parsed by the
     * mapping. A missing asset, an empty parse result or a SystemError all fall through to the
     * mapping's empty license data; other exceptions propagate to the caller.
     */
    private EntityLicenseData queryEntityLicense(String entityId, LicenseClient licenseClient) throws Exception {
        try {
            Asset asset = getAssetUsingEntityId(entityId, licenseClient);
            if (asset == null) {
                return entityLicenseMapping.createEmptyLicenseData(entityId);
            }

            AssetSearchSpecByIds assetSearchSpec = new AssetSearchSpecByIdsImpl();
            URI[] uriList =  new URI[] {asset.getId()};
            assetSearchSpec.setAssetIds(uriList);
            Asset[] assets = licenseClient.getAssetManagementService().searchAssets(
                        (AssetSearchSpec) assetSearchSpec);
            Collection<EntityLicenseData> editionDataCollection = entityLicenseMapping.parseAssets(assets);
            // Returns on the first iteration, so only the first element of the parsed collection
            // is used, in that collection's iteration order.
            for (EntityLicenseData editionData : editionDataCollection) {
                return editionData;
            }

        } catch (SystemError se) {
            logger.warn("Caught exception {}.", se.toString());
        }

        logger.debug("Returning empty license data.");
        return entityLicenseMapping.createEmptyLicenseData(entityId);
    }

    /**
     * Opens and closes its own client around the two-argument query; errors are logged and
     * rethrown, with the client still closed by the finally block.
     */
    private EntityLicenseData queryEntityLicense(String entityId) throws Exception {
        LicenseClient licenseClient = null;
        EntityLicenseData entityLicenseData = null;
        try {
            licenseClient = getLicenseClient();
            entityLicenseData = queryEntityLicense(entityId, licenseClient);
        } catch(Exception se) {
            logger.error(se, se.getMessage());
            throw se;
        } finally {
            if (licenseClient != null) {
                try {
                    licenseClient.close();
                } catch (Exception se) {
                    logger.error(se, se.getMessage());
                }
            }
        }

        return entityLicenseData;
    }

    /**
     * NotFoundFault is turned into null so callers can test for a missing asset; any other fault
     * from the search propagates.
     */
    private Asset getAssetUsingEntityId(String entityId, LicenseClient licenseClient) throws Exception {
        AssetIdentifierImpl assetIdentifier = new AssetIdentifierImpl();
        assetIdentifier.setInstanceId(entityId);

        Asset asset = null;

        try {
            asset = licenseClient.getAssetManagementService().searchAssetByIdentifier(
                        assetIdentifier);
        }
        catch (NotFoundFault e) {
            logger.warn("Asset not found for entity : {}", entityId);
            return null;
        }
        return asset;
    }

    /**
     * Looks the license up in the mapping, then by a fresh query, and on a query exception falls
     * back to the mapping's previous license. With a feature set, the answer comes from
     * isLicensedForFeature for that feature; otherwise from isLicensed on the whole entity.
     */
    private boolean checkAssetFeatureLicensed(AssetFeature simpleAsset) {
        final String entityId = simpleAsset.getAsset();
        EntityLicenseData entityLicense =
           entityLicenseMapping.getEntityLicense(entityId);
        if (entityLicense == null) {
            try {
                entityLicense = queryEntityLicense(entityId);
                if (entityLicense == null) {
                    return false;
                }
            } catch (Exception e) {
                logger.error("Suppressing exception: {}: {}",
                            e.getClass().getName(), e.getMessage());
                entityLicense = entityLicenseMapping.getPreviousLicense(entityId);
            }
        }

        if (entityLicense == null) {
            return false;
        }

        if (simpleAsset.hasFeature()) {
            return entityLicense.isLicensedForFeature(simpleAsset.getFeature());
        }

        return entityLicense.isLicensed();
    }

    /**
     * With no license data the CPU capacity type is assumed; otherwise the type is derived from
     * the entity's cost unit.
     */
    public CapacityType getCapacityType(String allocationId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(allocationId);
        if (entityLicenseData == null) {
            // Default to cpu cost for all capacity related allocations.
            return CapacityType.CPU_CAPACITY_TYPE;
        } else {
            return CapacityType.getCapacityType(entityLicenseData.getCostUnit());
        }
    }

    public String getCapacityTypeName(String allocationId) {
        CapacityType capacityType = getCapacityType(allocationId);
        return capacityType.getName();
    }

    /**
     * Shared lookup chain for the getters below: mapping first, then a fresh query, then the
     * previous license if the query throws. It can still return null when no previous license
     * exists.
     */
    public EntityLicenseData getEntityLicenseData(String allocationId) {
        EntityLicenseData entityLicenseData = entityLicenseMapping.getEntityLicense(allocationId);
        if (entityLicenseData == null) {
            try {
                entityLicenseData = queryEntityLicense(allocationId);
            } catch (Exception e) {
                logger.error("Suppressing exception: {}: {}", e.getClass().getName(),
                            e.getMessage());
                entityLicenseData = entityLicenseMapping.getPreviousLicense(allocationId);
            }
        }
        return entityLicenseData;
    }

    /**
     * Refreshes the cache from VC under the following conditions
     * 1. A refresh was requested or alwaysReadLicenseDatafromVC is set
     * 2. The refresh backoff time has elapsed
     * Otherwise, or if the refresh yields no features, the cached
     * features are returned.
     */
    private Set<String> getCachedFeatures(String asset) {
    	Set<String> features = null;
    	EntityLicenseData entityLicenseData = null;
    	// Computed before the branch from the current timestamp field, which a generation change
    	// resets to 0.
    	boolean isItTimeToRefresh = isItTimeToRefresh(lastCacheRefreshTimestampMs);
    	logger.info("refreshCache = {}, isItTimeToRefresh = {}", refreshCache, isItTimeToRefresh);
    	// A query needs both a reason (a pending refresh or the always-read setting) and an
    	// elapsed backoff. Example: refreshCache true but the last refresh 10 s ago with a 30 s
    	// backoff, so the cache is used.
    	if(!(refreshCache || alwaysReadLicenseDatafromVC)|| !isItTimeToRefresh){
    		logger.info("Refresh not needed. Using cached features");
    	} else {
    		try {
    			entityLicenseData = queryEntityLicense(asset);
    			// Set only after the query succeeds, so a failed query leaves the old timestamp
    			// and the pending flag in place and the next call may try again.
    			lastCacheRefreshTimestampMs = System.currentTimeMillis();
    			features = populateLicenseData(entityLicenseData);
    			refreshCache = false;	// If we could populate it without exceptions, we stop refreshing.
    			logger.info("Got license data from VC");
    		} catch (Exception e) {
    			logger.error(e, "Exception occured while reading license data from VC");
    		}
    	}

    	// An empty or null result never overwrites the cache; the last good set for the asset is
    	// returned instead, or null if none was ever stored.
    	if (!CollectionUtils.isNullOrEmpty(features)) {
    		 featureCache.put(asset, features);
    	} else {
    		features = featureCache.get(asset);
    	}

    	logger.info("Returning features = {}", features);

        return features;
    }


	/**
	 * Uses a strict comparison: a refresh is due only once last refresh plus backoff is earlier
	 * than now. The parameter hides the field of the same name, and the caller passes that field.
	 */
	private boolean isItTimeToRefresh(long lastCacheRefreshTimestampMs) {
    	if( lastCacheRefreshTimestampMs + cacheRefreshBackOffTimeMs < System.currentTimeMillis()){
    		logger.info("lastCacheRefreshTimestampMs = {}, currentTimestamp {}. Needs refresh", lastCacheRefreshTimestampMs, System.currentTimeMillis());
    		return true;
    	}

    	logger.info("lastCacheRefreshTimestampMs = {}, currentTimestamp {}. Refresh won't be triggered", lastCacheRefreshTimestampMs, System.currentTimeMillis());
    	return false;
	}

	/**
	 * Missing license data yields an empty set, which getCachedFeatures treats as no data and
	 * answers from the cache.
	 */
	private Set<String> populateLicenseData(EntityLicenseData entityLicenseData) {
        Set<String> features = new HashSet<String>();
        LicenseData licenseData = entityLicenseData.getLicenseData();

        // Only license data actually seen from the VC contributes features
        if (licenseData != null) {
                features.addAll(licenseData.getFeatures());
        }

    	return features;
	}

	/**
     * Returns the licensed features of the asset, or the AV-only
     * features when VC has no license info for it.
     */

    public Set<LicensingFeature> getLicensedFeatures(String asset) {
        Set<LicensingFeature> licensingFeatures = new HashSet<LicensingFeature>();

        // Reads tokens through getEntityLicenseData, not through the throttled feature cache used
        // by the AV-only check.
        Set<String> dlfTokenNames = getDlfTokensFromVC(asset);

        if (CollectionUtils.isNullOrEmpty(dlfTokenNames)) {
            // We default to AVOnly as we are no longer able to find
            // any license info.
            logger.warn("There is no license info from VC. Overwriting the license behavior to AVOnly.");
            return defaultAVOnlyFeatures;
        }

        logger.debug("Dlf tokens from VC: {}", CollectionUtils.join(dlfTokenNames, ","));

        for (String dlfTokenName : dlfTokenNames) {
            // Each token is converted on its own, and whatever the conversion returns is added.
            licensingFeatures.add(LicensingFeature.getLicensingFeatureFromTokenName(dlfTokenName));
        }

        return licensingFeatures;
    }

    /**
     * Checks once with the current cache state and, only when the answer is AV-only, again with a
     * forced refresh. The second pass is still subject to the backoff: within 30 s of the last
     * refresh it reads the same cached features and gives the same answer.
     */
    public boolean isAVOnlyLicenseAssigned(String capacityId) {
        boolean isAVOnlyLicenseAssigned = false;
        isAVOnlyLicenseAssigned = isAVOnlyLicenseAssignedInternal(capacityId, false);

        if (isAVOnlyLicenseAssigned) {
            // as we want to re-read VC before overriding the parameter
            logger.info("isAVOnlyLicenseAssigned = true. Refreshing license and retrying");
            isAVOnlyLicenseAssigned = isAVOnlyLicenseAssignedInternal(capacityId, true);
        }

    	logger.info("Returning isAVOnlyLicenseAssigned = {}",isAVOnlyLicenseAssigned);
        return isAVOnlyLicenseAssigned;
    }

    private boolean isAVOnlyLicenseAssignedInternal(String capacityId, boolean refreshCacheParam) {
        // ORs the request into the shared flag, so it stays set until a successful refresh in
        // getCachedFeatures clears it.
        refreshCache = refreshCache | refreshCacheParam; // Refresh if (refreshCache || refreshCacheParam)
    	logger.info("isAVOnlyLicenseAssignedInternal, refreshCache {}", refreshCache);
        Set<String> dlfTokenNames = getCachedFeatures(capacityId);

        if (CollectionUtils.isNullOrEmpty(dlfTokenNames)) {
            logger.warn("There is no license info from VC. Overriding the license behavior to AVOnly.");
            return true;
        }

        String endpointDlfTokenName = LicensingFeature.ENDPOINT.getDlfTokenName();
        // AV-only means no tokens at all, or exactly the endpoint token. Example: {endpoint} gives
        // true, while {endpoint, any other token} gives false.
        if (dlfTokenNames.size() == 1 && dlfTokenNames.contains(endpointDlfTokenName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when there is no entity data or no license data.
     */
    private Set<String> getDlfTokensFromVC(String capacityId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(capacityId);
        LicenseData licenseData = null;
        if (entityLicenseData != null) {
            licenseData = entityLicenseData.getLicenseData();
        }

        return licenseData!=null ? licenseData.getFeatures() : null;
    }

    /**
     * Returns an empty string when the edition cannot be found.
     */
    public String getLicenseEdition(String capacityId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(capacityId);
        LicenseData licenseData = null;
        if (entityLicenseData != null) {
            licenseData = entityLicenseData.getLicenseData();
            if (licenseData != null) {
                return licenseData.getEdition();
            }
        }
        return "";
    }

    /**
     * True whenever a license data object exists, whatever its key or features contain.
     */
    public boolean isLicenseAssigned(String capacityId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(capacityId);
        if (entityLicenseData == null) {
            return false;
        }
        if (entityLicenseData.getLicenseData() == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored key as it is, or an empty string when there is no license data.
     */
    public String getLicenseKey(String capacityId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(capacityId);

        LicenseData licenseData = null;
        if (entityLicenseData != null) {
            licenseData = entityLicenseData.getLicenseData();
            if (licenseData != null) {
                return licenseData.getKey();
            }
        }
        return "";
    }

    /**
     * Tries, in order: the disable switch, the requested asset feature, then its registered
     * alternates in collection order; the first licensed one wins. Alternates are found by looking
     * up the requested AssetFeature itself in the mapping table.
     */
    public boolean isLicensed(AssetFeature assetFeature) {
        if (disableLicenseCheck) {
            return true;
        }

        if (checkAssetFeatureLicensed(assetFeature)) {
            logger.debug("{} found.", assetFeature);
            return true;
        } else {
            logger.debug("{} not found.", assetFeature);
        }

        Collection<AssetFeature> alternateValues = assetFeatureMappings.get(assetFeature);
        if (alternateValues != null) {
            for (AssetFeature simpleAsset : alternateValues) {
                if (checkAssetFeatureLicensed(simpleAsset)) {
                    logger.debug("{} alternate {} found.", assetFeature, simpleAsset);
                    return true;
                } else {
                    logger.debug("{} alternate {} not found.", assetFeature, simpleAsset);
                }
            }
        }

        logger.debug("{} no license found.", assetFeature);
        return false;
    }

    /**
     * Throws NotLicensedException with the asset, the feature and a null third argument when
     * isLicensed is false.
     */
    public void enforceLicense(AssetFeature assetFeature) {
        if (!isLicensed(assetFeature)) {
            throw new NotLicensedException(new Object[] {assetFeature.getAsset(), assetFeature.getFeature(), null});
        }
    }

    /**
     * Entity-level check; alternates registered for the entity-only AssetFeature still apply.
     */
    public boolean isEntityLicensed(String entityId) {
        return isLicensed(new AssetFeature(entityId));
    }

    public void enforceLicense(String entityId) {
        enforceLicense(new AssetFeature(entityId));
    }

    /**
     * Builds the same AssetFeature as isEntityLicensedForFeature, so add-on and feature checks
     * follow the same path.
     */
    public boolean isEntityLicensedForAddon(String entityId, String addon) {
        return isLicensed(new AssetFeature(entityId, addon));
    }

    public boolean isEntityLicensedForFeature(String entityId, String featureKey) {
        return isLicensed(new AssetFeature(entityId, featureKey));
    }

    /**
     * Returns an empty string when no license data is found.
     */
    public String getProductName(String assetId) {
        LicenseData licenseData = getLicenseData(assetId);
        if(licenseData != null) {
            return licenseData.getProductName();
        }
        return "";
    }

    public String getProductVersion(String assetId) {
        LicenseData licenseData = getLicenseData(assetId);
        if(licenseData != null) {
            return licenseData.getProductVersion();
        }
        return "";
    }

    /**
     * Returns null when no license data is found.
     */
    public Calendar getLicenseExpiry(String assetId) {
        LicenseData licenseData = getLicenseData(assetId);
        if(licenseData != null) {
            return licenseData.getExpiration();
        }
        return null;
    }

    /**
     * Read from the entity data rather than from its license data, so it can be present even when
     * no license data is.
     */
    public Calendar getEvalExpiration(String assetId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(assetId);
        if (entityLicenseData != null) {
            return entityLicenseData.getEvalExpiration();
        }
        return null;
    }

    /**
     * Common helper for the product and expiry getters, built on getEntityLicenseData.
     */
    private LicenseData getLicenseData(String assetId) {
        EntityLicenseData entityLicenseData = getEntityLicenseData(assetId);
        if (entityLicenseData != null) {
            return entityLicenseData.getLicenseData();
        }
        return null;
	}

}
