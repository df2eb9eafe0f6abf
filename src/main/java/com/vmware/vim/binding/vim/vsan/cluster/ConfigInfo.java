/*
 * Describes a cluster-level configuration through two properties: a boxed Boolean enabled flag and
 * a nested HostDefaultInfo with uuid, auto-claim and checksum settings. Every member in both types
 * is @optional, and each flag is a Boolean rather than a boolean, so null is a legal value
 * distinct from false.
 */
package com.vmware.vim.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterConfigInfo")
@data
@propertyOrder({"enabled", "defaultConfig"})
public interface ConfigInfo extends DynamicData {
    // This is-prefixed reader repeats getEnabled's Boolean return and is @Deprecated, so callers
    // should use getEnabled.
    @optional
    @versionClass(version9.class)
    @Deprecated Boolean isEnabled();

    @optional
    @versionClass(version9.class)   Boolean               getEnabled();
    @optional
    @versionClass(version9.class)   void                  setEnabled(Boolean             enabled);
    @optional
    @versionClass(version9.class)   HostDefaultInfo       getDefaultConfig();
    @optional
    @versionClass(version9.class)   void                  setDefaultConfig(HostDefaultInfo       defaultConfig);

    @versionClass(version9.class)
    @wsdlName("VsanClusterConfigInfoHostDefaultInfo")
    @data
    @propertyOrder({"uuid", "autoClaimStorage", "checksumEnabled"})
    public interface HostDefaultInfo extends DynamicData {
        @optional
        @versionClass(version9.class)   String    getUuid();
        @optional
        @versionClass(version9.class)   void      setUuid(String    uuid);
        // All three autoClaimStorage accessors are @Deprecated, so unlike checksumEnabled this
        // property has no non-deprecated reader or writer.
        @optional
        @versionClass(version9.class)
        @Deprecated Boolean   isAutoClaimStorage();

        @optional
        @versionClass(version9.class)
        @Deprecated Boolean   getAutoClaimStorage();
        @optional
        @versionClass(version9.class)
        @Deprecated void      setAutoClaimStorage(Boolean   autoClaimStorage);
        // The checksum accessors carry version10 while the rest of the type carries version9, and
        // only the is-form is @Deprecated.
        @optional
        @versionClass(version10.class)
        @Deprecated Boolean   isChecksumEnabled();

        @optional
        @versionClass(version10.class)   Boolean   getChecksumEnabled();
        @optional
        @versionClass(version10.class)   void      setChecksumEnabled(Boolean   checksumEnabled);

    }

}
