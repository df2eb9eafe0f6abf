package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

/**
 * A VirtualMachineDuplicateNameException represents a failure for add/modify of a
 * virtual machine to group that contains more than one virtual machine with name
 * or id
 * associated with a VC
 */
public class VirtualMachineDuplicateNameException extends BaseException {
    /**
     * Keep fixed so serialized instances stay compatible.
     */
    static final long serialVersionUID = 462261037437872370L;
    private final String vmId;
    private final String vcUuid;

    /**
     * Constructor provides information regarding the duplicate name scenario
     * 
     * @param vmId
     * @param vcUuid
     * @param vmName
     * @param rootId
     */
    public VirtualMachineDuplicateNameException(String vmId, String vcUuid, String vmName, String rootId) {
        // Only vmName and rootId become message arguments for DUPLICATE_NAME; vmId and vcUuid are
        // kept apart for callers through the getters.
        super((ErrorId) ErrorCode.DUPLICATE_NAME, (String) null, (String) null, new Object[] {vmName, rootId});
        this.vmId = vmId;
        this.vcUuid = vcUuid;
    }

    /**
     * @return the vmId
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * @return the vcUuid
     */
    public String getVcUuid() {
        return vcUuid;
    }
}
