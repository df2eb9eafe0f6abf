/*
 * Holds FCoE adapter settings as plain mutable data. The outer class keeps a priority class, a
 * source MAC string, an array of VLAN ranges, a capabilities object and an active flag. Three
 * nested data classes model a VLAN range, a set of driver capability flags, and a specification
 * that adds an underlying physical NIC name. Every class extends DynamicDataImpl, so each also
 * carries the inherited dynamic type and dynamic property list, and each toString prints those two
 * first. Objects nest by reference, and toString calls the nested objects' own toString to build
 * one block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.FcoeConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Properties to configure FCoE adapters
 */
public class FcoeConfigImpl extends DynamicDataImpl implements FcoeConfig {

    private static final long serialVersionUID = 1L;

    /**
     * Plain int, so it reads 0 until set. The specification class keeps the same setting as a
     * nullable Integer instead.
     */
    private int priorityClass;
    private String sourceMac;
    /**
     * Holds the caller's array reference as given. A null array and null elements are both
     * allowed, and toString prints either as the text null.
     */
    private FcoeConfig.VlanRange[] vlanRange;
    /**
     * May be null, in which case toString prints null in place of the nested capabilities block.
     */
    private FcoeConfig.FcoeCapabilities capabilities;
    /**
     * Defaults to false, so a newly built object reads as inactive until setFcoeActive(true) or
     * the full constructor sets it.
     */
    private boolean fcoeActive;

    /**
     * Leaves every field at its Java default (0, null, null, null, false) so values can be filled
     * in later through the setters.
     */
    public FcoeConfigImpl() {
    }

    /**
     * Stores each argument as is, with no range or format check. The vlanRange array is kept by
     * reference, so later writes into it by the caller show through getVlanRange and toString.
     */
    public FcoeConfigImpl(int priorityClass, String
            sourceMac, FcoeConfig.VlanRange[] vlanRange, FcoeConfig.FcoeCapabilities
            capabilities, boolean fcoeActive) {
        this.priorityClass = priorityClass;
        this.sourceMac = sourceMac;
        this.vlanRange = vlanRange;
        this.capabilities = capabilities;
        this.fcoeActive = fcoeActive;
    }

    /**
     * FCoE vlan range.
     */
    public static class VlanRangeImpl extends DynamicDataImpl implements FcoeConfig.VlanRange {

        private static final long serialVersionUID = 1L;

        /**
         * Nothing here enforces vlanLow <= vlanHigh or any VLAN ID range. Both are stored exactly
         * as given, so a range built as (100, 10) is kept and printed that way.
         */
        private int vlanLow;
        private int vlanHigh;

        public VlanRangeImpl() {
        }

        /**
         * Takes the values in low, high order, with no swap or check.
         */
        public VlanRangeImpl(int vlanLow, int vlanHigh) {
            this.vlanLow = vlanLow;
            this.vlanHigh = vlanHigh;
        }

        /**
         * Vlan Low
         */
        @Override
        public int getVlanLow() {
            return this.vlanLow;
        }

        @Override
        public void setVlanLow(int vlanLow) {
            this.vlanLow = vlanLow;
        }

        /**
         * Vlan High
         */
        @Override
        public int getVlanHigh() {
            return this.vlanHigh;
        }

        @Override
        public void setVlanHigh(int vlanHigh) {
            this.vlanHigh = vlanHigh;
        }

        @Override
        public String toString() {
            // 160 is only a starting capacity. The builder grows if the dynamic properties make
            // the text longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.VlanRange) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as the word null rather than as an empty
            // bracket list.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Elements are joined with a comma after each but the last. With three properties,
                // indexes 0 and 1 get a comma and index 2 does not.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with an empty string turns a null element into the text null
                    // instead of throwing. The element's text then goes through StringUtil.indent
                    // with the flag true, the same call used for every array element in these
                    // classes.
                    objString.append("      ").append(StringUtil.indent("" +
                            getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // This comma closes the dynamicProperty entry in both branches. The last field line
            // ends with a newline only.
            objString.append(",\n");
            objString.append("   ").append("vlanLow = ").append(getVlanLow()).append(",\n");
            objString.append("   ").append("vlanHigh = ").append(getVlanHigh()).append("\n");
            objString.append("}");
            return objString.toString();
        }


    }

    /**
     * Capabilities supported by Fcoe Driver
     */
    public static class FcoeCapabilitiesImpl extends DynamicDataImpl
    implements FcoeConfig.FcoeCapabilities {

        private static final long serialVersionUID = 1L;

        /**
         * Each flag is a plain boolean defaulting to false. It shares its name with a field of the
         * outer class, but here it only records a yes or no.
         */
        private boolean priorityClass;
        private boolean sourceMacAddress;
        private boolean vlanRange;

        public FcoeCapabilitiesImpl() {
        }

        public FcoeCapabilitiesImpl(boolean priorityClass, boolean
                sourceMacAddress, boolean vlanRange) {
            this.priorityClass = priorityClass;
            this.sourceMacAddress = sourceMacAddress;
            this.vlanRange = vlanRange;
        }

        /**
         * FCoE Driver Supports Priority Class
         */
        @Override
        public boolean isPriorityClass() {
            return this.priorityClass;
        }

        @Override
        public void setPriorityClass(boolean priorityClass) {
            this.priorityClass = priorityClass;
        }

        /**
         * FCoE Driver Supports Source Mac Address
         */
        @Override
        public boolean isSourceMacAddress() {
            return this.sourceMacAddress;
        }

        @Override
        public void setSourceMacAddress(boolean sourceMacAddress) {
            this.sourceMacAddress = sourceMacAddress;
        }

        /**
         * FCoE Driver Supports VLAN Ranges
         */
        @Override
        public boolean isVlanRange() {
            return this.vlanRange;
        }

        @Override
        public void setVlanRange(boolean vlanRange) {
            this.vlanRange = vlanRange;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.FcoeCapabilities) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" +
                            getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The isX getters are read here rather than the fields, so a subclass that overrides
            // them changes the printout.
            objString.append("   ").append("priorityClass = ").append(isPriorityClass()).append(",\n");
            objString.append("   ").append("sourceMacAddress = ").append(isSourceMacAddress()).append(",\n");
            objString.append("   ").append("vlanRange = ").append(isVlanRange()).append("\n");
            objString.append("}");
            return objString.toString();
        }


    }

    /**
     * FCoE specification
     */
    public static class FcoeSpecificationImpl extends DynamicDataImpl
    implements FcoeConfig.FcoeSpecification {

        private static final long serialVersionUID = 1L;

        /**
         * Unlike the outer class, the specification also names the underlying physical NIC and has
         * no capabilities object or active flag.
         */
        private String underlyingPnic;
        /**
         * Integer rather than int, so it may be null. StringBuilder.append prints a null Integer
         * as the text null.
         */
        private Integer priorityClass;
        private String sourceMac;
        private FcoeConfig.VlanRange[] vlanRange;

        public FcoeSpecificationImpl() {
        }

        /**
         * Keeps every argument as given, including a null priorityClass, and holds the vlanRange
         * array by reference.
         */
        public FcoeSpecificationImpl(String underlyingPnic, Integer
                priorityClass, String sourceMac, FcoeConfig.VlanRange[] vlanRange) {
            this.underlyingPnic = underlyingPnic;
            this.priorityClass = priorityClass;
            this.sourceMac = sourceMac;
            this.vlanRange = vlanRange;
        }

        /**
         * Underlying physical nic for fcoe adapter
         */
        @Override
        public String getUnderlyingPnic() {
            return this.underlyingPnic;
        }

        @Override
        public void setUnderlyingPnic(String underlyingPnic) {
            this.underlyingPnic = underlyingPnic;
        }

        /**
         * Priority class.
         */
        @Override
        public Integer getPriorityClass() {
            return this.priorityClass;
        }

        @Override
        public void setPriorityClass(Integer priorityClass) {
            this.priorityClass = priorityClass;
        }

        /**
         * Source mac address.
         */
        @Override
        public String getSourceMac() {
            return this.sourceMac;
        }

        @Override
        public void setSourceMac(String sourceMac) {
            this.sourceMac = sourceMac;
        }

        /**
         * Set of vlan ranges applicable for this FCoE adapter.
         */
        @Override
        public FcoeConfig.VlanRange[] getVlanRange() {
            // Returns the stored array itself, not a copy, so writes into it change this object.
            return this.vlanRange;
        }

        @Override
        public void setVlanRange(FcoeConfig.VlanRange[] vlanRange) {
            this.vlanRange = vlanRange;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.host.FcoeSpecification) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" +
                            getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("underlyingPnic = ").append(getUnderlyingPnic()).append(",\n");
            objString.append("   ").append("priorityClass = ").append(getPriorityClass()).append(",\n");
            objString.append("   ").append("sourceMac = ").append(getSourceMac()).append(",\n");
            // The VLAN array uses the same null check and comma rule as the dynamic properties. An
            // empty array still prints the opening line and a closing bracket with nothing between
            // them.
            objString.append("   ").append("vlanRange = ");
            if (getVlanRange() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.host.VlanRange) [\n");
                for (int i = 0; i < getVlanRange().length; i++) {
                    // Each range prints through its own toString, so a VlanRangeImpl appears as a
                    // nested (vim.host.VlanRange) block. A null slot prints as null.
                    objString.append("      ").append(StringUtil.indent("" +
                            getVlanRange()[i], true));
                    if (i < getVlanRange().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // vlanRange is the last field here, so its entry ends with a newline and no comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }


    }

    /**
     * Priority class.
     */
    @Override
    public int getPriorityClass() {
        return this.priorityClass;
    }

    @Override
    public void setPriorityClass(int priorityClass) {
        this.priorityClass = priorityClass;
    }

    /**
     * Source mac address.
     */
    @Override
    public String getSourceMac() {
        return this.sourceMac;
    }

    @Override
    public void setSourceMac(String sourceMac) {
        this.sourceMac = sourceMac;
    }

    /**
     * Set of vlan ranges applicable for this FCoE adapter.
     */
    @Override
    public FcoeConfig.VlanRange[] getVlanRange() {
        // Returns the stored reference, so assigning into the returned array changes this object's
        // VLAN list.
        return this.vlanRange;
    }

    @Override
    public void setVlanRange(FcoeConfig.VlanRange[] vlanRange) {
        this.vlanRange = vlanRange;
    }

    /**
     * Capabilities supported by the Fcoe driver
     */
    @Override
    public FcoeConfig.FcoeCapabilities getCapabilities() {
        return this.capabilities;
    }

    @Override
    public void setCapabilities(FcoeConfig.FcoeCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * True indicates fcoe adapter is active. False indicates it is inactive.
     */
    @Override
    public boolean isFcoeActive() {
        return this.fcoeActive;
    }

    @Override
    public void setFcoeActive(boolean fcoeActive) {
        this.fcoeActive = fcoeActive;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity for the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.FcoeConfig) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +
                        getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("priorityClass = ").append(getPriorityClass()).append(",\n");
        objString.append("   ").append("sourceMac = ").append(getSourceMac()).append(",\n");
        objString.append("   ").append("vlanRange = ");
        if (getVlanRange() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.VlanRange) [\n");
            for (int i = 0; i < getVlanRange().length; i++) {
                objString.append("      ").append(StringUtil.indent("" +
                        getVlanRange()[i], true));
                if (i < getVlanRange().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("capabilities = ");
        // A null capabilities object prints as null. Otherwise its own toString block goes through
        // StringUtil.indent with the flag false, unlike the true used for array elements. It
        // follows the field name on the same line, without the six-space prefix.
        if (getCapabilities() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getCapabilities(), false));
        }
        objString.append(",\n");
        // fcoeActive is printed last, with a newline and no comma, and the closing brace then ends
        // the block.
        objString.append("   ").append("fcoeActive = ").append(isFcoeActive()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
