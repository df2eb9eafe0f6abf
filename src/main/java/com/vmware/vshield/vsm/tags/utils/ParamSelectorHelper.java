package com.vmware.vshield.vsm.tags.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper class to obtain the enum set of vm id fields selected as params
 * Based on the selection by the consumer, this class updates {@link ParamSelectorHelper#paramSet}
 */
public class ParamSelectorHelper {

    private static Logger logger = Logger.getLogger();

    /**
     * A static set shared by all callers and not synchronized; getParamSet returns a read-only
     * view backed by it, so later updates show through.
     */
    private static Set<UniversalTagParamsEnum> paramSet = new HashSet<>();

    public static Set<UniversalTagParamsEnum> getParamSet() {
        return Collections.unmodifiableSet(paramSet);
    }

    public static void updateMetadata(List<VmIdHolderMetadata> metadataList) {
        // Clears first so each call replaces the set; if valueOf throws partway through, the set
        // stays partly filled.
        paramSet.clear();
        for (VmIdHolderMetadata metadata : metadataList) {
            // Matching is on the constant name after upper-casing, e.g. "bios_uuid" becomes
            // BIOS_UUID; duplicates collapse.
            paramSet.add(UniversalTagParamsEnum.valueOf(metadata.getVmParam().toUpperCase()));
        }
        logger.info("ParamSet set to {}", new Object[]{paramSet});
    }

}
