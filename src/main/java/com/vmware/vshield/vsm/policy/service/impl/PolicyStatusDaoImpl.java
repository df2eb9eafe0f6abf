/*
 * Stores, reads and deletes policy enforcement status records through JPA, and builds paged,
 * filtered and sorted listings that join every policy to its status. All listing and counting
 * queries leave out hidden policies by reusing one subquery string that is built in the
 * constructor. For a paged listing, the count query runs first, the start index is checked against
 * that count, and only then is the page query run. Both queries are built from the same FROM and
 * WHERE text, so the total matches the rows that can be paged.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.policy.dto.StatusBasedPolicyCountInfo;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusInfo;
import com.vmware.vshield.vsm.policy.model.PolicyObjectAndStatusInfoPOJO;
import com.vmware.vshield.vsm.policy.service.PolicyStatusDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class PolicyStatusDaoImpl implements PolicyStatusDao {

	/**
	 * Per-instance logger used for debug tracing of every query and write.
	 */
	private Logger logger = Logger.getLogger();
	
	/**
	 * Container-injected persistence context that all queries and writes in this class go through.
	 */
	@PersistenceContext
    private EntityManager em;
	
	/**
	 * JPQL subquery text selecting the objectId of every policy whose isHidden extended attribute
	 * holds the string 'true'. It is wrapped in parentheses so callers can append it directly
	 * after NOT IN.
	 */
	private final String hiddenPolicyIdsClause;
	
	public PolicyStatusDaoImpl() {
		hiddenPolicyIdsClause = new StringBuilder("(select distinct d.objectId from ").append(Policy.class.getName())
		.append(" d LEFT JOIN d.extendedAttributes e WHERE ").append(" e.attrMeta.name='isHidden' and e.value='true' ) ").toString(); 
	}
	
	public void create(PolicyEnforcementStatusInfo statusInfo) {
		logger.debug("creating policy enforcement status - PolicyId:'{}', Status:'{}', Timestamp:'{}'", statusInfo.getPolicyId(),
				statusInfo.getPolicyEnforcementStatus(), statusInfo.getTimestamp());
		// persist makes the passed instance managed, so later changes to it in the same
		// transaction are written too.
		em.persist(statusInfo);
	}
	
	public void update(PolicyEnforcementStatusInfo statusInfo) {
		logger.debug("Updating policy enforcement status - PolicyId:'{}', Status:'{}', Timestamp:'{}'", statusInfo.getPolicyId(),
				statusInfo.getPolicyEnforcementStatus(), statusInfo.getTimestamp());
		// merge copies the state onto a managed instance and does not attach the argument itself.
		em.merge(statusInfo);		
	} 
	
	public void delete(PolicyEnforcementStatusInfo statusInfo) {
		logger.debug("Deleting policy enforcement status - PolicyId:'{}', Status:'{}', Timestamp:'{}'", statusInfo.getPolicyId(),
				statusInfo.getPolicyEnforcementStatus(), statusInfo.getTimestamp());
		// JPA remove requires a managed entity, so a detached instance from outside this
		// persistence context is rejected by the provider.
		em.remove(statusInfo);
	}
	
	/**
	 * Returns the first status row for the policy, or null when none exists.
	 */
	public PolicyEnforcementStatusInfo get(String policyId) {
		logger.debug("Fetching enforcement status info for policy {}", policyId);
		String queryStr = "select d from PolicyEnforcementStatusInfo d where d.policyId = (?1)";
		TypedQuery<PolicyEnforcementStatusInfo> query = em.createQuery(queryStr, PolicyEnforcementStatusInfo.class);
		query.setParameter(1, policyId);
		List<PolicyEnforcementStatusInfo> result = query.getResultList();
		if (result == null || result.isEmpty()) {
			return null;
		}
		return result.get(0);
	}
	
	/**
	 * Same lookup as get but projects only the status string, or null when the policy has no row.
	 */
	public String getStatus(String policyId) {
		logger.debug("Fetching enforcement status value for policy {}", policyId);
		String queryStr = "select d.policyEnforcementStatus from PolicyEnforcementStatusInfo d where d.policyId = (?1)";
		TypedQuery<String> query = em.createQuery(queryStr, String.class);
		query.setParameter(1, policyId);
		List<String> result = query.getResultList();
		if (result == null || result.isEmpty()) {
			return null;
		}
		return result.get(0);
	}
	
	public List<PolicyObjectAndStatusInfoPOJO> getPolicyEnforcementStatuses(DomainObjectPageAttribute pagingInfo, Collection<String> columnNames, String filterValue, FilterOperators operator) {
		logger.debug("Fetching paged data based on filterValue : {}", filterValue);
		String filterClause = "";
		if (columnNames != null) {
			filterClause = getFilterWhereClause(columnNames, filterValue, operator);
		}
		
		// Counting uses the same filter as the page query, so the total reflects the filtered set
		// and not all policies.
		int totalCount = retrieveStatusCount(filterClause).intValue();
		// A start index equal to the total is allowed and yields an empty page; only indexes
		// beyond it are rejected.
		if (pagingInfo.getStartIndex() > totalCount) {
            throw new InvalidArgumentException(pagingInfo.getStartIndex(), "startIndex",
                    " < " + totalCount);
        }
		
		List<PolicyObjectAndStatusInfoPOJO> result = new ArrayList<PolicyObjectAndStatusInfoPOJO>();
		// The total is written back onto the caller's paging object even when no rows are fetched.
		pagingInfo.setTotalCount(totalCount);

        // With no matching rows the page query is skipped and an empty list is returned.
        if (totalCount != 0) {
            result = retrievePolicyStatuses(pagingInfo, filterClause);
        }
		
		return result;
	}
	
	
	/**
	 * Builds one upper-case comparison per column, joined by OR. For columns [name,
	 * policyEnforcementStatus], EQUALS and value O'Brien it gives upper(p.name) =
	 * upper('O''Brien') OR upper(s.policyEnforcementStatus) = upper('O''Brien').
	 */
	private String getFilterWhereClause(Collection<String> columnNames, String filterValue, FilterOperators operator) {
		StringBuilder filterBuff = new StringBuilder("");
		int i = 0;
		if (columnNames == null || columnNames.isEmpty()) {
			//just return nothing
		} else {
			for (String columnName : columnNames) {
				// Each column name is checked as a property path before it is written into the
				// query text.
				requirePropertyPath(columnName, "columnName");
				if (i > 0) {
					filterBuff.append(" OR ");
				}
				// Only the status column belongs to the status alias s; every other name is read
				// from the policy alias p.
				if (columnName.equalsIgnoreCase("policyEnforcementStatus")) {
					filterBuff.append("upper(s.");
				} else {
					filterBuff.append("upper(p.");					
				}
				filterBuff.append(columnName);
				// the value is embedded in a quoted literal, so single quotes are doubled
				switch (operator) {
				case EQUALS:
					filterBuff.append(") = upper('");
					// String.valueOf turns a null filter value into the text null, which is then
					// matched literally.
					filterBuff.append(String.valueOf(filterValue).replace("'", "''"));
					filterBuff.append("')");
					break;

				case CONTAINS:
					filterBuff.append(") like upper('%");
					filterBuff.append(String.valueOf(filterValue).replace("'", "''"));
					filterBuff.append("%')");
					break;

				default:
					break;
				}
				i++;
			}
		}
		logger.debug("Where clause for filtering policy statuses is {}", filterBuff);
		return filterBuff.toString();
	}
	
	/**
	 * Accepts only dot-separated Java identifiers such as name or attrMeta.name. Anything else,
	 * such as name desc, a.b( or an empty string, throws IllegalArgumentException that names the
	 * argument.
	 */
	private static void requirePropertyPath(String name, String argName) {
		boolean valid = name != null && !name.isEmpty();
		if (valid) {
			// The -1 limit keeps trailing empty parts, so a.b. and a..b fail the empty-part check.
			for (String part : name.split("\\.", -1)) {
				if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
					valid = false;
					break;
				}
				for (int k = 0; k < part.length() && valid; k++) {
					char c = part.charAt(k);
					// Ignorable identifier characters are rejected even though
					// isJavaIdentifierPart accepts them.
					valid = Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c);
				}
				if (!valid) {
					break;
				}
			}
		}
		if (!valid) {
			throw new IllegalArgumentException("Invalid " + argName + ": " + name);
		}
	}
	
	private List<PolicyObjectAndStatusInfoPOJO> retrievePolicyStatuses(DomainObjectPageAttribute pagingInfo, String filterClause) {
		// A LEFT JOIN keeps policies that have no status row, so their POJO is built with a null
		// status.
		String selectClause = String.format("select new " + PolicyObjectAndStatusInfoPOJO.class.getName() + "(p, s) from %s p LEFT JOIN %s s " + " on p.objectId = s.policyId ", Policy.class.getName(), PolicyEnforcementStatusInfo.class.getName());
		
		
		String orderClause = ""; // initialize and set
		
		
		String whereClause = new StringBuilder(" where p.objectId NOT IN ").append(hiddenPolicyIdsClause).toString();
		
		if (filterClause != null && !filterClause.isEmpty()) {
			whereClause += String.format(" and %s ", filterClause);
		}
		
		// sortBy is validated before it is placed after p., so sorting is always on a policy
		// property.
		requirePropertyPath(pagingInfo.getSortBy(), "sortBy");
		if (pagingInfo.isSortOrderAscending()) {
            orderClause = new StringBuilder("order by p.").append(pagingInfo.getSortBy()).append(" asc ").toString();

        } else {
            orderClause = new StringBuilder("order by p.").append(pagingInfo.getSortBy()).append(" desc ").toString();
        }
		
		
		String queryStr = String.format("%s %s %s", selectClause, whereClause, orderClause);
		
		TypedQuery<PolicyObjectAndStatusInfoPOJO> query = em.createQuery(queryStr, PolicyObjectAndStatusInfoPOJO.class);
				
		// The page is cut in the database from startIndex, with at most pageSize rows.
		query.setFirstResult(pagingInfo.getStartIndex());
		query.setMaxResults(pagingInfo.getPageSize());
		
		logger.debug("Query to fetch policy status info objects: {}",queryStr);
		return query.getResultList();
	}
	
	
	private Long retrieveStatusCount(String filterClause) {
		// FROM, JOIN and WHERE must stay the same as in retrievePolicyStatuses, or the total and
		// the paged rows will disagree.
		String selectClause = String.format("select count(p.objectId) from %s p LEFT JOIN %s s " + " on p.objectId = s.policyId ", Policy.class.getName(), PolicyEnforcementStatusInfo.class.getName());
		
		
		String whereClause = new StringBuilder(" where p.objectId NOT IN ").append(hiddenPolicyIdsClause).toString();
		
		if (filterClause != null && !filterClause.isEmpty()) {
			whereClause += String.format(" and %s ", filterClause);
		}
		
		String queryStr = String.format("%s %s", selectClause, whereClause);
		
		Query query = em.createQuery(queryStr);
		
		logger.debug("Query to fetch policy status info objects count {}",queryStr);
		// A JPQL count query returns a single Long.
		Long result = (Long)query.getSingleResult();
		return result;
	} 
	
	
	public List<PolicyEnforcementStatusInfo> listAll() {
		logger.debug("Listing enforcement status info objects for all policies ");
		// Lists only policies that have a status row, without joining Policy, and leaves out
		// hidden ones.
		String queryStr = new StringBuilder("select s from PolicyEnforcementStatusInfo s where s.policyId NOT IN ").append(hiddenPolicyIdsClause).toString();
		TypedQuery<PolicyEnforcementStatusInfo> query = em.createQuery(queryStr, PolicyEnforcementStatusInfo.class);
		
		return query.getResultList();
	}
	
	public List<StatusBasedPolicyCountInfo> getEnforcementStatusBasedPolicyCount() {
		logger.debug("Querying for enforcement_status to policy count ");
		// Groups the status rows by status value and counts each group. No space is needed after
		// NOT IN because the subquery text starts with a parenthesis.
		String queryStr  = (new StringBuilder("select new ")).append(StatusBasedPolicyCountInfo.class.getName()).append("(s.policyEnforcementStatus, COUNT(s.policyId)) from PolicyEnforcementStatusInfo s ")
				.append("where s.policyId NOT IN").append(hiddenPolicyIdsClause).append(" GROUP BY s.policyEnforcementStatus").toString();
        TypedQuery<StatusBasedPolicyCountInfo> query = em.createQuery(queryStr, StatusBasedPolicyCountInfo.class);
        
        return query.getResultList();
	}

}
