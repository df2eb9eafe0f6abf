/*
 * Extends DasDataSummaryImpl with three payloads: a VersionedStringData host list and two
 * VersionedBinaryData values for the cluster config and the compat list. The constructor passes
 * the three long version numbers to the superclass and keeps the payloads here. The getters and
 * setters store and return the payload references unchanged. toString prints the dynamic fields,
 * then the versions read through the inherited getters, then the payloads.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasDataDetails;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasDataDetailsImpl extends DasDataSummaryImpl implements DasDataDetails {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set through the constructor or setHostList, and printed as null.
     */
    private VersionedStringData hostList;


    private VersionedBinaryData clusterConfig;


    private VersionedBinaryData compatList;

    /** Default constructor */
    public DasDataDetailsImpl() { }

    /**
     * Version numbers come first and payloads last; the versions are handed to the superclass
     * constructor and are not stored in this class.
     */
    public DasDataDetailsImpl(long hostListVersion, long clusterConfigVersion, long compatListVersion,
            VersionedStringData hostList, VersionedBinaryData clusterConfig, VersionedBinaryData compatList) {
        // The superclass must be built first, so the versions are passed on before the payload
        // fields are assigned.
        super(hostListVersion, clusterConfigVersion, compatListVersion);
        this.hostList = hostList;
        this.clusterConfig = clusterConfig;
        this.compatList = compatList;
    }

    /**
     * @return hostList
     */
    @Override
    public VersionedStringData getHostList() {
        return this.hostList;
    }

    @Override
    public void setHostList(VersionedStringData hostList) {
        this.hostList = hostList;
    }

    /**
     * @return clusterConfig
     */
    @Override
    public VersionedBinaryData getClusterConfig() {
        return this.clusterConfig;
    }

    @Override
    public void setClusterConfig(VersionedBinaryData clusterConfig) {
        this.clusterConfig = clusterConfig;
    }

    /**
     * @return compatList
     */
    @Override
    public VersionedBinaryData getCompatList() {
        return this.compatList;
    }

    @Override
    public void setCompatList(VersionedBinaryData compatList) {
        this.compatList = compatList;
    }

    @Override
    public String toString() {
        // Starting capacity only; large payload text makes the builder grow.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.cluster.DasDataDetails) {\n");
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
        // Versions come from the inherited getters, so this output depends on what
        // DasDataSummaryImpl returns for them.
        objString.append("hostListVersion = ").append(getHostListVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("clusterConfigVersion = ").append(getClusterConfigVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("compatListVersion = ").append(getCompatListVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostList = ");
        // A null payload prints as the word null; otherwise its own toString is nested through
        // StringUtil.indent with false.
        if (getHostList() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHostList(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("clusterConfig = ");
        if (getClusterConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getClusterConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("compatList = ");
        if (getCompatList() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getCompatList(), false));
        }
        // compatList is the final field, so it ends without a comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
