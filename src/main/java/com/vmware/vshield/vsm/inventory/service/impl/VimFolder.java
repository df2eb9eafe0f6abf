/*
 * Persists a vCenter folder, records its folder kind on the first merge and keeps it afterwards,
 * and derives its child ids from relationship data rather than a stored field. Host folders raise
 * host, IP list, MAC list and VM list notifications, propagated to the parent, when their children
 * change. Folders of any other kind raise none of them.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.FolderVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Set;

import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType="Folder")
public class VimFolder extends VimObject implements Folder, VimFolderData {
	private static final long serialVersionUID = 3139685650831920972L;
	
	private static final Logger logger = Logger.getLogger();

	/**
	 * Some types of folders follow different rules for containing objects. Define
	 * their types in this collection.
	 */
	private static EnumMap<VimFolderType, Object> typesUsingParentChild = new EnumMap<VimFolderType, Object>(VimFolderType.class)
	{
		private static final long serialVersionUID = 1L;

		{
			put(VimFolderType.DATACENTER, "");
			put(VimFolderType.NETWORK, "");
			put(VimFolderType.HOST, "");
		}
	};
	
	/** Whether this folder's type is one of typesUsingParentChild; cached on merge.*/
	private Boolean useParentChild = null;
	
	private VimFolderType folderType;
	
	public VimFolder(String id) {
		super(id, VimObjectTypeBinding.FOLDER.getObjectType());
	}
	
	public VimFolder() {
		super();
	}
	
	public void mergeData(VimFolderData data) {
		super.mergeData(data);
		if (folderType == null) {
			folderType = data.getFolderType(); // set it for the first time only.
		}
		
		// Only datastore folders are re-parented here; the comparison is made against
		// data.getProperty(), while the value written comes from data.getParentId().
		if (folderType == VimFolderType.DATASTORE && !objectsEqual(this.getVcParent(), data.getProperty())) {
			this.setVcParent(data.getParentId());
		}
		// Recomputed on every merge; a null folderType gives false because EnumMap.containsKey
		// returns false for null.
		useParentChild = typesUsingParentChild.containsKey(folderType);
	}
	
	public Set<String> getChildIds() {
		// When RelationshipUtils yields null the result is an immutable empty set; otherwise the
		// ids are wrapped through newSet.
		Collection<String> childIds = RelationshipUtils.getChildIds(this, VimObject.class);
		if (childIds != null) {
			return newSet(childIds);
		} else {
			return Collections.<String>emptySet();
		}
	}
	
	public VimFolderType getFolderType() {
		return folderType;
	}

	@VsmNotificationKeyName(name="HostUpdate", fields="children", propagateToParent=true)
	public Boolean getHostUpdate(Object adds, Object deletes, String field) {
		// All four hooks share one condition: a HOST folder, the children field, and added and
		// deleted sets that setsEqual finds different; otherwise they return null, not false.
		if (folderType == VimFolderType.HOST &&  field.equals("children") && !setsEqual(adds, deletes)) {
			return true;
		}
		return null;
	}
	
	@VsmNotificationKeyName(name="iplist", fields="children", propagateToParent=true)
	public Boolean getIplist(Object adds, Object deletes, String field) {
		if (folderType == VimFolderType.HOST && field.equals("children") && !setsEqual(adds, deletes)) {
			return true;
		}
		return null;
	}
	
	@VsmNotificationKeyName(name="maclist", fields="children", propagateToParent=true)
	public Boolean getMaclist(Object adds, Object deletes, String field) {
		if (folderType == VimFolderType.HOST && field.equals("children") && !setsEqual(adds, deletes)) {
			return true;
		}
		return null;
	}
	
	@VsmNotificationKeyName(name="vmlist", fields="children", propagateToParent=true)
	public Boolean getVmList(Object adds, Object deletes, String field) {
		if (folderType == VimFolderType.HOST &&  field.equals("children") && !setsEqual(adds, deletes)) {
			return true;
		}
		return null;
	}
	
	@Override
	public <T extends VcOperations> T getVcOperations(VcConnection connection) {
		ManagedObjectReference moRef = this.getMor();
		com.vmware.vim.binding.vim.Folder ref = 
				connection.getVimClient().createStub(com.vmware.vim.binding.vim.Folder.class, moRef);
		return (T) new FolderVcOperationsImpl(connection, ref);
	}
	
	public String getParentType(){
		// Requires a parent managed entity; a folder without one throws NullPointerException here.
		return getParentManagedEntity().getObjectType().getName();
	}

    @Override
    public String toString(){
        // Prints object id and name, for example "object id:group-h4 name:hosts".
        StringBuilder b = new StringBuilder();
        b.append("object id:");
        b.append(this.getObjectId());
        b.append(" name:");
        b.append(this.getName());
	return b.toString();
    }
}
