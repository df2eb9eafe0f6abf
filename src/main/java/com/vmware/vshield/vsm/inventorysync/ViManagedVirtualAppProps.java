/*
 * Extends resource pool parsing for a vApp, adding the parentFolder reference on top of the
 * inherited name, parent, sub-pool, VM and children handling.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;

public class ViManagedVirtualAppProps extends ViManagedResourcePoolProps {

    /**
     * This reference is kept apart from the inherited parent and is never added to children, so
     * child lists do not include this link.
     */
    private ManagedObjectReference parentFolder;

    ViManagedVirtualAppProps(String id) {
        super(id);
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        // this handles resourcePools, vms and children
        super.parseProperties(changes);

        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            if (op != Op.assign) {
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
            Object propVal = c.getVal();
            if (propName != null && propVal != null) {
                if (propName.equals("parentFolder")) {
                    assert (propVal instanceof ManagedObjectReference);
                    setParentFolder((ManagedObjectReference) propVal);
                }
            }
        }
    }

    /**
     * Overriding doVisit again lets visitors receive the vApp-typed overload rather than the
     * resource pool one.
     */
    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }

    public ManagedObjectReference getParentFolder() {
        return parentFolder;
    }

    public void setParentFolder(ManagedObjectReference parentFolder) {
        this.parentFolder = parentFolder;
    }
}
