/*
 * Holds fifteen String properties and renders them as text. Each property is set through the
 * all-arguments constructor or its own setter and read back through its getter, with no
 * validation, so any of them may be null. toString first writes the dynamicType and
 * dynamicProperty values inherited from DynamicDataImpl and then the fifteen properties, in the
 * order they are declared.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class AboutInfoImpl
   extends    DynamicDataImpl
   implements AboutInfo
{
   /**
    * Fixing the serialization version keeps the stream identifier stable when the class changes.
    * Changing this value would make instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   private String fullName;
   private String vendor;
   private String version;
   private String patchLevel;
   private String build;
   private String localeVersion;
   private String localeBuild;
   private String osType;
   private String productLineId;
   private String apiType;
   private String apiVersion;
   private String instanceUuid;
   private String licenseProductName;
   private String licenseProductVersion;

   /**
    * Leaves every property null, so an instance can be created empty and then filled through the
    * setters.
    */
   public
   AboutInfoImpl()
   {
   }

   /**
    * All fifteen parameters are Strings, so two swapped arguments still compile and silently store
    * values in the wrong fields. The argument order must match the assignments below, and no
    * argument is checked for null.
    */
   public
   AboutInfoImpl(
      String name,
      String fullName,
      String vendor,
      String version,
      String patchLevel,
      String build,
      String localeVersion,
      String localeBuild,
      String osType,
      String productLineId,
      String apiType,
      String apiVersion,
      String instanceUuid,
      String licenseProductName,
      String licenseProductVersion)
   {
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.version = version;
      this.patchLevel = patchLevel;
      this.build = build;
      this.localeVersion = localeVersion;
      this.localeBuild = localeBuild;
      this.osType = osType;
      this.productLineId = productLineId;
      this.apiType = apiType;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
      this.licenseProductName = licenseProductName;
      this.licenseProductVersion = licenseProductVersion;
   }

   /**
    * Each getter and setter pair below reads or replaces one field directly, with no copying,
    * trimming or null check. A getter returns null until its field has been set.
    */
   @Override
   public String getName()
   {
      return name;
   }

   @Override
   public void setName(String name)
   {
      this.name = name;
   }

   @Override
   public String getFullName()
   {
      return fullName;
   }

   @Override
   public void setFullName(String fullName)
   {
      this.fullName = fullName;
   }

   @Override
   public String getVendor()
   {
      return vendor;
   }

   @Override
   public void setVendor(String vendor)
   {
      this.vendor = vendor;
   }

   @Override
   public String getVersion()
   {
      return version;
   }

   @Override
   public void setVersion(String version)
   {
      this.version = version;
   }

   @Override
   public String getPatchLevel()
   {
      return patchLevel;
   }

   @Override
   public void setPatchLevel(String patchLevel)
   {
      this.patchLevel = patchLevel;
   }

   @Override
   public String getBuild()
   {
      return build;
   }

   @Override
   public void setBuild(String build)
   {
      this.build = build;
   }

   @Override
   public String getLocaleVersion()
   {
      return localeVersion;
   }

   @Override
   public void setLocaleVersion(String localeVersion)
   {
      this.localeVersion = localeVersion;
   }

   @Override
   public String getLocaleBuild()
   {
      return localeBuild;
   }

   @Override
   public void setLocaleBuild(String localeBuild)
   {
      this.localeBuild = localeBuild;
   }

   @Override
   public String getOsType()
   {
      return osType;
   }

   @Override
   public void setOsType(String osType)
   {
      this.osType = osType;
   }

   @Override
   public String getProductLineId()
   {
      return productLineId;
   }

   @Override
   public void setProductLineId(String productLineId)
   {
      this.productLineId = productLineId;
   }

   @Override
   public String getApiType()
   {
      return apiType;
   }

   @Override
   public void setApiType(String apiType)
   {
      this.apiType = apiType;
   }

   @Override
   public String getApiVersion()
   {
      return apiVersion;
   }

   @Override
   public void setApiVersion(String apiVersion)
   {
      this.apiVersion = apiVersion;
   }

   @Override
   public String getInstanceUuid()
   {
      return instanceUuid;
   }

   @Override
   public void setInstanceUuid(String instanceUuid)
   {
      this.instanceUuid = instanceUuid;
   }

   @Override
   public String getLicenseProductName()
   {
      return licenseProductName;
   }

   @Override
   public void setLicenseProductName(String licenseProductName)
   {
      this.licenseProductName = licenseProductName;
   }

   @Override
   public String getLicenseProductVersion()
   {
      return licenseProductVersion;
   }

   @Override
   public void setLicenseProductVersion(String licenseProductVersion)
   {
      this.licenseProductVersion = licenseProductVersion;
   }

   /**
    * Builds a multi-line block of the form "(vim.AboutInfo) { ... }" with one "name = value" line
    * per property, each indented by three spaces. It reads values through the getters rather than
    * the fields, so a subclass that overrides a getter changes what is printed.
    */
   @Override
   public String toString()
   {
      // 680 is only the builder's starting capacity. Longer output still works because the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.AboutInfo) {\n");
      // A null dynamicType is written as the text "null", because that is what
      // StringBuilder.append does with a null object.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null and empty are printed differently. A null array prints "null", while an empty array
      // prints the header and closing bracket with no elements between them, because the loop body
      // never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last. With two elements, i=0 passes the check
         // 0 < 1 and gets a comma, and i=1 fails 1 < 1 and gets none.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before it reaches
            // StringUtil.indent, so a null entry in the array does not stop the output.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null String property is printed as "null", so an unset field cannot be told apart from
      // one holding that literal text.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("fullName = ").append(getFullName()).append(",\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("patchLevel = ").append(getPatchLevel()).append(",\n");
      objString.append("   ").append("build = ").append(getBuild()).append(",\n");
      objString.append("   ").append("localeVersion = ").append(getLocaleVersion()).append(",\n");
      objString.append("   ").append("localeBuild = ").append(getLocaleBuild()).append(",\n");
      objString.append("   ").append("osType = ").append(getOsType()).append(",\n");
      objString.append("   ").append("productLineId = ").append(getProductLineId()).append(",\n");
      objString.append("   ").append("apiType = ").append(getApiType()).append(",\n");
      objString.append("   ").append("apiVersion = ").append(getApiVersion()).append(",\n");
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid()).append(",\n");
      objString.append("   ").append("licenseProductName = ").append(getLicenseProductName()).append(",\n");
      // The last property ends with a bare newline instead of ",\n", so the closing brace follows
      // directly. A new property added after this one must move the comma.
      objString.append("   ").append("licenseProductVersion = ").append(getLicenseProductVersion()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
