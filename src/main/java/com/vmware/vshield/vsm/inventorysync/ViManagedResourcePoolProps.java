/*
 * Parses resource pool changes after the base name and parent pass, keeping the nested pool and VM
 * reference arrays. The child list is rebuilt from both arrays after every batch: sub-pools first,
 * then VMs. ViManagedVirtualAppProps extends this class to reuse the same parsing.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;

import java.util.Arrays;

class ViManagedResourcePoolProps extends ViManagedObjectProps {

    /*
     * MOB properties
     */
    private ManagedObjectReference[] resourcePoolMors;
    private ManagedObjectReference[] vmMors;

    ViManagedResourcePoolProps(String id) {
        super(id);
    }

    ManagedObjectReference[] getResourcePoolMors() {
        return this.resourcePoolMors;
    }

    ManagedObjectReference[] getVmMors() {
        return this.vmMors;
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        // parent class handles name and parent
        super.parseProperties(changes);

        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            if (op != Op.assign) {
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
            Object propVal = c.getVal();
            // The arrays persist across batches, so a batch carrying only vm keeps the earlier
            // resourcePool array in the children.
            if (propName != null && propVal != null) {
                if (propName.equals("resourcePool")) {
                    assert (propVal instanceof ManagedObjectReference[]);
                    this.resourcePoolMors = (ManagedObjectReference[]) propVal;
                } else if (propName.equals("vm")) {
                        assert (propVal instanceof ManagedObjectReference[]);
                        this.vmMors = (ManagedObjectReference[]) propVal;
                }
            }
        }

        setChildren();
    }

    /**
     * Pools go first, then VMs. Two sub-pools and three VMs give five children, with the pools at
     * indices 0 and 1. A null array contributes nothing.
     */
    void setChildren() {
        children.clear();
        if (this.resourcePoolMors != null) {
            children.addAll(Arrays.asList(this.resourcePoolMors));
        }
        if (this.vmMors != null) {
            children.addAll(Arrays.asList(this.vmMors));
        }
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
