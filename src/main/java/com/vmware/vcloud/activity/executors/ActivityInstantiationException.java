/*
 * Checked exception for failures to create an activity, as declared by ActivityProvider's create
 * methods; its four constructors mirror those of Exception.
 */
package com.vmware.vcloud.activity.executors;

public class ActivityInstantiationException extends Exception {
   private static final long serialVersionUID = 1L;

   public ActivityInstantiationException() {
      super();
   }

   public ActivityInstantiationException(String msg) {
      super(msg);
   }

   public ActivityInstantiationException(Throwable t) {
      super(t);
   }

   public ActivityInstantiationException(String msg, Throwable t) {
      super(msg, t);
   }
}
