package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A UserAuthVcSessionId object provides a vCenter/ESXi session ID and the
 * associated username.
 */
@internal
@versionClass(dataService_pbm.class)
@wsdlName("PbmUserAuthVcSessionId")
@data
@propertyOrder( { "vcSessionId", "username" })
public class UserAuthVcSessionId extends UserAuth {

    /**
     * UID for uniquely identifying a serialized version of this class. This ID
     * can be initialized explicitly (for example, to be compatible with older
     * versions of this class) or will be calculated implicitly if omitted. The
     * implicit calculation is based on values that may change depending on the
     * compiler version, java runtime, etc. and should only be omitted with this
     * assumption.
     */
    private static final long serialVersionUID = 1L;

    // Public field that its accessors also read and write. toString prints it as is, so the full
    // session ID appears in that output.
    public String vcSessionId;
    public String username;

    // Constructors
    public UserAuthVcSessionId() {
    }

    // Stores both values without checks, so null or empty strings are accepted.
    public UserAuthVcSessionId(String vcSessionId, String username) {
        this.vcSessionId = vcSessionId;
        this.username = username;
    }

    // accessors
    /**
     * Get the value of the vcSessionId property.
     *
     * @return String
     */
    @versionClass(dataService_pbm.class)
    public String getVcSessionId() {
        return this.vcSessionId;
    }

    /**
     * Sets the value of the vcSessionId property.
     *
     * @param vcSessionId
     *            String
     */
    @versionClass(dataService_pbm.class)
    public void setVcSessionId(String vcSessionId) {
        this.vcSessionId = vcSessionId;
    }

    /**
     * Get the value of the username property.
     *
     * @return String
     */
    @versionClass(dataService_pbm.class)
    public String getUsername() {
        return this.username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param username
     *            String
     */
    @versionClass(dataService_pbm.class)
    public void setUsername(String username) {
        this.username = username;
    }

    // Fixed layout: type name, dynamicType, dynamicProperty, then the fields in propertyOrder. A
    // null field prints as "null" because StringBuilder appends null strings that way.
    public String toString() {
        // 160 is only the starting capacity, and the builder grows past it.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(").append("pbm.profile.UserAuthVcSessionId")
                .append(") {\n");

        objString.append("   ").append("dynamicType = ").append(
                getDynamicType()).append(",\n");

        // Write fields
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null". An empty array prints an opening and a closing bracket with
        // no entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(
                        StringUtil
                                .indent("" + getDynamicProperty()[i], true));
                // The comma goes after every entry but the last. With three entries, commas follow
                // entries 0 and 1.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("vcSessionId = ");
        objString.append(getVcSessionId());
        objString.append(",\n");

        // Last field, so its line ends without a comma.
        objString.append("   ").append("username = ");
        objString.append(getUsername());
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }

}
