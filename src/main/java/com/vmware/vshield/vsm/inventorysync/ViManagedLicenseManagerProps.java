/*
 * Turns each assign of the license manager's licenses property into a counter bump. The new
 * generation number is pushed to LicenseAssignmentManagerHelper and is also readable through
 * getGenerationNumber. The base class still parses name and parent, and nothing else is stored.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;

import java.util.concurrent.atomic.AtomicLong;

class ViManagedLicenseManagerProps extends ViManagedObjectProps {

    //generation number is static, so it is shared by all instances of this class.
    private static AtomicLong sGenerationNum = new AtomicLong(0);

    ViManagedLicenseManagerProps(String id) {
        super(id);
    }

    long getGenerationNumber() {
        return sGenerationNum.get();
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        super.parseProperties(changes);

        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            if (op == Op.assign) {
                Object propVal = c.getVal();
                if (propName != null && propVal != null) {
                    if (propName.equals("licenses")) {
                        //The license list changed.
                        sGenerationNum.incrementAndGet();
                        LicenseAssignmentManagerHelper.setLicenseManagerGeneration(sGenerationNum.get());
                    }
                }
            } else {
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
        }
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
