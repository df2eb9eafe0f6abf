/*
 * Describes one host service as plain data: its key, a localizable label, required and running
 * flags, a ruleset string array, a startup policy string and, under version7, a source package.
 * ServiceInfo gathers these into an array. Policy lists on, automatic and off, but policy itself
 * is a String, so the type does not limit it to those names.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostService")
@data
@propertyOrder(value={"key", "label", "required", "uninstallable", "running", "ruleset", "policy", "sourcePackage"})
public interface Service
extends DynamicData {
    @versionClass(version1.class)
    public String getKey();

    @versionClass(version1.class)
    public void setKey(String key);

    @localizable
    @versionClass(version1.class)
    public String getLabel();

    @localizable
    @versionClass(version1.class)
    public void setLabel(String label);

    // required, uninstallable and running are primitive booleans, so they are always present,
    // unlike the optional ruleset and sourcePackage.
    @versionClass(version1.class)
    public boolean isRequired();

    @versionClass(version1.class)
    public void setRequired(boolean required);

    // uninstallable is deprecated in both accessors yet still named in propertyOrder.
    @Deprecated
    @versionClass(version1.class)
    public boolean isUninstallable();

    @Deprecated
    @versionClass(version1.class)
    public void setUninstallable(boolean uninstallable);

    @versionClass(version1.class)
    public boolean isRunning();

    @versionClass(version1.class)
    public void setRunning(boolean running);

    // ruleset is an optional String array tagged @map; it holds plain strings, not nested objects.
    @map
    @versionClass(version1.class)
    @optional
    public String[] getRuleset();

    @map
    @versionClass(version1.class)
    @optional
    public void setRuleset(String[] ruleset);

    @versionClass(version1.class)
    public String getPolicy();

    @versionClass(version1.class)
    public void setPolicy(String policy);

    @versionClass(version7.class)
    @optional
    public SourcePackage getSourcePackage();

    @versionClass(version7.class)
    @optional
    public void setSourcePackage(SourcePackage sourcePackage);

    @versionClass(version1.class)
    @wsdlName("HostServicePolicy")
    public static enum Policy {
        on,
        automatic,
        off;

    }

    // SourcePackage is reached only through sourcePackage; both of its strings are required
    // whenever it is present.
    @versionClass(version7.class)
    @wsdlName("HostServiceSourcePackage")
    @data
    @propertyOrder(value={"sourcePackageName", "description"})
    public static interface SourcePackage
    extends DynamicData {
        @versionClass(version7.class)
        public String getSourcePackageName();

        @versionClass(version7.class)
        public void setSourcePackageName(String sourcePackageName);

        @versionClass(version7.class)
        public String getDescription();

        @versionClass(version7.class)
        public void setDescription(String description);
    }
}
