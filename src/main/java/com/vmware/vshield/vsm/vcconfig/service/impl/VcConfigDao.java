/*
 * JPA access to the configuration entity, treated as a single row. Reads return the first result
 * of an unordered query, or null. Saves persist the given entity. Delete removes whatever a read
 * returns and does nothing when there is no row.
 */
package com.vmware.vshield.vsm.vcconfig.service.impl;

import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class VcConfigDao {

	@PersistenceContext
	EntityManager entityManager;
	

	private <T extends VcConfigImpl> T extractSingleEntry(List<T> objectList) {
		if (objectList != null && !objectList.isEmpty()) {
			// With several rows, which one comes first depends on the database.
			return objectList.get(0);
		} else {
			return null;
		}

	}

	VcConfigImpl getVcConfig() {
		List<VcConfigImpl> objectList = QueryUtils.createQuery(entityManager, VcConfigImpl.class,
				"from " + VcConfigImpl.class.getName()).getResultList();

		return extractSingleEntry(objectList);

	}

	<T extends VcConfigImpl> void setVcConfig(T in) {
		entityManager.persist(in);
	}

	void deleteVcConfig() {
		VcConfigImpl vcConfig = getVcConfig();
		if (vcConfig != null) {
			entityManager.remove(vcConfig);
		}
	}
}
