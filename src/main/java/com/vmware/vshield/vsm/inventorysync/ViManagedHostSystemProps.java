/*
 * Parses host properties from property collector changes after the base name and parent pass. It
 * keeps identity strings (hardware UUID, product version, API version, SSL thumbprint), runtime
 * and CPU info, the network config, and the VM, datastore and network reference arrays. Unlike the
 * container types, it never calls setChildren, so parsing leaves the children list untouched and
 * VMs are exposed only through getVmMors. Two ops are accepted: assign sets a field and
 * indirectRemove can clear the network config, while any other op throws.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.host.CpuInfo;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;

class ViManagedHostSystemProps extends ViManagedObjectProps {

    /*
     * MOB properties
     */
    private String hardwareUuid;
    private String hostVersion;
    private ManagedObjectReference[] vmMors;
    private RuntimeInfo runtime;
    private NetworkInfo networkInfo;
    private ManagedObjectReference[] datastoreMors;
    private ManagedObjectReference[] networkMors;
    private String sslThumbprint;
    private CpuInfo cpuInfo;
    private String apiVersion;

    ViManagedHostSystemProps(String id) {
        super(id);
    }

    String getHardwareUuid() {
        return hardwareUuid;
    }

    String getHostVersion() {
        return hostVersion;
    }

    String getApiVersion() {
        return apiVersion;
    }

    RuntimeInfo getRuntime() {
        return runtime;
    }

    NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    ManagedObjectReference[] getVmMors() {
        return vmMors;
    }

    ManagedObjectReference[] getDatastoreMors() {
        return datastoreMors;
    }

    ManagedObjectReference[] getNetworkMors() {
        return this.networkMors;
    }

    String getSslThumbprint() {
        return sslThumbprint;
    }

    CpuInfo getCpuInfo() {
        return cpuInfo;
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        // parent class handles name and parent
        super.parseProperties(changes);

        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            // indirectRemove reports that a nested property was dropped. Only config.network is
            // acted on, resetting networkInfo to null so getNetworkInfo stops returning the old
            // config. Other removed names are ignored.
            if (op == Op.indirectRemove) {
                if (propName.equals("config.network")) {
                    networkInfo = null;
                }
            } else if (op == Op.assign) {
                Object propVal = c.getVal();
                // A null value is skipped, so an assign can never clear a field. Only the
                // indirectRemove branch above resets anything.
                if (propName != null && propVal != null) {
                    if (propName.equals("runtime")) {
                        assert (propVal instanceof RuntimeInfo);
                        runtime = (RuntimeInfo) propVal;
                    } else if (propName.equals("config.network")) {
                        assert (propVal instanceof NetworkInfo);
                        networkInfo = (NetworkInfo) propVal;
                    } else if (propName.equals("vm")) {
                        assert (propVal instanceof ManagedObjectReference[]);
                        vmMors = (ManagedObjectReference[]) propVal;
                    } else if (propName.equals("datastore")) {
                        assert (propVal instanceof ManagedObjectReference[]);
                        datastoreMors = (ManagedObjectReference[]) propVal;
                    } else if (propName.equals("network")) {
                        assert (propVal instanceof ManagedObjectReference[]);
                        networkMors = (ManagedObjectReference[]) propVal;
                    } else if (propName.equals("summary.config.sslThumbprint")) {
                        assert (propVal instanceof String);
                        sslThumbprint = (String) propVal;
                    } else if (propName.equals("hardware.cpuInfo")) {
                        assert (propVal instanceof CpuInfo);
                        cpuInfo = (CpuInfo) propVal;
                    } else if (propName.equals("hardware.systemInfo.uuid")) {
                        assert (propVal instanceof String);
                        hardwareUuid = (String) propVal;
                    } else if (propName.equals("summary.config.product.version")) {
                        assert (propVal instanceof String);
                        hostVersion = (String) propVal;
                    } else if (propName.equals("summary.config.product.apiVersion")) {
                        assert (propVal instanceof String);
                        apiVersion = (String) propVal;
                    }
                }
            } else {
                // Ops such as add or remove end the batch here. By this point the base class has
                // applied name and parent, and earlier changes in this loop have already been
                // stored.
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
        }
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
