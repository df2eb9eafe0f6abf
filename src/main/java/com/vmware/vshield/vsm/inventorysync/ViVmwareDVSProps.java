/*
 * Adds only a doVisit override to ViDistribVSwitchProps, so visitors receive this more specific
 * type.
 */
package com.vmware.vshield.vsm.inventorysync;

public class ViVmwareDVSProps extends ViDistribVSwitchProps {
    ViVmwareDVSProps(String mid) {
        super(mid);
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
