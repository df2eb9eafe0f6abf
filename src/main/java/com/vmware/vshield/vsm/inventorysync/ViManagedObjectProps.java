/*
 * Base model for one managed object in a property-collector inventory. It holds the object's id,
 * display name, parent reference and child references, plus two iteration counters set from
 * outside. parseProperties applies name and parent from a change batch; subclasses call it first,
 * then parse their own properties and rebuild children. displayChanges logs a batch at debug
 * level, and doVisit dispatches to the visitor overload chosen by the receiver's static type.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.net.IpConfigInfo.IpAddress;
import com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;
import com.vmware.vshield.vsm.inventorysync.common.Tracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ViManagedObjectProps {
    private static final Tracer log = new Tracer(ViManagedObjectProps.class);
    private static final String classname = "ViManagedObjectProps";

    private final String id;
    private String name;
    /**
     * The list is public and final so subclasses can clear and refill it in place. getChildren
     * hands out a read-only view that reflects later refills.
     */
    public final List<ManagedObjectReference> children;
    private ManagedObjectReference parent;
    private long iteration;
    private long lastIteration;

    ViManagedObjectProps(String id) {
        this.id = id;
        // Until a name change arrives, the display name equals the id, so getName returns the id
        // rather than null for a new object.
        this.name = id;
        this.children = new ArrayList<ManagedObjectReference>();
    }

    String getId() {
        return id;
    }

    String getName() {
        return name;
    }

    List<ManagedObjectReference> getChildren() {
        return Collections.unmodifiableList(children);
    }

    ManagedObjectReference getParent() {
        return parent;
    }

    /*
     * Resets metadata kept after resolving. No-op by default; subclasses
     * with extra metadata may override it.
     */
    protected void resetPostResolvingMetadata() {
    }

    protected void displayChanges(Change[] changes) {
        // Display the changes if we are in debug mode
        if (!log.isDebugLoggable())
              return;
        try {
              String method = "displayChanges";
              log.debug(classname,method,"new properties for "+id+" ("+changes.length+")");
              for(Change change : changes) {
                    Op op = change.getOp();
                    if (op==Op.assign) {
                          String changeName = change.getName();
                          Object changeVal = change.getVal();

                          // For the guest network, translate into ip addresses only for debug info
                          if (changeVal!=null&&changeVal instanceof NicInfo[]) {
                                NicInfo[] guestNet = (NicInfo[]) changeVal;
                                Map<Integer,String> guestNicMap = new HashMap<Integer,String>();
                                for (NicInfo nicInfo: guestNet) {
                                      String ipstr = null;
                                      IpAddress[] ipaddr = nicInfo.getIpConfig().getIpAddress();
                                      if (ipaddr!=null) {
                                            for(IpAddress ip: ipaddr) {
                                                  ipstr = (ipstr==null)?ip.getIpAddress():ipstr+","+ip.getIpAddress();
                                            }
                                      }
                                      guestNicMap.put(nicInfo.getDeviceConfigId(),ipstr);
                                }
                                changeVal = guestNicMap;
                          }

                          // Display the change details
                          log.debug(classname,method,"  "+changeName+": "+changeVal);
                    }
              }
        } catch(Throwable x) {
              // Any failure while formatting, including a runtime error, is logged and swallowed
              // so debug output never interrupts the caller.
              log.error(x.getMessage());
        }
    }

    /**
     * Updates model object containing parsed data from
     * some new property changes
     * @param changes list of property changes
     */
    protected void parseProperties(Change[] changes) throws Exception {
                for (Change c : changes) {
                    String propName = c.getName();
                    Op op = c.getOp();
                    if (op == Op.assign) {
                        Object propVal = c.getVal();
                        // Array values are skipped because name and parent are single values, and
                        // subclasses handle array properties. Non-assign ops are ignored at this
                        // level, leaving rejection to subclasses.
                        if (propName != null && propVal != null && !propVal.getClass().isArray()) {
                            if (propName.equals("name")) {
                                assert (propVal instanceof String);
                                this.name = (String) propVal;
                            } else if (propName.equals("parent")) {
                                assert (propVal instanceof ManagedObjectReference);
                                this.parent = (ManagedObjectReference) propVal;
                            }
                        }
                    }
                }
    }

    public long getIteration() {
        return iteration;
    }
    public void setIteration(long iteration) {
        this.iteration = iteration;
    }

    public long getLastIteration() {
        return lastIteration;
    }
    public void setLastIteration(long lastIteration) {
        this.lastIteration = lastIteration;
    }

    /**
     * Overload resolution uses the static type of this, so a subclass must override doVisit for
     * its own visit overload to be picked. Without an override, this base overload runs.
     */
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }

}
