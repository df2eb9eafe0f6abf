/*
 * Declares saving, updating, deleting and finding subnets, and listing a pool's subnets or their
 * identifiers.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.List;

public interface SubnetDao {
	
	void save(Subnet subnet);
	
	void update(Subnet subnet);
	
	List<Subnet> list(String ipPoolId);

	Subnet find(String objectId);
	
	void delete(Subnet subnet);
	
	List<Identifier> getSubnetIdentifiers(String ipPoolId);
	
}
