package com.vmware.vcac.platform.content.routine;

import java.io.Serializable;

/**
 * What a routine run belongs to.
 */
public class RoutineRunCorrelation implements Serializable {

    private static final long serialVersionUID = 1L;
}
