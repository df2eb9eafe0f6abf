/*
 * Declares the data shape for one property entry: an int key, class and instance ids, id,
 * category, label, type, a type reference, a configurability flag, default and current values and
 * a description. Every property except key is @optional, and every accessor is tagged version5
 * apart from the typeReference pair. Entries of this shape are listed by VmConfigInfo.getProperty
 * and carried one at a time inside PropertySpec.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppPropertyInfo")
@data
@propertyOrder({ "key", "classId", "instanceId", "id", "category", "label", "type", "typeReference", "userConfigurable", "defaultValue", "value", "description"})
public interface PropertyInfo extends DynamicData {
   // As in ProductInfo, key is a primitive int with no @optional, so it always holds a number and
   // cannot be null.
   @versionClass(version5.class)
   public int getKey();

   @versionClass(version5.class)
   public void setKey(int key);

   @optional
   @versionClass(version5.class)   
   public String getClassId();

   @optional
   @versionClass(version5.class)   
   public void setClassId(String classId);

   @optional
   @versionClass(version5.class)   
   public String getInstanceId();

   @optional
   @versionClass(version5.class)   
   public void setInstanceId(String instanceId);

   @optional
   @versionClass(version5.class)   
   public String getId();

   @optional
   @versionClass(version5.class)   
   public void setId(String id);

   @optional
   @versionClass(version5.class)   
   public String getCategory();

   @optional
   @versionClass(version5.class)   
   public void setCategory(String category);

   @optional
   @versionClass(version5.class)   
   public String getLabel();

   @optional
   @versionClass(version5.class)   
   public void setLabel(String label);

   @optional
   @versionClass(version5.class)   
   public String getType();

   @optional
   @versionClass(version5.class)   
   public void setType(String type);

   // The typeReference pair is tagged version8 rather than the version5 used everywhere else in
   // this interface.
   @optional
   @versionClass(version8.class)   
   public String getTypeReference();

   @optional
   @versionClass(version8.class)   
   public void setTypeReference(String typeReference);

   // Deprecated accessor kept beside getUserConfigurable; both return a nullable Boolean for the
   // single userConfigurable entry in @propertyOrder, and getUserConfigurable is the one to call.
   @versionClass(version5.class)   
   @optional
   @Deprecated
   public Boolean isUserConfigurable();

   @versionClass(version5.class)   
   @optional
   public Boolean getUserConfigurable();

   @versionClass(version5.class)   
   @optional
   public void setUserConfigurable(Boolean userConfigurable);

   // defaultValue and value are the only properties carrying @secret, and the marking is repeated
   // on each getter and setter, so a new accessor for either needs it as well.
   @secret
   @optional
   @versionClass(version5.class)   
   public String getDefaultValue();

   @secret
   @optional
   @versionClass(version5.class)   
   public void setDefaultValue(String defaultValue);

   @secret
   @optional
   @versionClass(version5.class)   
   public String getValue();

   @secret
   @optional
   @versionClass(version5.class)   
   public void setValue(String value);
   
   @optional
   @versionClass(version5.class)   
   public String getDescription();
   
   @optional
   @versionClass(version5.class)   
   public void setDescription(String description);   

}
