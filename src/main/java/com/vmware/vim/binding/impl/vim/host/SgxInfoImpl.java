/*
 * Holds a host's SGX-related values: three strings for state, flcMode and lePubKeyHash, a long
 * totalEpcMemory, and a nested SgxRegistrationInfo object. All values pass in unchecked through
 * the constructor or the setters. toString lists the scalar fields and then embeds the
 * registration object's own text, which for SgxRegistrationInfoImpl starts with its own
 * "(vim.host.SgxRegistrationInfo) {" header.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SgxInfo;
import com.vmware.vim.binding.vim.host.SgxRegistrationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SgxInfoImpl
    extends DynamicDataImpl
    implements SgxInfo
{
    private static final long serialVersionUID = 1L;

    private String sgxState;
    /**
     * A primitive long, so it defaults to 0 and cannot express an absent value the way the String
     * fields can with null.
     */
    private long totalEpcMemory;
    private String flcMode;
    private String lePubKeyHash;
    /**
     * Optional: it may be null. toString handles that case separately instead of embedding the
     * nested text.
     */
    private SgxRegistrationInfo registrationInfo;

    /**
     * No-arg constructor, initializes the object to default values.
     */
    public SgxInfoImpl() {}

    /**
     * Constructor taking values for each field.
     * @param sgxState The current state of SGX on a host.
     * @param totalEpcMemory Total Enclave Page Cache memory.
     * @param flcMode Feature Launch Control (FLC) mode of the platform.
     * @param lePubKeyHash Current launch enclave public key hash.
     * @param registrationInfo Information that relates to the registration status of
     * this host.
     */
    public SgxInfoImpl(String sgxState, long totalEpcMemory, String flcMode, String lePubKeyHash, SgxRegistrationInfo registrationInfo)
    {
        super();
        this.sgxState = sgxState;
        this.totalEpcMemory = totalEpcMemory;
        this.flcMode = flcMode;
        this.lePubKeyHash = lePubKeyHash;
        // Stores the reference to the registration object, so the caller and this instance share
        // it, and later setter calls on it show up here.
        this.registrationInfo = registrationInfo;
    }

    public String getSgxState()
    {
        return this.sgxState;
    }

    public void setSgxState(String sgxState)
    {
        this.sgxState = sgxState;
    }

    public long getTotalEpcMemory()
    {
        return this.totalEpcMemory;
    }

    public void setTotalEpcMemory(long totalEpcMemory)
    {
        this.totalEpcMemory = totalEpcMemory;
    }

    public String getFlcMode()
    {
        return this.flcMode;
    }

    public void setFlcMode(String flcMode)
    {
        this.flcMode = flcMode;
    }

    public String getLePubKeyHash()
    {
        return this.lePubKeyHash;
    }

    public void setLePubKeyHash(String lePubKeyHash)
    {
        this.lePubKeyHash = lePubKeyHash;
    }

    public SgxRegistrationInfo getRegistrationInfo()
    {
        return this.registrationInfo;
    }

    /**
     * Replaces the shared reference; passing null clears it, and toString then prints
     * registrationInfo = null.
     */
    public void setRegistrationInfo(SgxRegistrationInfo registrationInfo)
    {
        this.registrationInfo = registrationInfo;
    }

    /**
     * Debug string for object.
     */
    public String toString()
    {
        // 280 is a starting capacity only. A long embedded registration text grows the builder
        // past it.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.host.SgxInfo) {\n");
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
        objString.append("sgxState = ");
        objString.append(this.getSgxState());
        objString.append(",\n");
        objString.append("   ");
        objString.append("totalEpcMemory = ");
        // append(long) prints the raw number with no unit or formatting, so 4096 appears as
        // "totalEpcMemory = 4096".
        objString.append(this.getTotalEpcMemory());
        objString.append(",\n");
        objString.append("   ");
        objString.append("flcMode = ");
        objString.append(this.getFlcMode());
        objString.append(",\n");
        objString.append("   ");
        objString.append("lePubKeyHash = ");
        // A null hash appears as null, because StringBuilder.append writes that text for a null
        // String.
        objString.append(this.getLePubKeyHash());
        objString.append(",\n");
        objString.append("   ");
        objString.append("registrationInfo = ");
        // The explicit null check prints a bare null. A present object is rendered through its own
        // toString and passed to StringUtil.indent with false, so its multi-line block follows
        // "registrationInfo = " on the same line.
        if (this.getRegistrationInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getRegistrationInfo(),false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
