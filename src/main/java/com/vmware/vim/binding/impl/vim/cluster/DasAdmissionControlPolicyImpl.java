/*
 * Holds two optional admission control settings, a percentage of resource reduction to tolerate
 * and a flag for PMem admission control, and prints them as text. Both are boxed types, so null is
 * an unset state distinct from zero or false. The flag has two readers,
 * isPMemAdmissionControlEnabled and getPMemAdmissionControlEnabled, which return the same field;
 * toString uses the first.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for DasAdmissionControlPolicy
 **/
public class DasAdmissionControlPolicyImpl extends DynamicDataImpl implements DasAdmissionControlPolicy {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given: the setter and constructor accept null, negative values and values over 100
     * alike, with no range check.
     */
    private Integer resourceReductionToToleratePercent;

    private Boolean pMemAdmissionControlEnabled;

    /**
     * Default constructor
     **/
    public DasAdmissionControlPolicyImpl(){
    }

    /**
     * Constructor accepting all properties
     **/
    public DasAdmissionControlPolicyImpl(
        Integer resourceReductionToToleratePercent,
        Boolean pMemAdmissionControlEnabled){
        this.resourceReductionToToleratePercent = resourceReductionToToleratePercent;
        this.pMemAdmissionControlEnabled = pMemAdmissionControlEnabled;
    }

    /**
     * Getter for property resourceReductionToToleratePercent
     **/
    @Override
    public Integer getResourceReductionToToleratePercent(){
        return resourceReductionToToleratePercent;
    }

    /**
     * Setter for property resourceReductionToToleratePercent
     **/
    @Override
    public void setResourceReductionToToleratePercent(
        Integer resourceReductionToToleratePercent){
        this.resourceReductionToToleratePercent = resourceReductionToToleratePercent;
    }

    /**
     * Getter for property pMemAdmissionControlEnabled
     **/
    @Override
    public Boolean isPMemAdmissionControlEnabled() {
        // Returns a Boolean, not a boolean, so a caller that unboxes it in an if or with ! gets a
        // NullPointerException when the flag was never set.
        return pMemAdmissionControlEnabled;
    }
    /**
     * Same value as isPMemAdmissionControlEnabled; both names read the one field, so they can
     * never disagree.
     */
    @Override
    public Boolean getPMemAdmissionControlEnabled() {
        return pMemAdmissionControlEnabled;
    }

    /**
     * Setter for property pMemAdmissionControlEnabled
     **/
    @Override
    public void setPMemAdmissionControlEnabled(
        Boolean pMemAdmissionControlEnabled){
        this.pMemAdmissionControlEnabled = pMemAdmissionControlEnabled;
    }

    @Override
    public String toString() {
        // Starting capacity only.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.cluster.DasAdmissionControlPolicy) {\n");

        objString.append("   "); // indent
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // indent
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("resourceReductionToToleratePercent = ");
        // An unset percentage prints null; a value of 50 prints
        // "resourceReductionToToleratePercent = 50,".
        objString.append(getResourceReductionToToleratePercent());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("pMemAdmissionControlEnabled = ");
        // A null flag also prints null here, through StringBuilder's append of an Object.
        objString.append(isPMemAdmissionControlEnabled());
        objString.append("\n}");

        return objString.toString();
    }
}
