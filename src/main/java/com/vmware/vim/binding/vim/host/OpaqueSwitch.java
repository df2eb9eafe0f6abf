/*
 * Describes an opaque switch on a host as a VMODL data object built from getter and setter pairs,
 * with @propertyOrder fixing the order of its eight properties. Only key lacks @optional, so every
 * other property may be left unset. The pnic strings are links to PhysicalNic objects rather than
 * embedded data, while pnicZone groups device names under a zone key through the nested
 * PhysicalNicZone type. The nested OpaqueSwitchState enum lists four switch states, but status
 * itself is typed as a plain String.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("HostOpaqueSwitch")
@data
@propertyOrder({"key", "name", "pnic", "pnicZone", "status", "vtep", "extraConfig", "featureCapability"})
public interface OpaqueSwitch extends DynamicData {

    @versionClass(version9.class)
    String getKey();

    @versionClass(version9.class)
    void setKey(String key);

    @optional()
    @versionClass(version9.class)
    String getName();

    @optional()
    @versionClass(version9.class)
    void setName(String name);

    // @link with @linkType makes each string a reference to a PhysicalNic object instead of an
    // inline copy; the getter and setter must carry the same annotations to describe one property.
    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map()
    @optional()
    @versionClass(version9.class)
    String[] getPnic();

    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map()
    @optional()
    @versionClass(version9.class)
    void setPnic(String[] pnic);

    // pnicZone, status and vtep are tagged version10, extraConfig version11 and featureCapability
    // version12, all later than the version9 of the switch type itself.
    @map()
    @optional()
    @versionClass(version10.class)
    OpaqueSwitch.PhysicalNicZone [] getPnicZone();

    @map()
    @optional()
    @versionClass(version10.class)
    void setPnicZone(OpaqueSwitch.PhysicalNicZone [] pnicZone);

    /**
     * Status
     */
    @optional()
    @versionClass(version10.class)
    String getStatus();

    @optional()
    @versionClass(version10.class)
    void setStatus(String status);

    /**
     * Virtual NICs of VTEP type attached to this opaque switch
     */
    @map()
    @optional()
    @versionClass(version10.class)
    VirtualNic [] getVtep();

    @map()
    @optional()
    @versionClass(version10.class)
    void setVtep(VirtualNic [] vtep);

    /**
     * Opaque switch specific extra config
     */
    @map()
    @optional()
    @versionClass(version11.class)
    OptionValue [] getExtraConfig();

    @map()
    @optional()
    @versionClass(version11.class)
    void setExtraConfig(OptionValue [] extraConfig);

    /**
     * Feature capabilities
     */
    @map()
    @optional()
    @versionClass(version12.class)
    FeatureCapability [] getFeatureCapability();

    @map()
    @optional()
    @versionClass(version12.class)
    void setFeatureCapability(FeatureCapability [] featureCapability);


    // Tagged version10, the same version as the status property.
    @versionClass(version10.class)
    @wsdlName("HostOpaqueSwitchOpaqueSwitchState")
    public static enum OpaqueSwitchState {

        up,
        warning,
        down,
        maintenance;
    }


    // Names a zone by its required key and lists the pnic device names in it, which may be left
    // unset.
    @versionClass(version10.class)
    @wsdlName("HostOpaqueSwitchPhysicalNicZone")
    @data
    @propertyOrder({"key", "pnicDevice"})
    public static interface PhysicalNicZone extends DynamicData {

        @versionClass(version10.class)
        String getKey();

        @versionClass(version10.class)
        void setKey(String key);

        @map()
        @optional()
        @versionClass(version10.class)
        String [] getPnicDevice();

        @map()
        @optional()
        @versionClass(version10.class)
        void setPnicDevice(String [] pnicDevice);
    }
}
