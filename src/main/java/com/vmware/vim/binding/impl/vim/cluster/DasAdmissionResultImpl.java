/*
 * Combines the outcome of an admission check, a primitive pass flag, with two nested objects, the
 * basic info and the advanced runtime info, and prints all three in one text block. The nested
 * objects are kept by reference and rendered through their own toString inside this block. pass is
 * false after the default constructor, or whatever the three-argument constructor or setPass
 * supplies.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for DasAdmissionResult
 **/
public class DasAdmissionResultImpl extends DynamicDataImpl implements DasAdmissionResult {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it cannot be null; unlike the Boolean fields in the policy type, it has no
     * unset state.
     */
    private boolean pass;

    /**
     * Nested info object; null means absent and prints as null.
     */
    private DasAdmissionControlInfo info;

    private DasAdvancedRuntimeInfo advancedInfo;

    /**
     * Default constructor
     **/
    public DasAdmissionResultImpl(){
    }

    /**
     * Constructor accepting all properties
     **/
    public DasAdmissionResultImpl(
        boolean pass,
        DasAdmissionControlInfo info,
        DasAdvancedRuntimeInfo advancedInfo){
        // All three arguments are stored as they are, and either object may be null.
        this.pass = pass;
        this.info = info;
        this.advancedInfo = advancedInfo;
    }

    /**
     * Getter for property pass
     **/
    @Override
    public boolean isPass(){
        return pass;
    }

    /**
     * Setter for property pass
     **/
    @Override
    public void setPass(
        boolean pass){
        this.pass = pass;
    }

    /**
     * Getter for property info
     **/
    @Override
    public DasAdmissionControlInfo getInfo(){
        return info;
    }

    /**
     * Setter for property info
     **/
    @Override
    public void setInfo(
        DasAdmissionControlInfo info){
        this.info = info;
    }

    /**
     * Getter for property advancedInfo
     **/
    @Override
    public DasAdvancedRuntimeInfo getAdvancedInfo(){
        return advancedInfo;
    }

    /**
     * Setter for property advancedInfo
     **/
    @Override
    public void setAdvancedInfo(
        DasAdvancedRuntimeInfo advancedInfo){
        this.advancedInfo = advancedInfo;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);

        objString.append("(vim.cluster.DasAdmissionResult) {\n");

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
        objString.append("pass = ");
        // Prints true or false, never null, since the field is primitive.
        objString.append(isPass());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("info = ");
        // For each nested object the null test writes the literal null; otherwise the object's
        // text, built by concatenation with an empty string, goes through StringUtil.indent with
        // false, so a nested block such as a DasAdmissionControlInfo appears right after "info =
        // ".
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("advancedInfo = ");
        if (getAdvancedInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getAdvancedInfo(), false));
        }
        // advancedInfo is the last field and closes the block with a newline and brace.
        objString.append("\n}");

        return objString.toString();
    }
}
