/*
 * Stores and reads per-feature status rows for resources through the JPA entity manager. Adds,
 * removals and updates go straight to persist, remove and merge. Reads run named queries that
 * return FeatureStatus rows, and getResourceStatusList groups the multi-resource results into one
 * ResourceStatus per resource id. Each public method needs a transaction the caller has already
 * started. When nothing matches, some lookups return null and others return an empty list.
 */
package com.vmware.vshield.vsm.nwfabric.dao;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ResourceFeatureStatusDao {
	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * MANDATORY makes Spring throw if the caller has no active transaction, so this DAO never
	 * opens one itself.
	 */
	@Transactional(propagation = Propagation.MANDATORY)
	public void add(FeatureStatus featureStatus) {

		entityManager.persist(featureStatus);
	}

	@Transactional(propagation = Propagation.MANDATORY)
	public void remove(FeatureStatus featureStatus) {

		// JPA's remove only accepts a managed entity, so a detached instance must be merged or
		// reloaded first.
		entityManager.remove(featureStatus);

	}

	@Transactional(propagation = Propagation.MANDATORY)
	public void update(FeatureStatus featureStatus) {

		// merge copies the state onto a managed instance; the argument itself is not attached by
		// this call.
		entityManager.merge(featureStatus);

	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.MANDATORY)
	public ResourceStatus getStatusById(String resourceId) {

		List<FeatureStatus> statuses = entityManager.createNamedQuery(
				"getResourceStatusesById").setParameter(1, resourceId)
				.getResultList();

		// No rows yields null rather than a ResourceStatus with an empty feature list.
		if (statuses != null && !statuses.isEmpty()) {
			ResourceStatus resourceStatus = new ResourceStatus();
			resourceStatus.setResourceId(resourceId);
			for (FeatureStatus fs : statuses) {
				resourceStatus.getFeatureStatus().add(fs);
			}
			return resourceStatus;
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.MANDATORY)
	public FeatureStatus getStatusByResourceIdAndFeatureId(String resourceId,
			String featureId) {

		List<FeatureStatus> statuses = entityManager.createNamedQuery(
				"getStatusByResourceIdAndFeatureId")
				.setParameter(1, resourceId).setParameter(2, featureId)
				.getResultList();

		if (statuses == null || statuses.isEmpty()) {
			return null;
		}

		// If several rows match, only the first is returned, in whatever order the named query
		// produces.
		return statuses.get(0);
	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.MANDATORY)
	public List<ResourceStatus> getStatusByIds(Collection<String> resourcesId,
			PagingInfo pagingInfo) {

		// resourcesId is a list of ids

		if (resourcesId == null || resourcesId.isEmpty()) {
			// The empty list is immutable, so callers must not add to the result.
			return Collections.emptyList();
		}

		List<FeatureStatus> statuses = null;
		// page the query only when paging info is given
		if (pagingInfo != null) {
			TypedQuery<FeatureStatus> query = entityManager.createNamedQuery(
					"getAllStatusByIds", FeatureStatus.class);
			query.setParameter("resourceIds", resourcesId);
			// Paging counts FeatureStatus rows, not resources, so one resource's features can be
			// split across pages. With page size 2 and resource A having three features, the first
			// page holds a partial A.
			query.setFirstResult(pagingInfo.getStartIndex());
			query.setMaxResults(pagingInfo.getPageSize());
			statuses = query.getResultList();
		} else {
			Map<String, Object> parameterMap = new HashMap<String, Object>();
			parameterMap.put("resourceIds", resourcesId);
			statuses = entityManager.createNamedQuery("getAllStatusByIds")
					.setParameter("resourceIds", resourcesId).getResultList();
		}

		if (statuses != null && !statuses.isEmpty()) {
			return getResourceStatusList(statuses);
		}
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.MANDATORY)
	public List<FeatureStatus> getStatusesByResourceId(String resourceId) {

		List<FeatureStatus> statuses = entityManager.createNamedQuery(
				"getResourceStatusesById").setParameter(1, resourceId)
				.getResultList();
		// Unlike getStatusByIds, an empty match returns null, not an empty list.
		if (statuses != null && statuses.size() > 0) {
			return statuses;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.MANDATORY)
	public List<ResourceStatus> getAllStatusByFeature(String featureId,
			Status statusType) {
		// Positional parameter 1 is the feature id and 2 is the status value.
		List<FeatureStatus> statuses = entityManager.createNamedQuery(
				"getAllStatusByFeature").setParameter(1, featureId)
				.setParameter(2, statusType).getResultList();

		if (statuses != null && !statuses.isEmpty()) {
			return getResourceStatusList(statuses);
		}
		return Collections.emptyList();

	}

	private List<ResourceStatus> getResourceStatusList(
			List<FeatureStatus> featureStatuses) {
		// Rows are grouped by resource id. For example, rows (r1,f1), (r2,f1), (r1,f2) give r1
		// with [f1,f2] and r2 with [f1]. Because the map is a HashMap, the order of resources in
		// the result does not follow row order.
		Map<String, ResourceStatus> resourcesStatusById = new HashMap<String, ResourceStatus>();
		for (FeatureStatus fs : featureStatuses) {
			ResourceStatus rs = resourcesStatusById.get(fs.getResourceId());
			if (rs == null) {
				rs = new ResourceStatus();
				rs.setResourceId(fs.getResourceId());
				resourcesStatusById.put(rs.getResourceId(), rs);
			}
			rs.getFeatureStatus().add(fs);
		}
		List<ResourceStatus> resourcesStatus = new ArrayList<ResourceStatus>(
				resourcesStatusById.values());
		return resourcesStatus;
	}
}
