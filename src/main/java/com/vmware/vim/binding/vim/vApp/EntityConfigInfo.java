package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>EntityConfigInfo</code> data object represents the configuration information
 * for a vApp component. It provides the ability to configure boot order
 * among the entities that comprise a virtual machine group.
 *
 */
@versionClass(version5.class)
@wsdlName("VAppEntityConfigInfo")
@data
@propertyOrder({ "key", "tag", "startOrder", "startDelay",
                   "waitingForGuest", "startAction", "stopDelay",
                   "stopAction", "destroyWithParent" })
public interface EntityConfigInfo extends DynamicData {

   /**
    * Virtual machine group component that this set of configuration
    * settings applies to.
    *
    * @return the current value of key
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   ManagedObjectReference getKey();
   /**
    * Virtual machine group component that this set of configuration
    * settings applies to.
    *
    * @param key New value of key.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version5.class)
   void setKey(ManagedObjectReference key);

   /**
    * String that associates this vApp with another vApp.
    *
    * @return the current value of tag
    */
   @optional
   @versionClass(version5.class)
   String getTag();
   /**
    * String that associates this vApp with another vApp.
    *
    * @param tag New value of tag.
    */
   @optional
   @versionClass(version5.class)
   void setTag(String tag);

   /**
    * Number that determines the order in which the virtual machine group
    * is started relative to other entities that are part of the same parent
    * virtual machine group.
    *
    * The start order of a virtual machine group determines the startup
    * sequence of entities in the vApp and the virtual machine group component
    * of the entities in this vApp. The gemTool command <code>vapp start</code>
    * starts this instance of vApp and its virtual machines in ascending
    * order of startOrder.
    *
    * @return the current value of startOrder
    */
   @optional
   @versionClass(version5.class)
   Integer getStartOrder();
   /**
    * Number that determines the order in which the virtual machine group
    * is started relative to other entities that are part of the same parent
    * virtual machine group.
    *
    * The start order of a virtual machine group determines the startup
    * sequence of entities in the vApp and the virtual machine group component
    * of the entities in this vApp. The gemTool command <code>vapp start</code>
    * starts this instance of vApp and its virtual machines in ascending
    * order of startOrder.
    *
    * @param startOrder New value of startOrder.
    */
   @optional
   @versionClass(version5.class)
   void setStartOrder(Integer startOrder);

   /**
    * Number that indicates how long the system should delay (in seconds)
    * after starting up the component before starting the next one.
    *
    * @return the current value of startDelay
    */
   @optional
   @versionClass(version5.class)
   Integer getStartDelay();
   /**
    * Number that indicates how long the system should delay (in seconds)
    * after starting up the component before starting the next one.
    *
    * @param startDelay New value of startDelay.
    */
   @optional
   @versionClass(version5.class)
   void setStartDelay(Integer startDelay);

   /**
    * Indicates that the system should wait for the component VMware Tools
    * to be ready before starting the next virtual machine group component.
    *
    * @return the current value of waitingForGuest
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   Boolean isWaitingForGuest();
   /**
    * Indicates that the system should wait for the component VMware Tools
    * to be ready before starting the next virtual machine group component.
    *
    * @return the current value of waitingForGuest
    */
   @optional
   @versionClass(version5.class)
   Boolean getWaitingForGuest();
   /**
    * Indicates that the system should wait for the component VMware Tools
    * to be ready before starting the next virtual machine group component.
    *
    * @param waitingForGuest New value of waitingForGuest.
    */
   @optional
   @versionClass(version5.class)
   void setWaitingForGuest(Boolean waitingForGuest);

   /**
    * Start action for this virtual machine group component.
    *
    * @return the current value of startAction
    */
   @optional
   @versionClass(version5.class)
   String getStartAction();
   /**
    * Start action for this virtual machine group component.
    *
    * @param startAction New value of startAction.
    */
   @optional
   @versionClass(version5.class)
   void setStartAction(String startAction);

   /**
    * Number that indicates the amount of time (in seconds) to wait for
    * between stopping the previous virtual machine group component and
    * stopping this one.
    *
    * @return the current value of stopDelay
    */
   @optional
   @versionClass(version5.class)
   Integer getStopDelay();
   /**
    * Number that indicates the amount of time (in seconds) to wait for
    * between stopping the previous virtual machine group component and
    * stopping this one.
    *
    * @param stopDelay New value of stopDelay.
    */
   @optional
   @versionClass(version5.class)
   void setStopDelay(Integer stopDelay);

   /**
    * Tells the system the shutdown action to take on this virtual machine
    * group component.
    *
    * Use one of the following values:
    * <ul>
    *    <li><code>none</code></li>
    *    <li><code>powerOn</code></li>
    *    <li><code>powerOff</code></li>
    *    <li><code>guestShutdown</code></li>
    *    <li><code>suspend</code></li>
    * </ul>
    *
    * @return the current value of stopAction
    */
   @optional
   @versionClass(version5.class)
   String getStopAction();
   /**
    * Tells the system the shutdown action to take on this virtual machine
    * group component.
    *
    * Use one of the following values:
    * <ul>
    *    <li><code>none</code></li>
    *    <li><code>powerOn</code></li>
    *    <li><code>powerOff</code></li>
    *    <li><code>guestShutdown</code></li>
    *    <li><code>suspend</code></li>
    * </ul>
    *
    * @param stopAction New value of stopAction.
    */
   @optional
   @versionClass(version5.class)
   void setStopAction(String stopAction);

   /**
    * Indicates if this component will be destroyed when its parent is
    * destroyed.
    *
    * @return the current value of destroyWithParent
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isDestroyWithParent();
   /**
    * Indicates if this component will be destroyed when its parent is
    * destroyed.
    *
    * @return the current value of destroyWithParent
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean getDestroyWithParent();
   /**
    * Indicates if this component will be destroyed when its parent is
    * destroyed.
    *
    * @param destroyWithParent New value of destroyWithParent.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   void setDestroyWithParent(Boolean destroyWithParent);

   /**
    * <code>Action</code> represents action taken on a virtual machine group component.
    *
    * The <code>Action</code> enumerated type defines the valid
    * action taken on the virtual machine group component upon shutdown.
    *
    * @see EntityConfigInfo
    */
   @versionClass(version5.class)
   @wsdlName("VAppAutoStartAction")
   public enum Action {
      /**
       * The stopAction property is a plain String, and its documentation lists exactly these five
       * names in this same order. These identifiers are therefore the only accepted strings, and
       * they must keep their camel case spelling, for example "guestShutdown" rather than
       * "guestshutdown". The wire type name comes from the wsdlName annotation,
       * VAppAutoStartAction, and not from the Java name Action. Renaming the Java type leaves the
       * wire name as it is, but changing the annotation or any constant name changes what is
       * exchanged. stopAction is optional, so it may be null. Action.valueOf(null) throws
       * NullPointerException, and an unlisted string throws IllegalArgumentException.
       */
      none,
      /**
       * This constant is listed among the stopAction values in the property documentation, so it
       * must keep its current spelling to stay a match.
       */
      powerOn,
      powerOff,
      guestShutdown,
      /**
       * Five constants give ordinals 0 through 4. Any reordering of this list should also be made
       * in the stopAction documentation, which repeats the list in the same order.
       */
      suspend;
   }

}
