/*
 * Returns VMWARE_HYPERVISOR as the platform type for any placement spec, including null.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.model.PlatformType;

public class SvmMgmtHelperUtils {

	public static PlatformType resolvePlatformType(PlacementSpec placementSpec) {
		PlatformType ptype = PlatformType.VMWARE_HYPERVISOR;
		// instanceof is false for null, so a null spec falls through to the default value.
		if (placementSpec instanceof VmwPlacementSpec) {
			ptype = PlatformType.VMWARE_HYPERVISOR;
		}
		return ptype;
	}
}
