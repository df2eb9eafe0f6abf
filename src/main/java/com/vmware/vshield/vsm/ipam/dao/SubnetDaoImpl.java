/*
 * Persists subnets through LifecycleManager and reads a pool's subnets through
 * RelationshipManager, with the pool id as the parent and Subnet as the child class. Every method
 * except getSubnetIdentifiers runs in a Spring transaction.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SubnetDaoImpl implements SubnetDao {

	@Autowired
	LifecycleManager lifecycleManager;
	
	@Autowired
	RelationshipManager relationshipManager;

	@Override
	@Transactional
	public void save(Subnet subnet) {
		lifecycleManager.save(subnet);
	}

	@Override
	@Transactional
	public void delete(Subnet subnet) {
		lifecycleManager.delete(subnet, true);
	}

	@Override
	@Transactional
	public List<Subnet> list(String ipPoolId) {
		return relationshipManager.getChildrenByClass(ipPoolId, Subnet.class);
	}
	
	@Override
	@Transactional
	public void update(Subnet subnet) {
		lifecycleManager.update(subnet);
	}

	@Override
	@Transactional
	public Subnet find(String objectId) {
		return lifecycleManager.findByIdentifier(Subnet.class, objectId);
	}
	
	@Override
	public List<Identifier> getSubnetIdentifiers(String ipPoolId) {
		return relationshipManager.getChildrenIdsByClass(ipPoolId, Subnet.class);
	}
	
}
