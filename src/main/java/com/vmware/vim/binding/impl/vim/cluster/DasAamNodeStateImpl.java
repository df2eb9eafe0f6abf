/*
 * Describes one node's state with a managed object reference to the host, a name, and
 * configuration and runtime state strings, and prints them as an indented text block. Every field
 * may be null and is stored exactly as passed to the four-argument constructor or the setters,
 * with no check that the state strings hold any particular value. toString prints the inherited
 * dynamicType and dynamicProperty first, then the four fields in declaration order, separated by
 * commas and newlines.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAamNodeState;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for DasAamNodeState
 **/
public class DasAamNodeStateImpl extends DynamicDataImpl implements DasAamNodeState {

    private static final long serialVersionUID = 1L;

    /**
     * Reference to the host this state describes; the setter and constructor store the given
     * object itself.
     */
    private ManagedObjectReference host;

    private String name;

    private String configState;

    private String runtimeState;

    /**
     * Default constructor
     **/
    public DasAamNodeStateImpl(){
    }

    /**
     * Constructor accepting all properties
     **/
    public DasAamNodeStateImpl(
        ManagedObjectReference host,
        String name,
        String configState,
        String runtimeState){
        // Assigns all four fields in order; passing null for any of them gives the same result as
        // leaving it unset through the default constructor.
        this.host = host;
        this.name = name;
        this.configState = configState;
        this.runtimeState = runtimeState;
    }

    /**
     * Getter for property host
     **/
    @Override
    public ManagedObjectReference getHost(){
        return host;
    }

    /**
     * Setter for property host
     **/
    @Override
    public void setHost(
        ManagedObjectReference host){
        this.host = host;
    }

    /**
     * Getter for property name
     **/
    @Override
    public String getName(){
        return name;
    }

    /**
     * Setter for property name
     **/
    @Override
    public void setName(
        String name){
        this.name = name;
    }

    /**
     * Getter for property configState
     **/
    @Override
    public String getConfigState(){
        return configState;
    }

    /**
     * Setter for property configState
     **/
    @Override
    public void setConfigState(
        String configState){
        this.configState = configState;
    }

    /**
     * Getter for property runtimeState
     **/
    @Override
    public String getRuntimeState(){
        return runtimeState;
    }

    /**
     * Setter for property runtimeState
     **/
    @Override
    public void setRuntimeState(
        String runtimeState){
        this.runtimeState = runtimeState;
    }

    @Override
    public String toString() {
        // 240 is a starting capacity, not a limit.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(vim.cluster.DasAamNodeState) {\n");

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
        objString.append("host = ");
        // The null test writes the literal null; otherwise the reference's text goes through
        // StringUtil.indent with false, unlike array elements, which use true.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");

        objString.append("   "); // indent
        // The three strings are appended directly, so null values print as the word null; a name
        // of "n1" yields the line "   name = n1,".
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("configState = ");
        objString.append(getConfigState());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("runtimeState = ");
        objString.append(getRuntimeState());
        // runtimeState is the last field, so it ends with the closing brace instead of a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
