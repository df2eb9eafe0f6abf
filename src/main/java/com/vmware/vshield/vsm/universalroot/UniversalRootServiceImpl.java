/*
 * Returns the stored universal root with the fixed id "universalroot-0", creating it on the first
 * call and keeping its name in step with configuration. A lookup outside the lock serves the
 * common case. Only a miss enters the synchronized block, which looks up again before creating, so
 * two threads using this instance do not both save a new root.
 */
package com.vmware.vshield.vsm.universalroot;

import com.vmware.vshield.vsm.container.services.LifecycleManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UniversalRootServiceImpl implements UniversalRootService {

   @Autowired
   private LifecycleManager lifecycleManager;

   /**
    * Read from configProperties 'universalRootName', falling back to 'Universal' when that
    * property is absent or null.
    */
   @Value("#{ configProperties['universalRootName']?:'Universal' }")
   private String universalRootName;

   public UniversalRootServiceImpl() {
   }

   @Override
   @Transactional
   public UniversalRoot getUniversalRoot() {
      UniversalRoot universalRoot =
            lifecycleManager.findByIdentifier(UniversalRoot.class, "universalroot-0");
      if (universalRoot == null) {
         synchronized (this) {
            universalRoot =
                  lifecycleManager.findByIdentifier(UniversalRoot.class, "universalroot-0");
            if (universalRoot == null) {
               universalRoot = new UniversalRoot("universalroot-0");
               universalRoot.setName(getUniversalRootName());
               // New roots are marked universal; the existing-root branch never touches this flag.
               universalRoot.setUniversal(true);
               lifecycleManager.save(universalRoot);
            }
         }
      } else {
         String targetName = getUniversalRootName();
         // A null configured name leaves the stored name alone. A differing one, e.g. configured
         // 'Universal' against a stored 'Root', is written back through update.
         if (targetName != null && !targetName.equals(universalRoot.getName())) {
            universalRoot.setName(targetName);
            lifecycleManager.update(universalRoot);
         }
      }
      return universalRoot;
   }

   private String getUniversalRootName() {
      return universalRootName;
   }

}
