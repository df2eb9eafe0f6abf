/*
 * Mutable holder pairing an entity id with its tags, used by the security tag service; fluent
 * setters return this for chaining.
 */
package com.vmware.vcloud.networking.api.securitytags.spec;

import com.vmware.vcloud.api.presentation.id.VcloudId;

import java.util.ArrayList;
import java.util.List;

public class EntityTagsSpec {
   private VcloudId  id;

   /**
    * Null until tags or addTagsItem sets it, so getTags may return null.
    */
   private List<BasicTagSpec> tags = null;

   public EntityTagsSpec id(VcloudId id) {
      this.id = id;
      return this;
   }

   public VcloudId getId() {
      return id;
   }


   public void setId(VcloudId id) {
      this.id = id;
   }

   public EntityTagsSpec tags(List<BasicTagSpec> tags) {
      this.tags = tags;
      return this;
   }

   /**
    * Creates the list lazily on first add; after tags(list), it adds into the caller's list
    * itself.
    */
   public EntityTagsSpec addTagsItem(BasicTagSpec tagsItem) {
      if (this.tags == null) {
         this.tags = new ArrayList<BasicTagSpec>();
      }
      this.tags.add(tagsItem);
      return this;
   }


   public List<BasicTagSpec> getTags() {
      return tags;
   }


   public void setTags(List<BasicTagSpec> tags) {
      this.tags = tags;
   }

}
