/*
 * Produces a dependency-first ordering of universal security groups and application groups, and
 * registers itself with the query service for both types when started. A listing request fetches
 * the objects of the requested type and indexes them by ID. It then loads a source-to-related-IDs
 * map from the groupable DAO and walks it depth-first, so each object is placed after the objects
 * it points to. Finally the ordered IDs are mapped back to the fetched objects, and IDs that were
 * not fetched are dropped.
 */
package com.vmware.vshield.vsm.universalobject.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.groupable.dao.GroupableDomainObjectDao;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

/**
 * Provides universal groups listing based on their leafnode first order On start
 * registers with {@link UniversalObjectQueryService} to provide universal groups listing in
 * leaf node first order.
 */
@Service
public class UniversalGroupingObjectQueryProvider implements UniversalObjectQueryProvider,
        SmartLifecycle {

    private static Logger logger = Logger.getLogger();

    /**
     * Used both as a registration key and, together with the application group type, to choose the
     * data source in listOrderedUniversalObjects.
     */
    private final ObjectType SG_OBJECT_TYPE = ObjectType.getType(SecurityGroup.class);

    private final ObjectType AG_OBJECT_TYPE = ObjectType.getType(ApplicationGroup.class);

    @Autowired
    private GroupableDomainObjectDao groupableDomainObjectDao;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private UniversalObjectQueryService queryService;

    @Override
    public List<UniversalObjectInfo> listOrderedUniversalObjects(ObjectType objectType) {
        logger.debug("Uni_Query : Fetching universal objects in leafNodeFirst order");
        // Filled in the first loop and read again when turning ordered IDs back into objects; if
        // two fetched objects share an ID, the later one wins.
        Map<String, UniversalObjectInfo> idToObjectMap = new HashMap<String, UniversalObjectInfo>();
        List<UniversalObjectInfo> unorderedObjectList = null;
        List<UniversalObjectInfo> nonDefaultAppGroupsList = null;
        //Data fetching is based on ObjectType
        if (objectType.equals(AG_OBJECT_TYPE)) {
            logger.debug("Listing all existing ApplicationGroup objects for futher sorting");
            nonDefaultAppGroupsList = 
                    groupableDomainObjectDao.listUniversalApplicationGroups(true);
            unorderedObjectList = new ArrayList<UniversalObjectInfo>(nonDefaultAppGroupsList);
        } else {
            // Every type other than the application group type, security groups included, is
            // listed through the lifecycle manager by type name.
            logger.debug("Listing all existing SecurityGroup objects for further sorting");
            unorderedObjectList = lifecycleManager.listUniversalObjects(objectType.getName());
        }
        // This immutable empty list is what callers get when nothing is found, so it must not be
        // added to.
        List<UniversalObjectInfo> orderedObjectList = Collections.emptyList();
        // there is no need to proceed if there are no objects of this type
        if(unorderedObjectList == null || unorderedObjectList.isEmpty()) {
            return orderedObjectList;
        }
        //unorderedIdSet has IDs based on ObjectType
        int size = unorderedObjectList.size();
        // Duplicate IDs collapse here, so the traversal starts from each fetched ID once.
        Set<String> unorderedIdSet = new HashSet<String>(size);
        String objectId = null;
        for (UniversalObjectInfo object : unorderedObjectList) {
            objectId = object.getObjectId();
            idToObjectMap.put(objectId, object);
            unorderedIdSet.add(objectId);
        }
        logger.debug("Fetching the sourceid->setOfTargetIds map");
        //return from mapper and its key and value each are based on ObjectType
        Map<String, Collection<String>> relatedObjectmap = groupableDomainObjectDao
                .getUniversalRelatedObjectIdsMap(objectType);
        List<String> orderedIdList = new ArrayList<String>(size);
        logger.debug("Recursive call to generate the LeafNodeFirst ordered list of objects");
        // Example: fetched IDs {A, B} with map A→{B}. Visiting A recurses into B, which has no
        // entry, so B is added, then A, and B is skipped when reached later, giving [B, A].
        getOrderedList(orderedIdList, unorderedIdSet, relatedObjectmap);
        logger.debug("Converting IDs to UniversalObjectInfo objects");
        orderedObjectList = new ArrayList<UniversalObjectInfo>(size);
        for (String id : orderedIdList) {
            UniversalObjectInfo objectToAdd = idToObjectMap.get(id);
            // The map can name related IDs that were not in the fetched list. The traversal still
            // puts them into orderedIdList, and this check keeps them out of the result.
            if (objectToAdd != null) {
                orderedObjectList.add(objectToAdd);
            }
        }
        return orderedObjectList;
    }

    /**
     * Recursively process the objectIdSet passed in.
     * 
     * @param orderedIdList
     * @param unorderedIdSet
     * @param relatedObjectmap
     */
    private void getOrderedList(List<String> orderedIdList, Set<String> unorderedIdSet,
            Map<String, Collection<String>> relatedObjectmap) {
        // Stops the recursion when a source has no related IDs passed in, and on an empty
        // top-level set.
        if (unorderedIdSet == null || unorderedIdSet.isEmpty()) {
            return;
        }
        // HashSet iteration order is unspecified, so objects with no dependency between them may
        // come back in any relative order.
        for (String objectId : unorderedIdSet) {
            //Check if object was already processed
            if (!orderedIdList.contains(objectId)) {
                logger.debug("Processing get ordered list for object with id : {}", objectId);
                
                //relatedIdSet is based on ObjectType
                Set<String> relatedObjectIdSet = 
                        (Set<String>)relatedObjectmap.get(objectId);
                // Related objects are placed first and this object is appended only afterwards,
                // which is what puts leaves ahead of the groups that contain them.
                if (relatedObjectIdSet != null && !relatedObjectIdSet.isEmpty()) {
                    logger.debug("Found {} related objects for source id : {}", 
                                            relatedObjectIdSet.size(), objectId);
                    //Object has member objects(based on ObjectType), call getOrderedList() for those
                    getOrderedList(orderedIdList, relatedObjectIdSet, relatedObjectmap);
                    logger.debug("Returned from recursive call to getOrderedList() for Object " +
                            "with id : {}. Adding it to the orderedList.", objectId);
                    //add the parent object to orderedIdList(all based IDs of ObjectType)
                    orderedIdList.add(objectId);
                } else {
                    //No child objects for this. Add it to orderedIdList(based on ObjectType)
                    logger.debug("Adding object with id : {} to the orderedList", objectId);
                    orderedIdList.add(objectId);
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // Both types are claimed by this one bean; the service keeps the first provider per type,
        // so a type already held by another provider stays with it.
        queryService.register(SG_OBJECT_TYPE, this);
        queryService.register(AG_OBJECT_TYPE, this);
    }

    @Override
    public void stop() {
        // Removes whatever provider is registered under each type, not only this one.
        queryService.unregister(SG_OBJECT_TYPE);
        queryService.unregister(AG_OBJECT_TYPE);
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }
}
