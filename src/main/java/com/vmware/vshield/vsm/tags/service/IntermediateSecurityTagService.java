/*
 * Service-level counterpart of the tag facade, working on VmIdHolder and SecurityTag entities
 * rather than DTOs. The apply and detach calls carry a flag that marks whether the request came
 * from the UI.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;

import java.util.List;

public interface IntermediateSecurityTagService {

    public void applyTag(String vm, VmIdHolder securityTagAssignmentDto, boolean isUiRequest);

    public void detachTag(String vm, VmIdHolder securityTagAssignmentDto, boolean isUiRequest);

    public List<SecurityTag> getTagsOnVmIdHolder(String vm);

    VmIdHolder getVmIdHolder(String string);

    void createOrUpdateVmIdHolderWithRelationship(VmIdHolder vmIdHolder,List<SecurityTag> tags);

    public void deleteVmIdHolderWithRelationship(String vm);
}
