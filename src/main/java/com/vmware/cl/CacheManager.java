/*
 * Keeps a file-system cache of published catalogs under "<spool>/vcsp/<org name(org id)>/<catalog
 * name(catalog id)>" and runs the cache jobs as system tasks. cachePublishedLibraries is the entry
 * point: it reads the cache mode and checks that the spool root is local, the previous task has
 * finished and versions have changed, then creates and runs a task. The task service routes that
 * task back to executeTask, which calls cachePublishedLibrariesTask to walk catalogs and ready
 * items, rename directories after name changes, run one batch activity per catalog for stale
 * items, clean up, and write lib.json and items.json last. cachePublishedItemTask handles the
 * single-item operation by linking an item directory to its transfer session and writing
 * item.json. Two static version maps and three static flags carry state from one call to the next,
 * and the off or reset mode clears them along with the cached directories.
 */
package com.vmware.cl;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.vmware.cl.clsp.AuthenticationLevel;
import com.vmware.cl.clsp.ClspAccessRights;
import com.vmware.cl.clsp.ClspActions;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.dao.CatalogDao;
import com.vmware.cl.dao.CatalogItemDao;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.impl.TaskUtils;
import com.vmware.ssdc.backendbase.dao.LegacyOrganizationModelDao;
import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.LibraryItemStatus;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.vfs.VfsFile;
import com.vmware.vcloud.common.vfs.VfsFileBroker;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.rest.version.VersionContextHolder;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The bean name is the one other Spring beans use to look up this service by name; as a
 * TaskExecutor it receives the operations it registers in initialize.
 */
@Service("clCacheManagerBean")
public class CacheManager implements TaskExecutor {
    protected final static Logger logger = LoggerHelper.getLogger(CacheManager.class.getName());

    /**
     * Upper bound for waitForTask: 10 minutes is 600000 ms, so at one poll per second a single
     * wait makes at most about 600 status queries.
     */
    private static final long WAIT_TIMEOUT_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(10);
    /**
     * Fixed names of the generated files: lib.json and items.json sit in each catalog directory,
     * and item.json sits inside each item directory. The hrefs written into the JSON refer to
     * these names relative to that directory.
     */
    private static final String LIB_JSON_FILE = "lib.json";
    private static final String ITEMS_JSON_FILE = "items.json";
    private static final String ITEM_JSON_FILE = "item.json";

    /**
     * Item id to version string of the items known to be cached. Being static, it lasts across
     * task runs until caching is switched off, the vcsp directory disappears, or pruning in
     * noChangeSinceLastSuccessfulCaching drops an entry. Entries are added for items whose cached
     * version is still current and refreshed from item.json in persistItemsJsonFiles.
     */
    private static final ConcurrentHashMap<String, String> cachedItemsVersionMap = new ConcurrentHashMap<>();
    /**
     * Catalog id to version string of every catalog handled by the last job, written at the start
     * of each catalog's loop pass and compared against the database by
     * noChangeSinceLastSuccessfulCaching.
     */
    private static final ConcurrentHashMap<String, String> cachedCatalogsVersionMap = new ConcurrentHashMap<>();
    /**
     * Starts true so that the first enabled call after a restart always creates a task, skipping
     * the liveness and no-change checks while the static maps are still empty.
     */
    private static boolean isFirstCachePublishedLibraryCall = true;
    /**
     * Set true after a catalog's batch succeeds or has nothing to cache, or when no catalog
     * changed; set false when a batch throws. While false, noChangeSinceLastSuccessfulCaching
     * reports a change, so the next call runs a new job.
     */
    private static boolean cachePublishedLibraryJobCompleted = false;
    /**
     * URI of the most recently started cache task; null until the first task is created, which
     * makes islastCachePublishedLibraryTaskAlive report false.
     */
    private static URI lastCachePublishedLibraryTask = null;

    public static final String LIBRARY_CACHE_QUEUE = "cl.LibraryCache";

    @Autowired
    private CatalogDao catalogDao;
    @Autowired
    private CatalogItemDao catalogItemDao;
    @Autowired
    private ConversationFactoryInterface conversationFactory;
    @Autowired
    private ISecurityManager securityManager;

    @Autowired
    private BeanFactory beanFactory;
    @Autowired
    private TaskServiceInt taskServiceInt;
    @Autowired
    private LibraryItemService libraryItemService;
    @Autowired
    private TaskUtils taskUtils;
    @Autowired
    private TaskService taskService;
    /**
     * Its access context is set to full level at the start of each job, before any library or item
     * JSON is built.
     */
    @Autowired
    private ClspAccessRights clspAuthorization;
    /**
     * Reads and writes JSON files and builds the library, items and item JSON documents that are
     * written into the cache.
     */
    @Autowired
    private ClspActions clspActions;
    @Autowired
    private LegacyOrganizationModelDao orgDao;
    /**
     * Supplies the spool directory that all cache paths are built from.
     */
    @Autowired
    private CachePublishedLibraryConfig cachePublishedLibraryConfig;
    /**
     * Runs LibraryCacheActivity once per catalog with all of that catalog's stale items in a
     * single batch.
     */
    @Autowired
    private ActivityTemplate activityTemplate;
    /**
     * Resolves the spool directory so that cachePublishedLibraries can tell whether it lives on
     * the local file system.
     */
    @Autowired
    private VfsFileBroker vfsFileBroker;

    /**
     * Runs after injection. Registering here makes the task service send both cache operations to
     * executeTask, so no cache task can run before this bean exists.
     */
    @PostConstruct
    public void initialize() {
        taskServiceInt.registerTaskExecutor(this,
                Arrays.asList(TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEMS, TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEM));
    }

    /**
     * Guards every path built from catalog, org or item names. The candidate is only normalized
     * (lexically, without resolving links), while the base is made canonical. The check fails when
     * the base is not an existing directory or cannot be resolved.
     */
    static boolean isChildOfDirectory(String filename, String basedir) {
        try {
            // Normalizing removes "." and ".." segments: "/s/vcsp/org(1)/../x" becomes
            // "/s/vcsp/x", which is not under "/s/vcsp/org(1)".
            Path path = Paths.get(filename).normalize();
            File dir = new File(basedir);
            String canonicalBasedir = dir.getCanonicalPath();
            // Path.startsWith with a String compares whole name elements, so "/a/bc" does not
            // count as starting with "/a/b".
            return dir.isDirectory() && (path.startsWith(canonicalBasedir));
        } catch (IOException ignored) {
            logger.debug(ignored, "isChildOfDirectory({0},{1}) caught unexpected exception",
                    new Object[]{filename, basedir});
            return false;
        }
    }


    /**
     * Cache published and ready to consume items into spool directory with the following directory structure:
     * 	$SPOOL_DIR/vcsp/<org_name(org_id)>/<catalog_name(catalog_id)>
     * so that the client can download files directly. Item/file hrefs are replaced with cached directory values.
     * 
     * There are two map variables: cachedCatalogsVersionMap and cachedItemsVersionMap. They are updated at each
     * cache job and reset when caching published catalogs is turned off. These two map variables are used to avoid
     * unnecessary re-caching, and are also used to figure out whether there is any catalog to be cached or not so that 
     * cachePublishedLibraries can return a null taskURI.
     * 
     * lib.json: 
     * 	items_href points to the cached items.json.
     * items.json: 
     * 	Only cached items are kept. File hrefs and self href point to the cached directory.
     * item.json:
     * 	Only update if version is different
     * 
     * Cache clean up:
     * 	Remove item symbolic links that are no longer valid items of the catalog, catalog directories
     * that are no longer cached and org directories without cached catalogs.
     */
    private void cachePublishedLibrariesTask() {

        logger.debug("CacheManager: Executing caching published catalog job.");
        // Runs as a system task rather than a user request, so full access is set before
        // clspActions builds any JSON in this job.
        clspAuthorization.setContext(AuthenticationLevel.FULL, null);

        // Uses the configured spool path directly. vcspRoot ends in a slash, so later joins such
        // as vcspRoot + "/" + org contain a doubled separator, which File and Path collapse.
        String spoolRoot = cachePublishedLibraryConfig.getSpoolDirectory();
        String vcspRoot = spoolRoot + "/vcsp/";
        // JSON is gathered here keyed by target file path and written only after the loop, so
        // lib.json and items.json appear once the items they describe have been cached.
        HashMap<String, JsonMap> catalogs2LibJsonMap = new HashMap<>();
        HashMap<String, JsonMap> catalogs2ItemsJsonMap = new HashMap<>();
        // maintain a org to catalog dir map for directory cleanup
        HashMap<String, Collection<String>> validOrg2CatalogDirMap = new HashMap<>();
        // Org directory name to a map of catalog id to the catalog directory name found on disk.
        // It is loaded once per org, from the first catalog of that org, and then reused.
        HashMap<String, HashMap<String, String>> org2CatalogIdToDirMap = new HashMap<>();

        // @todo 
        // There could be a lot of library items to download. Need to handle this 
        // case without reaching DB connection limitation
        List<CatalogModel> catalogs = catalogDao.findCachedPublishedCatalogs();
        // Becomes true if any catalog needed its JSON rebuilt. If no catalog did, the job is
        // marked completed after the loop.
        boolean cachingPerformed = false;
        for (CatalogModel catalog : catalogs) {
            String catalogId = catalog.getId().toString();
            // The version is recorded before the catalog's items are processed, so it stays in the
            // map even when a later step skips the catalog or throws.
            cachedCatalogsVersionMap.put(catalogId, Long.toString(catalog.getVersion()));

            // Directory names are "name(id)". An org "Sales" with id 7 and a catalog "Gold" with
            // id abc give "Sales(7)/Gold(abc)".
            String orgNameId = orgDao.findOrgById(catalog.getOrgId()).getName() + "(" + catalog.getOrgId() + ")";
            String catalogName = catalog.getName();
            String catalogDirName = catalogName + "(" + catalogId + ")";
            String orgCatalogDir = orgNameId + "/" + catalogDirName;

            // Collects the valid catalog directory names per org for cleanUncachedCatalogDir. The
            // HashSet collapses repeats.
            if (validOrg2CatalogDirMap.get(orgNameId) != null) {
                Collection<String> catalogDirNames = validOrg2CatalogDirMap.get(orgNameId);
                catalogDirNames.add(catalogDirName);
            } else {
                HashSet<String> catalogDirNames = new HashSet<>();
                catalogDirNames.add(catalogDirName);
                validOrg2CatalogDirMap.put(orgNameId, catalogDirNames);
            }

            // Maintain a cache between org's catalogId and catalog directory name
            // to avoid recreating catalog directory when catalog name changes.
            HashMap<String, String> catalogIdToDirMap;
            // Lets a catalog be found by id even after a rename. The map comes from the directory
            // names already on disk under the org.
            if (org2CatalogIdToDirMap.containsKey(orgNameId)) {
                catalogIdToDirMap = org2CatalogIdToDirMap.get(orgNameId);
            } else {
                catalogIdToDirMap = loadIdToDirMap(vcspRoot + "/" + orgNameId);
                org2CatalogIdToDirMap.put(orgNameId, catalogIdToDirMap);
            }

            // The directory for the current name is created before the rename step below, which
            // moves an old directory onto this path.
            String libPath = vcspRoot + orgCatalogDir;
            File libFile = new File(libPath);
            if (!libFile.exists()) {
                libFile.mkdirs();
            }

            // Skips a catalog whose normalized path leaves its org directory, for example a
            // catalog name such as "../x". Its version has already been recorded in
            // cachedCatalogsVersionMap at that point.
            if (!isChildOfDirectory(libPath, vcspRoot + orgNameId)) {
                logger.warn("Skipping library item {0}, since path is outside {1}", libPath, vcspRoot + orgNameId);
                continue;
            }

            // Keeps cached content after a rename. If disk has abc→"Old(abc)" and the catalog is
            // now "Gold(abc)", "Old(abc)" is renamed to "Gold(abc)" instead of being cached again.
            if (catalogIdToDirMap.containsKey(catalogId)) {
                String oldCatalogDirName = catalogIdToDirMap.get(catalogId);
                if (!catalogDirName.equals(oldCatalogDirName)) {
                    // catalog name changed
                    String oldCatalogPath = vcspRoot + "/" + orgNameId + "/" + oldCatalogDirName;

                    if (!isChildOfDirectory(oldCatalogPath, vcspRoot + orgNameId)) {
                        logger.warn("Skipping catalog dir {0}, since path is outside {1}", oldCatalogPath, vcspRoot + orgNameId);
                        continue;
                    }
                    File oldCatalogDir = new File(oldCatalogPath);
                    oldCatalogDir.renameTo(new File(libPath));
                }
            }

            // load cached items.json
            JsonMap libItemsJson = clspActions.getJsonMapFromFile(libPath + "/" + ITEMS_JSON_FILE);
            // Item id to the version listed in the previous items.json. A missing items.json
            // leaves this empty, so every ready item is treated as not cached.
            HashMap<String, String> itemsVersionMap = new HashMap<>();
            // item id to cached version map
            if (libItemsJson != null) {
                Collection<JsonMap> itemJsonList = libItemsJson.getJsonList(Tag.ITEMS);
                for (JsonMap itemJson : itemJsonList) {
                    String itemUriStr = itemJson.getString(Tag.ID);
                    // The id is the last colon-separated part of the item id string, e.g. "a:b:42"
                    // gives "42", which matches the id in the "name(id)" directory names.
                    String[] splitArray = itemUriStr.split(":");
                    String itemId = splitArray[splitArray.length - 1];
                    itemsVersionMap.put(itemId, itemJson.getString(Tag.VERSION));
                }
            }

            // The returned items include every status; the loop below filters them.
            List<CatalogItemModel> catalogItems = catalogItemDao.findCatalogItemsByCatalog(catalog.getId());
            // maintain a set of valid item directory for probably directory clean later
            HashSet<String> validCatalogItemDirSet = new HashSet<>();
            // Existing item directories of this catalog, keyed by the id parsed from their
            // "name(id)" names, used to rename an item's directory when its name changes.
            HashMap<String, String> itemIdToDirMap = loadIdToDirMap(libPath);
            boolean hasUpdate = false;
            // build all items that need to download in batch
            Map<BaseObjectId, String> libraryItemToPathMap = new HashMap<>();
            // Only READY items are cached. Any other item is left out of validCatalogItemDirSet,
            // so cleanObsoleteItemSymLinks removes its link later.
            for (CatalogItemModel catalogItem : catalogItems) {
                // skip items that are not in ready state
                if (!catalogItem.getStatus().equals(LibraryItemStatus.READY.toString())) {
                    logger.warn("Catalog: {0} Library item {1} is not ready. Skip",
                            catalog.getName(), catalogItem.getName());
                    continue;
                }
                String itemId = catalogItem.getId().toString();
                String itemDir = catalogItem.getName() + "(" + itemId + ")";
                // The directory is marked valid before the path checks, so an item skipped by a
                // check below still keeps its existing link during cleanup.
                validCatalogItemDirSet.add(itemDir);

                String itemPath = libPath + "/" + itemDir;
                if (!isChildOfDirectory(itemPath, libPath)) {
                    logger.warn("Skipping library item {0}, since path is outside {1}", itemPath, libPath);
                    continue;
                }

                // As with catalogs, an item found by id under a different "name(id)" directory is
                // renamed rather than cached again.
                if (itemIdToDirMap.containsKey(itemId)) {
                    String oldItemDir = itemIdToDirMap.get(itemId);
                    if (!isChildOfDirectory(libPath + "/" + oldItemDir, libPath)) {
                        logger.warn("Skipping library item {0}, since path is outside {1}", libPath + "/" + oldItemDir, libPath);
                        continue;
                    }
                    if (!itemDir.equals(oldItemDir)) {
                        //item name changed
                        File oldItem = new File(libPath + "/" + oldItemDir);
                        oldItem.renameTo(new File(itemPath));
                    }
                }
                // A match between the listed version and the current one, e.g. both "4", records
                // the item as cached and skips it. When they differ, e.g. "3" against 4, item.json
                // is deleted so that cachePublishedItemTask cannot take its early return and
                // writes a fresh item.json.
                if (itemsVersionMap.containsKey(itemId)) {
                    String itemVersionStr = itemsVersionMap.get(itemId);
                    if (itemVersionStr.equals(Long.toString(catalogItem.getVersion()))) {
                        cachedItemsVersionMap.put(itemId, itemVersionStr);
                        logger.debug("Library item {0} has been cached successfully last time. Skip",
                                catalogItem.getName());

                        // cached version is up to date, nothing to delete
                        continue;
                    } else {
                        // delete item.json if it is not updated
                        if (!isChildOfDirectory(itemPath, libPath)) {
                            logger.warn("Skipping library item {0}, since path is outside {1}", itemPath, libPath);
                            continue;
                        }

                        // The item directory is normally the symbolic link made by
                        // cachePublishedItemTask, so this deletes item.json inside the linked
                        // session directory.
                        File file = new File(itemPath + "/" + ITEM_JSON_FILE);
                        file.delete();
                    }
                }
                // Each item reaching here is new or out of date. It is queued for the batch and
                // marks the catalog for JSON regeneration.
                hasUpdate = true;
                libraryItemToPathMap.put(catalogItem.getId(), itemPath);
            }
            // download all items in batch
            if (!libraryItemToPathMap.isEmpty()) {
                // One activity run covers all stale items of this catalog. get() blocks until the
                // run ends, so catalogs are cached one after another.
                LibraryCacheActivity.State libraryCacheActivityState = new LibraryCacheActivity.State(libraryItemToPathMap, catalog.createEntityRef());
                ActivityFuture<Boolean> activityFuture = activityTemplate.run(LibraryCacheActivity.class, libraryCacheActivityState);
                Boolean cacheStatus = false;
                try {
                    // An exception here marks the job incomplete and ends the whole task with a
                    // ContentLibraryException. Later catalogs are not processed and no JSON is
                    // persisted, so the existing lib.json and items.json stay as they were.
                    cacheStatus = activityFuture.get();
                    logger.debug("All published libraries have been cached successfully to {0}.", vcspRoot);
                    cachePublishedLibraryJobCompleted = true;
                } catch (Exception e) {
                    cachePublishedLibraryJobCompleted = false;
                    //we need to have a better dashboard for caching failure.
                    throw new ContentLibraryException(String.format("Failed to cache catalogItems in catalog %s", catalog.getName()), e.getCause());
                }
                // A run that ends normally but reports false also ends the task, with the catalog
                // id in the exception.
                if (!cacheStatus) {
                    throw new ContentLibraryException(null, MessageId.CACHE_LIBRARY_OBJECT_FAILED, catalog.getId());
                }
            } else {
                //need to update current cache status
                cachePublishedLibraryJobCompleted = true;
                logger.debug("All published libraries have been cached successfully to {0}. No more library items to cache.", vcspRoot);
            }

            // check if any cached item is deleted in catalog since its timestamp
            if (validCatalogItemDirSet.size() != itemsVersionMap.size()) {
                // A count mismatch means items have left the catalog or stopped being ready, e.g.
                // 5 listed in items.json but 4 ready now. An item that replaces another with the
                // same count is new to itemsVersionMap, so it was already queued above.
                hasUpdate = true;
            }

            // Old JSON files are deleted now and fresh JSON is fetched now, but the files are
            // written only after all catalogs are done. Links of items that are no longer valid
            // are removed in the same step.
            if (hasUpdate) {
                cachingPerformed = true;
                URI libUri = catalog.getId().toURI();
                // create lib.json
                String libJsonFile = libPath + "/" + LIB_JSON_FILE;
                File libJson = new File(libJsonFile);
                // lib.json is deleted here and written again in persistLibJsonFiles.
                libJson.delete();
                catalogs2LibJsonMap.put(libJsonFile, clspActions.getLibrary(libUri, null));

                // Create items.json
                String itemsJsonFileName = libPath + "/" + ITEMS_JSON_FILE;
                File itemsJsonFile = new File(itemsJsonFileName);
                itemsJsonFile.delete();
                // The fetched items list is filtered in persistItemsJsonFiles down to items that
                // really have a cached item.json.
                catalogs2ItemsJsonMap.put(itemsJsonFileName, clspActions.getItems(null, libUri, true));

                // delete invalid item symbolic links
                cleanObsoleteItemSymLinks(libPath, validCatalogItemDirSet);
            }
        }

        // Runs after every catalog is processed, so all valid org and catalog directory names are
        // known before anything is deleted.
        cleanUncachedCatalogDir(vcspRoot, validOrg2CatalogDirMap);

        // No catalog needed work, so the job counts as complete even if no batch ran.
        if (!cachingPerformed) {
            cachePublishedLibraryJobCompleted = true;
        }

        // Write the JSON files at the end, after items have been cached
        persistLibJsonFiles(catalogs2LibJsonMap);
        // Runs after persistLibJsonFiles. Both write only the catalogs marked for update in the
        // loop.
        persistItemsJsonFiles(catalogs2ItemsJsonMap);
    }

    /**
     * Returns the URI of a newly started cache task, or null when nothing was started: caching is
     * off, the previous task is still running, or nothing changed. Being synchronized, concurrent
     * calls on this bean decide one at a time whether to create a task.
     */
    public synchronized URI cachePublishedLibraries() {
        boolean localSpoolRoot = false;
        String spoolRoot = cachePublishedLibraryConfig.getSpoolDirectory();
        try {
            // Only a spool root whose resolved URL uses the "file" protocol counts as local, and
            // its resolved local path then replaces the configured one. If it is not local or
            // cannot be resolved, the call takes the off branch below without deleting any
            // directories.
            VfsFile spoolRootFile = this.vfsFileBroker.resolveFile(spoolRoot);
            // The protocol test ignores case.
            if (spoolRootFile.getUrl().getProtocol().equalsIgnoreCase("file")) {
                spoolRoot = spoolRootFile.getPath();
                localSpoolRoot = true;
            } else {
                logger.warn("Spool root {0} is not local filesystem, cache disabled", spoolRoot);
            }
        } catch (IOException e) {
            logger.error(e, "Spool root {0} is not resolvable, cache disabled", spoolRoot);
        }

        String vcspRoot = spoolRoot + "/vcsp/";
        // The mode is read from the database settings on every call, so switching it takes effect
        // on the next call.
        DbConfig.LIBRARY.LibraryCacheMode libraryCacheMode = DbConfig.Settings.getTurnOnLibraryCache();
        // turn on caching 
        if ((DbConfig.LIBRARY.LibraryCacheMode.ON == libraryCacheMode) && localSpoolRoot) {
            // For the first cache request after restart, we cannot skip caching 
            if (!isFirstCachePublishedLibraryCall) {

                // skip if last caching task still running
                if (islastCachePublishedLibraryTaskAlive()) {
                    //@Todo
                    // should return the Uri of the old last cache task
                    return null;
                }
                // skip if last successful caching still exists and nothing changed
                // for this caching task
                if (noChangeSinceLastSuccessfulCaching(vcspRoot)) {
                    // Nothing has changed since the last completed job, so no task is created.
                    return null;
                }
            } else {
                // first cache request after restart
                isFirstCachePublishedLibraryCall = false;
            }

            securityManager.getSecurityContext();
            // The task record is committed before runTaskNow, so the task exists in the database
            // when it runs.
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            try {
                URI taskUri = taskUtils.createSystemTask(TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEMS);
                conversation.commitTransaction();
                taskUtils.runTaskNow(taskUri);
                // Set only after runTaskNow returns, so a failure while creating or starting the
                // task leaves the previous URI in place.
                lastCachePublishedLibraryTask = taskUri;
                return taskUri;
            } finally {
                // Rolls back only when the transaction is still active, i.e. when createSystemTask
                // or the commit threw.
                conversation.rollBackTransactionIfActive();
            }

        } else {
            // turn off caching. 
            // skip if last caching task still running
            if (islastCachePublishedLibraryTaskAlive()) {
                //@Todo
                // should return the Uri of the old last cache task
                return null;
            }
            // unpersist sessions of all published libraries
            upPersistAllPublishedCatalogSessions();

            // delete all catalog directories unconditionally
            if (localSpoolRoot) {
                // per individual org
                cleanupOrgDirs(vcspRoot, null);
            }

            // reset caching.
            cachedCatalogsVersionMap.clear();
            // Clearing both maps, together with deleting the org directories, means the next
            // enabled call compares against empty maps and caches everything again.
            cachedItemsVersionMap.clear();

            // After cleanup in RESET mode, restore it to ON
            if (DbConfig.LIBRARY.LibraryCacheMode.RESET == libraryCacheMode) {
                // In RESET mode the cache is wiped once and the mode is set to ON. On the next
                // call with published ready items, the empty maps differ in size from the
                // database, so a new job runs.
                DbConfig.Settings.setTurnOnLibraryCache(DbConfig.LIBRARY.LibraryCacheMode.ON);
            }
        }
        // Reached only in the off or reset branch, where no task is created.
        return null;
    }

    /**
     * Returns true only if the last job completed and the cached catalog and ready-item maps match
     * the database exactly, by id and version. Along the way it prunes stale entries from the
     * shared maps, and it clears both maps if the vcsp directory has disappeared.
     */
    private boolean noChangeSinceLastSuccessfulCaching(String vcspRoot) {
        if (!cachePublishedLibraryJobCompleted) {
            return false;
        }

        HashMap<String, String> publishedCatalogsVersionMap = new HashMap<>();
        HashMap<String, String> publishedItemsVersionMap = new HashMap<>();
        // catalogs
        List<CatalogModel> catalogs = catalogDao.findCachedPublishedCatalogs();
        for (CatalogModel catalog : catalogs) {
            publishedCatalogsVersionMap.put(catalog.getId().toString(), Long.toString(catalog.getVersion()));
            List<CatalogItemModel> catalogItems = catalogItemDao.findCatalogItemsByCatalog(catalog.getId());
            for (CatalogItemModel catalogItem : catalogItems) {
                if (catalogItem.getStatus().equals(LibraryItemStatus.READY.toString())) {
                    String itemId = catalogItem.getId().toString();
                    String itemVersion = Long.toString(catalogItem.getVersion());
                    publishedItemsVersionMap.put(itemId, itemVersion);
                }
            }
        }

        // The directory check applies only when there is at least one ready item. With none, the
        // method goes straight to the map comparison.
        if (publishedItemsVersionMap.size() > 0) {
            File vcspDir = new File(vcspRoot);
            if (!vcspDir.exists()) {
                //caching directory has been deleted, so everything has to be re-cached
                cachedCatalogsVersionMap.clear();
                cachedItemsVersionMap.clear();
                return false;
            }
        }

        boolean noChange = true;
        // Removing keys while iterating is allowed on ConcurrentHashMap, whose key-set iterator is
        // weakly consistent and never throws ConcurrentModificationException.
        for (String catalogId : cachedCatalogsVersionMap.keySet()) {
            if (!publishedCatalogsVersionMap.containsKey(catalogId)) {
                // catalog is unpublished or deleted
                noChange = false;
                cachedCatalogsVersionMap.remove(catalogId);
            }
        }

        // An item that is still in the catalog but no longer READY is pruned here as well, because
        // only ready items were collected above.
        for (String itemId : cachedItemsVersionMap.keySet()) {
            if (!publishedItemsVersionMap.containsKey(itemId)) {
                // item is unpublished, deleted or not ready
                noChange = false;
                cachedItemsVersionMap.remove(itemId);
            }
        }

        // Any pruning counts as a change. The next call then compares against the pruned maps.
        if (!noChange) {
            return false;
        }

        // For example, 3 published catalogs against 2 cached ones means a catalog was added, so
        // the method reports a change.
        if (publishedCatalogsVersionMap.size() != cachedCatalogsVersionMap.size()) {
            return false;
        }

        for (Map.Entry<String, String> entry : publishedCatalogsVersionMap.entrySet()) {
            String catalogId = entry.getKey();
            String catalogVersion = entry.getValue();

            if (!cachedCatalogsVersionMap.containsKey(catalogId)) {
                return false;
            }
            String cachedVersion = cachedCatalogsVersionMap.get(catalogId);
            if (!cachedVersion.equals(catalogVersion)) {
                return false;
            }
        }

        // Same size and version checks for ready items. A new version of one item, e.g. "5"
        // against cached "4", reports a change.
        if (publishedItemsVersionMap.size() != cachedItemsVersionMap.size()) {
            return false;
        }

        for (Map.Entry<String, String> entry : publishedItemsVersionMap.entrySet()) {
            String itemId = entry.getKey();
            String itemVersion = entry.getValue();

            if (!cachedItemsVersionMap.containsKey(itemId)) {
                return false;
            }
            String cachedVersion = cachedItemsVersionMap.get(itemId);
            if (!cachedVersion.equals(itemVersion)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Refreshes the last task's status from the task service. PENDING, PRE_RUNNING and RUNNING
     * count as alive, and every other status, or no task, does not.
     */
    private boolean islastCachePublishedLibraryTaskAlive() {
        if (null == lastCachePublishedLibraryTask) {
            return false;
        }
        // Builds a task reference from the URI's UUID with the task entity type and an empty name,
        // as waitForTask also does.
        EntityRef taskRef = new EntityRef(CloudURI.toUuid(lastCachePublishedLibraryTask), "com.vmware.vcloud.entity.task", "");
        BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef); 
        TaskStatus status = task.getStatus();
        return (status == TaskStatus.PENDING || status == TaskStatus.PRE_RUNNING ||
                status == TaskStatus.RUNNING);
    }

    // return false on error
    private boolean createCacheSymLink(String srcPath, String itemSymLink) {
        try {
            Path itemSymLinkPath = Paths.get(itemSymLink);
            // Anything already at the link path is removed first so that the link can be replaced.
            // A directory that is not empty makes the delete throw, and the method then returns
            // false.
            Files.deleteIfExists(itemSymLinkPath);
            Files.createSymbolicLink(itemSymLinkPath, Paths.get(srcPath));
            return true;
        } catch (Exception e) {
            logger.error(e, "Unable to create symbol link {0}", itemSymLink);
            return false;
        }
    }

    /**
     * Compares the link's stored text with srcPath as given, not the resolved target. A path that
     * is not a symbolic link, or cannot be read, yields false.
     */
    private boolean symLinkExists(String srcPath, String itemSymLink) {
        try {
            Path itemSymLinkPath = Paths.get(itemSymLink);
            if (!Files.isSymbolicLink(itemSymLinkPath)) {
                return false;
            }
            Path oldSrcPath = Files.readSymbolicLink(itemSymLinkPath);
            return oldSrcPath.equals(Paths.get(srcPath));
        } catch (Exception e) {
            logger.error(e, "Unable to read symbol link {0}", itemSymLink);
            return false;
        }
    }

    /**
     * Delete item symbolic links under catalog directory that are
     * not under validCatalogItemDirSet
     * @param libPath
     * @param validCatalogItemDirSet
     */
    private void cleanObsoleteItemSymLinks(String libPath, Collection<String> validCatalogItemDirSet) {
        // Considers only entries that are symbolic links, so regular files such as lib.json and
        // items.json are never removed here.
        File libDir = new File(libPath);
        String[] itemDirs = libDir.list(
                new FilenameFilter() {
                    public boolean accept(File dir, String subDir) {
                        return Files.isSymbolicLink(Paths.get(libPath + "/" + subDir));
                    }
                }
        );
        // File.list returns null when libPath is not a directory or cannot be read; there is then
        // nothing to clean.
        if (itemDirs == null) {
            return;
        }
        for (String itemDir : itemDirs) {
            if (!validCatalogItemDirSet.contains(itemDir)) {
                // it is either 
                // (1) no longer in ready state 
                // (2) no longer in the catalog 
                if (!isChildOfDirectory(libPath + "/" + itemDir, libPath)) {
                    logger.warn("Skipping library item {0}, since path is outside {1}", libPath + "/" + itemDir, libPath);
                    continue;
                }
                try {
                    // Files.delete removes the link itself and leaves the session directory it
                    // points to in place.
                    Files.delete(Paths.get(libPath + "/" + itemDir));
                } catch (IOException e) {
                    logger.error(e, "Unable to remove symbol link {0}", libPath + "/" + itemDir);
                }
            }
        }
    }

    /**
     * Delete catalog directories under org directory that are not in catalogIdSet
     * @param orgPath
     * @param catalogIdSet
     */
    private void cleanUncachedCatalogDirs(String orgPath, Collection<String> catalogIdSet) {
        // The collection holds catalog directory names in "name(id)" form, e.g. "Gold(abc)", and
        // matching is by the full name. Every subdirectory not in it is deleted recursively.
        File orgDir = new File(orgPath);
        String[] catalogDirs = orgDir.list(
                new FilenameFilter() {
                    public boolean accept(File dir, String subDir) {
                        return Files.isDirectory(Paths.get(orgPath + "/" + subDir));
                    }
                }
        );
        if (catalogDirs == null) {
            return;
        }
        for (String catalogDir : catalogDirs) {
            if (!catalogIdSet.contains(catalogDir)) {
                if (!isChildOfDirectory(orgPath + "/" + catalogDir, orgPath)) {
                    logger.warn("Skipping library item {0}, since path is outside {1}", orgPath + "/" + catalogDir, orgPath);
                    continue;
                }
                try {
                    // A failed delete is logged and the loop continues with the next directory.
                    FileUtils.deleteDirectory(new File(orgPath + "/" + catalogDir));
                } catch (Exception e) {
                    logger.error(e, "Unable to remove directory {0}", orgPath + "/" + catalogDir);
                }
            }
        }
    }

    /**
     * Deletes whole org directories first, then unlisted catalog directories inside each org that
     * still has cached catalogs.
     */
    private void cleanUncachedCatalogDir(String vcspRoot, HashMap<String, Collection<String>> org2CatalogMap) {
        // Removing the org directories without cached catalogs
        cleanupOrgDirs(vcspRoot, org2CatalogMap);

        // Removing the catalog directories that are no longer cached
        for (String org : org2CatalogMap.keySet()) {
            Collection<String> catalogDirList = org2CatalogMap.get(org);
            cleanUncachedCatalogDirs(vcspRoot + "/" + org, catalogDirList);
        }
    }

    /**
     * Unpersist the transfer sessions of all items in the catalog
     * @param catalog
     */
    private void unPersistPublishedCatalogSessions(CatalogModel catalog) {
        // Every item of the catalog is unpersisted, whatever its status.
        List<CatalogItemModel> catalogItems = catalogItemDao.findCatalogItemsByCatalog(catalog.getId());
        for (CatalogItemModel catalogItem : catalogItems) {
            libraryItemService.unPersistSession(catalogItem.getId().toURI());
        }
    }

    /**
     * Used when caching is switched off, before the directories are deleted.
     */
    private void upPersistAllPublishedCatalogSessions() {
        List<CatalogModel> catalogs = catalogDao.findCachedPublishedCatalogs();
        for (CatalogModel catalog : catalogs) {
            unPersistPublishedCatalogSessions(catalog);
        }
    }

    /**
     * Maps the id inside each subdirectory's "name(id)" name to the full name. It uses the last
     * '(' and last ')', so "My(Lib)(abc)" gives "abc". A missing parent directory gives an empty
     * map, and every subdirectory is expected to follow the "name(id)" pattern.
     */
    private HashMap<String, String> loadIdToDirMap(String parentPath) {
        File parentDir = new File(parentPath);
        String[] subDirs = parentDir.list(
                new FilenameFilter() {
                    public boolean accept(File dir, String subDir) {
                        return Files.isDirectory(Paths.get(parentPath + "/" + subDir));
                    }
                }
        );
        HashMap<String, String> idToDirMap = new HashMap<>();
        if (subDirs != null) {
            for (String dir : subDirs) {
                int startIndex = dir.lastIndexOf('(');
                int endIndex = dir.lastIndexOf(')');
                String id = dir.substring(startIndex + 1, endIndex);
                idToDirMap.put(id, dir);
            }
        }
        return idToDirMap;
    }

    private void cleanupOrgDirs(String vcspRoot, HashMap<String, Collection<String>> org2CatalogMap) {

        // Works from the org list in the database, so directories named after orgs that are no
        // longer listed are never touched here.
        List<IOrganization> orgs = orgDao.getAllOrgs();
        for (IOrganization org : orgs) {
            String orgDirName = org.getName() + "(" + org.getOrganizationId().toString() + ")";
            File orgDir = new File(vcspRoot + "/" + orgDirName);
            // Deletes the directory of each listed org that exists on disk and is not among the
            // cached ones. A null map means no org is kept, which is how the off branch deletes
            // everything.
            if (orgDir.exists() && (org2CatalogMap == null || !org2CatalogMap.containsKey(orgDirName))) {
                // delete org wide directory
                try {
                    // A failure is logged and the loop moves on to the remaining orgs.
                    FileUtils.deleteDirectory(orgDir);
                } catch (IOException e) {
                    // continue to delete other directories
                    logger.error("Failed to delete directory {0}", orgDir.getName());
                }
            }
        }
    }

    /**
     * Executes a caching task
     * @param task
     *            task to be executed
     * @return Future task helper. The task itself takes care of all responses.
     */
    @Override
    public <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap, boolean retry)
            throws PresentationException {
        // Runs the work synchronously and returns an already completed future with a null value,
        // so the caller's future carries no result. Task names outside the two registered
        // operations end in an AssertionError.
        logger.trace("CacheManager: ExecutingTask -- {0}", task.getName());

        if (TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEMS.name().equals(task.getName())) {
            cachePublishedLibrariesTask();
        } else if (TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEM.name().equals(task.getName())) {
            // The single-item operation expects the item URI under the default parameter key and
            // the link path under "publishedItemCachePath".
            URI itemUri = (URI) paramsMap.get("taskSpecInt.defaultParam");
            String itemPath = (String) paramsMap.get("publishedItemCachePath");

            boolean result = cachePublishedItemTask(itemUri, itemPath);
            if (!result) {
                // A false result from cachePublishedItemTask fails the task with an AssertionError
                // carrying the operation name.
                throw new AssertionError(task.getName());
            }
        } else {
            throw new AssertionError(task.getName());
        }
        return (Future<T>) Futures.immediateFuture(null);
    }

    private boolean cachePublishedItemTask(URI itemUri, String itemSymLinkPath) {
        /**
         * Create symbolic link under catalogue directory and cache item's files
         * along with its item.json. The directory structure is the following:
         * $vcspRoot/<org_name(org_id)>/<catalog_name(catalog_id)>/<item_name(item_id)>/
         *
         * Cache clean up is done in cachePublishedLibrariesTask().
         */
        LibraryItem libraryItem = libraryItemService.get(itemUri);
        // Sets the API version on the current thread's context to the highest supported mapping
        // before the download is enabled.
        VersionContextHolder.getContext().setApiVersion(ApiVersion.Alias.MAX_SUPPORTED.getMapping().value());
        URI taskUri = libraryItemService.enableDownload(itemUri);
        // Enabling download starts another task. This waits for it for up to 10 minutes, and any
        // outcome other than success posts a failed cache event and ends this run.
        if (!waitForTask(taskUri)) {
            logger.warn("Failed to download library item {0}. Will try next time.", libraryItem.getName());
            libraryItemService.postCatalogItemEvent(EventTopic.CATALOG_ITEM_CACHE_EVENT, libraryItem, false);
            return false;
        }

        // Persisting the session keeps the downloaded files, whose directory becomes the link
        // target. A null path is treated as a failure for this run.
        String itemTransferSessionPath = libraryItemService.persistSessionAndReturnSessionPath(itemUri);
        if (itemTransferSessionPath == null) {
            // no session path available, skip it for now
            logger.warn("Downloaded library item {0} session path is empty. Will try next time.",
                    libraryItem.getName());
            libraryItemService.postCatalogItemEvent(EventTopic.CATALOG_ITEM_CACHE_EVENT, libraryItem, false);
            return false;
        }
        // The session id is the last path segment, e.g. "/spool/s123" gives "s123".
        String sessionId = itemTransferSessionPath.substring(itemTransferSessionPath.lastIndexOf("/") + 1);
        // A relative link stored at "<spool>/vcsp/<org>/<catalog>/<item>" resolves from the
        // catalog directory, so "../../../s123" points at "<spool>/s123".
        String itemRelativeSrcPath = "../../../" + sessionId;
        // The link text is compared as written, not as a resolved target. When it already names
        // this session and item.json is present, the method returns without writing item.json.
        if (symLinkExists(itemRelativeSrcPath, itemSymLinkPath)
                && new File(itemSymLinkPath + "/" + ITEM_JSON_FILE).exists()) {
            return true;
        }

        // createCacheSymLink replaces whatever is at the link path. If that fails, a failed cache
        // event is posted and nothing is written.
        if (!createCacheSymLink(itemRelativeSrcPath, itemSymLinkPath)) {
            logger.error("Unable to create path {0}", itemSymLinkPath);
            libraryItemService.postCatalogItemEvent(EventTopic.CATALOG_ITEM_CACHE_EVENT, libraryItem, false);
            return false;
        }

        // Create item.json
        String itemJsonFile = itemSymLinkPath + "/" + ITEM_JSON_FILE;
        // Item JSON is built under the API version set above.
        JsonMap itemJson = clspActions.getItem(itemUri, null);
        // Point each file's hrefs at the file name inside the cached item directory
        Collection<JsonMap> files = itemJson.getJsonList(Tag.FILES);
        for (JsonMap file : files) {
            file.put(Tag.HREFS.asJsonString(), Lists.newArrayList(file.getString(Tag.NAME)));
        }
        // Written through the link, so item.json is stored inside the session directory next to
        // the item's files.
        clspActions.writeToFile(itemJson, itemJsonFile);
        logger.debug("Library item {0} has been cached successfully to {1}.", libraryItem.getName(), itemSymLinkPath);
        libraryItemService.postCatalogItemEvent(EventTopic.CATALOG_ITEM_CACHE_EVENT, libraryItem, true);
        return true;
    }

    /**
     * Caching tasks cannot be aborted; always throws UnsupportedOperationException.
     * @param task
     *            entity ref of task to be cancelled
     * @param paramsMap
     * 			  task parameters
     */
    @Override
    public void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback) {
        // Both registered caching operations reject abort requests in the same way.
        throw new UnsupportedOperationException("Content Library caching task cannot be aborted");
    }

    // Wait for a task
    boolean waitForTask(URI taskUri) {
        // Polls the task once per second until it reaches a status other than PENDING, PRE_RUNNING
        // or RUNNING, or until the timeout passes.
        EntityRef taskRef = new EntityRef(CloudURI.toUuid(taskUri), "com.vmware.vcloud.entity.task", "");
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < WAIT_TIMEOUT_IN_MILLISECONDS) {
            BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
            TaskStatus status = task.getStatus();
            if ((status == TaskStatus.PENDING) || (status == TaskStatus.PRE_RUNNING)
                    || (status == TaskStatus.RUNNING)) {
                try {
                    // An interrupt during the sleep is caught and polling goes on until a final
                    // status or the timeout.
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    // ignore this exception
                }
            } else {
                // Only SUCCESS counts as done. Any other final status returns false at once.
                return (status == TaskStatus.SUCCESS);
            }
        }
        // Reached when the task is still not finished after WAIT_TIMEOUT_IN_MILLISECONDS.
        return false;
    }

    // Wait for all tasks
    // returns false as soon as any task fails or times out
    boolean waitForTasks(Collection<URI> tasks) {
        // Tasks are waited on one after another, so the timeouts add up: two slow tasks can take
        // up to 20 minutes. An empty collection returns true.
        for (URI task : tasks) {
            if (!waitForTask(task)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Persist lib.json files
     * @param catalogs2LibJsonMap
     */
    private void persistLibJsonFiles(HashMap<String, JsonMap> catalogs2LibJsonMap) {
        // Each lib.json gets its items href set to the plain file name, so clients find items.json
        // in the same catalog directory.
        for (Map.Entry<String, JsonMap> entry : catalogs2LibJsonMap.entrySet()) {
            String libJsonFileName = entry.getKey();
            JsonMap libJson = entry.getValue();
            libJson.put(Tag.ITEMS_HREF.asJsonString(), ITEMS_JSON_FILE);
            clspActions.writeToFile(libJson, libJsonFileName);
        }
    }

    /**
     * Persist items.json files
     * @param catalogs2ItemsJsonMap
     */
    private void persistItemsJsonFiles(HashMap<String, JsonMap> catalogs2ItemsJsonMap) {
        for (Map.Entry<String, JsonMap> entry : catalogs2ItemsJsonMap.entrySet()) {
            String libItemsJsonFileName = entry.getKey();
            JsonMap libItemsJson = entry.getValue();
            // The catalog directory is everything before the last '/' of the items.json path.
            String catalogPath = libItemsJsonFileName.substring(0, libItemsJsonFileName.lastIndexOf("/"));

            Collection<JsonMap> itemJsonList = libItemsJson.getJsonList(Tag.ITEMS);
            List<JsonMap> newList = new ArrayList<>();
            for (JsonMap itemJson : itemJsonList) {
                String itemUriStr = itemJson.getString(Tag.ID);
                String[] splitArray = itemUriStr.split(":");
                // Same id extraction as when reading items.json: the last colon-separated part.
                String itemId = splitArray[splitArray.length - 1];

                // Relative item directory in "name(id)/" form, matching the directories made in
                // cachePublishedLibrariesTask.
                String itemPath = itemJson.getString(Tag.NAME) + "(" + itemId + ")/";
                String cachedItemVersion = cachedItemsVersionMap.get(itemId);
                // An absent map entry never equals the listed version, so new items always take
                // this branch. The version written in the item's cached item.json then becomes the
                // map value.
                if (!itemJson.getString(Tag.VERSION).equals(cachedItemVersion)) {
                    // refresh the cached version from the item's cached item.json
                    String pathToItem = catalogPath + "/" + itemPath + ITEM_JSON_FILE;

                    if (!isChildOfDirectory(pathToItem, catalogPath)) {
                        logger.warn("Skipping library item {0}, since path is outside {1}", pathToItem, catalogPath);
                        continue;
                    }
                    // Returns null when item.json does not exist, e.g. after it was deleted for a
                    // version change and not rewritten.
                    JsonMap itemJsonFromFile = clspActions.getJsonMapFromFile(pathToItem);
                    if (itemJsonFromFile != null) {
                        String itemVersionStr = itemJsonFromFile.getString(Tag.VERSION);
                        // The version stored is the one in item.json, which the item keeps even
                        // when it differs from the listed one, e.g. 4 on disk against 5 listed.
                        cachedItemsVersionMap.put(itemId, itemVersionStr);
                    } else {
                        // item.json missing, the item is not cached
                        cachedItemsVersionMap.remove(itemId);
                    }
                }

                // Only items with a cached item.json stay in the list, and each file href is
                // rewritten to "name(id)/file", relative to the catalog directory.
                if (cachedItemsVersionMap.containsKey(itemId)) {
                    Collection<JsonMap> files = itemJson.getJsonList(Tag.FILES);
                    for (JsonMap file : files) {
                        String filePath =  itemPath + file.getString(Tag.NAME);
                        file.put(Tag.HREFS.asJsonString(), Lists.newArrayList(filePath));
                    }
                    // A skipped item is left out, so items.json lists only cached items.
                    newList.add(itemJson);
                }
                // Update items.json with a correct path for item.json
                itemJson.put(Tag.SELF_HREF.asJsonString(), itemPath + ITEM_JSON_FILE);
            }
            // Replaces the fetched list with the filtered one before the file is written over the
            // old path.
            libItemsJson.put(Tag.ITEMS.asJsonString(), newList);

            // Written last, after lib.json, so the catalog's JSON refers only to content already
            // on disk.
            clspActions.writeToFile(libItemsJson, libItemsJsonFileName);
        }
    }
}
