package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A specification for a feature requirement related to a virtual machine's reuqired per-virtual machine CPU features.
 *
 */
@wsdlName("VirtualMachineFeatureRequirement")
@versionClass(version8.class)
@data
@propertyOrder({ "key", "featureName", "value" })
public interface FeatureRequirement
    extends
        DynamicData {

    /**
     * The key uniquely identifies this feature relative to all other features on the platform. 
     * This value is used internally when examining the features required by a virtual machine, for a given set of available cpu features are available for use on a given host.
     */
    @versionClass(version8.class)
    String getKey();

    /**
     * The key uniquely identifies this feature relative to all other features on the platform. 
     * This value is used internally when examining the features required by a virtual machine, for a given set of available cpu features are available for use on a given host.
     */
    @versionClass(version8.class)
    void setKey(String key);

    /**
     * A string describing this feature requirement for a virtual machine. 
     * Examples are "3dnow", "sse3", with values of "1", "1", respectively.
     */
    @versionClass(version8.class)
    String getFeatureName();

    /**
     * A string describing this feature requirement for a virtual machine. 
     * Examples are "3dnow", "sse3", with values of "1", "1", respectively.
     */
    @versionClass(version8.class)
    void setFeatureName(String featureName);

    /**
     * A string describing the expected value for this feature requirement for a virtual machine. 
     * Examples are "3dnow", "sse3", with values of "1", "1", respectively.
     */
    @versionClass(version8.class)
    String getValue();

    /**
     * A string describing the expected value for this feature requirement for a virtual machine. 
     * Examples are "3dnow", "sse3", with values of "1", "1", respectively.
     */
    @versionClass(version8.class)
    void setValue(String value);
}
