/*
 * Stores an NVP cluster with JPA as one NVPNodes row per node and reads it back the same way.
 * write replaces the stored set as a whole: it runs the delete-all named query, then persists each
 * node, all within one transaction. read turns every row back into an NVPNode, and delete clears
 * the rows.
 */
package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.connectors.nvp.dao.NVPClusterDao;
import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.exceptions.PersistenceException;
import com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.model.NVPNodes;

import java.util.LinkedHashSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Data access implementation for persisting and retrieving NVP related
 * settings.
 */
@Repository("nvpClusterDao")
public class NVPClusterDaoImpl implements NVPClusterDao {

	private static final Logger logger = Logger.getLogger();

	/**
	 * The container injects the persistence context. Every method here uses it inside its own
	 * transaction.
	 */
	@PersistenceContext
	EntityManager em;

	@Transactional
	public void delete() throws PersistenceException {
		em.createNamedQuery("deleteAllNVPControllers").executeUpdate();
	}

	@Transactional
	public NVPCluster read() throws PersistenceException {

		TypedQuery<NVPNodes> query = em.createNamedQuery(
				"getAllNVPControllers", NVPNodes.class);
		// If no rows are stored, the loop is skipped and an empty cluster is returned, not null.
		List<NVPNodes> queryResult = query.getResultList();

		NVPCluster cluster = new NVPCluster();
		for (NVPNodes dbNode : queryResult) {
			// The arguments follow the NVPNode constructor order: role, address, last failure,
			// thumbprint, uuid, status.
			NVPNode node = new NVPNode(dbNode.getRole(), dbNode.getListenAddr(),
					dbNode.getLastFailure(),
					dbNode.getCertificateThumbprint(), dbNode.getUuid(),
					dbNode.getStatus());
			cluster.add(node);
		}
		logger.debug("NVP Cluster read.");
		return cluster;
	}

	@Transactional
	public void write(NVPCluster nvpCluster) throws PersistenceException {
		LinkedHashSet<NVPNode> clusterConfig = nvpCluster.take();
		// The old rows are cleared before the new nodes are persisted, so afterwards the table
		// holds exactly the nodes of the given cluster.
		em.createNamedQuery("deleteAllNVPControllers").executeUpdate();
		for (NVPNode node : clusterConfig) {
			// NVPNodes takes its arguments in a different order from NVPNode: address before role,
			// and uuid before thumbprint.
			NVPNodes dbNode = new NVPNodes(node.getListenAddr(),
					node.getRole(), node.getLastFailure(), node
							.getUuid(),
					node.getThumbprint(), node.getStatus());
			em.persist(dbNode);
		}
		logger.debug("NVP Cluster persisted.");

	}

	@Transactional
	public void write(NVPCluster persistedValue, NVPCluster remoteValue)
			throws PersistenceException {

	}
}
