package com.vmware.vshield.vsm.inventorysync;

/**
 * The Visitable interface defines the outer set of actions supported
 * by an individual entry in the network topology.
 * This set of actions allows each entry to defer processing of an
 * object to an external class in response to a visit operation.
 * This Visitor pattern allows operations to be decoupled from
 * the objects itself, eliminating the need for switch or select
 * operations over the object.
 */
interface Visitable {

    /**
     * Java picks the overload from the argument's static type. Each parameter type is passed on as
     * a ViManagedObjectProps in VisitorBase, so a caller holding only that type reaches this
     * general overload.
     */
    Visitable visit(final ViNetworkProps networkProps);

    /**
     * This general overload receives any entry whose static type is ViManagedObjectProps, whatever
     * its runtime class.
     */
    Visitable visit(final ViManagedObjectProps managedObjectProps);

    Visitable visit(final ViManagedVirtualMachineProps vmsystemProps);

    Visitable visit(final ViManagedClusterComputeResourceProps vmsystemProps);

    Visitable visit(final ViManagedComputeResourceProps vmsystemProps);

    Visitable visit(final ViManagedDataCenterProps mgdDataCenterProps);

    Visitable visit(final ViManagedDatastoreProps datastoreProps);

    Visitable visit(final ViManagedFolderProps folderProps);

    Visitable visit(final ViManagedHostSystemProps mgdHostSystemProps);

    Visitable visit(final ViManagedLicenseManagerProps licensemanagerProps);

    Visitable visit(final ViManagedResourcePoolProps resourcePoolProps);

    Visitable visit(final ViManagedVirtualAppProps virtualAppProps);

    Visitable visit(final ViDistribVPortgroupProps distribVDS);

    Visitable visit(final ViVmwareDVSProps vmwareDS);

    Visitable visit(final ViDistribVSwitchProps distribVDS);

    Visitable visit(final ViOpaqueNetworkProps opaqueNetwork);

    /**
     * Leave the visit of a managed object.
     */
    void leave(final ViManagedObjectProps managedObjectProps);
}
