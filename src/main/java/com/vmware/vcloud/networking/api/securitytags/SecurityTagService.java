package com.vmware.vcloud.networking.api.securitytags;

import com.vmware.vcloud.api.presentation.entity.query.QuerySpec;
import com.vmware.vcloud.api.presentation.id.VcloudId;
import com.vmware.vcloud.common.repository.Page;
import com.vmware.vcloud.networking.api.securitytags.spec.EntityTagsSpec;
import com.vmware.vcloud.networking.api.securitytags.spec.SecurityTaggedEntitySpec;

import java.util.List;

/**
 * Reads and writes tags on entities identified by VcloudId. updateEntityTags replaces an entity's
 * whole tag set instead of merging. SECURITY_SCOPE is the scope string for security-related tags,
 * and callers can pass it as the scope of querySecurityTaggedEntities. Note the parameter order
 * there: querySpec first, then scope.
 */
public interface SecurityTagService {

   /**
    * Scope of vcd security related tags.
    */
   String SECURITY_SCOPE = "vcd-security";

   /**
    * Gets all defined tags for an entity.
    * @param id The entity id
    *
    * @return tag List
    */
   EntityTagsSpec getEntityTags(VcloudId id);

   /**
    * Set all tags for an entity, replacing existing tags.
    * @param entityTagsSpec - EntityIdSpec
    *
    * @return tag List
    *
    */
   EntityTagsSpec updateEntityTags(EntityTagsSpec entityTagsSpec);

   /**
    * Updates a tag defined in a list of provided entities with the new value.
    *
    * @param newId newId of the tag
    * @param entityIds - list of urn ids of tagged entities
    *
    */
   void updateSecurityTag(String newId, List<String> entityIds);

   /**
    * Copy all entity tags to another.
    *
    * @param sourceId The source id
    * @param targetId The target id
    */
   void copyEntityTags(VcloudId sourceId, VcloudId targetId);

   /**
    * Delete all entity tags.
    *
    * @param id The entity id
    */
   void deleteAllTagsForEntity(VcloudId id);

   /**
    * Query all security tagged entities.
    * @param scope scope of the tag
    * @param querySpec filter query specification
    * @return the page of entity specs
    */
   Page<SecurityTaggedEntitySpec> querySecurityTaggedEntities(QuerySpec querySpec, String scope);
}
