// Stand-in for the vmomi core client library (outside code): the type tables of the binding
// packages a program uses, read from each package's $ContextMetadata. A table names more types
// than a program may ship, so a class is loaded only when a lookup asks for it. Types a table does
// not list (or a package that ships no table) are found by the bindings' naming: a type under its
// wire name in the package or its "fault" subpackage (or the subpackage its first word names), and
// the implementation of a data object interface X as impl.XImpl (nested ones in XImpl or X_Impl);
// where the bindings ship none, a data object is a proxy of its interface holding its properties by name.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapMarshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapUnmarshaller;
import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class VmodlContext {

   private static final String BINDING_PACKAGE = "com.vmware.vim.binding.";
   /** The vmodl core (with its property collector, in .query), known to every context. */
   private static final String VMODL_PACKAGE = BINDING_PACKAGE + "vmodl";

   private static volatile VmodlContext context;

   private final List<String> packages = new ArrayList<String>();
   private final Map<String, String> typesByWsdlName = new HashMap<String, String>();
   private final Map<String, String> dataObjectImpls = new HashMap<String, String>();
   private final Map<String, Optional<Class<?>>> foundByName = new ConcurrentHashMap<String, Optional<Class<?>>>();
   /** The data object types the tables name, and (built at the first need) their wire names. */
   private final List<String> dataObjects = new ArrayList<String>();
   private volatile Map<String, String> dataObjectsByWsdlName;

   private VmodlContext(String[] packages) {
      for (String pkg : packages) {
         this.packages.add(pkg);
         VmodlContextMetadata metadata = loadMetadata(pkg);
         if (metadata == null) {
            continue;
         }
         String[] wsdlNames = metadata.getWsdlNames();
         String[] types = metadata.getTypes();
         if (wsdlNames != null && types != null) {
            if (wsdlNames.length != types.length) {
               throw new IllegalStateException("Metadata of " + pkg + " holds " + wsdlNames.length
                     + " wsdl names for " + types.length + " types");
            }
            for (int i = 0; i < wsdlNames.length; i++) {
               typesByWsdlName.put(wsdlNames[i], types[i]);
            }
         }
         String[] names = metadata.getDataObjectNames();
         String[] impls = metadata.getDataObjectTypes();
         if (names != null) {
            Collections.addAll(dataObjects, names);
         }
         if (names != null && impls != null) {
            if (names.length != impls.length) {
               throw new IllegalStateException("Metadata of " + pkg + " holds " + names.length
                     + " data objects for " + impls.length + " implementations");
            }
            for (int i = 0; i < names.length; i++) {
               dataObjectImpls.put(names[i], impls[i]);
            }
         }
      }
      if (!this.packages.contains(VMODL_PACKAGE)) {
         this.packages.add(VMODL_PACKAGE);
      }
      if (!this.packages.contains(VMODL_PACKAGE + ".query")) {
         this.packages.add(VMODL_PACKAGE + ".query");
      }
   }

   /**
    * Loads the tables of the given binding packages (each holding a $ContextMetadata class) and
    * makes them the context returned by getContext.
    */
   public static synchronized void initContext(String[] packages) {
      context = new VmodlContext(packages);
   }

   public static VmodlContext getContext() {
      VmodlContext current = context;
      if (current == null) {
         throw new IllegalStateException("VmodlContext.initContext has not been called");
      }
      return current;
   }

   public VmodlVersionMap getVmodlVersionMap() {
      return VmodlVersionMap.Factory.getVmodlVersionMap();
   }

   /** Writes values as the XML of the given version's messages. */
   public Marshaller createMarshaller(VmodlVersion version) {
      return new SoapMarshaller(this, version);
   }

   /** Reads values from the XML of the given version's responses. */
   public Unmarshaller createResponseUnmarshaller(VmodlVersion version) {
      return new SoapUnmarshaller(this, version);
   }

   /**
    * The Java type a wire name stands for, or null when no loaded package declares it.
    */
   public Class<?> getTypeByWsdlName(String wsdlName) {
      String type = typesByWsdlName.get(wsdlName);
      if (type != null) {
         return loadClass(type);
      }
      return foundByName.computeIfAbsent(wsdlName, name -> {
         // its first word may name its subpackage (HostAutoStartManager is host.AutoStartManager)
         String word = name.replaceFirst("^([A-Z][a-z]+)[A-Z].*", "$1");
         for (String pkg : packages) {
            for (String candidate : new String[] { pkg + "." + name, pkg + ".fault." + name,
                  pkg + "." + word.toLowerCase() + "." + name.substring(word.length()) }) {
               Class<?> found = findClass(candidate);
               if (found != null && VmodlType.wsdlNameOf(found).equals(name)) {
                  return Optional.<Class<?>>of(found);
               }
            }
         }
         // The property collector's own data objects (TraversalSpec is PropertyCollector.TraversalSpec)
         for (Class<?> nested : findClass(VMODL_PACKAGE + ".query.PropertyCollector").getClasses()) {
            if (VmodlType.wsdlNameOf(nested).equals(name)) {
               return Optional.<Class<?>>of(nested);
            }
         }
         // An enum of the type its name begins with (HttpNfcLeaseState is HttpNfcLease.State)
         for (String pkg : packages) {
            for (int end = name.length() - 1; end > 0; end--) {
               Class<?> outer = findClass(pkg + "." + name.substring(0, end));
               for (Class<?> nested : outer == null ? new Class<?>[0] : outer.getClasses()) {
                  if (nested.isEnum() && VmodlType.wsdlNameOf(nested).equals(name)) {
                     return Optional.<Class<?>>of(nested);
                  }
               }
            }
         }
         // A nested data object (PerfCounterInfo is PerformanceManager.CounterInfo) by the
         // wire names of the types the tables list
         String listed = dataObjectsByWsdlName().get(name);
         return listed != null ? Optional.<Class<?>>ofNullable(findClass(listed)) : Optional.<Class<?>>empty();
      }).orElse(null);
   }

   private Map<String, String> dataObjectsByWsdlName() {
      Map<String, String> index = dataObjectsByWsdlName;
      if (index == null) {
         index = new HashMap<String, String>();
         for (String dataObject : dataObjects) {
            Class<?> found = findClass(dataObject);
            if (found != null) {
               index.put(VmodlType.wsdlNameOf(found), dataObject);
            }
         }
         dataObjectsByWsdlName = index;
      }
      return index;
   }

   /**
    * The Java type of a dotted vmodl name such as "vim.VirtualMachine" or
    * "vim.TaskInfo.State", or null.
    */
   public Class<?> getTypeByVmodlName(String vmodlName) {
      String name = BINDING_PACKAGE + vmodlName;
      Class<?> found = findClass(name);
      for (int dot = name.lastIndexOf('.'); found == null && dot > BINDING_PACKAGE.length();
            dot = name.lastIndexOf('.')) {
         name = name.substring(0, dot) + '$' + name.substring(dot + 1);
         found = findClass(name);
      }
      return found;
   }

   /**
    * The class implementing a data object interface, or null when none is registered or found.
    */
   public Class<?> getDataObjectImpl(Class<?> dataObjectType) {
      String impl = dataObjectImpls.get(dataObjectType.getName());
      if (impl != null) {
         Class<?> implClass = loadClass(impl);
         if (!implClass.isInterface()) {
            return implClass;
         }
      }
      String name = dataObjectType.getName();
      if (!name.startsWith(BINDING_PACKAGE)) {
         return null;
      }
      String implName = BINDING_PACKAGE + "impl." + name.substring(BINDING_PACKAGE.length());
      int nested = implName.indexOf('$');
      String[] candidates = nested < 0 ? new String[] { implName + "Impl" }
            : new String[] { implName.substring(0, nested) + "Impl" + implName.substring(nested) + "Impl",
               implName.substring(0, nested) + "_Impl" + implName.substring(nested) + "Impl" };
      for (String candidate : candidates) {
         Class<?> found = findClass(candidate);
         if (found != null && !found.isInterface() && dataObjectType.isAssignableFrom(found)) {
            return found;
         }
      }
      return null;
   }

   /** A new, empty data object of the given interface: of its implementation, else a proxy. */
   public Object newDataObject(Class<?> dataObjectType) {
      Class<?> impl = getDataObjectImpl(dataObjectType);
      if (impl != null) {
         try {
            return impl.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + impl.getName(), e);
         }
      }
      Map<String, Object> values = new ConcurrentHashMap<String, Object>();
      return Proxy.newProxyInstance(dataObjectType.getClassLoader(), new Class<?>[] { dataObjectType }, (proxy, method, args) -> {
         String name = method.getName();
         int prefix = name.startsWith("set") || name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
         String property = prefix == 0 ? name : Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
         if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy)
                  : dataObjectType.getSimpleName() + values;
         } else if (prefix == 3 && name.startsWith("set") && args != null && args.length == 1) {
            if (args[0] == null) {
               values.remove(property);
            } else {
               values.put(property, args[0]);
            }
            return null;
         } else if (prefix > 0 && args == null) {
            Object value = values.get(property);
            return value == null && method.getReturnType().isPrimitive()
                  ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : value;
         }
         throw new UnsupportedOperationException(dataObjectType.getName() + "." + name);
      });
   }

   private static VmodlContextMetadata loadMetadata(String pkg) {
      Class<?> metadataClass = findClass(pkg + ".$ContextMetadata");
      if (metadataClass == null) {
         return null;
      }
      try {
         VmodlContextMetadata metadata = (VmodlContextMetadata) metadataClass.getDeclaredConstructor().newInstance();
         // A table that fills its list of data objects in a method of its own
         for (java.lang.reflect.Method load : metadataClass.getDeclaredMethods()) {
            if (load.getName().equals("loadDataObjectNames") && load.getParameterCount() == 0) {
               load.setAccessible(true);
               load.invoke(metadata);
            }
         }
         return metadata;
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot create " + metadataClass.getName(), e);
      }
   }

   private static Class<?> loadClass(String name) {
      Class<?> found = findClass(name);
      if (found == null) {
         throw new IllegalStateException("Binding type " + name + " not found");
      }
      return found;
   }

   private static Class<?> findClass(String name) {
      try {
         return Class.forName(name, false, VmodlContext.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
