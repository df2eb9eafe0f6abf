/*
 * Package-private contract for fetching the single stored VM translation state record.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.VmTranslationState;

interface VmTranslationStateService {

    public VmTranslationState getVmTranslationState();
}
