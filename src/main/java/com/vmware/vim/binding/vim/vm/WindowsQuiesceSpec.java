/*
 * Extends GuestQuiesceSpec with four optional VSS settings: a numeric backup type, two flags and a
 * backup context string. Each flag has a deprecated is-prefixed getter beside the newer
 * get-prefixed one.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * All four property names begin with vss and share the version11 tag.
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineWindowsQuiesceSpec")
@data
@propertyOrder({ "vssBackupType", "vssBootableSystemState", "vssPartialFileSupport", "vssBackupContext" })
public interface WindowsQuiesceSpec extends GuestQuiesceSpec
{
   // Declared without public, but interface methods are public anyway; the Integer may be null.
   @optional()
   @versionClass(version11.class)
   Integer                        getVssBackupType();
   
   // The setter takes a boxed Integer, so null is accepted.
   @optional()
   @versionClass(version11.class)
   public void setVssBackupType(final Integer vssBackupType);
   
   /**
    * @deprecated Replaced by {@link #getVssBootableSystemState()}.
    */
   @optional()
   @versionClass(version11.class)
   @Deprecated
   Boolean isVssBootableSystemState();
   
   // Replaces isVssBootableSystemState for the same property.
   @optional()
   @versionClass(version11.class)
   public Boolean getVssBootableSystemState();
   
   // Serves both getter forms of this property.
   @optional()
   @versionClass(version11.class)
   public void setVssBootableSystemState(final Boolean vssBootableSystemState);
   
   /**
    * @deprecated Replaced by {@link #getVssPartialFileSupport()}.
    */
   @optional()
   @versionClass(version11.class)
   @Deprecated
   Boolean isVssPartialFileSupport();
   
   // Replaces the deprecated isVssPartialFileSupport.
   @optional()
   @versionClass(version11.class)
   public Boolean getVssPartialFileSupport();
   
   // Takes a boxed Boolean, so null is accepted.
   @optional()
   @versionClass(version11.class)
   public void setVssPartialFileSupport(final Boolean vssPartialFileSupport);
   
   // Returns a String, though the nested VssBackupContext enum shares this property's name.
   @optional()
   @versionClass(version11.class)
   public String getVssBackupContext();
   
   // Takes a plain String, so nothing limits it to the enum constant names.
   @optional()
   @versionClass(version11.class)
   public void setVssBackupContext(final String vssBackupContext);
   
   // Its WSDL name joins the owning type's WSDL name with the property name.
   @versionClass(version11.class)
   @wsdlName("VirtualMachineWindowsQuiesceSpecVssBackupContext")
   public static enum VssBackupContext
   {
      /**
       * Constant names use underscores.
       */
      ctx_auto,
      ctx_backup,
      ctx_file_share_backup
   }
}
