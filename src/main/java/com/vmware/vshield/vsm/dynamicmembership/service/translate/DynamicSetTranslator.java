/*
 * Resolves dynamic sets to IP, MAC, vNIC, VM, VM detail and SID nodes through a fixed pipeline
 * that shares two string-keyed maps per call: containerMap holds id-keyed maps and collectionsMap
 * holds id collections. First the relationships from each input set to its criteria and child sets
 * are read. Then operators and ranks are loaded for the child sets, and each criterion is
 * translated to target nodes from the DAO, security tags and bound domain objects. Criteria nodes
 * are combined per set, and child sets are combined per parent in rank order into the context
 * results. Each step reads maps filled by earlier steps, so their order is required.
 */
package com.vmware.vshield.vsm.dynamicmembership.service.translate;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.SidNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.dao.TranslationDao;
import com.vmware.vshield.vsm.dao.TranslationDaoFactory;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicMembershipOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.inventory.service.translate.SecurityTagTranslator;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator;
import com.vmware.vshield.vsm.securitygroup.service.translate.IdValuePair;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationResults;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.securitygroup.service.translate.target.TargetTranslator;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Translation implementation for Dynamic Set. Translates a Dynamic Security
 * Group to the Target entities.
 */
@Component
public class DynamicSetTranslator extends AbstractTranslator {

    /**
     * Supplies the DAO for the context's target type; every DAO query in this class goes through
     * it.
     */
    @Autowired
    protected TranslationDaoFactory translationDaoFactory;

    /**
     * Translates one domain object bound to a criterion into entities of the requested target
     * type.
     */
    @Autowired
    private TranslationServiceVersion2 service;

    /**
     * Expands security tags bound to criteria into intermediate entities, which are then converted
     * to the target type.
     */
    @Autowired
    private SecurityTagTranslator securityTagTranslator;

    /**
     * Key in containerMap for set id to combined nodes, written by evaluateSets and read by
     * evaluateHiddenSets.
     */
    static final String MAP_SET_TO_NODE = "MAP_SET_TO_NODE";
    /**
     * Key in containerMap for criterion id to translated nodes, written by translateCriteria.
     */
    static final String MAP_CRITERIA_TO_NODE = "MAP_CRITERIA_TO_NODE";
    /**
     * Key in containerMap for child set id to rank, used to order children before they are
     * combined.
     */
    static final String MAP_SET_TO_RANK = "MAP_SET_TO_RANK";
    /**
     * Key in containerMap for id to operator: a set id maps to its own set operator, a criterion
     * id to its owning set's criteria operator.
     */
    static final String MAP_ID_TO_OPERATOR = "MAP_ID_TO_OPERATOR";
    /**
     * Key in containerMap for source set id to its criterion ids, built from the relationships.
     */
    static final String MAP_SET_TO_CRITERIA = "MAP_SET_TO_CRITERIA";
    /**
     * Key in containerMap for source set id to the ids of the sets it binds to.
     */
    static final String MAP_SET_TO_SET = "MAP_SET_TO_SET";
    /**
     * Keys in collectionsMap for the criterion ids, the ids that are the target of a set-to-set
     * binding, and every relationship target id.
     */
    static final String COLLECTION_CRETIRIA_IDS = "COLLECTION_CRETIRIA_IDS";
    static final String COLLECTION_CHILD_SET_IDS = "COLLECTION_CHILD_SET_IDS";
    static final String COLLECTION_ALL_IDS = "COLLECTION_ALL_IDS";
    /**
     * Keys inside each per-set map returned by getOperatorsForDynamicMembers.
     */
    static final String SET_OPERATOR = "SET_OPERATOR";
    static final String CRITERIA_OPERATOR = "CRITERIA_OPERATOR";

    /**
     * Only dynamic sets are accepted as translation sources.
     */
    @Override
    public ObjectType[] getTranslationSourceTypes() {
        return new ObjectType[] {ObjectType.getType(DynamicSet.class)};
    }

    /**
     * The node types this translator can produce for a dynamic set.
     */
    @Override
    public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
        return new Class[] {IpNode.class, MacNode.class, VnicNode.class, VmNode.class,
                VmNodeDetail.class, SidNode.class};
    }

    /**
     * Both maps are local to this call, so nothing built here is shared between translations.
     */
    @Override
    protected void translateInternal(TranslationContext context) {

        HashMap<String, Map<String, ? extends Object>> containerMap = new HashMap<String, Map<String, ? extends Object>>();
        HashMap<String, Collection<String>> collectionsMap = new HashMap<String, Collection<String>>();

        // Must run first: it creates every collection and the set-to-criteria and set-to-set maps
        // that later steps read without null checks.
        fillSetAndCriteriaMaps(context, containerMap, collectionsMap);

        // Needs MAP_SET_TO_CRITERIA from the previous step to give each criterion its set's
        // criteria operator.
        fillOperatorsMap(context, containerMap, collectionsMap);

        // Ranks are needed only by evaluateHiddenSets.
        fillRanksMap(context, containerMap, collectionsMap);

        // Fills MAP_CRITERIA_TO_NODE, which evaluateSets reads.
        translateCriteria(context, containerMap, collectionsMap);

        // Writes MAP_SET_TO_NODE for the next step, which is the only step that adds results to
        // the context.
        evaluateSets(context, containerMap, collectionsMap);

        evaluateHiddenSets(context, containerMap, collectionsMap);
    }

    /**
     * Builds criterion id to nodes from three sources in turn: the DAO query, security tag
     * bindings and entity bindings. Later sources append to the lists made by earlier ones, so one
     * criterion can collect nodes from all three.
     */
    void translateCriteria(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {

        TranslationDao translationDao =
                translationDaoFactory.getTranslationDao(context.getTargetType());
        Map<String, List<TranslatedEntity>> criteriaToNodesMap =
                new HashMap<String, List<TranslatedEntity>>();

        Collection<String> criteriaIds = collectionsMap.get(COLLECTION_CRETIRIA_IDS);
        // With no criteria the map is still stored, empty, because evaluateSets casts and reads
        // it.
        if (criteriaIds.size() == 0) {
            containerMap.put(MAP_CRITERIA_TO_NODE, criteriaToNodesMap);
            return;
        }

        // First translate the criteria using the target specific DAO
        criteriaToNodesMap = translationDao.getTargetNodesByDynamicCriteria(criteriaIds);
        // Stored before the tag and entity steps, which mutate this same map object, so their
        // additions are visible through the container entry.
        containerMap.put(MAP_CRITERIA_TO_NODE, criteriaToNodesMap);

        // Handle criteria with security tags
        handleCriteriaWithSecurityTags(criteriaIds, context, criteriaToNodesMap);

        // Handle criteria with domain objects
        HashSet<RelationshipType> relTypes = new HashSet<RelationshipType>();
        // Entity bindings are fetched for all criterion ids without filtering by target object
        // type.
        relTypes.add(Relationship.DYNAMIC_CRITERIA_ENTITY_BINDING);
        Collection<DomainObjectRelationship> relations2 =
                relationshipManager.getRelationshipEntities(criteriaIds, relTypes);
        logger.debug("Translating {} 'entity belongs to' Dynamic Criteria", relations2.size());
        for (DomainObjectRelationship relation : relations2) {
            String criteriaId = relation.getSourceId();

            String belongsToStringId = relation.getTargetId();
            ObjectType belongsToType = relation.getTargetObjectType();
            Identifier belongsToId = Identifier.getInstance(belongsToStringId, belongsToType);

            // Each bound object is translated separately, one service call per relationship.
            List<? extends TranslatedEntity> results =
                    service.translate(belongsToId, context.getTargetType());
            // A criterion with no DAO or tag nodes gets its list here; duplicates from several
            // bindings stay in the list until getTargetNodes copies it into a HashSet.
            List<TranslatedEntity> list = criteriaToNodesMap.get(criteriaId);
            if (list == null) {
                list = new ArrayList<TranslatedEntity>();
                criteriaToNodesMap.put(criteriaId, list);
            }
            list.addAll(results);
        }
    }

    /**
     * Translates tag-bound criteria one criterion at a time: all tags of a criterion go into one
     * traversal context as include entries, the tag translator expands them, and the results of
     * the DAO's intermediate type are converted by getTargetNodes and appended to that criterion's
     * list.
     */
    @SuppressWarnings("unchecked")
    private void handleCriteriaWithSecurityTags(Collection<String> criteriaIds,
            TranslationContext outerTranslationContext,
            Map<String, List<TranslatedEntity>> criteriaToNodesMap) {
        Class<? extends TranslatedEntity> targetType = outerTranslationContext.getTargetType();
        TranslationDao translationDao = translationDaoFactory.getTranslationDao(targetType);
        // The tag translator yields entities of this intermediate type, which may differ from the
        // final target type.
        Class<? extends TranslatedEntity> intermediateEntityType =
                translationDao.getTargetTranslationEntityType();

        HashSet<RelationshipType> relTypes = new HashSet<RelationshipType>();
        relTypes.add(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING);
        // Only relationships whose target is a SecurityTag are fetched here.
        Collection<DomainObjectRelationship> relations =
                relationshipManager.getRelationshipEntities(criteriaIds,
                        ObjectType.getType(SecurityTag.class), relTypes);
        logger.debug("Translating {} 'security tag' Dynamic Criteria", relations.size());

        // Assemble the DynamicCriteria to SecurityTag relations in a map
        HashMap<String, List<DomainObjectRelationship>> criteriaToRelationsMap =
                new HashMap<String, List<DomainObjectRelationship>>();
        // Grouping lets one translation run per criterion rather than per tag; two tags on
        // criterion c1 give one context with two include entries.
        for (DomainObjectRelationship relation : relations) {
            String criteriaId = relation.getSourceId();
            List<DomainObjectRelationship> list = criteriaToRelationsMap.get(criteriaId);
            if (list == null) {
                list = new ArrayList<DomainObjectRelationship>();
                criteriaToRelationsMap.put(criteriaId, list);
            }
            list.add(relation);
        }

        // Now handle each criteria by using a traversal context/traverser
        for (Map.Entry<String, List<DomainObjectRelationship>> entry : criteriaToRelationsMap
                .entrySet()) {
            String criteriaId = entry.getKey();
            List<DomainObjectRelationship> relationList = entry.getValue();

            // A fresh traversal context per criterion keeps the tags of different criteria from
            // mixing in one result.
            TraversalContext traversalContext = new TraversalContext(targetType);

            for (DomainObjectRelationship relation : relationList) {
                String tagStringId = relation.getTargetId();
                ObjectType tagObjectType = relation.getTargetObjectType();

                Identifier tagId = Identifier.getInstance(tagStringId, tagObjectType);

                traversalContext.addIncludeResultEntry(tagObjectType, tagId);
            }

            TranslationContext translationContext =
                    new TranslationContext(traversalContext, targetType);
            // Include mode, so the tags add members instead of removing them.
            translationContext.setExcludeMode(false);

            securityTagTranslator.translate(translationContext);

            TranslationResults results = translationContext.getIncludeResults();
            Set<TranslatedEntity> modifiableResults =
                    results.getModifiableResults(intermediateEntityType);
            // The set is copied into a list because getTargetNodes takes a list.
            Set<TranslatedEntity> targetNodes =
                    getTargetNodes(translationContext, new ArrayList<TranslatedEntity>(modifiableResults));
            List<TranslatedEntity> nodes = criteriaToNodesMap.get(criteriaId);
            if (nodes == null) {
                nodes = new ArrayList<TranslatedEntity>();
                criteriaToNodesMap.put(criteriaId, nodes);
            }
            nodes.addAll(targetNodes);
        }

    }

    /**
     * Combines each set's criterion nodes into one list per set. fillOperatorsMap gives every
     * criterion of a set the same criteria operator, so the unordered HashSet iteration does not
     * change which operator is applied. Criteria of sets outside the child set ids have no
     * operator and are combined with OR. A set is in setToCriteriaMap only once a criterion was
     * added for it, so each list passed on is non-empty; sets without criteria get no entry.
     */
    void evaluateSets(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {
        Map<String, HashSet<String>> setToCriteriaMap =
                (HashMap<String, HashSet<String>>) containerMap.get(MAP_SET_TO_CRITERIA);
        Map<String, DynamicMembershipOperator> operatorsMap =
                (Map<String, DynamicMembershipOperator>) containerMap.get(MAP_ID_TO_OPERATOR);
        Map<String, List<TranslatedEntity>> criteriaToNodesMap =
                (Map<String, List<TranslatedEntity>>) containerMap.get(MAP_CRITERIA_TO_NODE);

        Map<String, List<TranslatedEntity>> setToNodesMap =
                new HashMap<String, List<TranslatedEntity>>();

        for (Map.Entry<String, HashSet<String>> entry : setToCriteriaMap.entrySet()) {
            ArrayList<String> criteriaIdList = new ArrayList<String>(entry.getValue());
            List<TranslatedEntity> nodesForSet =
                    getConjunctedNodes(context, operatorsMap, criteriaToNodesMap, criteriaIdList);
            setToNodesMap.put(entry.getKey(), nodesForSet);
        }
        containerMap.put(DynamicSetTranslator.MAP_SET_TO_NODE, setToNodesMap);
    }

    /**
     * For each source set that is not itself a child of another set, combines the nodes of its
     * child sets and adds them to the context. Children are sorted by rank and folded left to
     * right: children A (rank 1), B (rank 2, AND) and C (rank 3, OR) give (A intersect B) union C,
     * and the first child's operator is not used. A child with no criteria has no MAP_SET_TO_NODE
     * entry and contributes an empty set.
     */
    void evaluateHiddenSets(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {
        Map<String, HashSet<String>> setToSetMap =
                (Map<String, HashSet<String>>) containerMap.get(MAP_SET_TO_SET);
        Map<String, List<TranslatedEntity>> setToNodesMap =
                (Map<String, List<TranslatedEntity>>) containerMap.get(MAP_SET_TO_NODE);

        Map<String, Integer> ranksMap =
                (Map<String, Integer>) containerMap.get(DynamicSetTranslator.MAP_SET_TO_RANK);
        Map<String, DynamicMembershipOperator> operatorsMap =
                (Map<String, DynamicMembershipOperator>) containerMap.get(MAP_ID_TO_OPERATOR);

        // Ids that appear as the target of a set-to-set binding.
        Collection<String> targetSetIds = collectionsMap.get(COLLECTION_CHILD_SET_IDS);

        for (Map.Entry<String, HashSet<String>> entry : setToSetMap.entrySet()) {
            String hiddenSetId = entry.getKey();
            HashSet<String> childSetIds = entry.getValue();

            // If the hidden set is a target set, then skip it -- its not hidden
            if (targetSetIds.contains(hiddenSetId)) {
                continue;
            }

            // Sort the child set ids
            ArrayList<String> childSetIdsList = new ArrayList<String>(childSetIds);
            // Ascending rank decides which child seeds the result and the order of the following
            // unions and intersections.
            Collections.sort(childSetIdsList, getRankBasedComparator(ranksMap));

            // Conjunct the nodes of each set, according to the rank
            List<TranslatedEntity> nodesForHiddenSet =
                    getConjunctedNodes(context, operatorsMap, setToNodesMap, childSetIdsList);
            // Results from several source sets accumulate in the same context.
            context.addResults(nodesForHiddenSet);
        }
    }

    /**
     * Given a list of ids, fetch the translated nodes corresponding to them
     * from the map, and conjunct the nodes from each id together according to
     * the operator for the id. The ids are expected to be ordered in the
     * sequence in which the conjunct is to be performed.
     */
    List<TranslatedEntity> getConjunctedNodes(TranslationContext outerContext,
            Map<String, DynamicMembershipOperator> operatorsMap,
            Map<String, List<TranslatedEntity>> childNodesMap, List<String> childIds) {
        // The target translator supplies union and intersection for the context's target type.
        @SuppressWarnings("unchecked")
        TargetTranslator<TranslatedEntity> targetTranslator =
                (TargetTranslator<TranslatedEntity>) translatorRegistry
                        .getTargetTranslator(outerContext.getTargetType());
        // childIds must be non-empty, since next is called once unconditionally; the first id
        // seeds the result and its own operator is ignored.
        Iterator<String> iterator = childIds.iterator();

        // A missing map entry becomes an empty set through getTargetNodes, so an unknown id adds
        // nothing to a union and empties an intersection.
        Collection<TranslatedEntity> finalNodes =
                getTargetNodes(outerContext, childNodesMap.get(iterator.next()));

        while (iterator.hasNext()) {
            String childId = iterator.next();

            Set<TranslatedEntity> childNodes =
                    getTargetNodes(outerContext, childNodesMap.get(childId));

            DynamicMembershipOperator operator = operatorsMap.get(childId);

            // Default operator is OR
            if (operator == null || operator.equals(DynamicMembershipOperator.OR)) {
                finalNodes = targetTranslator.union(finalNodes, childNodes);
            } else {
                // Every operator other than OR intersects the running result with this child's
                // nodes.
                finalNodes = targetTranslator.intersection(finalNodes, childNodes);
            }
        }

        // Returned as a new list built from the final collection.
        return new ArrayList<TranslatedEntity>(finalNodes);
    }

    /**
     * Loads ranks only for child set ids, since only children are sorted in evaluateHiddenSets.
     */
    @SuppressWarnings("unchecked")
    void fillRanksMap(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {
        // Setup the ranks map, so once the rankings are evaluated, they can be
        // added to this container map
        HashMap<String, Integer> ranksMap = new HashMap<String, Integer>();

        // Ranks are requested for the set-to-set binding type, passed by its name.
        Set<String> types =
                Collections.singleton(Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING.getName());
        Collection<String> childSetIds = collectionsMap.get(COLLECTION_CHILD_SET_IDS);
        TranslationDao translationDao =
                translationDaoFactory.getTranslationDao(context.getTargetType());

        // Stored before the early return so evaluateHiddenSets always finds the map, even when
        // empty.
        containerMap.put(DynamicSetTranslator.MAP_SET_TO_RANK, ranksMap);

        // Return if there are no ranks to fetch
        if (childSetIds.size() == 0) {
            return;
        }

        ArrayList<IdValuePair> pairs = translationDao.getRanksForDynamicSets(childSetIds, types);
        logger.debug("Retrieved ranks for {} sets", childSetIds.size());

        // Add the ranks to ranks map
        for (IdValuePair pair : pairs) {
            // Each pair's value is stored as an Integer; a later pair for the same id overwrites
            // an earlier one.
            ranksMap.put(pair.getId(), Integer.valueOf(pair.getValue()));
        }

    }

    /**
     * For each child set, stores its set operator under the set id and its criteria operator under
     * each of that set's criterion ids. Must run after fillSetAndCriteriaMaps. Criteria of sets
     * that are not child sets get no entry here and are treated as OR by getConjunctedNodes.
     */
    @SuppressWarnings("unchecked")
    void fillOperatorsMap(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {
        // Map for storing operators information. This includes the set
        // operator for sets, and the criteria operator for criteria
        HashMap<String, DynamicMembershipOperator> operatorsMap =
                new HashMap<String, DynamicMembershipOperator>();
        Collection<String> childSetIds = collectionsMap.get(COLLECTION_CHILD_SET_IDS);

        TranslationDao translationDao =
                translationDaoFactory.getTranslationDao(context.getTargetType());

        // Stored before the early return so later steps always find the map.
        containerMap.put(DynamicSetTranslator.MAP_ID_TO_OPERATOR, operatorsMap);

        // Return if there are no operators to fetch
        if (childSetIds.isEmpty()) {
            return;
        }

        // Retrieve the operators for the set ids
        Map<String, Map<String, String>> setOperatorsMap =
                translationDao.getOperatorsForDynamicMembers(childSetIds);

        // Add the operators to operators map
        // Add the criteria_operators for the set ids as well
        for (Map.Entry<String, Map<String, String>> entry : setOperatorsMap.entrySet()) {
            String dynamicSetId = entry.getKey();
            Map<String, String> operators = entry.getValue();

            // Resolve the set and criteria operators for the set id
            DynamicMembershipOperator setOperator =
                    getOperatorFromString(operators.get(SET_OPERATOR));
            DynamicMembershipOperator criteriaOperator =
                    getOperatorFromString(operators.get(CRITERIA_OPERATOR));

            // Add set operator values for the set ids
            operatorsMap.put(dynamicSetId, setOperator);

            // Fill in the operators for corresponding criteria ids as loaded
            // previously
            HashMap<String, HashSet<String>> setToCriteriaMap =
                    (HashMap<String, HashSet<String>>) containerMap
                            .get(DynamicSetTranslator.MAP_SET_TO_CRITERIA);
            // Null only if fillSetAndCriteriaMaps has not run before this method.
            if (setToCriteriaMap != null) {
                HashSet<String> criteriaIdSet = setToCriteriaMap.get(dynamicSetId);
                if (criteriaIdSet != null) {
                    // A criterion bound to two sets keeps the criteria operator of whichever set
                    // is written last in map iteration order.
                    for (String criteriaId : criteriaIdSet) {
                        operatorsMap.put(criteriaId, criteriaOperator);
                    }
                }
            }

        }
    }

    // Unknown or missing operators default to OR
    private DynamicMembershipOperator getOperatorFromString(String operator) {
        DynamicMembershipOperator op = DynamicMembershipOperator.fromString(operator);
        if (op == null) {
            op = DynamicMembershipOperator.OR;
        }
        return op;
    }

    /**
     * Reads set-to-criteria and set-to-set relationships for the dynamic sets in the context and
     * sorts them by target type into two parent-to-children maps and the id collections. A
     * relation whose target is neither type adds its target id to COLLECTION_ALL_IDS only.
     * Relations S1 to C1, S1 to S2 and S2 to C2 give set-to-criteria {S1: C1, S2: C2}, set-to-set
     * {S1: S2} and child set ids {S2}.
     */
    void fillSetAndCriteriaMaps(TranslationContext context,
            HashMap<String, Map<String, ? extends Object>> containerMap,
            Map<String, Collection<String>> collectionsMap) {

        // Get all relation entities which relate dynamic sets to criteria or
        // target dynamic set
        HashSet<RelationshipType> relTypes = new HashSet<RelationshipType>();
        relTypes.add(Relationship.DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING);
        relTypes.add(Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING);
        ObjectType dynamicSetType = ObjectType.getType(DynamicSet.class);
        ObjectType criteriaType = ObjectType.getType(DynamicCriteria.class);

        // Only identifiers of DynamicSet type in the context are used as relationship sources.
        Collection<String> setIds = getStringIdentifiers(context, dynamicSetType);
        logger.debug("Retrieving relation entities for {} set ids", setIds.size());
        Collection<DomainObjectRelationship> relations =
                relationshipManager.getRelationshipEntities(setIds, relTypes);
        logger.debug("Retrieved {} relation entities", relations.size());

        // This will contain the final set-to-set map
        HashMap<String, HashSet<String>> setToSetMap = new HashMap<String, HashSet<String>>();
        // This will contain the final set-to-criteria map
        HashMap<String, HashSet<String>> setToCriteriaMap = new HashMap<String, HashSet<String>>();
        HashSet<String> targetSetIds = new HashSet<String>();
        HashSet<String> criteriaIds = new HashSet<String>();
        HashSet<String> allIds = new HashSet<String>();

        // Iterate through all fetched relation entities. if relation entity is
        // between set and criteria, then subset of results will contain plain
        // set-to-criteria relations
        // if relation entities reference set and target set, then relation
        // dynamic-set-to-dynamic-set-binding is suited into plain set
        // relations.
        // in all relation collect ALL target id and at the end create a set of
        // all target entities
        for (DomainObjectRelationship relation : relations) {
            ObjectType targetObjectType = relation.getTargetObjectType();
            String sourceId = relation.getSourceId();
            String targetId = relation.getTargetId();

            // Recorded for every relation, whatever its target type.
            allIds.add(targetId);
            HashMap<String, HashSet<String>> map = null;
            if (criteriaType.equals(targetObjectType)) {
                criteriaIds.add(targetId);
                map = setToCriteriaMap;
            } else if (dynamicSetType.equals(targetObjectType)) {
                targetSetIds.add(targetId);
                map = setToSetMap;
            }

            // Add the child id to the list
            if (map != null) {
                HashSet<String> hashSet = map.get(sourceId);
                if (hashSet == null) {
                    hashSet = new HashSet<String>();
                    map.put(sourceId, hashSet);
                }
                // HashSets make a duplicate relation add its child only once.
                hashSet.add(targetId);
            }
        }

        // Add all criteria and child sets ids to their respective collections
        collectionsMap.put(COLLECTION_ALL_IDS, allIds);
        collectionsMap.put(COLLECTION_CHILD_SET_IDS, targetSetIds);
        collectionsMap.put(COLLECTION_CRETIRIA_IDS, criteriaIds);

        containerMap.put(MAP_SET_TO_SET, setToSetMap);
        containerMap.put(MAP_SET_TO_CRITERIA, setToCriteriaMap);
    }

    /**
     * Returns a comparator that compares the 2 ids, using the rank set for each
     * id
     */
    private Comparator<String> getRankBasedComparator(final Map<String, Integer> ranksMap) {
        // Orders ids by ascending rank, so the lowest rank is combined first.
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Both ids must have an entry in ranksMap for the comparison to run.
                return ranksMap.get(o1).compareTo(ranksMap.get(o2));
            }
        };
    }

    /**
     * Converts a list of entities into a set of the context's target type by running the target
     * translator on a fresh context that holds them as include results. Null or empty input
     * returns a new empty set without calling the translator. Using a fresh context keeps this
     * conversion out of the outer context's results.
     */
    private Set<TranslatedEntity> getTargetNodes(TranslationContext context,
            List<? extends TranslatedEntity> finalNodes) {
        if (finalNodes == null || finalNodes.size() == 0) {
            return new HashSet<TranslatedEntity>();
        }

        TargetTranslator<? extends TranslatedEntity> targetTranslator =
                translatorRegistry.getTargetTranslator(context.getTargetType());

        // Assemble context, simply add intermediate entities to include results
        TranslationContext translationContext =
                new TranslationContext(new TraversalContext(context.getTargetType()),
                        context.getTargetType());
        for (TranslatedEntity translatedEntity : finalNodes) {
            translationContext.addIncludeResult(translatedEntity);
        }

        targetTranslator.translate(translationContext);

        Set<TranslatedEntity> results =
                translationContext.getIncludeResults().getResults(context.getTargetType());

        // Convert the results to a hash set before returning
        results = new HashSet<TranslatedEntity>(results);
        // As a HashSet, duplicates collapse and the caller can change the set without altering the
        // context's results.
        return results;
    }
}
