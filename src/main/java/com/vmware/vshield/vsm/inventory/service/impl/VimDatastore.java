/*
 * Persists a vCenter datastore as an inventory entity and builds the operations object used to act
 * on it over a vCenter connection. Merging adds nothing beyond the base object data, and the only
 * relationship kept is the parent.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DataStoreVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType="Datastore")
public class VimDatastore extends VimObject implements Datastore, VimDatastoreData { 

	private static final long serialVersionUID = -4232752327961952301L;

	public void mergeData(VimDatastoreData data) {
		super.mergeData(data);
	}
	
	@Override
	public <T extends VcOperations> T getVcOperations(VcConnection connection) {
		// The stored managed object reference becomes a datastore client stub, and the result is
		// cast unchecked to whatever operations type the caller names.
		ManagedObjectReference moRef = this.getMor();
		com.vmware.vim.binding.vim.Datastore ref = 
				connection.getVimClient().createStub(com.vmware.vim.binding.vim.Datastore.class, moRef);
		return (T) new DataStoreVcOperationsImpl (connection, ref);
	}
	
	public VimDatastore(){
		super();
	}
	
	public void setRelationships(VimDatastoreData data) { 
		// The parent is written only when it differs from the incoming parent id, so an unchanged
		// parent is left alone.
		if ( !objectsEqual(this.getVcParent(), data.getParentId())) {
			this.setVcParent(data.getParentId());
		}
	}
	
    public VimDatastore(String id) {
    	super(id, VimObjectTypeBinding.DATASTORE.getObjectType());
    }
}
