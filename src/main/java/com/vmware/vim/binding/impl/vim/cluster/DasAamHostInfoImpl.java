/*
 * Stores an array of node states and an array of primary host names, on top of the fields
 * inherited from DasHostInfoImpl, and formats them as text. Both arrays are kept by reference: the
 * constructor and setters store the caller's array and the getters return that same array, so
 * changes made through either side show up in toString. toString writes dynamicType,
 * dynamicProperty, hostDasState and primaryHosts in that order, each array as its own bracketed
 * block or as null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasAamHostInfo;
import com.vmware.vim.binding.vim.cluster.DasAamNodeState;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for DasAamHostInfo
 **/
public class DasAamHostInfoImpl extends DasHostInfoImpl implements DasAamHostInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Null means unset, and toString prints null for it, while an empty array prints an empty
     * bracketed block.
     */
    private DasAamNodeState[] hostDasState;

    private String[] primaryHosts;

    /**
     * Default constructor
     **/
    public DasAamHostInfoImpl(){
    }

    /**
     * Constructor accepting all properties
     **/
    public DasAamHostInfoImpl(
        DasAamNodeState[] hostDasState,
        String[] primaryHosts){
        this.hostDasState = hostDasState;
        this.primaryHosts = primaryHosts;
    }

    /**
     * Getter for property hostDasState
     **/
    @Override
    public DasAamNodeState[] getHostDasState(){
        return hostDasState;
    }

    /**
     * Setter for property hostDasState
     **/
    @Override
    public void setHostDasState(
        DasAamNodeState[] hostDasState){
        this.hostDasState = hostDasState;
    }

    /**
     * Getter for property primaryHosts
     **/
    @Override
    public String[] getPrimaryHosts(){
        return primaryHosts;
    }

    /**
     * Setter for property primaryHosts
     **/
    @Override
    public void setPrimaryHosts(
        String[] primaryHosts){
        this.primaryHosts = primaryHosts;
    }

    @Override
    public String toString() {
        // Starting capacity only; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.cluster.DasAamHostInfo) {\n");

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
        objString.append("hostDasState = ");
        if (getHostDasState() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.DasAamNodeState) [\n");
            // Each node state is turned into text by string concatenation, so a null element
            // prints as null instead of throwing, and is passed through StringUtil.indent with
            // true, as the dynamic properties are.
            for (int i = 0; i < getHostDasState().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getHostDasState()[i], true));
                if (i < getHostDasState().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // indent
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("primaryHosts = ");
        if (getPrimaryHosts() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // Host names are appended as they are, without the indent call used for node states,
            // and a null element prints null. For names "h1" and "h2" the block reads "(STRING)
            // [", "      h1,", "      h2", "   ]".
            for (int i = 0; i < getPrimaryHosts().length; i++) {
                objString.append("      ");
                objString.append(getPrimaryHosts()[i]);
                if (i < getPrimaryHosts().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // indent
            objString.append("]");
        }
        // The last field is followed by a newline and the closing brace, not a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
