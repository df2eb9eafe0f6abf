/*
 * Declares no fields beyond its serialization version id, so instances carry no data.
 */
package com.vmware.vshield.edge.dto;

import java.io.Serializable;

public class EdgeProfileSummaryDto implements Serializable {

    private static final long serialVersionUID = 1L;

}
