package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Provides a descriptor for available virtual machine virtual hardware
 * configuration options. Each configuration option descriptor contains a key,
 * which is the virtual hardware version number. The virtual hardware version
 * number, in turn, is used to create a configuration option specific to a host
 * using the key as an argument to <code>queryConfigOption</code>.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineConfigOptionDescriptor")
@data
@propertyOrder({
        "key",
        "description",
        "host",
        "createSupported",
        "defaultConfigOption",
        "runSupported",
        "upgradeSupported"
})
public interface ConfigOptionDescriptor extends DynamicData {

    /**
     * Unique identifier for this virtual machine configuration option.
     * Corresponds to a valid virtual machine version string.
     *
     * @return String
     */
    @versionClass(version1.class)
    public String getKey();

    // The key is the virtual hardware version passed to queryConfigOption, so it must stay a valid
    // version string.
    @versionClass(version1.class)
    public void setKey(String key);

    /**
     * Descriptive text for this virtual machine configuration option.
     *
     * @return String
     */
    @optional
    @versionClass(version1.class)
    @localizable
    public String getDescription();

    // Carries @localizable and @optional on both accessors; keep these markers in step with the
    // getter.
    @optional
    @versionClass(version1.class)
    @localizable
    public void setDescription(String description);

    /**
     * Hosts supporting this virtual machine configuration option.
     *
     * @return ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version1.class)
    public ManagedObjectReference[] getHost();

    // Each reference is typed as a HostSystem through managedObjectType. The array is optional and
    // may be absent.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version1.class)
    public void setHost(ManagedObjectReference[] host);

    /**
     * Flag to indicate whether or not deploy of a new virtual machine using
     * this particular virtual machine version is supported. If set to false
     * deploy of a virtual machine using this version will always result in an
     * error. default is true.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version4.class)
    @Deprecated
    public Boolean isCreateSupported();

    // Non-deprecated accessor for createSupported. Null means unset, which the property text
    // treats as true.
    @optional
    @versionClass(version4.class)
    public Boolean getCreateSupported();

    // Passing false means deploying a new machine with this version always errors. Null keeps the
    // documented default of true.
    @optional
    @versionClass(version4.class)
    public void setCreateSupported(Boolean createSupported);

    /**
     * Flag to indicate whether or not this virtual machine configuration option
     * is the default one supported on a host version.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version4.class)
    @Deprecated
    public Boolean isDefaultConfigOption();

    // Non-deprecated form of isDefaultConfigOption; it returns a Boolean that may be null.
    @optional
    @versionClass(version4.class)
    public Boolean getDefaultConfigOption();

    // Optional. Unlike the other flags, the property text states no default for null.
    @optional
    @versionClass(version4.class)
    public void setDefaultConfigOption(Boolean defaultConfigOption);

    /**
     * Flag to indicate whether or not run of a virtual machine using this
     * particular virtual machine version is supported. If set to false, run of
     * an existing virtual machine using this version will always result in an
     * error. default is true.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version8.class)
    @Deprecated
    public Boolean isRunSupported();

    // Non-deprecated accessor; null is read as the documented default of true.
    @optional
    @versionClass(version8.class)
    public Boolean getRunSupported();

    // False means running an existing machine on this version always errors. Available from
    // version8.
    @optional
    @versionClass(version8.class)
    public void setRunSupported(Boolean runSupported);

    /**
     * Flag to indicate whether or not upgrade of an existing virtual machine to
     * this particular virtual machine version is supported. If set to false,
     * upgrade of a virtual machine to this version must always fail. default is
     * true.
     *
     * @return Boolean
     */
    @optional
    @versionClass(version8.class)
    @Deprecated
    public Boolean isUpgradeSupported();

    // Non-deprecated accessor; null falls back to the documented default of true.
    @optional
    @versionClass(version8.class)
    public Boolean getUpgradeSupported();

    // False means upgrading a machine to this version must fail. Added at version8 together with
    // runSupported.
    @optional
    @versionClass(version8.class)
    public void setUpgradeSupported(Boolean upgradeSupported);
}
