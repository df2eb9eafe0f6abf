/*
 * Stands in for the Kubernetes constants of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.wcp;

public final class K8sConstants {

   /**
    * The defined entity type of a Tanzu Kubernetes cluster.
    */
   public static final String TKG_ENTITY_TYPE = "urn:vcloud:type:vmware:tkgcluster:1.0.0";

   private K8sConstants() {
   }
}
