package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes information about a health update
 */
@versionClass(version11.class)
@wsdlName("HealthUpdateInfo")
@data
@propertyOrder(value={"id", "componentType", "description"})
public interface HealthUpdateInfo
extends DynamicData
{
    /**
     * Identifier of the health update info
     */
    @versionClass(version11.class)
    String getId();
    // This is the value that HealthUpdate.healthUpdateInfoId points to.
    @versionClass(version11.class)
    void setId(String _v);

    /**
     * Component type of the update
     */
    @versionClass(version11.class)
    String getComponentType();
    // A plain String expected to hold one of the ComponentType names, such as "Fan".
    @versionClass(version11.class)
    void setComponentType(String _v);

    /**
     * Description of the update
     */
    @versionClass(version11.class)
    String getDescription();
    @versionClass(version11.class)
    void setDescription(String _v);

    /**
     * Hardware component type whose health is being monitored.
     */
    @versionClass(version11.class)
    @wsdlName("HealthUpdateInfoComponentType")
    static enum ComponentType {
        /**
         * These capitalised names are the string values componentType holds. Match them
         * case-sensitively.
         */
        Memory,
        Power,
        Fan,
        Network,
        Storage,
    }

}
