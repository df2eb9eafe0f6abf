/*
 * Mutable data holder for a DasHostInfo, an optional VmcpCapabilityInfo made of two storage
 * support flags, and an array of HeartbeatDatastoreInfo entries, each of which pairs one datastore
 * reference with an array of host references. The two nested static classes implement those nested
 * parts, and the outer object holds them by reference. Values arrive through the all-argument
 * constructors or the setters, are stored as given with no null checks or array copies, and are
 * read back unchanged by the getters. Each toString builds an indented text block: a type label,
 * then the inherited dynamic type and properties, then its own fields, with nested objects
 * rendered by their own toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasHostInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasAdvancedRuntimeInfoImpl extends DynamicDataImpl implements DasAdvancedRuntimeInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, and printed as the word null by toString.
     */
    private DasHostInfo dasHostInfo;


    private VmcpCapabilityInfo vmcpSupported;


    /**
     * May be null or empty; toString prints null as the word null and an empty array as an opening
     * bracket line followed directly by the closing bracket.
     */
    private HeartbeatDatastoreInfo[] heartbeatDatastoreInfo;

    /** Default constructor */
    public DasAdvancedRuntimeInfoImpl() { }

    /**
     * Stores the three arguments as they are, so the caller and this object share the same array;
     * the no-arg constructor instead leaves all three fields null.
     */
    public DasAdvancedRuntimeInfoImpl(DasHostInfo dasHostInfo, VmcpCapabilityInfo vmcpSupported,
            HeartbeatDatastoreInfo[] heartbeatDatastoreInfo) {
        this.dasHostInfo = dasHostInfo;
        this.vmcpSupported = vmcpSupported;
        this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
    }

    /**
     * Two primitive flags, so unlike the outer class's fields they can never be null; the no-arg
     * constructor leaves both false.
     */
    public static class VmcpCapabilityInfoImpl extends DynamicDataImpl implements VmcpCapabilityInfo {

        private static final long serialVersionUID = 1L;

        private boolean storageAPDSupported;


        private boolean storagePDLSupported;

        /** Default constructor */
        public VmcpCapabilityInfoImpl() { }

        /**
         * Argument order is APD first, then PDL; passing them swapped compiles without error
         * because both are boolean.
         */
        public VmcpCapabilityInfoImpl(boolean storageAPDSupported, boolean storagePDLSupported) {
            this.storageAPDSupported = storageAPDSupported;
            this.storagePDLSupported = storagePDLSupported;
        }

        @Override
        public boolean isStorageAPDSupported() {
            return this.storageAPDSupported;
        }

        @Override
        public void setStorageAPDSupported(boolean storageAPDSupported) {
            this.storageAPDSupported = storageAPDSupported;
        }

        @Override
        public boolean isStoragePDLSupported() {
            return this.storagePDLSupported;
        }

        @Override
        public void setStoragePDLSupported(boolean storagePDLSupported) {
            this.storagePDLSupported = storagePDLSupported;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity; the builder grows if the dynamic properties make
            // the text longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.cluster.VmcpCapabilityInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ").append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamic property array prints as the word null rather than as empty brackets,
            // so the two cases stay distinguishable in the output.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // The comma goes only between elements: with three properties it follows indexes 0
                // and 1 but not 2, so the last entry ends with a bare line break.
                for (int i = 0; i <  getDynamicProperty().length; i++) {
                    // Concatenating with "" turns a null element into the text null instead of
                    // throwing; array elements pass through StringUtil.indent with true, while
                    // single nested objects elsewhere in this file use false.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            // Reads through the getter rather than the field, so a subclass overriding
            // isStorageAPDSupported changes what is printed.
            objString.append("storageAPDSupported = ").append(isStorageAPDSupported());
            objString.append(",\n");
            objString.append("   ");
            objString.append("storagePDLSupported = ").append(isStoragePDLSupported());
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * Pairs one datastore reference with the host references listed for it; both start null.
     */
    public static class HeartbeatDatastoreInfoImpl extends DynamicDataImpl implements HeartbeatDatastoreInfo {

        private static final long serialVersionUID = 1L;

        private ManagedObjectReference datastore;


        /**
         * setHosts and getHosts hand over this same array reference, so changes a caller makes to
         * the array afterwards show up here and in toString.
         */
        private ManagedObjectReference[] hosts;

        /** Default constructor */
        public HeartbeatDatastoreInfoImpl() { }

        public HeartbeatDatastoreInfoImpl(ManagedObjectReference datastore, ManagedObjectReference[] hosts) {
            this.datastore = datastore;
            this.hosts = hosts;
        }

        /**
         * @return the datastore
         */
        @Override
        public ManagedObjectReference getDatastore() {
            return this.datastore;
        }

        @Override
        public void setDatastore(ManagedObjectReference datastore) {
            this.datastore = datastore;
        }

        /**
         * @return the hosts
         */
        @Override
        public ManagedObjectReference[] getHosts() {
            return this.hosts;
        }

        @Override
        public void setHosts(ManagedObjectReference[] hosts) {
            this.hosts = hosts;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.cluster.HeartbeatDatastoreInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ").append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i <  getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            // A null datastore prints as the word null and skips StringUtil.indent.
            if (getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDatastore(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("hosts = ");
            if (getHosts() == null) {
                objString.append("null");
            } else {
                // Hosts are printed one per line under the label; for two hosts h1 and h2 the
                // output is the label line, then "      h1," and "      h2", then "   ]".
                objString.append("(vim.HostSystem) [\n");
                for (int i = 0; i <  getHosts().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
                    if (i < getHosts().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * @return dasHostInfo
     */
    @Override
    public DasHostInfo getDasHostInfo() {
        return this.dasHostInfo;
    }

    @Override
    public void setDasHostInfo(DasHostInfo dasHostInfo) {
        // Replaces the reference with no null check; passing null clears it, and toString then
        // prints null.
        this.dasHostInfo = dasHostInfo;
    }

    /**
     * @return vmcpSupported
     */
    @Override
    public VmcpCapabilityInfo getVmcpSupported() {
        return this.vmcpSupported;
    }

    @Override
    public void setVmcpSupported(VmcpCapabilityInfo vmcpSupported) {
        this.vmcpSupported = vmcpSupported;
    }

    /**
     * @return heartbeatDatastoreInfo
     */
    @Override
    public HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo() {
        return this.heartbeatDatastoreInfo;
    }

    @Override
    public void setHeartbeatDatastoreInfo(HeartbeatDatastoreInfo[] heartbeatDatastoreInfo) {
        this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
    }

    @Override
    public String toString() {
        // Starting capacity is larger than the nested classes' 160 because three nested values
        // follow; the builder still grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DasAdvancedRuntimeInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i <  getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dasHostInfo = ");
        if (getDasHostInfo() == null) {
            objString.append("null");
        } else {
            // The nested DasHostInfo contributes its own multi-line toString text, passed through
            // StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getDasHostInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmcpSupported = ");
        if (getVmcpSupported() == null) {
            objString.append("null");
        } else {
            // When this holds a VmcpCapabilityInfoImpl, its full block, including its own dynamic
            // fields and two flags, is nested here.
            objString.append(StringUtil.indent("" + getVmcpSupported(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("heartbeatDatastoreInfo = ");
        if (getHeartbeatDatastoreInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.HeartbeatDatastoreInfo) [\n");
            for (int i = 0; i <  getHeartbeatDatastoreInfo().length; i++) {
                // Each entry is itself a multi-line block that already contains a nested host
                // list, so the output nests to several depths.
                objString.append("      ").append(StringUtil.indent("" + getHeartbeatDatastoreInfo()[i], true));
                if (i < getHeartbeatDatastoreInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last field ends without a comma, and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

}
