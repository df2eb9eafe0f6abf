package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** Profiles for a virtual machine */
@versionClass(version12.class)
@wsdlName("VirtualMachineProfileDetails")
@data
@propertyOrder({
    "profile",
    "diskProfileDetails",
})
public interface ProfileDetails extends DynamicData {

    /** VM profile spec */
    @list
    @optional
    @versionClass(version12.class)
    ProfileSpec[] getProfile();

    /** VM profile spec */
    @list
    @optional
    @versionClass(version12.class)
    void setProfile(ProfileSpec[] profile);

    /** Disk profile details */
    @list
    @optional
    @versionClass(version12.class)
    DiskProfileDetails[] getDiskProfileDetails();

    /** Disk profile details */
    @list
    @optional
    @versionClass(version12.class)
    void setDiskProfileDetails(DiskProfileDetails[] diskProfileDetails);

    /** Disk profile details */
    @versionClass(version12.class)
    @wsdlName("VirtualMachineProfileDetailsDiskProfileDetails")
    @data
    @propertyOrder({
        "diskId",
        "profile",
    })
    public static interface DiskProfileDetails extends DynamicData {

        /** Disk ID. */
        @versionClass(version12.class)
        int getDiskId();

        /** Disk ID. */
        @versionClass(version12.class)
        void setDiskId(int diskId);

        /** VM profile spec */
        @list
        @optional
        @versionClass(version12.class)
        ProfileSpec[] getProfile();

        /** VM profile spec */
        @list
        @optional
        @versionClass(version12.class)
        void setProfile(ProfileSpec[] profile);
    }
}
