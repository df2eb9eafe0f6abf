package com.vmware.vshield.edge.utils;

import org.springframework.stereotype.Component;

/**
 * The edge services' persistence helpers (the upgrade coordinator's edge plugin holds one, and
 * calls none of its members yet).
 */
@Component
public class DaoUtils {
}
