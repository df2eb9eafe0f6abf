/*
 * Wraps the array of Service objects for one host into a single mutable data object. Its toString
 * renders each entry by calling that entry's own toString, so for ServiceImpl entries the full
 * service text, including any nested source package, appears inside this one.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceInfoImpl
    extends DynamicDataImpl
    implements ServiceInfo
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept exactly as supplied. It may be null, empty, or contain null entries, and the array is
     * not copied.
     */
    private Service[] service;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public ServiceInfoImpl() {}

    /**
     * Constructor taking values for each field.
     * @param service The list of the services in the host.
     */
    public ServiceInfoImpl(Service[] service)
    {
        super();
        this.service = service;
    }

    public Service[] getService()
    {
        return this.service;
    }

    /**
     * Stores the caller's array itself, so later changes to its slots show up in getService and
     * toString.
     */
    public void setService(Service[] service)
    {
        this.service = service;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.host.ServiceInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("service = ");
        // A null array prints service = null. A zero-length array prints the line
        // "(vim.host.Service) [" followed directly by "   ]".
        if (this.getService() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.Service) [\n");
            for (int i = 0; i < this.getService().length; i++) {
                objString.append("      ");
                // Each entry's text is produced through "" concatenation, so a null slot prints
                // null instead of throwing, and the result goes through StringUtil.indent with
                // true.
                objString.append(StringUtil.indent(""+this.getService()[i],true));
                // With three services, the first two entries end in a comma and the last does not.
                if (i < this.getService().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
