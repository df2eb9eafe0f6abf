package com.vmware.vshield.edge.ha.dto.trinity;

import java.io.Serializable;

/**
 * The security settings of edge high availability.
 */
public class HaSecurityDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
