/*
 * Wraps one resource type string in a serializable data object, with a getter, a setter and a
 * toString that also includes the inherited representation.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ResourceType;

/**
 * The resource type
 *
 */
public class ResourceTypeImpl extends DynamicDataImpl implements ResourceType {

   private static final long serialVersionUID = 1L;

   private String resourceType;

   public ResourceTypeImpl() {
      super();
   }

   /**
    * Sets only the resource type string; inherited state stays as the superclass constructor
    * leaves it.
    */
   public ResourceTypeImpl(String resourceType) {
      super();
      this.resourceType = resourceType;
   }

   /**
    * resource type
    */
   public String getResourceType() {
      return resourceType;
   }

   /**
    * @see #getResourceType
    */
   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }

   /**
    * A null resourceType prints as "null", because StringBuilder.append converts a null String to
    * that text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl");
      objString.append( ":\n");
      objString.append( "resourceType = ");
      objString.append( this.resourceType);
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }
}
