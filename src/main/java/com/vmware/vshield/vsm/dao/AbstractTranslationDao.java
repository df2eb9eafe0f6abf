/*
 * Base data-access class that turns sets of inventory identifiers into TranslatedEntity nodes
 * using JPA queries. Subclasses supply one query per lookup kind and convert each result row into
 * a node through createTargetNode. The public lookups return an empty result on null or empty
 * input, get a query from the subclass, and run it either once or page by page using the
 * configured page size; every row then passes through getTargetNodes. A second group of methods
 * runs fixed JPQL strings on the injected EntityManager to read operators, ranks, port group ids
 * and moids, and flattens the rows into maps or IdValuePair lists. Each of these fixed queries is
 * logged at debug level together with its parameters.
 */
package com.vmware.vshield.vsm.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.elapsedtime.ElapsedTime;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.securitygroup.service.translate.IdValuePair;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Parameter;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Value;

/**
 *
 * The abstract base class for Translation Dao implementation
 *
 *
 */
public abstract class AbstractTranslationDao implements TranslationDao {

    /**
     * Protected and static, so subclasses log through the same logger.
     */
    protected static final Logger logger = Logger.getLogger();


    /**
     * Number of rows fetched per page by the paginated lookups, injected by Spring from the
     * translation.query.page.size configuration property.
     */
    @Value(value ="#{configProperties['translation.query.page.size']}")
    private int pageSize ;
    private static final String NEW_TRANSLATION = "NEW_TRANSLATION";
    /**
     * Returns the object id, set operator and criteria operator of each DynamicSet whose id is in
     * :identifiers; getOperatorsForDynamicMembers reads them as row[0], row[1] and row[2].
     */
    private static final String QUERY_OPERATORS_FOR_DM =
        "SELECT objectId, operator, criteriaOperator "
        + "FROM DomainObject d "
        + "WHERE TYPE(d) in (DynamicSet) "
        + "AND d.objectId IN (:identifiers)";

    /**
     * Pairs each relationship target id with the criteriaOperator of that relationship's source
     * object; a target reached by several relationships yields several rows.
     */
    private static final String QUERY_OPERATORS_FOR_DC =
        "SELECT r.pk.targetId, d.criteriaOperator "
        + "FROM DomainObjectRelationship r, DomainObject d "
        + " WHERE r.pk.targetId IN (:identifiers) "
        + "AND r.pk.sourceId = d.objectId ";

    /**
     * Joins each relationship to its extended attributes, so one target id appears once for each
     * attribute value whose relationship type is in :relTypes.
     */
    private static final String QUERY_RANKS_FOR_DS =
        "SELECT r.pk.targetId, e.value "
        + "FROM DomainObjectRelationship r "
        + "JOIN r.extendedAttributes e "
        + "WHERE r.pk.targetId in (:setIds) "
        + "AND r.pk.relationship in (:relTypes)";

    /**
     * Selects a single column, which is why it is run as a TypedQuery of String.
     */
    private static final String QUERY_MOIDS_FOR_VW =
            "SELECT b.moid FROM VirtualWireBacking b WHERE b.virtualWire.objectId IN (:identifiers)";

    /**
     * Finds IP and MAC sets whose parent has one of the two object types bound to :parent1 and
     * :parent2, and returns each set id with its parent's id.
     */
    private static final String QUERY_PGIDS_FOR_MAC_IP =
        "SELECT d.objectId, d.parent.objectId "
        + "FROM DomainObject d "
        + "WHERE TYPE(d) in (IPSet, MACSet) "
        + "AND (d.parent.objectType = :parent1 "
        + "OR d.parent.objectType = :parent2) "
        + "AND d.objectId IN (:identifiers)";

    /**
     * Tag that begins every query log line; it is protected so subclass logging can use it too.
     */
    protected static final String TRANSLATION_QUERY = "TRANSLATION-QUERY";
    /**
     * SET_OPERATOR and CRITERIA_OPERATOR are the keys of the inner maps built by
     * getOperatorsForDynamicMembers.
     */
    static final String SET_OPERATOR = "SET_OPERATOR";
    static final String CRITERIA_OPERATOR = "CRITERIA_OPERATOR";
    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.dao.TranslationDao#getTargetNodesForPortGroups(java.util .Collection)
     */
    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesForPortGroups(Collection<String> identifiers) {

        // Null or empty input returns an immutable empty list, and no query is built.
        if (identifiers != null && !identifiers.isEmpty()) {
            logger.debug("Retrieving Nodes for ports groups");
            // Port groups are read in one query with no paging, unlike virtual machines and vnics.
            Query query = getPortGroupQuery(identifiers);

            // Each row is an Object[] in the column layout that the subclass's createTargetNode
            // expects.
            @SuppressWarnings("unchecked") List<Object[]> resultList = query.getResultList();
            List<? extends TranslatedEntity> targetNodes = getTargetNodes(resultList);
            logger.debug("Retrieved {} Nodes", targetNodes.size());
            return targetNodes;
        } else {
            return Collections.emptyList();
        }
        
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.dao.TranslationDao#getTargetNodesForResourcePools(java .util.Collection)
     */
    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesForResourcePools(Collection<String> identifiers) {

        // Same guard as the port group lookup; resource pools are also read without paging.
        if (identifiers != null && !identifiers.isEmpty()) {
            logger.debug("Retrieving Nodes for resource pools");
            Query query = getResourcePoolQuery(identifiers);
            @SuppressWarnings("unchecked") List<Object[]> resultList = query.getResultList();
            List<? extends TranslatedEntity> targetNodes = getTargetNodes(resultList);
            logger.debug("Retrieved {} Nodes", targetNodes.size());
            return targetNodes;
        } else {
            return Collections.emptyList();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.dao.TranslationDao#getTargetNodesForVirtualMachines (java.util.Collection)
     */
    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesForVirtualMachines(Collection<String> identifiers) {

        // Virtual machines are fetched page by page through getTargetNodesUsingPagination.
        if (identifiers != null && !identifiers.isEmpty()) {
            logger.debug("Retrieving Nodes for virtual machines");
            Query query = getVirtualMachineQuery(identifiers);
            List<? extends TranslatedEntity> targetNodes = getTargetNodesUsingPagination(query);
            logger.debug("Retrieved {} Nodes", targetNodes.size());
            return targetNodes;
        } else {
            return Collections.emptyList();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.dao.TranslationDao#getTargetNodesForVnics(java.util. Collection)
     */
    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesForVnics(Collection<String> identifiers) {
        // Vnics take the same paged path as virtual machines.
        if (identifiers != null && !identifiers.isEmpty()) {
            logger.debug("Retrieving Nodes for vnics");
            Query query = getVnicQuery(identifiers);
            List<? extends TranslatedEntity> targetNodes = getTargetNodesUsingPagination(query);
            logger.debug("Retrieved {} Nodes", targetNodes.size());
            return targetNodes;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Run the query page by page, pageSize rows at a time, and convert all rows into nodes.
     */
    private List<TranslatedEntity> getTargetNodesUsingPagination(Query query) {
        // Collects the nodes of every page in the order the pages are read.
        List<TranslatedEntity> result = new ArrayList<TranslatedEntity>();
        int start = 0;
        // A null query from the subclass yields an empty list.
        if (query != null) {
            query.setFirstResult(start);
            // The page size is set once and stays on the query for every following page; only the
            // first-result offset moves.
            query.setMaxResults(pageSize);
            List<Object[]> resultList = query.getResultList();
            // One map is kept across all pages and passed to the two-argument getTargetNodes, so
            // an override can carry state from page to page; the base version ignores it.
            HashMap<String, TranslatedEntity> incrementalMap = new HashMap<String, TranslatedEntity>();
            // The loop stops only on an empty page, so a short page still causes one more query.
            // With pageSize 100 and 250 rows, pages start at 0, 100, 200 and 250, and the fourth
            // returns nothing.
            while (resultList != null && !resultList.isEmpty()) {
                int offset = resultList.size();
                logger.debug("Retrieved {} Nodes for start:{} and pageSize : {}", offset, start, pageSize);
                result.addAll(getTargetNodes(resultList, incrementalMap));
                // The offset moves by the rows actually returned, not by pageSize.
                start += offset;
                query.setFirstResult(start);
                resultList = query.getResultList();
            }
        }
        return result;
    }
    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.dao.TranslationDao# getTargetNodesByDynamicCriteria(java.util.Collection)
     */
    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public Map<String, List<TranslatedEntity>> getTargetNodesByDynamicCriteria(
            Collection<String> criteriaIds) {

        // Null or empty criteria ids return an immutable empty map.
        if (criteriaIds != null && !criteriaIds.isEmpty()) {
            logger.debug("Retrieving Nodes using For DynamicCriteria");
            Query query = getDynamicCriteriaQuery(criteriaIds);
            // Rows are grouped by criteria id before any conversion, so rows of one criterion that
            // arrive on different pages end up in one list.
            Map<String, List<Object[]>> intermediateMap = new HashMap<String, List<Object[]>>();
            int start = 0;
            if (query != null) {
                query.setFirstResult(start);
                query.setMaxResults(pageSize);
                @SuppressWarnings("unchecked") List<Object[]> resultList = query.getResultList();
                while (resultList != null && !resultList.isEmpty()) {
                    int offset = resultList.size();
                    logger.debug("Retrieved {} Nodes for start:{} and pageSize : {}", offset, start, pageSize);
                    for (Object[] row : resultList) {
                        // The subclass decides which column of the row holds the criteria id.
                        String dcId = getCriteriaId(row);
                        List<Object[]> persistedResult = intermediateMap.get(dcId);

                        if (persistedResult == null) {
                            persistedResult = new ArrayList<Object[]>();
                            intermediateMap.put(dcId, persistedResult);
                        }
                        persistedResult.add(row);
                    }
                    start += offset;
                    query.setFirstResult(start);
                    resultList = query.getResultList();
                }
            }
            // Conversion runs only after every page has been read, one getTargetNodes call per
            // criteria id; a criterion with no rows gets no entry in the map.
            Map<String, List<TranslatedEntity>> result = new HashMap<String, List<TranslatedEntity>>();
            for (Map.Entry<String, List<Object[]>> intermediateEntry : intermediateMap.entrySet()) {
                List<? extends TranslatedEntity> targetNodes = getTargetNodes(intermediateEntry.getValue());
                // The cast relies on getTargetNodes returning a List of TranslatedEntity, as the
                // base version's ArrayList is.
                result.put(intermediateEntry.getKey(), (List<TranslatedEntity>) targetNodes);
            }
            // start now equals the total number of rows read over all pages, so this logs the row
            // count, not a count of distinct nodes.
            logger.debug("Retrieved {} nodes for {} criteria", start, result.size());
            return result;
        } else {
            return Collections.emptyMap();
        }
    }

    @ElapsedTime(marker = NEW_TRANSLATION, logAtDebug = true)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesViaRelationships(
            Collection<String> sourceIds, Collection<String> relations) {

        // Both source ids and relation names must be non-empty, otherwise an empty list is
        // returned without a query.
        if (sourceIds != null && !sourceIds.isEmpty() && relations != null && !relations.isEmpty()) {
            logger.debug("Retrieving Nodes via relationships");
            Query query = getRelationshipQuery(sourceIds, relations);
            List<? extends TranslatedEntity> targetNodes = getTargetNodesUsingPagination(query);
            logger.debug("Retrieved {} nodes for {} sourceIds and {} relationships",
                               targetNodes.size(), sourceIds.size(), relations.size());
            return targetNodes;
        } else {
            return Collections.emptyList();
        }
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<? extends TranslatedEntity> getTargetNodesByPath(DomainObject parent) {
        // There is no input check here; the parent goes to the subclass as is, and the result is
        // read in one query without paging.
        Query query = getPathQuery(parent);
        @SuppressWarnings("unchecked")
        List<Object[]> resultList = query.getResultList();
        List<? extends TranslatedEntity> targetNodes = getTargetNodes(resultList);
        logger.debug("Retrieved {} Nodes", targetNodes.size());
        return targetNodes;
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public Map<String, Map<String, String>> getOperatorsForDynamicMembers(Collection<String> ids) {
        // These string copies of the parameters are used only for the log line; the query is bound
        // to the collections themselves.
        Map<String, String> queryParameters = new HashMap<String, String>();
        final Query query =
                getEntityManager().createQuery(QUERY_OPERATORS_FOR_DM);
        // ids is used without a check, and ids.toString() below needs it to be non-null.
        query.setParameter("identifiers", ids);
        queryParameters.put("identifiers", ids.toString());
        logQuery(QUERY_OPERATORS_FOR_DM, queryParameters);
        @SuppressWarnings("unchecked")
        List<Object[]> resultList = query.getResultList();
        Map<String, Map<String, String>> setOperators =
                new HashMap<String, Map<String, String>>();
        for (Object[] row : resultList) {
            Map<String, String> operators = new HashMap<String, String>();
            // Null operators are stored as empty strings, so readers of the inner map never get
            // null values.
            String setOperator = (row[1] != null ? row[1].toString() : "");
            String criteriaOperator = (row[2] != null ? row[2].toString() : "");
            operators.put(SET_OPERATOR, setOperator);
            operators.put(CRITERIA_OPERATOR, criteriaOperator);
            // Results are keyed by object id. For example, the row ("ds-1", "OR", null) becomes
            // ds-1 mapped to {SET_OPERATOR: "OR", CRITERIA_OPERATOR: ""}.
            setOperators.put(row[0].toString(), operators);
        }
        return setOperators;
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<IdValuePair> getOperatorsForDynamicCriteria(Collection<String> ids) {
        Map<String, String> queryParameters = new HashMap<String, String>();
        final Query query =
                getEntityManager().createQuery(QUERY_OPERATORS_FOR_DC);
        query.setParameter("identifiers", ids);
        queryParameters.put("identifiers", ids.toString());
        logQuery(QUERY_OPERATORS_FOR_DC, queryParameters);
        @SuppressWarnings("unchecked")
        List<Object[]> resultList = query.getResultList();
        // A list rather than a map keeps every operator of a target id that has several
        // relationships.
        List<IdValuePair> criteriaOperators = new ArrayList<IdValuePair>();
        for (Object[] row : resultList) {
            String criteriaOperator = (row[1] != null ? row[1].toString() : "");
            IdValuePair pair = new IdValuePair(row[0].toString(), criteriaOperator);
            criteriaOperators.add(pair);
        }
        return criteriaOperators;
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<IdValuePair> getPortGroupIdsForMacIpSets(Collection<String> setIds) {
        Map<String, String> queryParameters = new HashMap<String, String>();
        final Query query =
                getEntityManager().createQuery(
                        QUERY_PGIDS_FOR_MAC_IP);
        // The two parent types bound here are the object types of VimObjectTypeBinding.NETWORK and
        // DISTRIBUTED_VIRTUAL_PORTGROUP.
        query.setParameter("parent1", VimObjectTypeBinding.NETWORK.getObjectType());
        queryParameters.put("parent1", VimObjectTypeBinding.NETWORK.getObjectType().toString());
        query.setParameter("parent2", VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType());
        queryParameters.put("parent2", VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType().toString());
        query.setParameter("identifiers", setIds);
        queryParameters.put("identifiers", setIds.toString());
        logQuery(QUERY_PGIDS_FOR_MAC_IP, queryParameters);
        @SuppressWarnings("unchecked")
        List<Object[]> resultList = query.getResultList();
        List<IdValuePair> pgIds = new ArrayList<IdValuePair>();
        for (Object[] row : resultList) {
            // A null parent id becomes an empty string in the pair.
            String value = (row[1] != null ? row[1].toString() : "");
            IdValuePair pair = new IdValuePair(row[0].toString(), value);
            pgIds.add(pair);
        }
        return pgIds;
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public ArrayList<IdValuePair> getRanksForDynamicSets(
            Collection<String> setIds, Collection<String> relTypes) {
        Map<String, String> queryParameters = new HashMap<String, String>();
        final Query query =
                getEntityManager().createQuery(QUERY_RANKS_FOR_DS);
        query.setParameter("setIds", setIds);
        queryParameters.put("setIds", setIds.toString());
        query.setParameter("relTypes", relTypes);
        queryParameters.put("relTypes", relTypes.toString());
        logQuery(QUERY_RANKS_FOR_DS, queryParameters);
        @SuppressWarnings("unchecked")
        List<Object[]> resultList = query.getResultList();
        // Each pair is a relationship target id and one attribute value; null values become empty
        // strings.
        ArrayList<IdValuePair> ranks = new ArrayList<IdValuePair>();
        for (Object[] row : resultList) {
            String value = (row[1] != null ? row[1].toString() : "");
            IdValuePair pair = new IdValuePair(row[0].toString(), value);
            ranks.add(pair);
        }
        return ranks;
    }

    @ElapsedTime(marker = NEW_TRANSLATION)
    @Override
    public List<String> getMoidsForVirtualWires(Collection<String> wireIds) {
        Map<String, String> queryParameters = new HashMap<String, String>();
        final TypedQuery<String> query =
                getEntityManager().createQuery(QUERY_MOIDS_FOR_VW, String.class);
        query.setParameter("identifiers", wireIds);
        queryParameters.put("identifiers", wireIds.toString());
        logQuery(QUERY_MOIDS_FOR_VW, queryParameters);
        // The moid list from the query is returned directly, with no conversion.
        return query.getResultList();
    }


    /**
     * Escapes the LIKE wildcards of a value with '!', for a query that declares ESCAPE '!'.
     */
    protected static String escapeLike(String value) {
        // Null input is returned unchanged.
        if (value == null) {
            return null;
        }
        // '!' must be doubled first; otherwise the '!' added before '%' and '_' would be doubled
        // as well. For example, "a_b%" becomes "a!_b!%" and "x!y" becomes "x!!y".
        return value.replace("!", "!!").replace("%", "!%").replace("_", "!_");
    }

    /**
     * Writes the query text and its parameters as one debug line. Entries are joined with no
     * separator, so {a: "1", b: "2"} prints as "Parameters: [a:1b:2]", in HashMap iteration order.
     */
    protected void logQuery(String query, Map<String, String> parameters) {
        StringWriter strWriter = new StringWriter();
        strWriter.append("Parameters: [");
        for (Map.Entry<String, String> param : parameters.entrySet()) {
            strWriter.append(param.getKey()).append(":").append(param.getValue());
        }
        strWriter.append("]");
        // The line holds the tag, the query, a line separator and then the parameter block.
        logger.debug("{} {} {} {}", TRANSLATION_QUERY, query, System.lineSeparator(),
                strWriter.toString());
    }

    /**
     * Reads the parameters back from an already bound query; criteriaQuery is only the text to
     * print next to them.
     */
    protected void logQuery(Query query, String criteriaQuery) {

        Set<Parameter<?>> parameters = query.getParameters();
        StringWriter strWriter = new StringWriter();
        strWriter.append("Parameters: [");
        for (Parameter<?> param : parameters) {
            // Null parameter entries are skipped.
            if (param == null) {
                continue;
            }
            // JPA throws IllegalStateException here for a parameter that has not been bound, so
            // every named parameter must be bound before this overload is called.
            Object paramValue = query.getParameterValue(param.getName());
            strWriter.append(param.getName()).append(":")
            .append((paramValue != null) ? paramValue.toString() : "");
        }
        strWriter.append("]");
        logger.debug("{} {} {} {}", TRANSLATION_QUERY, criteriaQuery, System.lineSeparator(),
                strWriter.toString());
    }


    /**
     * Subclasses build their queries through this accessor; the field itself is private.
     */
    protected EntityManager getEntityManager() {
        return this.entityManager;
    }

    /**
     * Container-injected persistence context, used by every query in this class and its
     * subclasses.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Convert each object array returned by the query into a translated node object.
     *
     * @param resultList
     */
    protected List<? extends TranslatedEntity> getTargetNodes(List<Object[]> resultList) {
        // A null result list gives an immutable empty list.
        if (resultList == null) {
            return Collections.emptyList();
        }
        // The list is presized to the row count, gets one node per row in row order, and is never
        // deduplicated.
        List<TranslatedEntity> targets = new ArrayList<TranslatedEntity>(resultList.size());
        if (resultList.size() > 0) {
            for (Object[] row : resultList) {
                TranslatedEntity target = createTargetNode(row);
                targets.add(target);
            }
            return targets;
        }
        return targets;
    }

    /**
     * Convert each object array returned by the query into a translated node object.
     *
     * @param resultList
     */
    protected List<? extends TranslatedEntity> getTargetNodes(List<Object[]> resultList, HashMap<String, TranslatedEntity> nodeMap) {
        // The base version ignores nodeMap and converts the rows one by one; the paged lookup
        // passes the same map on every page, so a subclass override can use it across pages.
        return getTargetNodes(resultList);
    }

    /**
     * Return a TranslatedEntity object representing an entity.
     *
     * @param row
     *            one row returned by a translation query
     */
    protected abstract TranslatedEntity createTargetNode(Object[] row);

    /**
     * Return a query used to retrieve the Nodes for a given list of criteria ids
     *
     * @param identifiers
     */
    protected abstract Query getDynamicCriteriaQuery(Collection<String> identifiers);

    /**
     * Return a criteria id from an object array
     *
     * @param row
     */
    protected abstract String getCriteriaId(Object[] row);

    /**
     * Return a query used to retrieve the Nodes for a given list of source ids and relationships.
     *
     * @param sourceIds
     * @param relCriterias
     */
    protected abstract Query getRelationshipQuery(Collection<String> sourceIds, Collection<String> relCriterias);

    /**
     * Return a query used to retrieve the Nodes for the given parent
     *
     * @param parent
     */
    protected abstract Query getPathQuery(DomainObject parent);

    /**
     * Return a query used to retrieve the Nodes for a given list of vnic ids.
     *
     * @param identifiers
     */
    protected abstract Query getVnicQuery(Collection<String> identifiers);

    /**
     * Return a query used to retrieve the Nodes for a given list of virtual machine ids.
     *
     * @param identifiers
     */
    protected abstract Query getVirtualMachineQuery(Collection<String> identifiers);

    /**
     * Return a query used to retrieve the Nodes for a given list of resource pool ids.
     *
     * @param identifiers
     */
    protected abstract Query getResourcePoolQuery(Collection<String> identifiers);

    /**
     * Return a query used to retrieve the Nodes for a given list of port group ids.
     *
     * @param identifiers
     */
    protected abstract Query getPortGroupQuery(Collection<String> identifiers);

}
