/*
 * Mutable holder for a cluster configuration made of an enabled flag, three strings for VM
 * monitoring, host monitoring and component protection, a failover level, an admission control
 * policy and flag, default VM settings, an array of option values, an array of datastore
 * references and a candidate policy string. Every field has an object type, so each can be null to
 * mean not set. The constructor and setters store values as given, with no validation or copying.
 * toString renders the dynamic fields and then all eleven fields, in declaration order, as an
 * indented text block in which nested objects appear through their own toString.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasConfigInfoImpl extends DynamicDataImpl implements DasConfigInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Boolean wrapper gives three states (true, false and null for not set); isEnabled and
     * getEnabled both read this one field.
     */
    private Boolean enabled;


    /**
     * Free-form text; nothing here checks it against a set of allowed values.
     */
    private String vmMonitoring;


    private String hostMonitoring;


    private String vmComponentProtecting;


    /**
     * Integer rather than int so that null can mean not set; unboxing the result of
     * getFailoverLevel into an int throws NullPointerException when it is null.
     */
    private Integer failoverLevel;


    private DasAdmissionControlPolicy admissionControlPolicy;


    private Boolean admissionControlEnabled;


    private DasVmSettings defaultVmSettings;


    /**
     * Stored by reference, so changes to the caller's array after setOption show up in the getter
     * and in toString.
     */
    private OptionValue[] option;


    /**
     * Datastore references printed under the label vim.Datastore; null and empty arrays print
     * differently.
     */
    private ManagedObjectReference[] heartbeatDatastore;


    private String hBDatastoreCandidatePolicy;

    /** Default constructor */
    public DasConfigInfoImpl() { }

    /**
     * Parameters follow the field order; several neighbouring ones share a type (three Strings,
     * two Booleans), so a swapped argument compiles silently. The no-arg constructor leaves every
     * field null.
     */
    public DasConfigInfoImpl(Boolean enabled, String vmMonitoring, String hostMonitoring,
            String vmComponentProtecting, Integer failoverLevel, DasAdmissionControlPolicy admissionControlPolicy,
            Boolean admissionControlEnabled, DasVmSettings defaultVmSettings, OptionValue[] option,
            ManagedObjectReference[] heartbeatDatastore, String hBDatastoreCandidatePolicy) {
        this.enabled = enabled;
        this.vmMonitoring = vmMonitoring;
        this.hostMonitoring = hostMonitoring;
        this.vmComponentProtecting = vmComponentProtecting;
        this.failoverLevel = failoverLevel;
        this.admissionControlPolicy = admissionControlPolicy;
        this.admissionControlEnabled = admissionControlEnabled;
        this.defaultVmSettings = defaultVmSettings;
        this.option = option;
        this.heartbeatDatastore = heartbeatDatastore;
        this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
    }

    @Override
    public Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return vmMonitoring
     */
    @Override
    public String getVmMonitoring() {
        return this.vmMonitoring;
    }

    @Override
    public void setVmMonitoring(String vmMonitoring) {
        this.vmMonitoring = vmMonitoring;
    }

    /**
     * @return hostMonitoring
     */
    @Override
    public String getHostMonitoring() {
        return this.hostMonitoring;
    }

    @Override
    public void setHostMonitoring(String hostMonitoring) {
        this.hostMonitoring = hostMonitoring;
    }

    @Override
    public String getVmComponentProtecting() {
        return this.vmComponentProtecting;
    }

    @Override
    public void setVmComponentProtecting(String vmComponentProtecting) {
        this.vmComponentProtecting = vmComponentProtecting;
    }

    @Override
    public Integer getFailoverLevel() {
        return this.failoverLevel;
    }

    @Override
    public void setFailoverLevel(Integer failoverLevel) {
        this.failoverLevel = failoverLevel;
    }

    /**
     * @return admissionControlPolicy
     */
    @Override
    public DasAdmissionControlPolicy getAdmissionControlPolicy() {
        return this.admissionControlPolicy;
    }

    @Override
    public void setAdmissionControlPolicy(DasAdmissionControlPolicy admissionControlPolicy) {
        this.admissionControlPolicy = admissionControlPolicy;
    }

    @Override
    public Boolean isAdmissionControlEnabled() {
        return this.admissionControlEnabled;
    }

    @Override
    public Boolean getAdmissionControlEnabled() {
        return this.admissionControlEnabled;
    }

    @Override
    public void setAdmissionControlEnabled(Boolean admissionControlEnabled) {
        this.admissionControlEnabled = admissionControlEnabled;
    }

    @Override
    public DasVmSettings getDefaultVmSettings() {
        return this.defaultVmSettings;
    }

    @Override
    public void setDefaultVmSettings(DasVmSettings defaultVmSettings) {
        this.defaultVmSettings = defaultVmSettings;
    }

    @Override
    public OptionValue[] getOption() {
        return this.option;
    }

    @Override
    public void setOption(OptionValue[] option) {
        this.option = option;
    }

    @Override
    public ManagedObjectReference[] getHeartbeatDatastore() {
        return this.heartbeatDatastore;
    }

    @Override
    public void setHeartbeatDatastore(ManagedObjectReference[] heartbeatDatastore) {
        this.heartbeatDatastore = heartbeatDatastore;
    }

    /**
     * @return hBDatastoreCandidatePolicy
     */
    @Override
    public String getHBDatastoreCandidatePolicy() {
        return this.hBDatastoreCandidatePolicy;
    }

    @Override
    public void setHBDatastoreCandidatePolicy(String hBDatastoreCandidatePolicy) {
        this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
    }

    @Override
    public String toString() {
        // 520 is the starting capacity; long option or datastore arrays make the builder grow
        // beyond it.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.cluster.DasConfigInfo) {\n");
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
        // isEnabled returns a Boolean, so append takes it as an Object and prints null for an
        // unset flag instead of throwing.
        objString.append("enabled = ").append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmMonitoring = ").append(getVmMonitoring());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostMonitoring = ").append(getHostMonitoring());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmComponentProtecting = ").append(getVmComponentProtecting());
        objString.append(",\n");
        objString.append("   ");
        // A null failover level prints as the word null by the same route, with no unboxing.
        objString.append("failoverLevel = ").append(getFailoverLevel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("admissionControlPolicy = ");
        if (getAdmissionControlPolicy() == null) {
            objString.append("null");
        } else {
            // The policy object supplies its own multi-line text, passed through StringUtil.indent
            // with false.
            objString.append(StringUtil.indent("" + getAdmissionControlPolicy(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        // Printed through isAdmissionControlEnabled, so unset shows as null, not false.
        objString.append("admissionControlEnabled = ").append(isAdmissionControlEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultVmSettings = ");
        if (getDefaultVmSettings() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDefaultVmSettings(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("option = ");
        if (getOption() == null) {
            objString.append("null");
        } else {
            // Each option is printed on its own line under the label; for options a and b the
            // lines are "      a," and "      b", then "   ]".
            objString.append("(vim.option.OptionValue) [\n");
            for (int i = 0; i <  getOption().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getOption()[i], true));
                if (i < getOption().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("heartbeatDatastore = ");
        if (getHeartbeatDatastore() == null) {
            objString.append("null");
        } else {
            // An empty array prints the label line followed straight by "   ]", while a null array
            // prints just null.
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i <  getHeartbeatDatastore().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getHeartbeatDatastore()[i], true));
                if (i < getHeartbeatDatastore().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // The last field carries no trailing comma, and the closing brace follows on its own line.
        objString.append("hBDatastoreCandidatePolicy = ").append(getHBDatastoreCandidatePolicy());
        objString.append("\n}");
        return objString.toString();
    }

}
