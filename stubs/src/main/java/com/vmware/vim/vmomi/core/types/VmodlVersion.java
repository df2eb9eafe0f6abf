// Stand-in for the vmomi core client library (outside code): one release of a binding package's
// API, named by its version annotation type (such as vim.version.version11).
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;

public final class VmodlVersion {

   private final Class<?> versionClass;
   private final String versionId;
   private final String namespace;

   VmodlVersion(Class<?> versionClass) {
      versionId id = versionClass.getAnnotation(versionId.class);
      service svc = versionClass.getAnnotation(service.class);
      if (id == null || svc == null) {
         throw new IllegalArgumentException(versionClass.getName() + " is not a version type");
      }
      this.versionClass = versionClass;
      this.versionId = id.value();
      this.namespace = "urn:" + svc.namespace();
   }

   public Class<?> getVersionClass() {
      return versionClass;
   }

   /** The release number, such as "6.5". */
   public String getVersionId() {
      return versionId;
   }

   /** The XML namespace of the service's messages, such as "urn:vim25". */
   public String getNamespace() {
      return namespace;
   }

   @Override
   public String toString() {
      return versionClass.getName();
   }
}
