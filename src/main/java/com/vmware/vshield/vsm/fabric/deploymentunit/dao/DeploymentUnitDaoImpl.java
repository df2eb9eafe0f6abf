/*
 * Answers the deployment-unit lookups by running JPQL named queries declared on the DeploymentUnit
 * entity through a container-injected EntityManager. Each method creates its query by name, binds
 * the service id and, where asked, the status set, then returns the rows. No method writes data or
 * keeps state between calls.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.dao;

import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
class DeploymentUnitDaoImpl implements DeploymentUnitDao {

	@PersistenceContext
	private EntityManager em;

	@Override
	public List<DeploymentUnit> getDUsWithInstallStatusDown(String serviceId) {
		TypedQuery<DeploymentUnit> query = em.createNamedQuery("getDUsWithInstallStatusDown", DeploymentUnit.class);
		// The install-status queries take the service id as positional parameter 1 and match it
		// with LIKE, so a wildcard such as % in the argument widens the match to several services.
		query.setParameter(1, serviceId);
		List<DeploymentUnit> duList = query.getResultList();
		return duList;
	}
    @Override
    public Long getDUCountWhereInstallStatusDown(String serviceId) {
            TypedQuery<Long> query = em.createNamedQuery("getDUCountWhereInstallStatusDown", Long.class);
            query.setParameter(1, serviceId);
            List<Long> count = query.getResultList();
            // A count query yields one row, but a null or empty list is mapped to 0 here, so the
            // caller gets 0 rather than an exception.
            return (count != null && !count.isEmpty()) ? count.get(0) : Long.valueOf(0L);
    }

	@Override
	public Long getDUCountWhereInstallStatusInProgress(String serviceId) {
		TypedQuery<Long> query = em.createNamedQuery("getDUCountWhereInstallStatusInProgress", Long.class);
		query.setParameter(1, serviceId);
		List<Long> count = query.getResultList();
		return (count != null && !count.isEmpty()) ? count.get(0) : Long.valueOf(0L);
	}

	@Override
	public List<DeploymentUnit> getDUsWhereInstallStatusInProgress(String serviceId) {
		TypedQuery<DeploymentUnit> query = em.createNamedQuery("getDUsWhereInstallStatusInProgress", DeploymentUnit.class);
		query.setParameter(1, serviceId);
		List<DeploymentUnit> duList = query.getResultList();
		return duList;
	}

	@Override
	public List<DeploymentUnit> getDUsForServiceByServicesStatus(String serviceId, Collection<ServiceStatus> statuses) {
		TypedQuery<DeploymentUnit> query = em.createNamedQuery("getDUsByServiceStatus", DeploymentUnit.class);
		// These queries use named parameters: statuses fills the IN list and serviceId the LIKE
		// pattern.
		query.setParameter("statuses", statuses);
		query.setParameter("serviceId", serviceId);
		List<DeploymentUnit> duList = query.getResultList();
		return duList;
	}

	@Override
	public Long getDUCountForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> statuses) {
		TypedQuery<Long> query = em.createNamedQuery("getDUCountByServiceStatus", Long.class);
		query.setParameter("statuses", statuses);
		query.setParameter("serviceId", serviceId);
		// Unlike the other count methods, this reads the single row directly, with no fallback to
		// 0 for an empty result.
		Long count = query.getSingleResult();
		return count;
	}
}
