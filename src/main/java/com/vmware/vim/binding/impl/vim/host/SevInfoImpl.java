/*
 * Carries a host's sevState string and its maxSevEsGuests count as a mutable data object, with a
 * toString that lists both after the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SevInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SevInfoImpl
    extends DynamicDataImpl
    implements SevInfo
{
    private static final long serialVersionUID = 1L;

    private String sevState;
    /**
     * A primitive long, so an instance built with the no-arg constructor reports 0 here, and an
     * unset value cannot be told apart from an explicit zero.
     */
    private long maxSevEsGuests;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public SevInfoImpl() {}

    /**
     * Constructor taking values for each field.
     * @param sevState The state of SEV on the host.
     * @param maxSevEsGuests The number of encrypted state guests that can be run on
     * this host.
     */
    public SevInfoImpl(String sevState, long maxSevEsGuests)
    {
        super();
        // Both values are stored unchecked, so a negative count or a null state is kept as given.
        this.sevState = sevState;
        this.maxSevEsGuests = maxSevEsGuests;
    }

    public String getSevState()
    {
        return this.sevState;
    }

    public void setSevState(String sevState)
    {
        this.sevState = sevState;
    }

    public long getMaxSevEsGuests()
    {
        return this.maxSevEsGuests;
    }

    public void setMaxSevEsGuests(long maxSevEsGuests)
    {
        this.maxSevEsGuests = maxSevEsGuests;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.SevInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints null, while an empty one prints just the opening and
        // closing bracket lines.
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
        objString.append("sevState = ");
        objString.append(this.getSevState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxSevEsGuests = ");
        // append(long) writes plain decimal digits, so a count of 16 gives "maxSevEsGuests = 16";
        // this is the last field, so it ends with a newline rather than a comma.
        objString.append(this.getMaxSevEsGuests());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
