package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ClusterVmReadiness data object defines VM readiness-related settings,
 * possibly including a delay value associated with a "postReady" offset from 
 * the satisfaction of a certain condition.
 */
@versionClass(version11.class) @wsdlName("ClusterVmReadiness")
@data @propertyOrder({ "readyCondition",
   "postReadyDelay" })
public interface VmReadiness extends DynamicData {
   /**
    * The readyCondition property.
    * @return The "readiness" state that this VM can be expected to achieve in
    * each boot cycle (i.e. unless an intervening event, such as a crash occurs). The
    * specific VM's "readiness" state is based on the reception of heartbeat signals
    * from VM TOOLS, or, in the case of a proxy VM, from VMware VMService Handler.
    * Currently these signals are viewed only at the basic "BEAT" level.
    * When applied to power-on operations, the postReadyDelay attribute can be used
    * to specify an additional delay after this state is achieved.
    * A value of none typically implies a default behavior of one second. If this
    * one second delay is not considered safe, a non-zero postReadyDelay attribute
    * should be set. "useClusterDefault" can also be specified if the cluster
    * default readyCondition (and possibly postReadyDelay) should be used.
    * To provide a reasonable default in ambiguous cases, users are allowed to
    * specify "none" if they understand that the default behavior of one second
    * is sufficient for their settings. Otherwise "useClusterDefault" should be
    * specified. If postReadyDelay is undefined readyCondition is simply informational.
    * readyCondition is only informational in post-power-on power-off situations.
    */
   @optional @versionClass(version11.class) String getReadyCondition();
   /**
    * The readyCondition property.
    * @param readyCondition the new value for this property
    * The "readiness" state that this VM can be expected to achieve in
    * each boot cycle (i.e. unless an intervening event, such as a crash occurs). The
    * specific VM's "readiness" state is based on the reception of heartbeat signals
    * from VM TOOLS, or, in the case of a proxy VM, from VMware VMService Handler.
    * Currently these signals are viewed only at the basic "BEAT" level.
    * When applied to power-on operations, the postReadyDelay attribute can be used
    * to specify an additional delay after this state is achieved.
    * A value of none typically implies a default behavior of one second. If this
    * one second delay is not considered safe, a non-zero postReadyDelay attribute
    * should be set. "useClusterDefault" can also be specified if the cluster
    * default readyCondition (and possibly postReadyDelay) should be used.
    * To provide a reasonable default in ambiguous cases, users are allowed to
    * specify "none" if they understand that the default behavior of one second
    * is sufficient for their settings. Otherwise "useClusterDefault" should be
    * specified. If postReadyDelay is undefined readyCondition is simply informational.
    * readyCondition is only informational in post-power-on power-off situations.
    */
   @optional @versionClass(version11.class) void setReadyCondition(String readyCondition);

   /**
    * The postReadyDelay property.
    * @return A delay, if applicable, after the VM has achieved its indicated
    * "readiness" state (see specifications). If the postReadyDelay is given as "0",
    * in general this signifies no waiting for the VM's "readiness" state, if specified.
    * However, if an order-dependent power-off intervenes, this postReadyDelay is
    * derived from the default until power-on, and is used in the power-off decision.
    * To specify no waiting, regardless of the readyCondition
    * setting, a value of negative-one (-1) may be provided. Note that after a
    * subsequent power off or vMotion, the ability to skip additional power-on waits
    * is lost, so this approach should not be used when power-off or vMotion might
    * occur.
    * If postReadyDelay is undefined the VM's "readiness" state, readyCondition, is
    * simply informational for power-on operations. Note that when readyCondition is
    * undefined and an order-dependent power-off intervenes, a default delay may be
    * used instead of postReadyDelay, where a default amount of delay is assumed to
    * be needed.
    */
   @optional @versionClass(version11.class) Integer getPostReadyDelay();
   /**
    * The postReadyDelay property.
    * @param postReadyDelay the new value for this property
    * A delay, if applicable, after the VM has achieved its indicated
    * "readiness" state (see specifications). If the postReadyDelay is given as "0",
    * in general this signifies no waiting for the VM's "readiness" state, if specified.
    * However, if an order-dependent power-off intervenes, this postReadyDelay is
    * derived from the default until power-on, and is used in the power-off decision.
    * To specify no waiting, regardless of the readyCondition
    * setting, a value of negative-one (-1) may be provided. Note that after a
    * subsequent power off or vMotion, the ability to skip additional power-on waits
    * is lost, so this approach should not be used when power-off or vMotion might
    * occur.
    * If postReadyDelay is undefined the VM's "readiness" state, readyCondition, is
    * simply informational for power-on operations. Note that when readyCondition is
    * undefined and an order-dependent power-off intervenes, a default delay may be
    * used instead of postReadyDelay, where a default amount of delay is assumed to
    * be needed.
    */
   @optional @versionClass(version11.class) void setPostReadyDelay(Integer postReadyDelay);

   /**
    * ClusterVmReadinessReadyCondition enumerated type
    * defines that certain VM readiness-related values are allowed in terms
    * of which the VM readiness behaviors are specified.
    */
   @versionClass(version11.class) @wsdlName("ClusterVmReadinessReadyCondition")
   public enum ReadyCondition {
      /**
       * Constant names are the strings stored in readyCondition, which is typed String, so an
       * unknown value is not rejected by the type. none implies the default one-second behavior.
       * To wait longer, set a non-zero postReadyDelay.
       */
      none,
      /**
       * For example, readyCondition poweredOn with postReadyDelay 30 waits for power-on and then a
       * further 30 before the VM counts as ready.
       */
      poweredOn,
      /**
       * With postReadyDelay set to 0, this condition is named but not waited on. With -1, no wait
       * happens whatever the condition, and that skip is lost after a later power-off or vMotion.
       */
      guestHbStatusGreen,
      /**
       * If postReadyDelay is null, every condition, this one included, is only informational for
       * power-on. In an order-dependent power-off, a default delay may be used instead.
       */
      appHbStatusGreen,
      /**
       * Defers to the cluster default readyCondition and possibly the default postReadyDelay. It
       * is the choice to make when the one-second default of none is not known to be enough.
       */
      useClusterDefault
   }

}
