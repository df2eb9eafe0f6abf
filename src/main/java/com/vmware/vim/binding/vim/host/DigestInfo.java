package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DigestInfo</code> interface
 * provides digest information related settings.
 */
@versionClass(version5.class)
@wsdlName("HostDigestInfo")
@data
@propertyOrder({
  "digestMethod",
  "digestValue",
  "objectName",
})
public interface DigestInfo extends DynamicData {
   /**
    * The digest method.
    */
   @versionClass(version5.class)
   public String getDigestMethod();

   /**
    * The digest method.
    */
   @versionClass(version5.class)
   public void setDigestMethod(String digestMethod);

   /**
    * The digest value.
    */
   @list
   @versionClass(version5.class)
   public byte[] getDigestValue();

   /**
    * The digest value.
    */
   @list
   @versionClass(version5.class)
   public void setDigestValue(byte[] digestValue);

   /**
    * The name of the object to which this digest is applicable.
    */
   @optional
   @versionClass(version5.class)
   public String getObjectName();

   /**
    * The name of the object to which this digest is applicable.
   * Required: false
    */
   @optional
   @versionClass(version5.class)
   public void setObjectName(String objectName);

   // The named methods for getDigestMethod. That getter returns a String, so these constants are
   // not enforced.
   @versionClass(version5.class)
   @wsdlName("HostDigestInfoDigestMethodType")
   public enum DigestMethodType {
      SHA1,
      MD5,
      /**
       * SHA256 yields a 32-byte digest. By the same standards, SHA1 yields 20 bytes, MD5 16 and
       * SHA512 64.
       */
      SHA256,
      SHA384,
      SHA512,
      SM3_256
   }
}
