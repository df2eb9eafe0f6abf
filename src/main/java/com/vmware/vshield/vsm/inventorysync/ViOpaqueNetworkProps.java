/*
 * Reuses ViNetworkProps parsing unchanged; only doVisit differs, and it selects the visitor's
 * overload for this type.
 */
package com.vmware.vshield.vsm.inventorysync;

public class ViOpaqueNetworkProps extends ViNetworkProps {

    ViOpaqueNetworkProps(String mid) {
        super(mid);
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
