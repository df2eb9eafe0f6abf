package com.vmware.vshield.vsm.container.services;

import org.springframework.stereotype.Service;

/**
 * Spring bean; compiles only while neither interface declares an abstract method.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager,
		LifecycleManager {
}
