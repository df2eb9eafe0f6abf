/*
 * Holds a datacenter's parsed properties from property collector changes. The base class fills in
 * name and parent first. This class then records the host, network and VM folder references and
 * the datastore array, and rebuilds the child list. Only the host folder becomes a child, so a
 * walk down the children from a datacenter reaches hosts through that folder alone and never
 * through the network or VM folders.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;

class ViManagedDataCenterProps extends ViManagedObjectProps {

    /*
     * MOB properties
     */
    private ManagedObjectReference hostFolderMor;    //mo-ref
    private ManagedObjectReference networkFolderMor;
    private ManagedObjectReference vmFolderMor;
    private ManagedObjectReference[] datastoreMors;

    ViManagedDataCenterProps(String id) {
        super(id);
    }

    ManagedObjectReference getHostFolderMor() {
        return this.hostFolderMor;
    }

    ManagedObjectReference getNetworkFolderMor() {
        return this.networkFolderMor;
    }

    ManagedObjectReference getVmFolderMor() {
        return this.vmFolderMor;
    }

    ManagedObjectReference[] getDatastoreMor()  {
        return this.datastoreMors;
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        // parent class handles name and parent
        super.parseProperties(changes);

        // Values persist across calls, so a batch that names only vmFolder leaves the other folder
        // fields as they were. A null name or value is skipped rather than clearing a field.
        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            // Any op other than assign aborts the rest of the batch. By then super.parseProperties
            // has already applied name and parent from these same changes.
            if (op != Op.assign) {
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
            Object propVal = c.getVal();
            if (propName != null && propVal != null) {
                if (propName.equals("hostFolder")) {
                    assert (propVal instanceof ManagedObjectReference);
                    this.hostFolderMor = (ManagedObjectReference) propVal;
                } else if (propName.equals("networkFolder")) {
                    assert (propVal instanceof ManagedObjectReference);
                    this.networkFolderMor = (ManagedObjectReference) propVal;
                } else if (propName.equals("vmFolder")) {
                    assert (propVal instanceof ManagedObjectReference);
                    this.vmFolderMor = (ManagedObjectReference) propVal;
                } else if (propName.equals("datastore")) {
                    assert (propVal instanceof ManagedObjectReference[]);
                    this.datastoreMors = (ManagedObjectReference[]) propVal;
                }
            }
        }

        // Children are rebuilt after every batch, so the list follows the latest hostFolder even
        // when this batch did not touch it.
        setChildren();
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }

    /*
     * Data Center has one child: its hostFolder.
     */
    void setChildren() {
        children.clear();
        if (this.hostFolderMor != null)  {
            children.add(this.hostFolderMor);
        }
    }

}
