package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>OvfSectionInfo</code> data object represents configuration information for OVF sections.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppOvfSectionInfo")
@data
@propertyOrder({ "key", "namespace", "type", "atEnvelopeLevel", "contents" })
public interface OvfSectionInfo extends DynamicData {

   /**
    * Unique key for a specific OVF section.
    *
    * @return the current value of key
    */
   @optional
   @versionClass(version5.class)
   Integer getKey();
   /**
    * Unique key for a specific OVF section.
    *
    * @param key New value of key.
    */
   @optional
   @versionClass(version5.class)
   void setKey(Integer key);

   /**
    * Namespace URI for this section.
    *
    * @return the current value of namespace
    */
   @optional
   @versionClass(version5.class)
   String getNamespace();
   /**
    * Namespace URI for this section.
    *
    * @param namespace New value of namespace.
    */
   @optional
   @versionClass(version5.class)
   void setNamespace(String namespace);

   /**
    * OVF section type.
    *
    * @return the current value of type
    */
   @optional
   @versionClass(version5.class)
   String getType();
   /**
    * OVF section type.
    *
    * @param type New value of type.
    */
   @optional
   @versionClass(version5.class)
   void setType(String type);

   /**
    * Indicates if this section applies at the envelope level.
    *
    * @return the current value of atEnvelopeLevel
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isAtEnvelopeLevel();
   /**
    * Indicates if this section applies at the envelope level.
    *
    * @return the current value of atEnvelopeLevel
    */
   @optional
   @versionClass(version5.class)
   Boolean getAtEnvelopeLevel();
   /**
    * Indicates if this section applies at the envelope level.
    *
    * @param atEnvelopeLevel New value of atEnvelopeLevel.
    */
   @optional
   @versionClass(version5.class)
   void setAtEnvelopeLevel(Boolean atEnvelopeLevel);

   /**
    * Contents of this OVF section.
    *
    * @return the current value of contents
    */
   @optional
   @versionClass(version5.class)
   String getContents();
   /**
    * Contents of this OVF section.
    *
    * @param contents New value of contents.
    */
   @optional
   @versionClass(version5.class)
   void setContents(String contents);

}
