/*
 * Listens on the vimDataChange channel and, when a virtual machine is created or its parameters
 * change, brings the VM's universal security tags in line with the stored VmIdHolder records that
 * match it. The VM is looked up through LifecycleManager, and a VmIdHolder is built from its
 * instance UUID, BIOS UUID and name. Matching holders are then found through a filter. Tags
 * related to the first matching holder are applied to the VM, and every other universal tag
 * already on it is detached. Nothing runs while no intermediate tag metadata exists.
 */
package com.vmware.vshield.vsm.tags.dcn;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.model.VmIdHolder;
import com.vmware.vshield.vsm.tags.service.IntermediateTagMetadataService;
import com.vmware.vshield.vsm.tags.service.SecurityTagService;
import com.vmware.vshield.vsm.tags.utils.UniversalTagFieldEnum;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class VirtualMachineChangeNotificationHandler implements
        DataChangeNotificationHandler {

    /**
     * Property key whose presence in a MODIFY notification marks a VM parameter change; other
     * modifications are ignored.
     */
    private static final String VM_PARAM_CHANGE_NOTIFICATION_KEY = "vmParamChange";
    private static Logger logger = Logger.getLogger();

    @Autowired
    private VmIdHolderHelper vmIdHolderHelper;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private SecurityTagService securityTagService;

    @Autowired
    private IntermediateTagMetadataService intermediateTagMetadataService;

    /**
     * Receives every notification on vimDataChange, not only those for virtual machines, so the
     * object type is checked below.
     */
    @Override
    @ServiceActivator(inputChannel="vimDataChange")
    @SetSecurityContext(role = "system_write")
    public void handleChange(DataChangeNotification dcn) {
        ObjectType objectType = dcn.getIdentifier().getObjectType();
        logger.debug("Virtual machine notification received for {}",
                new Object[] {objectType});
        // Checked before the object type, so when no intermediate tag metadata is stored, no
        // notification of any type leads to a VM lookup or tag change.
        if (CollectionUtils.isNullOrEmpty(intermediateTagMetadataService.getAllMetadata())) {
            //fast path out of here.
            return;
        }
        if (VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType().equals(objectType)) {
            DataChangeNotificationType dcnType = dcn.getType();
            String virtualMachineObjectId = null;
            VimVirtualMachine virtualMachine = null;
            // Only CREATE, and MODIFY carrying the vmParamChange property, reach manageTags; all
            // other notification types do nothing.
            switch(dcnType) {

                case CREATE:
                    virtualMachineObjectId = dcn.getIdentifier().getId();
                    virtualMachine = (VimVirtualMachine)lifecycleManager.findByIdentifier(virtualMachineObjectId);
                    // A lookup that returns null is skipped without any tag changes.
                    if (virtualMachine != null) {
                        manageTags(virtualMachine);
                    }
                    break;

                case MODIFY:
                    if (dcn.getProperties().containsKey(VM_PARAM_CHANGE_NOTIFICATION_KEY)) {
                        virtualMachineObjectId = dcn.getIdentifier().getId();
                        virtualMachine = (VimVirtualMachine)lifecycleManager.findByIdentifier(virtualMachineObjectId);
                        if (virtualMachine != null) {
                            manageTags(virtualMachine);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }
    /**
     * Reconciles the VM's universal tags with those related to its matching VmIdHolder. It starts
     * from the tags now on the VM, removes from that list each tag it applies, and detaches the
     * universal tags left over. Example: the VM has universal tags A and B and the holder relates
     * to A and C; A and C are applied, A leaves the list, and B is detached.
     */
    private void manageTags(VimVirtualMachine virtualMachine) {
        VmIdHolder vmIdHolderFromVm = new VmIdHolder();
        vmIdHolderFromVm.setInstanceUuid(virtualMachine.getInstanceUuid());
        vmIdHolderFromVm.setBiosUuid(virtualMachine.getUuid());
        vmIdHolderFromVm.setVmName(virtualMachine.getName());

        // The filter is built from the holder filled in just above, using the HOLDER field, so
        // which records match depends on VmIdHolderHelper.
        DomainObjectFilter<VmIdHolder> filter = vmIdHolderHelper.createFilter(vmIdHolderFromVm, UniversalTagFieldEnum.HOLDER, VmIdHolder.class);

        List<VmIdHolder> fetchedVmIdHolderHelperList = lifecycleManager.find(filter);

        // This list is changed below; removal uses SecurityTag equality, so an applied tag is
        // spared from detaching only if it equals an entry here.
        List<SecurityTag> tagsOnVM = securityTagService.getTagsOnVM(virtualMachine.getObjectId());

        if (!CollectionUtils.isNullOrEmpty(fetchedVmIdHolderHelperList)) {
            // Only the first matching holder is used; tags related to any further matches are
            // ignored.
            List<SecurityTag> tags = relationshipManager.getInverseRelatedObjectsByClass(fetchedVmIdHolderHelperList.get(0).getObjectId(),
                    Relationship.UNIVERSALTAG_VM_ID_HOLDER_RELATION, SecurityTag.class);

            for (SecurityTag tag : CollectionUtils.safeCastList(tags)) {
                logger.info("Applying tag {} to vm {} having VmIdHolder values {}",new Object[] {tag.getObjectId(), virtualMachine.getObjectId(), vmIdHolderFromVm});
                // Applied whether or not the VM already carries the tag.
                securityTagService.applyTagUniversal(tag.getObjectId(), virtualMachine.getObjectId());
                tagsOnVM.remove(tag);
            }
        }
        for (SecurityTag removeTag : CollectionUtils.safeCastList(tagsOnVM)) {
            // Non-universal tags are never detached here.
            if (!removeTag.isUniversal()) {
                continue;
            }
            logger.info("Detaching tag {} to vm {} having VmIdHolder {}",new Object[] {removeTag.getObjectId(), virtualMachine.getObjectId(), vmIdHolderFromVm});
            // When no holder matched, every universal tag on the VM ends up detached.
            securityTagService.detachTagUniversal(removeTag.getObjectId(), virtualMachine.getObjectId());
        }
    }
}
