/*
 * Stores and reads VdnScope entities: writes go through LifecycleManager and need a transaction
 * already open, while reads run named queries or JPQL strings on the EntityManager. The paged
 * methods share one flow. They build an order-by clause from the PagingInfo sort field, mapped
 * through a fixed name table and falling back to name. They run a count with the same where clause
 * and store it as the PagingInfo total. Then they fetch one page by start index and page size.
 * Filtering ORs a case-insensitive substring match over the mapped columns, except
 * controlPlaneMode, which is matched as an integer code.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.VdnScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class VdnScopeDao {
	private static Logger logger = Logger.getLogger();
	
	@Autowired
	private LifecycleManager lifecycleManager;
	
	@PersistenceContext
	private EntityManager entityManager;
	

	/**
	 * Propagation.MANDATORY makes Spring throw when no transaction is active, so the caller must
	 * open one; update and delete below follow the same rule.
	 */
	@Transactional(propagation = Propagation.MANDATORY)
	public void saveVdnScope(VdnScope vdnScope) {
		lifecycleManager.save(vdnScope, true);
	}
	
	@Transactional(propagation = Propagation.MANDATORY)
	public void updateVdnScope(VdnScope vdnScope) {
		lifecycleManager.update(vdnScope, true);
	}
	
	/**
	 * Unlike the write methods, this lookup carries no transaction requirement.
	 */
	public VdnScope getVdnScope(String objectId) {
		return lifecycleManager.findByIdentifier(VdnScope.class, objectId);
	}
	
	@Transactional(propagation = Propagation.MANDATORY)
	public void deleteVdnScope(VdnScope vdnScope) {
		lifecycleManager.delete(vdnScope);
	}
	
	public Collection<String> getAllIds() {
		return QueryUtils.createNamedQuery(entityManager, String.class, "getAllVdnScopeIds").getResultList();
	}
	
	public Collection<VdnScope> getAll() {
		return QueryUtils.createNamedQuery(entityManager, VdnScope.class, "getAllVdnScopes").getResultList();
	}
	/**
	 * Restricts rows to isUniversal != true and passes that same clause to the count, so the total
	 * describes the filtered set; pagingInfo must be non-null and gets its total count
	 * overwritten. With 25 local scopes, start index 20 and page size 10, the total is 25 and 5
	 * rows come back.
	 */
	public Collection<VdnScope> getAllLocalVdnScopes(PagingInfo pagingInfo) {

		List<VdnScope> vdnScopeList = null;
		String queryStr = "select vdn from VdnScope vdn where vdn.isUniversal!=true";

		String orderByClauseString = getSortByClauseString(pagingInfo);
		queryStr = String.format("%s %s", queryStr, orderByClauseString);

		int totalCount = retrieveFilterTotalCount("where vdn.isUniversal!=true").intValue();
		pagingInfo.setTotalCount(totalCount);
		logger.debug("Query to fetch all local vdn scope list : {}", new Object[] { queryStr });

		Query query = entityManager.createQuery(queryStr);
		query.setFirstResult(pagingInfo.getStartIndex());
		query.setMaxResults(pagingInfo.getPageSize());
		vdnScopeList = query.getResultList();

		return vdnScopeList;
	}
	public  Collection<VdnScope> getAll(PagingInfo pagingInfo) { 
		List<VdnScope> vdnScopeList = null;
		String queryStr = "select vdn from VdnScope as vdn";

		String orderByClauseString = getSortByClauseString(pagingInfo);
		queryStr = String.format("%s %s", queryStr, orderByClauseString);

		// A null filter makes the count cover every VdnScope row.
		int totalCount = retrieveFilterTotalCount(null).intValue();
		pagingInfo.setTotalCount(totalCount);
		logger.debug("Query to fetch all vdn scope list : {}", new Object[] { queryStr });

		Query query = entityManager.createQuery(queryStr);
		query.setFirstResult(pagingInfo.getStartIndex());
		query.setMaxResults(pagingInfo.getPageSize());
		vdnScopeList = query.getResultList();

		return vdnScopeList;
	}
	
	@Transactional(propagation = Propagation.MANDATORY)
	public List<VdnScope> getVdnSocpesByDvsId(String dvsId) {
		List<VdnScope> queryResult = QueryUtils.createNamedQuery(entityManager, VdnScope.class, "getVdnScopesUsingDvs", dvsId).getResultList();
		// An empty result is swapped for Collections.emptyList(), which is immutable, so callers
		// must not add to the returned list.
		if (queryResult.isEmpty()) {
			return Collections.emptyList();
		}
		return queryResult;
	}


	public  Collection<VdnScope> filterVdnScope(PagingInfo pagingInfo, Collection<String> filterColumnNames, String columnFilter) {
		List<VdnScope> vdnScopeList = null;
		String queryStr = "select vdn from VdnScope as vdn";
		String whereClauseString = "";
		String orderByClauseString = "";

		// Without filter columns both clauses stay empty, so the page is unsorted and the count
		// covers all rows; sorting applies only when filter columns are given.
		if (filterColumnNames != null && !filterColumnNames.isEmpty()) {
			// Unknown column names are dropped, e.g. ["name","foo"] becomes ["vdn.name"]; if none
			// survive, the where clause comes back empty but the order-by is still added.
			filterColumnNames = convertToJpaColumnName(filterColumnNames);
			whereClauseString = getWhereClauseString(filterColumnNames,	columnFilter,pagingInfo);
			orderByClauseString = getSortByClauseString(pagingInfo);
		}

		queryStr = String.format("%s %s %s", queryStr, whereClauseString,
				orderByClauseString);
		// The empty string passes the null check in the count method and just adds a trailing
		// space, so an unfiltered count still parses.
		int totalCount = retrieveFilterTotalCount(whereClauseString).intValue();
		pagingInfo.setTotalCount(totalCount);
		logger.debug("Query to fetch filter vdn scope list : {} ", new Object[] { queryStr });

		Query query = entityManager.createQuery(queryStr);
		query.setFirstResult(pagingInfo.getStartIndex());
		query.setMaxResults(pagingInfo.getPageSize());

		vdnScopeList = query.getResultList();

		return vdnScopeList;
	}
	
	/**
	 * Maps the accepted API field names to JPQL paths; any other name looks up to null, which
	 * callers treat as unknown.
	 */
	private HashMap<String, String> getJpaColumnNameMap() {
		HashMap<String, String> jpaColumnNameMap = new HashMap<String, String>();
		jpaColumnNameMap.put("name", "vdn.name");
		jpaColumnNameMap.put("description", "vdn.description");
		jpaColumnNameMap.put("controlPlaneMode","vdn.controlPlaneMode");
		return jpaColumnNameMap;
	}

	/**
	 * Matching ignores case, so "Hybrid" gives 2; a null or unrecognised state gives -1, which
	 * goes into the query unchanged.
	 */
	private int getControlPlaneModeValue(String state) {
		if (state == null)
			return -1;
		HashMap<String, Integer> controlPlaneModeMap = new HashMap<String, Integer>();
		controlPlaneModeMap.put("multicast", new Integer (0));
		controlPlaneModeMap.put("unicast", new Integer (1));
		controlPlaneModeMap.put("hybrid", new Integer (2));
		Integer value = controlPlaneModeMap.get(state.toLowerCase());
		if (value == null)
			return -1;
		else
			return value.intValue();
	}

	/**
	 * Keeps input order and keeps duplicates; only names present in the column map survive.
	 */
	private Collection<String> convertToJpaColumnName(Collection<String> filterColumnName) {
		HashMap<String, String> jpaColumnNameMap = getJpaColumnNameMap();

		Collection<String> dbColumnName = new ArrayList<String>();
		if (filterColumnName != null) {
			for (String name : filterColumnName) {
				String newName = jpaColumnNameMap.get(name);
				if (newName != null && !newName.isEmpty()) {
					dbColumnName.add(newName);
				}
			}
		}

		return dbColumnName;

	}

	private String getJpaColumnName(String jpaColumnName) {
		HashMap<String, String> jpaColumnNameMap = getJpaColumnNameMap();

		return jpaColumnNameMap.get(jpaColumnName);
	}


	/**
	 * JPQL count returns a Long, hence the cast; the filter text is appended after a space, and
	 * null means no clause at all.
	 */
	private Long retrieveFilterTotalCount(String filterString) {
		String queryCount = "select count(vdn) from VdnScope vdn";
		String jpaQuery = queryCount;
		if (filterString != null) {
			jpaQuery = String.format("%s %s", queryCount, filterString);
		}
		Query query = entityManager.createQuery(jpaQuery);
		logger.debug("Query to fetch vdn scope count : {}", new Object[] { jpaQuery });
		Long totalCount = (Long) query.getSingleResult();

		return totalCount;

	}

	/**
	 * For columns [vdn.name, vdn.controlPlaneMode] and filter "uni" this yields "where
	 * ((upper(vdn.name) like upper('%uni%')) OR (vdn.controlPlaneMode=-1))"; with "unicast" the
	 * second term becomes =1.
	 */
	private String getWhereClauseString(Collection<String> filterColumnName,
			String columnFilter, PagingInfo pagingInfo) {
		StringBuilder filterBuff = new StringBuilder("");
		int index = 0;

		if (filterColumnName != null && !filterColumnName.isEmpty()) {
			filterBuff.append("where (");

			for (String name : filterColumnName) {
				// Puts OR before every term except the first, so any one column matching selects
				// the row.
				if (index > 0) {
					filterBuff.append(" OR ");
				}
				if ("vdn.controlPlaneMode".equals(name)) {
					filterBuff.append("(");
					filterBuff.append(name);
					filterBuff.append("=");
					filterBuff.append(getControlPlaneModeValue(columnFilter));
					filterBuff.append(")");
				}
				else {
					filterBuff.append("(");
					filterBuff.append("upper(");
					filterBuff.append(name);
					filterBuff.append(")");
					filterBuff.append(" like ");
					filterBuff.append("upper('%");
					// escape quotes so the filter stays inside the JPQL string literal
					filterBuff.append(columnFilter == null ? null : columnFilter.replace("'", "''"));
					filterBuff.append("%'))");
				}
				index++;
			}
			filterBuff.append(")");
		}
		logger.debug("Where clause for filtering vdn scopes : {}", new Object[] { filterBuff.toString() });
		return filterBuff.toString();
	}

	/**
	 * Unmapped or null sort fields fall back to vdn.name, keeping the direction; e.g. sortBy
	 * "description" descending gives "order by vdn.description desc".
	 */
	private String getSortByClauseString(PagingInfo pagingInfo) {
		String sortByClauseString = "order by ";
		String sortBy = getJpaColumnName(pagingInfo.getSortBy());
		if (sortBy != null) {
			sortByClauseString += pagingInfo.isSortOrderAscending() ? sortBy
					+ " asc" : sortBy + " desc";
		} else {
			sortByClauseString += pagingInfo.isSortOrderAscending() ? " vdn.name asc"
					: " vdn.name desc";
		}
		logger.debug("sory by clauses string : {} ", new Object[] { sortByClauseString });
		return sortByClauseString;
	}

	 /**
     * Method exists determines if vdn scope object with corresponding id exists in
     * the inventory.
     * 
     * @param objectId
     *            A vdn scope id
     * @return boolean
     */
    public boolean exists(String objectId) {
        // The named query is bound to objectId, and any returned row means the scope exists.
        List<String> vdnScopeIds = QueryUtils.createNamedQuery(entityManager,
                String.class, "vdnScopeExists", objectId).getResultList();
        // check the size of the resulting list 
        if (vdnScopeIds.size() > 0 )
                return true;
        return false;
    }
    
    private EntityManager getEntityManager() {
    	return this.entityManager;
    }
    
    /**
     * Implementation performs bulk querying of vdn scopes that contain one or more of the provided virtual wire ids.
     * An empty list is returned when the provided collection is null or empty. This API will not perform any
     * validation on the content of the collection.
     * 
     * @param vWireIds - virtual wire ids to be tested for membership.
     * @return list of vdn scopes
     */
    public List<VdnScope> getVdnScopesContainingVirtualWires(Collection<String> vWireIds) {
    	// Returning before the query means an empty collection is never bound to the vWires
    	// parameter.
    	if (vWireIds == null || vWireIds.isEmpty()) {
    		return Collections.emptyList();
    	}
    	TypedQuery<VdnScope> vdnScopeQuery = getEntityManager().createNamedQuery("getVdnScopesContainingVirtualWires", VdnScope.class);
    	// The whole collection is bound as one value to the named parameter vWires.
    	vdnScopeQuery.setParameter("vWires", vWireIds);
    	return vdnScopeQuery.getResultList();
    }
    
    VdnScopeDao() {
    }
}
