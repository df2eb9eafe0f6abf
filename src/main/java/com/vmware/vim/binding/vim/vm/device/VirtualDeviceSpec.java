package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualDeviceConfigSpec data object defines the specification to apply
 *  to a virtual device in the process of reconfiguring a virtual machine
 * to add, edit or remove a virtual device. 
 */
@data
@wsdlName("VirtualDeviceConfigSpec")
@propertyOrder({ "operation", "fileOperation", "device", "profile", "backing", "filterSpec" })
@versionClass(version1.class)
public interface VirtualDeviceSpec extends DynamicData {
    /**
     * The operation to perform on the device.
     *  See Operation.
     */
    @optional
    @versionClass(version1.class)
    public Operation getOperation();

    /**
     * The operation to perform on the device.
     *  See Operation.
     */
    @optional
    @versionClass(version1.class)
    public void setOperation(Operation operation);

    /**
     * An operation on the file backing the device.
     *  See FileOperation.
     */
    @optional
    @versionClass(version1.class)
    public FileOperation getFileOperation();

    /**
     * An operation on the file backing the device.
     *  See FileOperation.
     */
    @optional
    @versionClass(version1.class)
    public void setFileOperation(FileOperation fileOperation);

    /**
     * The rest of the device specification: a VirtualDevice or one of its
     * subtypes.
     */
    @versionClass(version1.class)
    public VirtualDevice getDevice();

    /**
     * The rest of the device specification: a VirtualDevice or one of its
     * subtypes.
     */
    @versionClass(version1.class)
    public void setDevice(VirtualDevice device);

    /**
     * Profile data to be used in VM creation.
     */
    @list
    @optional
    @versionClass(version9.class)
    public ProfileSpec[] getProfile();

    /**
     * Profile data to be used in VM creation.
     */
    @list
    @optional
    @versionClass(version9.class)
    public void setProfile(ProfileSpec[] profile);

    /**
     * Properties describing the new backing for a device.
     */
    @optional
    @versionClass(version11.class)
    public BackingSpec getBacking();

    /**
     * Properties describing the new backing for a device.
     */
    @optional
    @versionClass(version11.class)
    public void setBacking(BackingSpec backing);

    /**
     * The I/O filter associated with the VirtualDevice
     */
    @list
    @optional
    @versionClass(v7_0_2_1.class)
    public BaseIndependentFilterSpec[] getFilterSpec();

    /**
     * The I/O filter associated with the VirtualDevice
     */
    @list
    @optional
    @versionClass(v7_0_2_1.class)
    public void setFilterSpec(BaseIndependentFilterSpec[] filterSpec);

    /**
     * Values are "add", "remove", "edit".
     */
    @wsdlName("VirtualDeviceConfigSpecOperation")
    @versionClass(version1.class)
    public enum Operation {
        /**
         * Here, unlike the string-typed enums in the device classes, the field itself is declared
         * as this enum. Only these three values can be set through setOperation. The field is
         * optional, so getOperation() may return null, and callers must test for that before
         * switching on it.
         */
        add,
        remove,
        edit;
    }

    /**
     * Values are "create", "destroy", "replace".
     */
    @wsdlName("VirtualDeviceConfigSpecFileOperation")
    @versionClass(version1.class)
    public enum FileOperation {
        /**
         * Nothing in this interface links fileOperation to operation. Either can be set or left
         * null independently of the other, so any combination is representable, including a
         * fileOperation with no operation.
         */
        create,
        destroy,
        /**
         * The constant names are the lower-case value strings listed in the enum comment. Renaming
         * or reordering them changes name() and ordinal().
         */
        replace;
    }

    /**
     * The VirtualDeviceConfigSpecBackingSpec data object defines the specification
     * to apply to a virtual device's backing in the process of reconfiguring
     * a virtual machine.
     */
    @wsdlName("VirtualDeviceConfigSpecBackingSpec")
    @data
    @propertyOrder({ "parent", "crypto" })
    @versionClass(version11.class)
    public static interface BackingSpec extends DynamicData {
        /**
         * Specification of the parent backing.
         */
        @optional
        @versionClass(version11.class)
        public BackingSpec getParent();

        /**
         * Specification of the parent backing.
         */
        @optional
        @versionClass(version11.class)
        public void setParent(BackingSpec parent);

        /**
         * Cryptographic key specification.
         */
        @optional
        @versionClass(version11.class)
        public CryptoSpec getCrypto();

        /**
         * Cryptographic key specification.
         */
        @optional
        @versionClass(version11.class)
        public void setCrypto(CryptoSpec crypto);

    }

}
