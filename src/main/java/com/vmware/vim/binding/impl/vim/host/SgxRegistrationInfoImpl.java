/*
 * Describes the registration state of one host with four values: a status string, a nullable
 * integer biosError, a registrationUrl string and a type string. It is a mutable data object with
 * no validation, and its toString produces the block that SgxInfoImpl embeds under
 * registrationInfo.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SgxRegistrationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SgxRegistrationInfoImpl
    extends DynamicDataImpl
    implements SgxRegistrationInfo
{
    private static final long serialVersionUID = 1L;

    private String status;
    /**
     * Declared as an Integer object rather than an int, so it can be null to mean no value, unlike
     * the primitive counters in the other classes here.
     */
    private Integer biosError;
    private String registrationUrl;
    /**
     * This is a stored field of its own. It is separate from the dynamic type, which toString
     * prints first under the name dynamicType.
     */
    private String type;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public SgxRegistrationInfoImpl() {}

    /**
     * Constructor taking values for each field.
     * @param status The current status of the SGX registration agent on the server.
     * @param biosError The low level error from the SGX bios in case an operation
     * failed.
     * @param registrationUrl URL of the SGX registration service to which the
     * registration agent is connected.
     * @param type Type of registration.
     */
    public SgxRegistrationInfoImpl(String status, Integer biosError, String registrationUrl, String type)
    {
        super();
        this.status = status;
        // An int argument is autoboxed here, and a null argument is kept as null.
        this.biosError = biosError;
        this.registrationUrl = registrationUrl;
        this.type = type;
    }

    public String getStatus()
    {
        return this.status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public Integer getBiosError()
    {
        return this.biosError;
    }

    /**
     * Accepts null, which lets a caller clear a previously set error value.
     */
    public void setBiosError(Integer biosError)
    {
        this.biosError = biosError;
    }

    public String getRegistrationUrl()
    {
        return this.registrationUrl;
    }

    public void setRegistrationUrl(String registrationUrl)
    {
        this.registrationUrl = registrationUrl;
    }

    public String getType()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.host.SgxRegistrationInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints null, while an empty array prints only the bracket lines.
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
        objString.append("status = ");
        objString.append(this.getStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("biosError = ");
        // append(Object) writes null for an unset value and the number otherwise, so an error of 5
        // prints "biosError = 5".
        objString.append(this.getBiosError());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registrationUrl = ");
        objString.append(this.getRegistrationUrl());
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        // type is the last field, so it is followed by a newline and the closing brace instead of
        // a comma.
        objString.append(this.getType());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
