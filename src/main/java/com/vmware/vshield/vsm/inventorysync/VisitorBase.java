package com.vmware.vshield.vsm.inventorysync;

/**
 * The Visitor is a class that can be used to implement a Visitor
 * (outer) behavior for Topology processing.  The class is generally
 * used when invoking an external class to "do work" on an entry
 * in the topology via a defer call.
 */
public abstract class VisitorBase implements Visitable {

    /**
     * Handle any default visits not otherwise overridden
     * @return a Visitable
     */
    protected Visitable defaultVisit(ViManagedObjectProps viObj ) {
        // Returning this gives the caller back the same visitor for any type the subclass does not
        // handle.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Visitable visit(ViNetworkProps netObj) {
        // Every overload sends its argument straight to defaultVisit. Overriding defaultVisit
        // therefore covers all entry types at once, while overriding one overload handles just
        // that type.
        return defaultVisit(netObj);
    }

    /**
     * Nothing to do on leave by default.
     */
    @Override
    public void leave(final ViManagedObjectProps v) {
    }

    @Override
    public Visitable visit(ViDistribVPortgroupProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViDistribVSwitchProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedComputeResourceProps viObj) {
        return defaultVisit(viObj);
    }
    @Override
    public Visitable visit(ViManagedClusterComputeResourceProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedDataCenterProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedDatastoreProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedFolderProps viObj) {
        return defaultVisit(viObj);
    }
    @Override
    public Visitable visit(ViManagedHostSystemProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedResourcePoolProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedVirtualAppProps viObj) {
        return defaultVisit(viObj);
    }

    /**
     * Overriding this overload does not catch the more specific types. Their overloads call
     * defaultVisit directly and never come here.
     */
    @Override
    public Visitable visit(ViManagedObjectProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedVirtualMachineProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViOpaqueNetworkProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViVmwareDVSProps viObj) {
        return defaultVisit(viObj);
    }

    @Override
    public Visitable visit(ViManagedLicenseManagerProps viObj) {
        return defaultVisit(viObj);
    }
}
