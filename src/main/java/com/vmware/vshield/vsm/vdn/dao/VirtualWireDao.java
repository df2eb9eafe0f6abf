package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Repository
public class VirtualWireDao {

    private static Logger logger           = Logger.getLogger();
    private final static String UNIVERSAL_SCOPE = "Universal";
    private final static String GLOBAL_SCOPE = "Global";
    private final static String GLOBAL_ROOT = "globalroot-0";
    
    @Autowired
    private LifecycleManager lifecycleManager;


    @PersistenceContext private EntityManager entityManager;

    //this should only be called internally, spring should create the only instance required
    VirtualWireDao() {

    }
    
    /**
     * Save a virtual wire
     * 
     * @param virtualWire
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void save(VirtualWire virtualWire) {        
        // MANDATORY propagation makes Spring throw if no transaction is already active, so the
        // caller owns commit and rollback.
        lifecycleManager.save(virtualWire, true);
    }

    /**
     * Update virtual wire
     * 
     * @param virtualWire
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void update(VirtualWire virtualWire) {
        lifecycleManager.update(virtualWire, true);
    }

    /**
     * Delete virtual wire by its id
     * 
     * @param objectId
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteById(String objectId) {
        VirtualWire virtualWire = lifecycleManager.findByIdentifier(VirtualWire.class, objectId);
        
        // A missing id raises ObjectNotFoundException instead of being ignored.
        if (virtualWire == null) {
            throw new ObjectNotFoundException(objectId);
        }
        
        lifecycleManager.delete(virtualWire, true);
    }

    /**
     * Find virtual wire by its segment id
     * 
     * @param segmentId
     * @return
     */
    public VirtualWire findVirtualWireBySegmentId(int segmentId) {
        List<VirtualWire> vwires =
                QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                        "findVirtualWireBySegmentId", segmentId).getResultList();

        if (vwires.isEmpty()) {
            return null;
        }
        // The assert only runs with assertions enabled; otherwise the first row is returned even
        // if several share the segment id.
        assert vwires.size() == 1;

        return vwires.get(0);
    }

    /**
     * Find virtual wire by its name
     * 
     * @param name
     * @return
     */
    public List<VirtualWire> findVirtualWireByName(String name) {
        List<VirtualWire> vwires =
                QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                        "findVirtualWireByName", name).getResultList();

        // An empty result is returned as null, not an empty list, so callers must check for null.
        if (vwires.isEmpty()) {
            return null;
        }

        return vwires;
    }

    /**
     * Find virtual wire by its id
     * 
     * @param objectId
     * @return
     */
    public VirtualWire findVirtualWire(String objectId) {
        return lifecycleManager.findByIdentifier(VirtualWire.class, objectId);
    }

    /**
     * Returns all the virtual wires currently in DB.
     * 
     * @return
     */
    public List<VirtualWire> getAll() {
        return QueryUtils
                .createNamedQuery(entityManager, VirtualWire.class, "getAllVirtualWires")
                .getResultList();
    }

    /**
     * Get all vwire ids in system (irrespective of vdn scope)
     */
    public List<String> getAllVirtualWireIds() {
        return QueryUtils.createNamedQuery(entityManager, String.class, "getAllVirtualWireIds")
                .getResultList();
    }
    
    /**
     * Returns all the non-multicast virtual wires currently in DB.
     * 
     * @return
     */
    public List<VirtualWire> getAllNonMulticastVWires() {
        return QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                "getAllNonMulticastVWires").getResultList();
    }

    /**
     * Returns all the non-multicast UN-attached virtual wires currently in DB.
     * 
     * @return
     */
    public List<VirtualWire> getAllNonMulticastUnattachedVWires() {
        return QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                "getAllNonMulticastUnattachedVWires").getResultList();
    }

    public List<VirtualWire> getAllUINonMulticastVWires(PagingInfo pagingInfo,
            String nameFilterString) {

        Query q = entityManager.createNamedQuery("getAllUINonMulticastVWires");

        // A null filter is bound as "%", so the parameter is always set; as a LIKE pattern it
        // matches any value.
        nameFilterString = (nameFilterString == null) ? "%" : nameFilterString;
        q.setParameter("searchString", nameFilterString);

        if (pagingInfo != null) {
            q.setFirstResult(pagingInfo.getStartIndex());
            q.setMaxResults(pagingInfo.getPageSize());
        }

        List<VirtualWire> result = q.getResultList();

        // Now fire the count query and set count in pagingInfo
        Query q1 = entityManager.createNamedQuery("countAllUINonMulticastVWires");
        q1.setParameter("searchString", nameFilterString);
        // The count runs even when pagingInfo is null, but its result is only stored when
        // pagingInfo is present.
        Long recCountL = (Long) q1.getSingleResult();

        if (recCountL != null && pagingInfo != null)
            pagingInfo.setTotalCount(recCountL);

        return result;
    }

    public List<VirtualWire> getAllUINonMulticastUnattachedVWires(PagingInfo pagingInfo,
            String nameFilterString) {

        Query q = entityManager.createNamedQuery("getAllUINonMulticastUnattachedVWires");

        nameFilterString = (nameFilterString == null) ? "%" : nameFilterString;
        q.setParameter("searchString", nameFilterString);

        if (pagingInfo != null) {
            q.setFirstResult(pagingInfo.getStartIndex());
            q.setMaxResults(pagingInfo.getPageSize());
        }

        List<VirtualWire> result = q.getResultList();

        // Now fire the count query and set count in pagingInfo
        Query q1 = entityManager.createNamedQuery("countAllUINonMulticastUnattachedVWires");
        q1.setParameter("searchString", nameFilterString);
        Long recCountL = (Long) q1.getSingleResult();

        if (recCountL != null && pagingInfo != null)
            pagingInfo.setTotalCount(recCountL);

        return result;
    }

    public List<VirtualWire> getAllVirtualWiresByIds(PagingInfo pagingInfo, Collection<String> objectIds) {

        // Returning early avoids binding an empty collection to the IN parameter, which many JPA
        // providers reject. No total count is set on pagingInfo by this method.
        if (objectIds == null || objectIds.isEmpty()) {
            return Collections.emptyList();
        }

        Query q = entityManager.createNamedQuery("getAllVirtualWiresByIds");
        q.setParameter("objectIds", objectIds);

        if (pagingInfo != null) {
            q.setFirstResult(pagingInfo.getStartIndex());
            q.setMaxResults(pagingInfo.getPageSize());
        }

        List<VirtualWire> result = q.getResultList();

        return result;
    }

    /**
     * Retrieves the list of virtual wires matching the specified criteria.
     * 
     * @param pagingInfo
     * @return
     */
    public List<VirtualWire> getAll(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "getAllVirtualWires", "countAllVirtualWires",
                null, null);
    }
    
    public List<VirtualWire> getAllNoStatusFilter(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "getAllVirtualWiresNoStatusFilter",
                "countAllVirtualWiresNoStatusFilter", null, null);
    }

    /**
     * Retrieves the list of local virtual wires matching the specified criteria.
     * 
     * @param pagingInfo
     * @return
     */
    public List<VirtualWire> getAllLocal(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "findLocalVirtualWires",
                "countLocalVirtualWires", null, null);
    }
    
    public List<VirtualWire> getAllLocalNoStatusFilter(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "findLocalVirtualWiresNoStatusFilter",
                "countLocalVirtualWiresNoStatusFilter", null, null);
    }

    /**
     * Retrieves the list of global virtual wires matching the specified criteria.
     * 
     * @param pagingInfo
     * @return
     */
    public List<VirtualWire> getAllGlobal(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "findGlobalVirtualWires",
                "countGlobalVirtualWires", null, null);
    }
    
    public List<VirtualWire> getAllGlobalNoStatusFilter(PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "findGlobalVirtualWiresNoStatusFilter",
                "countGlobalVirtualWiresNoStatusFilter", null, null);
    }
    
    /**
     * Retrieves the list of virtual wires matching the specified criteria.
     * 
     * @param vdnScopeId
     * @param pagingInfo
     * @return
     */
    public List<VirtualWire> getVirtualWiresByVdnId(String vdnScopeId, PagingInfo pagingInfo) {
        return getVirtualWiresByNamedQuery(pagingInfo, "getVirtualWiresByVdnId",
                "countVirtualWiresByVdnId", vdnScopeId, null);
    }

    /**
     * Retrieves the list of virtual wires matching the specified criteria. Query String represents
     * the input search filter provided by the user.
     * 
     * @param pagingInfo
     * @param queryString
     * @return List<VirtualWire>
     */
    public List<VirtualWire> getAllForQueryString(PagingInfo pagingInfo, String queryString) {
        return getVirtualWiresByNamedQuery(pagingInfo, "getAllVirtualWiresWithFilter",
                "countAllVirtualWiresWithFilter", null, queryString);
    }

    /**
     * return all virtual wires in the system if vdnScopeId is null or empty, the non-universal
     * ones if it names the global root, otherwise return all virtual wires in this vdnScope.
     * 
     * @param vdnScopeId
     * @return
     */
    public List<VirtualWire> getAllVirtualWires(String vdnScopeId, PagingInfo pagingInfo) {
        List<VirtualWire> vwires = null;
        String selectStmt = "select vw from VirtualWire vw";
        String whereStmt = "";
        String sortBystmt = "";

        // The global root test must come first: any id containing it yields non-universal wires,
        // not an equality match on the scope object id.
        if (vdnScopeId != null && !vdnScopeId.isEmpty() && vdnScopeId.contains(GLOBAL_ROOT)) {
            whereStmt = "where vw.isUniversal=false";
        } else if (vdnScopeId != null && !vdnScopeId.isEmpty()) {
            whereStmt =
                    "where " + "(vw.vdnScope.objectId= " + "'" + escapeJpqlLiteral(vdnScopeId)
                            + "'" + " )";
        }

        sortBystmt = getSortByClauseString(pagingInfo);
        String tmpljpa =
                String.format("%s %s %s", selectStmt, whereStmt, sortBystmt);

        // set total record count in pagingInfo
        int totalCount = retrieveFilterTotalCount(whereStmt).intValue();
        // pagingInfo must not be null here; getSortByClauseString has already dereferenced it.
        pagingInfo.setTotalCount(totalCount);

        logger.debug("Query to fetch filter virtual wire list : {} ", tmpljpa);
        Query q = entityManager.createQuery(tmpljpa);
        q.setFirstResult(pagingInfo.getStartIndex());
        q.setMaxResults(pagingInfo.getPageSize());

        vwires= q.getResultList();
        return vwires;
    }

    /**
     * Query virtual wires whose specified column name matches the filter string. If column names is
     * null or empty, return all virtual wires. The column name is the name in virtual wire object
     * model.
     * 
     * @param vdnScopeId
     * @param pagingInfo
     * @param columnNames
     * @param filterString
     * @return
     */
    public List<VirtualWire> filterVirtualWires(String vdnScopeId, PagingInfo pagingInfo,
            Collection<String> columnNames, String filterString) {
        List<VirtualWire> vwires = null;
        String selectStmt = "select vw from VirtualWire vw";
        String whereStmt = "";
        String sortBystmt = "";

        // With no column names the where clause stays empty, so vdnScopeId is not applied either
        // and all wires are counted and returned.
        if (columnNames != null && !columnNames.isEmpty()) {
            // Column names are translated through a fixed map, so only the mapped JPQL expressions
            // ever reach the query text; unknown names are dropped.
            Collection<String> convertedColumnNames = convertToJpaColumnName(columnNames);
            whereStmt = getWhereClauseString(vdnScopeId, convertedColumnNames, filterString, pagingInfo);
        }

        sortBystmt = getSortByClauseString(pagingInfo);
        String tmpljpa =
                String.format("%s %s %s", selectStmt, whereStmt, sortBystmt);

        // set total record count in pagingInfo
        int totalCount = retrieveFilterTotalCount(whereStmt).intValue();
        pagingInfo.setTotalCount(totalCount);

        logger.debug("Query to fetch filter virtual wire list : {} ", tmpljpa);
        Query q = entityManager.createQuery(tmpljpa);
        q.setFirstResult(pagingInfo.getStartIndex());
        q.setMaxResults(pagingInfo.getPageSize());

        vwires = q.getResultList();
        return vwires;
    }

    /**
     * Convert JSON column name to Jpa column name
     * 
     * @param columnNames
     * @return
     */
    private Collection<String> convertToJpaColumnName(Collection<String> columnNames) {
        Collection<String> dbColumnName = new ArrayList<String>();

        // The map is rebuilt on every call; the JSON name is the key and the JPQL path or
        // expression is the value.
        HashMap<String, String> map = getJpaColumnNameMap();
        if (columnNames != null) {
            for (String column : columnNames) {
                String tmp = map.get(column);
                if (tmp != null && !tmp.isEmpty())
                    dbColumnName.add(tmp);
            }
        } else {
            return dbColumnName;
        }
        return dbColumnName;
    }

    private HashMap<String, String> getJpaColumnNameMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("name", "vw.name");
        map.put("vdnScopeName", "vw.vdnScope.name");
        map.put("isUniversal", "vw.isUniversal");
        map.put("segmentId", "vw.segment.vdnId");
        map.put("multicastIp", "vw.segment.multicastAddr");
        map.put("description", "vw.description");
        // This entry maps to a collection size expression, not a stored column.
        map.put("hardwareGatewayBindingsCount", "SIZE(vw.torBindings)");
        map.put("virtualWireID", "vw.objectId");
        return map;
    }

    private String getJpaColumnName(String columnNamefromJSON) {
        HashMap<String, String> map = getJpaColumnNameMap();

        return map.get(columnNamefromJSON);
    }

    // Doubles single quotes so the value can be embedded in a JPQL string literal
    private static String escapeJpqlLiteral(String value) {
        // Example: a'b becomes a''b, which JPQL reads back as the single value a'b inside quotes.
        return value == null ? null : value.replace("'", "''");
    }

    private Long retrieveFilterTotalCount(String filterCriteria) {
        String selectStmt = "select count(vw) from VirtualWire vw";
        String tmpljpa = "";

        if (filterCriteria != null && !filterCriteria.isEmpty()) {
            // An empty filter counts every virtual wire.
            tmpljpa = String.format("%s %s", selectStmt, filterCriteria);
        } else {
            tmpljpa = selectStmt;
        }

        Query query = entityManager.createQuery(tmpljpa);

        logger.debug("Query to fetch virtual wire count "
                + query.toString());
        Long totalCount = (Long) query.getSingleResult();

        return totalCount;
    }

    private String getWhereClauseString(String vdnScopeId, Collection<String> columnNames,String filterValue, PagingInfo pagingInfo) {
        // The always-true first condition gives the scope and column clauses that follow a fixed
        // leading term, so each of them can simply start with "and".
        StringBuilder filterQuery = new StringBuilder("where (vw.objectId is not null)");
        // The global root test comes before the plain scope id test, so any id containing it
        // selects all non-universal wires rather than wires whose scope id equals it.
        if (vdnScopeId != null && !vdnScopeId.isEmpty() && vdnScopeId.contains(GLOBAL_ROOT)) {
            filterQuery.append("and vw.isUniversal=false");
        } else if (vdnScopeId != null && !vdnScopeId.isEmpty()) {
            filterQuery.append("and " + "(vw.vdnScope.objectId=" + "'" + escapeJpqlLiteral(vdnScopeId)
                    + "'" + " )");
        }
        String operator = "";
        int index = 0;
        if (columnNames != null && !columnNames.isEmpty()) {
            filterQuery.append(" and (");
            for(String colName: columnNames) {

                operator="";

                //handle case when colname is segment id and there are other columns n name. if filterValue is string and
                //colum name is segmentId, filter does not have to consider segment id

                if ("vw.segment.vdnId".equals(colName)) {
                    try {
                        // Only filter values that parse as an int get past this check; any other
                        // value skips the segment id column entirely, so the unquoted number
                        // appended below is always an integer literal.
                        Integer.valueOf(filterValue);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                }
                // The first appended column gets no operator; the rest are joined with OR inside
                // the surrounding parentheses.
                if(index>0) operator=" OR ";

                //handle special case when segment id is part of where clause, the query is:
                // where vwire.segment.vdnId=<integervalue>
                // no need to convert to lower case
                if ("vw.segment.vdnId".equals(colName)) {
                    filterQuery.append(operator);
                    filterQuery.append("(");
                    filterQuery.append(colName);
                    filterQuery.append("=");
                    filterQuery.append(filterValue);
                    filterQuery.append(")");
                //handle isUniversal
                } else if("vw.isUniversal".equals(colName)) {
                    Boolean isUniversalFilter = false;
                    Boolean isUniversal = false;

                    // Matching is by substring of the scope words, so "uni" or "UNIVERSAL" selects
                    // isUniversal=true and "glob" selects false. An empty filter is contained in
                    // both words and resolves to true because the universal test runs first.
                    if(UNIVERSAL_SCOPE.toLowerCase().contains(filterValue.toLowerCase()) ) {
                        isUniversalFilter = true;
                        isUniversal = true;
                    } else if (GLOBAL_SCOPE.toLowerCase().contains(filterValue.toLowerCase())) {
                        isUniversalFilter = true;
                    }
                    if(isUniversalFilter) {
                        filterQuery.append(operator);
                        filterQuery.append("(");
                        filterQuery.append(colName);
                        filterQuery.append("=");
                        filterQuery.append(isUniversal);
                        filterQuery.append(")");
                    } else {
                        continue;
                    }
                } else {
                    // Free-text columns match case-insensitively anywhere in the value, e.g.
                    // filter "web" on name gives (upper(vw.name) like upper('%web%')).
                    filterQuery.append(operator);
                    filterQuery.append("(upper(");
                    filterQuery.append(colName);
                    filterQuery.append(") like upper('%");
                    filterQuery.append(escapeJpqlLiteral(filterValue));
                    filterQuery.append("%'))");
                }
                index++;
            }
            if (index == 0) filterQuery.append("vw.objectId is null");
            filterQuery.append(")");
        }
        logger.debug("Where clause for filtering virtual wire is : {} ", filterQuery);
        return filterQuery.toString();
    }

    private String getSortByClauseString(PagingInfo pagingInfo) {
        String sortByClauseString = "order by ";

        // A null or unmapped sortBy falls back to ordering by name, keeping the order by clause
        // valid and limited to mapped expressions.
        String column = getJpaColumnName(pagingInfo.getSortBy());
        if (column != null) {
            sortByClauseString +=
                    pagingInfo.isSortOrderAscending() ? column+" asc"
                            : column +" desc";
        } else {
            sortByClauseString +=
                    pagingInfo.isSortOrderAscending() ? " vw.name asc"
                            : " vw.name desc";
        }
        logger.debug("sory by condition : {} ", sortByClauseString);
        return sortByClauseString;
    }

    /**
     * Retrieves the list of virtual wires matching the specified criteria. Query String represents
     * the input search filter provided by the user.
     * 
     * @param vdnScopeId
     * @param pagingInfo
     * @param queryString
     * @return
     */
    public List<VirtualWire> getAllByScopeForQueryString(String vdnScopeId, PagingInfo pagingInfo,
            String queryString) {
        return getVirtualWiresByNamedQuery(pagingInfo, "getVirtualWiresByVdnIdWithFilter",
                "countVirtualWiresByVdnIdWithFilter", vdnScopeId, queryString);
    }

    private List<VirtualWire> getVirtualWiresByNamedQuery(PagingInfo pagingInfo, String queryName,
            String countQueryName, Object id, String searchString) {

        Query query = entityManager.createNamedQuery(queryName);

        // Set the scope id.
        if (id != null) {
            query.setParameter("moId", id);
        }

        // Set the search string.
        if (searchString != null && searchString.trim().length() != 0) {
            // The pattern is wrapped once and the same wrapped value is reused for the count
            // query, so both queries filter identically. A blank or whitespace-only search leaves
            // the parameter unbound.
            searchString = "%" + searchString + "%";
            query.setParameter("searchString", searchString);
        }

        // Set paging info
        if (pagingInfo != null) {
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());
        }

        List<VirtualWire> vwires = query.getResultList();

        // Now fire the count query and set count in pagingInfo

        Query countQuery = entityManager.createNamedQuery(countQueryName);

        // Set the scope id.
        if (id != null) {
            // The count query gets the same scope id and search string as the list query but no
            // paging, so the total covers all matches.
            countQuery.setParameter("moId", id);
        }

        // Set the query string.
        if (searchString != null && searchString.trim().length() != 0) {
            countQuery.setParameter("searchString", searchString);
        }

        Long recordCount = (Long) countQuery.getSingleResult();
        if (recordCount != null) {
            if (pagingInfo != null) {
                pagingInfo.setTotalCount(recordCount);
            }

            logger.debug("Total records found for " + queryName + " : "
                    + recordCount);
        }
        return vwires;
    }

    /**
     * Get the virtual wire identifiers matching the given ids
     * 
     * @param vWireIds
     * @return
     */
    public Set<String> getVirtualWireIdsByIds(Set<String> vWireIds) {
        TypedQuery<String> query =
                entityManager.createNamedQuery("getVirtualWireIdsByIds", String.class);
        query.setParameter("vWireIds", vWireIds);

        List<String> list = query.getResultList();

        // Copying into a set drops duplicate ids and loses the query's ordering.
        return new HashSet<String>(list);
    }

    private List<String> getVWiresByVdnId(String queryName, String vdnScopeId) {
        TypedQuery<String> query =
                entityManager.createNamedQuery(queryName, String.class);

        // Set the scope id.
        if (vdnScopeId != null) {
            // A null scope id returns an empty list without running the query.
            query.setParameter("moId", vdnScopeId);
        } else {
            return Collections.emptyList();
        }

        return query.getResultList();

    }

    /**
     * Get all virtual wire object ids in specified vdn scope
     * 
     * @param vdnScopeId
     * @return
     */
    public List<String> getVirtualWireIdsByVdnScopeId(String vdnScopeId) {
        return getVWiresByVdnId("getVirtualWireIdsByVdnScopeId", vdnScopeId);
    }

    /**
     * Get all global virtual wires
     */
    public List<VirtualWire> getAllGlobalVirtualWires() {
        List<VirtualWire> uvWires =
                QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                        "findGlobalVirtualWires").getResultList();
        return uvWires;
    }

    /**
     * Get the list of vwires which are un-tagged wrt sync status
     * 
     * @param syncStatus
     * @return
     */
    public List<VirtualWire> getAllUnTaggedVWires(String syncStatus) {
        return QueryUtils.createNamedQuery(entityManager, VirtualWire.class,
                "getAllUnTaggedAndNonMulticastVWires", syncStatus).getResultList();
    }

    /**
     * Get the count of vwires which are un-tagged wrt sync status
     * 
     * @param syncStatus
     * @return
     */
    public int getAllUnTaggedVWiresCount(String syncStatus) {
        List<Long> result;
        result =
                QueryUtils.createNamedQuery(entityManager, Long.class, "countUnTaggedNonMulticastVWires",
                        syncStatus).getResultList();

        // -1 is returned when the first row is null, distinguishing that case from a real count of
        // zero.
        if (result != null && result.get(0) != null) {
            Long count = result.get(0);
            return count.intValue();
        }

        return -1;
    }

    /**
     * Get the count of all vwires
     * 
     * @return
     */
    public Long getAllVirtualWiresCount() {
        Query q = entityManager.createNamedQuery("countAllVirtualWires");
        Long id = (Long) q.getSingleResult();
        return id;
    }

    /**
     * Get the count of all non multicast virtual wires
     * 
     * @return
     */
    public Long getAllNonMultiCastVirtualWiresCount() {
        Query q = entityManager.createNamedQuery("countNonMultiCastVirtualWires");
        Long id = (Long) q.getSingleResult();
        return id;
    }

    /**
     * Get all discarded or rejected virtual wires in given vdn scope
     * 
     * @param vdnScopeId
     * @return
     */
    public List<String>  findDiscardedVWiresInVdnSope(String vdnScopeId) {
        return getVWiresByVdnId("findDiscardedVWireIdsInVdnScope", vdnScopeId);
    }

    /**
     * Get count of vwires in given vdn scope
     * 
     * @param vdnScopeId
     * @return
     */
    public int getVWireCountByVdnScope(String vdnScopeId) {
        Query query = entityManager.createNamedQuery("countVirtualWiresByVdnId");
        query.setParameter("moId", vdnScopeId);
        Long count = (Long) query.getSingleResult();
        // A null count is reported as zero.
        if (count != null) {
            int cnt = count.intValue();
            return cnt;
        }

        return 0;
    }
    
    public Long getVirtualWiresCountByStatus(Set<VdnGenericStatus> vdnStatuses) {
        // With no statuses the query is skipped and zero is returned.
        if (CollectionUtils.isEmpty(vdnStatuses)) {
            logger.debug("No statuses provided to filter virtual wires.");
            return 0L;
        }
        
        Query countQuery = entityManager.createNamedQuery("countAllVWiresByStatus");
        countQuery.setParameter("statuses", vdnStatuses);
        
        Long recordCount = (Long) countQuery.getSingleResult();
        logger.debug("Total virtual wires found for statuses {} : {}", vdnStatuses, recordCount);
        
        return recordCount;
    }
    
    public List<VirtualWire> getAllVirtualWiresByStatus(PagingInfo pagingInfo, Set<VdnGenericStatus> vdnStatuses) {
        // With no statuses the query is skipped and pagingInfo's total count is left untouched.
        if (CollectionUtils.isEmpty(vdnStatuses)) {
            logger.debug("No statuses provided to filter virtual wires.");
            return Collections.emptyList();
        }
        
        Query query = entityManager.createNamedQuery("getAllVWiresByStatus");
        
        // Set the statuses.
        query.setParameter("statuses", vdnStatuses);
        
        // Set paging info
        if (pagingInfo != null) {
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());
        }
        
        List<VirtualWire> vwires = query.getResultList();
        
        // The total comes from a separate count query over the same statuses, not from the size of
        // the paged result.
        Long recordCount = getVirtualWiresCountByStatus(vdnStatuses);
        if (recordCount != null) {
            if (pagingInfo != null) {
                pagingInfo.setTotalCount(recordCount);
            }
            logger.debug("Total virtual wires found for statuses {} : {}", vdnStatuses, recordCount);
        }
        return vwires;
    }
    
    /**
     * Gets the cluster ids associated with the specified Virtual Wire
     * 
     * @param virtualWireId
     *            the identifier of the Virtual Wire
     * 
     * @return collection of identifiers of all the Clusters (inside the
     *         Transport Zone) belonging to the Virtual Wire
     */
    @SuppressWarnings("unchecked")
    public List<String> getClusterIdsByVirtualWire(String virtualWireId) {

        // Native SQL walks wire to scope, scope to its clusters through the join table, then to
        // cluster ids; the ? is bound positionally as parameter 1 below.
        String sqlString =
                "select cluster_id from vdn_cluster where id in "
                        + "(select vdn_cluster_id_fk from vdn_scope_vdn_clusters where vdn_scope_objectid_fk in "
                        + "(select vdn_scope from vdn_virtual_wire where objectid= ?))";

        Query query = entityManager.createNativeQuery(sqlString);

        query.setParameter(1, virtualWireId);

        // The unchecked cast assumes the cluster_id column comes back as String values.
        List<String> clusterIds = (List<String>) query.getResultList();

        // No matches give the shared immutable empty list; otherwise a fresh ArrayList is
        // returned.
        if (clusterIds.size() == 0) {
            return Collections.emptyList();
        }

        List<String> idList = new ArrayList<String>();

        for (String id : clusterIds) {
            idList.add(id);
        }

        return idList;
    }

}
