/*
 * Wraps the PIM block, which holds only the sparse-mode settings; @Valid on sparseMode carries
 * validation down into the sparse-mode global config.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

public class MulticastPimDto extends IDiffImpl<MulticastPimDto> implements Serializable {
    private static final long serialVersionUID = 1L;
    @Valid
    private MulticastPimSparseModeDto sparseMode;

    public MulticastPimSparseModeDto getSparseMode() {
        return sparseMode;
    }

    public void setSparseMode(MulticastPimSparseModeDto sparseMode) {
        this.sparseMode = sparseMode;
    }
}
