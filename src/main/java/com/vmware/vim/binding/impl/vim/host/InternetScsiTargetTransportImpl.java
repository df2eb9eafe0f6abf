/*
 * Extends TargetTransportImpl with two strings and a string array, set through the three-argument
 * constructor or the setters and returned unchanged by the getters. toString prints the inherited
 * dynamicType and dynamicProperty and then the three values in a brace-enclosed layout indented
 * three spaces, showing null as null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.InternetScsiTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class InternetScsiTargetTransportImpl
    extends TargetTransportImpl
    implements InternetScsiTargetTransport
{
    private static final long serialVersionUID = 1L;

    public InternetScsiTargetTransportImpl() {
    }

    /**
     * Stores the array reference as given, so the caller and this object share one array; the
     * no-argument constructor instead leaves all three fields null.
     */
    public InternetScsiTargetTransportImpl(
        String iScsiName,
        String iScsiAlias,
        String[] address)
    {
        this.iScsiName = iScsiName;
        this.iScsiAlias = iScsiAlias;
        this.address = address;
    }

    private String iScsiName;

    @Override
    public
    String getIScsiName()
    {
        return this.iScsiName;
    }

    @Override
    public
    void setIScsiName(String iScsiName)
    {
        this.iScsiName = iScsiName;
    }

    private String iScsiAlias;

    @Override
    public
    String getIScsiAlias()
    {
        return this.iScsiAlias;
    }

    @Override
    public
    void setIScsiAlias(String iScsiAlias)
    {
        this.iScsiAlias = iScsiAlias;
    }

    private String[] address;

    @Override
    public
    String[] getAddress()
    {
        return this.address;
    }

    @Override
    public
    void setAddress(String[] address)
    {
        this.address = address;
    }

    @Override
    public String toString() {
        // 200 is only the builder's initial capacity.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.InternetScsiTargetTransport) ");
        objString.append("{\n");
        // dynamicType = 
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",");
        objString.append("\n");
        // dynamicProperty = 
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            objString.append("\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent
                                                                       ("" + getDynamicProperty()[i],
                                                                        true));
                if(i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",");
        objString.append("\n");
        // iScsiName = (STRING) 
        objString.append("   ");
        objString.append("iScsiName = ");
        objString.append(getIScsiName());
        objString.append(",");
        objString.append("\n");
        // iScsiAlias = (STRING) 
        objString.append("   ");
        objString.append("iScsiAlias = ");
        objString.append(getIScsiAlias());
        objString.append(",");
        objString.append("\n");
        // address = (STRING) 
        objString.append("   ");
        objString.append("address = ");
        // A null address array prints as null; otherwise each string goes on its own line indented
        // six spaces. For address {"a", "b"} the output is the (STRING) bracket, a line with a
        // followed by a comma, a line with b alone, then the closing bracket indented three
        // spaces. A null element prints as null.
        if(getAddress() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [");
            objString.append("\n");
            for(int i=0; i<getAddress().length; i++) {
                    objString.append("      ");
                    objString.append(getAddress()[i]);
                if(i < getAddress().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // address is the last entry, so it ends with a newline and no trailing comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
