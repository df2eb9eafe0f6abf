package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An instance of Host.FileAccess represents the rights possessed by a
 * user or group.
 */
@wsdlName("HostFileAccess")
@propertyOrder({
    "who",
    "what"
})
@data
@versionClass(version1.class)
public interface FileAccess
    extends DynamicData
{
    /**
     * The user to whom this depiction of permissions applies.
     * @return the who
     */
    @versionClass(version1.class)
    public String getWho();

    /**
     * Set the who field in FileAccess with the given value.
     * @param who the who value to set in the FileAccess.
     */
    @versionClass(version1.class)
    public void setWho(String who);

    /**
     * A descriptor indicating what types of actions may be performed
     * on the file in question.
     * @return what
     */
    @versionClass(version1.class)
    public String getWhat();

    /**
     * Set the {@code what} field.
     * @param what the 'what' value to set in the FileAccess.
     */
    @versionClass(version1.class)
    public void setWhat(String what);

    /**
     * The categories of user access rights to be assigned to a
     * Host.FileAccess user or group name: <b>browse</b>, <b>read</b>,
     * <b>modify</b>, <b>use</b>, <b>admin</b> and <b>full</b>.
     */
    @wsdlName("ModeInfo")
    @propertyOrder({
        "browse",
        "read",
        "modify",
        "use",
        "admin",
        "full"
    })
    @data
    @versionClass(version1.class)
    public interface Modes
        extends DynamicData
    {

        /**
         * The expression of browse privilege for this ModeInfo.
         * @return the browse
         */
        @versionClass(version1.class)
        @optional
        public String getBrowse();

        /**
         * Set the browse field in the ModeInfo with the given value.
         * @param browse the browse value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        @optional
        public void setBrowse(String browse);

        /**
         * The expression of read privilege for this ModeInfo.
         * @return the read
         */
        @versionClass(version1.class)
        public String getRead();

        /**
         * Set the read field in the ModeInfo with the given value.
         * @param read the read value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        public void setRead(String read);

        /**
         * The expression of modify privilege for this ModeInfo.
         * @return the modify
         */
        @versionClass(version1.class)
        public String getModify();

        /**
         * Set the modify field in the ModeInfo with the given value.
         * @param modify the modify value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        public void setModify(String modify);

        /**
         * The expression of use privilege for this ModeInfo.
         * @return the use
         */
        @versionClass(version1.class)
        public String getUse();

        /**
         * Set the use field in the ModeInfo with the given value.
         * @param use the use value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        public void setUse(String use);

        /**
         * The expression of admin privilege for this ModeInfo.
         * @return the admin
         */
        @versionClass(version1.class)
        @optional
        public String getAdmin();

        /**
         * Set the admin field in the ModeInfo with the given value.
         * @param admin the admin value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        @optional
        public void setAdmin(String admin);

        /**
         * The expression of full privilege for this ModeInfo.
         * @return the full
         */
        @versionClass(version1.class)
        public String getFull();

        /**
         * Set the full field in the ModeInfo with the given value.
         * @param full the full value to set in the ModeInfo.
         */
        @versionClass(version1.class)
        public void setFull(String full);

    }
}
