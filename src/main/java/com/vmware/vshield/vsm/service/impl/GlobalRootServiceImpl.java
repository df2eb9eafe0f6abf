package com.vmware.vshield.vsm.service.impl;

import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.service.GlobalRootService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * GlobalRootServiceImpl - Implements a lookup AutoWirable interface for
 * globalRoot DO, used by Ibis content services of type datacenter containers.
 * The global root is created on first access and its name is kept in sync
 * with the configured name.
 */
@Service
public class GlobalRootServiceImpl implements GlobalRootService {

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Falls back to Global when the configuration property is absent.
     */
    @Value("#{ configProperties['globalRootName']?:'Global' }")
    String globalRootName;

    private String getGlobalRootName() {
        return globalRootName;
    }

    @Transactional
    public GlobalRoot getGlobalRoot() {
        // Fast path without locking when the root already exists.
        GlobalRoot globalRoot =
                lifecycleManager.findByIdentifier(GlobalRoot.class, "globalroot-0");
        if (globalRoot == null) {
            // Re-checked under the lock so that two threads entering here together do not both
            // create the root. The creation commits in its own transaction before the lock is
            // released.
            synchronized(this) {
                TransactionTemplate template = new TransactionTemplate(transactionManager);
                template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                template.execute(new TransactionCallback() {
                    public Object doInTransaction(TransactionStatus status) {
                        GlobalRoot root =
                                lifecycleManager.findByIdentifier(GlobalRoot.class, "globalroot-0");
                        if (root == null) {
                            root = new GlobalRoot("globalroot-0");
                            root.setName(getGlobalRootName());
                            lifecycleManager.save(root);
                        }
                        return null;
                    }
                });
                globalRoot =
                        lifecycleManager.findByIdentifier(GlobalRoot.class, "globalroot-0");
            }
        } else {
            // A changed configured name is written back on a later call, so the stored name
            // follows the configuration. A freshly created root already carries it.
            String globalRootObjName = getGlobalRootName();
            if (globalRootObjName != null && !globalRootObjName.equals(globalRoot.getName())) {
                globalRoot.setName(globalRootObjName);
                lifecycleManager.update(globalRoot);
            }
        }
        return globalRoot;
    }
}
