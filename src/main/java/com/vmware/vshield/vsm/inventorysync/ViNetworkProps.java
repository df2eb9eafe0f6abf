/*
 * Caches the host references of a network object from property-collector changes. parseProperties
 * lets the parent class parse first, then accepts only assign ops; any other op throws at that
 * change, after earlier changes are already applied. Only a non-null "host" value is kept, and it
 * replaces the previous array. Other properties are ignored here, and doVisit passes this object
 * to the visitor's network overload.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;

public class ViNetworkProps extends ViManagedObjectProps {

    private ManagedObjectReference[] hostMors;

    ViNetworkProps(String mid) {
        super(mid);
    }

    ManagedObjectReference[] getHostMors() {
        return hostMors;
    }

    @Override
    protected void parseProperties(Change[] props) throws Exception {
        super.parseProperties(props);
        for (Change change : props) {
            final String propertyName = change.getName();
            final Op changeOp = change.getOp();

            if (changeOp != Op.assign) {
                throw new UnimplementedPropertyChangeOp(new StringBuilder("propName:")
                        .append(propertyName).append(" op:").append(changeOp)
                        .toString());
            }
            final Object propertyVal = change.getVal();
            if (propertyName != null && propertyVal != null) {
                if (propertyName.equals("host")) {
                    assert (propertyVal instanceof ManagedObjectReference[]);
                    hostMors = (ManagedObjectReference[]) propertyVal;
                }
            }
        }
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
