package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The AboutInfo data object type provides access to build, license, and
 * product information about the object.
 */
@versionClass(version1.class)
@wsdlName("AboutInfo")
@data
@propertyOrder({
    "name",
    "fullName",
    "vendor",
    "version",
    "patchLevel",
    "build",
    "localeVersion",
    "localeBuild",
    "osType",
    "productLineId",
    "apiType",
    "apiVersion",
    "instanceUuid",
    "licenseProductName",
    "licenseProductVersion",
})
public interface AboutInfo extends DynamicData {
    /**
     * Localized name of the product.
     */
    @versionClass(version1.class)
    @localizable
    public String getName();
    // Each setter repeats the annotations of its getter, so change them together to keep the pair
    // describing one property. A new property also needs its name added to the @propertyOrder
    // list.
    @versionClass(version1.class)
    @localizable
    public void setName(String name);

    /**
     * Product full name.
     */
    @versionClass(version1.class)
    @localizable
    public String getFullName();
    @versionClass(version1.class)
    @localizable
    public void setFullName(String fullName);

    /**
     * Name of the vendor of the product.
     */
    @versionClass(version1.class)
    @localizable
    public String getVendor();
    @versionClass(version1.class)
    @localizable
    public void setVendor(String vendor);

    /**
     * Version number of the product.
     */
    @versionClass(version1.class)
    public String getVersion();
    // version, build, osType, productLineId, apiType and apiVersion carry no @optional mark,
    // unlike the locale, patch and license fields.
    @versionClass(version1.class)
    public void setVersion(String version);

    /**
     * Patch level of the product.
     */
    @optional
    @versionClass(v7_0_2_0.class)
    public String getPatchLevel();
    // patchLevel is the only property tied to v7_0_2_0, and it is @optional, so readers must allow
    // null.
    @optional
    @versionClass(v7_0_2_0.class)
    public void setPatchLevel(String patchLevel);

    /**
     * Build identifier of the product.
     */
    @versionClass(version1.class)
    public String getBuild();
    @versionClass(version1.class)
    public void setBuild(String build);

    /**
     * Version of the product localization information.
     */
    @optional
    @versionClass(version1.class)
    @localizable
    public String getLocaleVersion();
    // The two locale fields are both @optional and @localizable, so a value may be absent; they
    // share @localizable with name, fullName and vendor.
    @optional
    @versionClass(version1.class)
    @localizable
    public void setLocaleVersion(String localeVersion);

    /**
     * Build of the product localization information.
     */
    @optional
    @versionClass(version1.class)
    @localizable
    public String getLocaleBuild();
    @optional
    @versionClass(version1.class)
    @localizable
    public void setLocaleBuild(String localeBuild);

    /**
     * Operating system type on which the software is running.
     */
    @versionClass(version1.class)
    public String getOsType();
    @versionClass(version1.class)
    public void setOsType(String osType);

    /**
     * The product line identifier.
     */
    @versionClass(version1.class)
    public String getProductLineId();
    @versionClass(version1.class)
    public void setProductLineId(String productLineId);

    /**
     * Type of API interface exposed by the product.
     */
    @versionClass(version1.class)
    public String getApiType();
    @versionClass(version1.class)
    public void setApiType(String apiType);

    /**
     * API version identifier that is supported by the product.
     */
    @versionClass(version1.class)
    public String getApiVersion();
    @versionClass(version1.class)
    public void setApiVersion(String apiVersion);

    /**
     * Identifier of the server instance.
     */
    @optional
    @versionClass(version5.class)
    public String getInstanceUuid();
    // instanceUuid and the two license fields are tied to version5 and marked @optional, so code
    // reading them must handle null.
    @optional
    @versionClass(version5.class)
    public void setInstanceUuid(String instanceUuid);

    /**
     * The product's license name.
     */
    @optional
    @versionClass(version5.class)
    public String getLicenseProductName();
    @optional
    @versionClass(version5.class)
    public void setLicenseProductName(String licenseProductName);

    /**
     * The product's license version.
     */
    @optional
    @versionClass(version5.class)
    public String getLicenseProductVersion();
    @optional
    @versionClass(version5.class)
    public void setLicenseProductVersion(String licenseProductVersion);
}
