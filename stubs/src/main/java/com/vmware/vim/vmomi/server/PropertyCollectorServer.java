// Stand-in for the hypervisor manager's property collector (part of HypervisorManagerStandIn, an
// outside server): the objects a filter spec reaches from its object specs through its traversal
// specs, with the values of the property paths its property specs name; and filters, whose updates
// (objects entering, changing and leaving since the version a client holds) are waited for.
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.impl.vmodl.DynamicPropertyImpl;
import com.vmware.vim.binding.impl.vmodl.query.PropertyCollector_Impl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.soap.impl.SoapCodec;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public final class PropertyCollectorServer {

   private static final XMLOutputFactory XML = XMLOutputFactory.newInstance();

   static {
      XML.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
   }

   private final HypervisorManagerStandIn inventory;
   private final ManagedObjectReference self;
   private final Map<ManagedObjectReference, Map<ManagedObjectReference, String>> filters = new LinkedHashMap<>();
   private final Map<ManagedObjectReference, PropertyCollector.FilterSpec> specs = new HashMap<>();
   private int version;
   private boolean canceled;

   PropertyCollectorServer(HypervisorManagerStandIn inventory, ManagedObjectReference self) {
      this.inventory = inventory;
      this.self = self;
   }

   public ManagedObjectReference createPropertyCollector() {
      ManagedObjectReference collector = new ManagedObjectReference("PropertyCollector", inventory.newId("session[collector]-"));
      return inventory.register(collector, new PropertyCollectorServer(inventory, collector));
   }

   /** Destroys the collector and its filters; a wait on it ends with ManagedObjectNotFound. */
   public void destroy() {
      synchronized (inventory) {
         filters.keySet().forEach(inventory::unregister);
         filters.clear();
         inventory.unregister(self);
         inventory.changed();
      }
   }

   public ManagedObjectReference createFilter(PropertyCollector.FilterSpec spec, boolean partialUpdates) {
      String type = com.vmware.vim.vmomi.core.types.VmodlTypeMap.Factory.getTypeMap()
            .getVmodlType(PropertyCollector.Filter.class).getWsdlName();
      ManagedObjectReference filter = new ManagedObjectReference(type, inventory.newId("session[filter]-"));
      synchronized (inventory) {
         inventory.register(filter, new Object() {
            @SuppressWarnings("unused")
            public void destroy() {
               synchronized (inventory) {
                  filters.remove(filter);
                  specs.remove(filter);
                  inventory.unregister(filter);
               }
            }
         });
         filters.put(filter, new HashMap<>());
         specs.put(filter, spec);
      }
      return filter;
   }

   public PropertyCollector.RetrieveResult retrievePropertiesEx(PropertyCollector.FilterSpec[] specSet,
                                                                PropertyCollector.RetrieveOptions options) {
      List<PropertyCollector.ObjectContent> found = new ArrayList<>();
      for (PropertyCollector.FilterSpec spec : specSet) {
         for (Map.Entry<ManagedObjectReference, Map<String, Object>> object : collect(spec).entrySet()) {
            found.add(new PropertyCollector_Impl.ObjectContentImpl(object.getKey(), object.getValue().entrySet().stream()
                  .map(value -> new DynamicPropertyImpl(value.getKey(), value.getValue())).toArray(DynamicProperty[]::new)));
         }
      }
      return found.isEmpty() ? null : new PropertyCollector_Impl.RetrieveResultImpl(found.toArray(new PropertyCollector.ObjectContent[0]));
   }

   /**
    * The changes of the filters' objects since the given version ("" for all), waiting for one
    * (at most maxWaitSeconds, 0 not at all: null when none came) or until cancelWaitForUpdates.
    */
   public PropertyCollector.UpdateSet waitForUpdatesEx(String since, PropertyCollector.WaitOptions options)
         throws InterruptedException {
      Integer maxWait = options == null ? null : options.getMaxWaitSeconds();
      long deadline = maxWait == null ? Long.MAX_VALUE : System.currentTimeMillis() + maxWait * 1000L;
      synchronized (inventory) {
         canceled = false;
         if (since == null || since.isEmpty()) {
            filters.values().forEach(Map::clear);
         }
         while (true) {
            List<PropertyCollector.FilterUpdate> updates = new ArrayList<>();
            for (Map.Entry<ManagedObjectReference, Map<ManagedObjectReference, String>> filter : filters.entrySet()) {
               List<PropertyCollector.ObjectUpdate> objects = changes(specs.get(filter.getKey()), filter.getValue());
               if (!objects.isEmpty()) {
                  updates.add(new PropertyCollector_Impl.FilterUpdateImpl(filter.getKey(),
                        objects.toArray(new PropertyCollector.ObjectUpdate[0]), null));
               }
            }
            if (!updates.isEmpty()) {
               return new PropertyCollector_Impl.UpdateSetImpl(String.valueOf(++version),
                     updates.toArray(new PropertyCollector.FilterUpdate[0]), Boolean.FALSE);
            }
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
               return null;
            }
            inventory.wait(left);
            if (!inventory.exists(self)) {
               ManagedObjectNotFound fault = new ManagedObjectNotFound();
               fault.setObj(self);
               throw fault;
            } else if (canceled) {
               canceled = false;
               throw new RequestCanceled();
            }
         }
      }
   }

   /** The older form of waitForUpdatesEx: the changes since the version, waited for as long as it takes. */
   public PropertyCollector.UpdateSet waitForUpdates(String version) throws InterruptedException {
      return waitForUpdatesEx(version, null);
   }

   public void cancelWaitForUpdates() {
      synchronized (inventory) {
         canceled = true;
         inventory.changed();
      }
   }

   /** The objects of a filter that entered, changed or left since they were last reported. */
   private List<PropertyCollector.ObjectUpdate> changes(PropertyCollector.FilterSpec spec, Map<ManagedObjectReference, String> reported) {
      List<PropertyCollector.ObjectUpdate> updates = new ArrayList<>();
      Map<ManagedObjectReference, Map<String, Object>> now = collect(spec);
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> object : now.entrySet()) {
         String print = fingerprint(object.getValue());
         String before = reported.put(object.getKey(), print);
         if (!print.equals(before)) {
            updates.add(new PropertyCollector_Impl.ObjectUpdateImpl(before == null ? PropertyCollector.ObjectUpdate.Kind.enter
                  : PropertyCollector.ObjectUpdate.Kind.modify, object.getKey(), object.getValue().entrySet().stream()
                  .map(value -> new PropertyCollector_Impl.ChangeImpl(value.getKey(), PropertyCollector.Change.Op.assign, value.getValue()))
                  .toArray(PropertyCollector.Change[]::new)));
         }
      }
      for (ManagedObjectReference gone : new ArrayList<>(reported.keySet())) {
         if (!now.containsKey(gone)) {
            reported.remove(gone);
            updates.add(new PropertyCollector_Impl.ObjectUpdateImpl(PropertyCollector.ObjectUpdate.Kind.leave, gone, null));
         }
      }
      return updates;
   }

   /** The values as the remote API writes them, to tell a change. */
   private static String fingerprint(Map<String, Object> values) {
      StringWriter text = new StringWriter();
      try {
         XMLStreamWriter out = XML.createXMLStreamWriter(text);
         SoapCodec codec = new SoapCodec(VmodlContext.getContext(), "urn:vim25");
         out.writeStartElement("values");
         for (Map.Entry<String, Object> value : values.entrySet()) {
            codec.write(out, "v", Object.class, value.getValue());
         }
         out.writeEndElement();
         out.close();
      } catch (XMLStreamException e) {
         throw new IllegalStateException(e);
      }
      return values.keySet() + text.toString();
   }

   /** The objects the spec reaches that a property spec applies to, with their properties' values. */
   private Map<ManagedObjectReference, Map<String, Object>> collect(PropertyCollector.FilterSpec spec) {
      Map<String, PropertyCollector.TraversalSpec> named = new HashMap<>();
      Set<ManagedObjectReference> found = new LinkedHashSet<>();
      for (PropertyCollector.ObjectSpec objectSpec : spec.getObjectSet()) {
         name(objectSpec.getSelectSet(), named);
      }
      for (PropertyCollector.ObjectSpec objectSpec : spec.getObjectSet()) {
         visit(objectSpec.getObj(), Boolean.TRUE.equals(objectSpec.getSkip()), objectSpec.getSelectSet(), named, found, new HashSet<>());
      }
      Map<ManagedObjectReference, Map<String, Object>> values = new LinkedHashMap<>();
      for (ManagedObjectReference object : found) {
         for (PropertyCollector.PropertySpec propertySpec : spec.getPropSet()) {
            if (HypervisorManagerStandIn.isA(object.getType(), propertySpec.getType().toString())) {
               Map<String, Object> objectValues = values.computeIfAbsent(object, o -> new LinkedHashMap<>());
               String[] paths = Boolean.TRUE.equals(propertySpec.getAll()) ? inventory.propertyNames(object) : propertySpec.getPathSet();
               for (String path : paths == null ? new String[0] : paths) {
                  Object value = inventory.read(object, path);
                  if (value != null) {
                     objectValues.put(path, value);
                  }
               }
            }
         }
      }
      return values;
   }

   private static void name(PropertyCollector.SelectionSpec[] selectSet, Map<String, PropertyCollector.TraversalSpec> named) {
      for (PropertyCollector.SelectionSpec selection : selectSet == null ? new PropertyCollector.SelectionSpec[0] : selectSet) {
         if (selection instanceof PropertyCollector.TraversalSpec && !named.containsValue(selection)) {
            if (selection.getName() != null) {
               named.put(selection.getName(), (PropertyCollector.TraversalSpec) selection);
            }
            name(((PropertyCollector.TraversalSpec) selection).getSelectSet(), named);
         }
      }
   }

   private void visit(ManagedObjectReference object, boolean skip, PropertyCollector.SelectionSpec[] selectSet,
                      Map<String, PropertyCollector.TraversalSpec> named, Set<ManagedObjectReference> found, Set<String> seen) {
      if (!inventory.exists(object) || !seen.add(object.getType() + ":" + object.getValue() + "/" + System.identityHashCode(selectSet))) {
         return;
      }
      if (!skip) {
         found.add(object);
      }
      for (PropertyCollector.SelectionSpec selection : selectSet == null ? new PropertyCollector.SelectionSpec[0] : selectSet) {
         PropertyCollector.TraversalSpec traversal = selection instanceof PropertyCollector.TraversalSpec
               ? (PropertyCollector.TraversalSpec) selection : named.get(selection.getName());
         if (traversal != null && HypervisorManagerStandIn.isA(object.getType(), traversal.getType().toString())) {
            Object next = inventory.read(object, traversal.getPath());
            for (Object child : next instanceof Object[] ? (Object[]) next : new Object[] { next }) {
               if (child instanceof ManagedObjectReference) {
                  visit((ManagedObjectReference) child, Boolean.TRUE.equals(traversal.getSkip()), traversal.getSelectSet(), named, found, seen);
               }
            }
         }
      }
   }
}
