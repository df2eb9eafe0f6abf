package com.vmware.vshield.vsm.si.service.impl;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import org.springframework.stereotype.Component;

@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so no cast runs; the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
