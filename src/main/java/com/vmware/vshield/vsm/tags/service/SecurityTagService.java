/*
 * Declares the entity-level operations on SecurityTag: creation, saving, lookup by id or name,
 * deletion, filtered listing and paging, attaching and detaching tags on VMs with separate
 * universal variants, and VM counts per tag.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SecurityTagService {
    /**
     * PrecannedTagsCreator keeps the returned String as the new tag's object id.
     */
    String create(SecurityTag tag);

    SecurityTag save(SecurityTag tag);

    SecurityTag get(String tagId);

    void delete(String objectId, boolean isForceDelete);

    List<SecurityTag> list();

    DomainObjectDataPage<SecurityTag> list(DomainObjectPageAttribute pageAttribute, DomainObjectFilter<SecurityTag> filter);

    SecurityTag getSecurityTagByName(String securityTagName);

    /**
     * PrecannedTagsCreator calls this with false before choosing between create and save, and it
     * treats a null result as no existing tag.
     */
    SecurityTag getSTByNameWithUniversalCheck(String securityTagName, Boolean isUniversal);

    void applyTag(String tagId, String vmId);

    List<VimVirtualMachine> getVMsForTag(String tagId);

    DomainObjectDataPage<VimVirtualMachine> getVMsForTag(String tagId, DomainObjectPageAttribute pageAttribute, DomainObjectFilter<VimVirtualMachine> filter);

    long getVmCountForTag(String tagId);

    List<SecurityTag> getTagsOnVM(String vimVmId);

    Collection<SecurityTag> getTags(DomainObjectFilter<SecurityTag> tagFilter);

    void detachTag(String tagId, String vmId);

    Map<String, Integer> getVmCountForTags(List<String> tagIds);

    /**
     * The count-map overloads differ in value type: Integer for the given tag ids, Long for the
     * no-argument form.
     */
    Map<String, Long> getVmCountForTags();

    void applyTagUniversal(String tagId, String vmId);

    void detachTagUniversal(String tagId, String vmId);
}
