// Stand-in for the hypervisor manager (an outside server that cannot be had here): a program a user
// starts, serving its remote API over HTTPS on this machine through LoopbackServer, with a login and
// an inventory read from a file the user writes (see the README). It answers from that inventory:
// the service content, the session manager (login against the file's user), the property collector
// (PropertyCollectorServer), the view manager's container views, the performance manager's counter
// table and the VMs' samples, and the VMs' power operations as tasks; OvfDeploymentServer deploys an OVF
// into it. An edited file is read again.
// Its event manager (EventManagerServer) raises the events of the file's "event" lines; its alarm
// manager (AlarmManagerServer) holds the alarms defined on its entities; its authorization manager
// keeps the methods disabled on an entity (its disabledMethod); a host's auto-start manager keeps its
// VMs' auto-start entries; a cluster's configurationEx has HA off unless its line sets it.
//
//   args: <inventory file> <host:port> <PKCS12 key store> <key store password>
package com.vmware.vim.vmomi.server;

import com.vmware.vim.binding.impl.vim.AboutInfoImpl;
import com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl;
import com.vmware.vim.binding.impl.vim.ElementDescriptionImpl;
import com.vmware.vim.binding.impl.vim.InternalServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.PerformanceManager_Impl;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.TaskInfoImpl;
import com.vmware.vim.binding.impl.vim.UserSessionImpl;
import com.vmware.vim.binding.impl.vim.cluster.ConfigInfoExImpl;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.vim.host.AutoStartManager_Impl;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.AutoStartManager;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HypervisorManagerStandIn {

   private static final List<String> INVENTORY_TYPES = Arrays.asList("Folder", "Datacenter", "ClusterComputeResource",
         "ResourcePool", "HostSystem", "VirtualMachine");
   private static final Pattern PATH = Pattern.compile("\\.?(\\w+)(?:\\[(?:\"([^\"]*)\"|(\\d+))\\])?");
   private static final int INTERVAL = 20;

   static final ManagedObjectReference SERVICE_INSTANCE = new ManagedObjectReference("ServiceInstance", "ServiceInstance");
   private static final ManagedObjectReference ROOT = new ManagedObjectReference("Folder", "group-d1");

   private final LoopbackServer server = new LoopbackServer();
   private final Path file;
   /** Every managed object's properties by name; a list holds references, a Supplier is read when asked. */
   private final Map<ManagedObjectReference, Map<String, Object>> objects = new LinkedHashMap<>();
   private final Map<String, String> ids = new HashMap<>();
   private final List<String> counters = new ArrayList<>();
   private final Map<ManagedObjectReference, Map<Integer, long[]>> samples = new HashMap<>();
   private final Map<String, UserSession> sessions = new HashMap<>();
   private final List<Extension> extensions = new ArrayList<>();
   private final Map<String, String> certificates = new HashMap<>();
   private final EventManagerServer events = new EventManagerServer(this);
   private final AlarmManagerServer alarms = new AlarmManagerServer(this);
   private String user;
   private String password;
   private int nextId = 2;
   private final AtomicInteger sessionIds = new AtomicInteger();
   private long loaded;
   private final OvfDeploymentServer deployment = new OvfDeploymentServer(this);

   HypervisorManagerStandIn(Path file) {
      this.file = file;
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setRootFolder(ROOT);
      // The about info has nothing set except what the file's "about" lines give, where a real
      // server fills in its product name, version and build.
      content.setAbout(new AboutInfoImpl());
      content.setSessionManager(register(new ManagedObjectReference("SessionManager", "SessionManager"), new SessionManagerServer()));
      ManagedObjectReference collector = new ManagedObjectReference("PropertyCollector", "propertyCollector");
      content.setPropertyCollector(register(collector, new PropertyCollectorServer(this, collector)));
      content.setViewManager(register(new ManagedObjectReference("ViewManager", "ViewManager"), new ViewManagerServer()));
      content.setExtensionManager(register(new ManagedObjectReference("ExtensionManager", "ExtensionManager"),
            new ExtensionManagerServer()));
      objects.get(content.getExtensionManager()).put("extensionList", (Supplier<Object>) () -> extensions.toArray(new Extension[0]));
      content.setOvfManager(register(new ManagedObjectReference("OvfManager", "OvfManager"), deployment.new OvfManagerServer()));
      content.setPerfManager(register(new ManagedObjectReference("PerformanceManager", "PerfMgr"), new PerformanceManagerServer()));
      objects.get(content.getPerfManager()).put("perfCounter", (Supplier<Object>) this::counterTable);
      content.setEventManager(register(new ManagedObjectReference("EventManager", "EventManager"), events));
      objects.get(content.getEventManager()).put("latestEvent", (Supplier<Object>) events::latestEvent);
      content.setAlarmManager(register(new ManagedObjectReference("AlarmManager", "AlarmManager"), alarms));
      content.setAuthorizationManager(register(new ManagedObjectReference("AuthorizationManager", "AuthorizationManager"),
            new AuthorizationManagerServer()));
      register(SERVICE_INSTANCE, new ServiceInstanceServer());
      objects.get(SERVICE_INSTANCE).put("content", content);
      objects.get(content.getSessionManager()).put("currentSession", (Supplier<Object>) () -> sessions.get(LoopbackServer.currentSessionId()));
   }

   public static void main(String[] args) throws Exception {
      if (args.length != 4) {
         System.err.println("usage: HypervisorManagerStandIn <inventory file> <host:port> <PKCS12 key store> <key store password>");
         System.exit(2);
      }
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vmodl.reflect", "com.vmware.vim.binding.vim",
         "com.vmware.vim.binding.vim.view", "com.vmware.vim.binding.vim.option", "com.vmware.vim.binding.vim.event",
         "com.vmware.vim.binding.vim.alarm" });
      HypervisorManagerStandIn standIn = new HypervisorManagerStandIn(Paths.get(args[0]));
      standIn.load();
      KeyStore keys = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(args[2])) {
         keys.load(in, args[3].toCharArray());
      }
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagers.init(keys, args[3].toCharArray());
      SSLContext tls = SSLContext.getInstance("TLS");
      tls.init(keyManagers.getKeyManagers(), null, null);
      int colon = args[1].lastIndexOf(':');
      String root = standIn.server.start(new InetSocketAddress(args[1].substring(0, colon),
            Integer.parseInt(args[1].substring(colon + 1))), tls).toString();
      X509Certificate cert = (X509Certificate) keys.getCertificate(keys.aliases().nextElement());
      standIn.server.createContext("/nfc/", standIn.deployment.uploads(root, thumbprint(cert, "SHA-1")));
      System.out.println("Hypervisor manager stand-in at " + root + "/sdk, user " + standIn.user);
      System.out.println("Certificate thumbprint SHA-256 " + thumbprint(cert, "SHA-256") + ", SHA-1 " + thumbprint(cert, "SHA-1"));
      standIn.print();
      while (true) {
         Thread.sleep(2000);
         if (Files.getLastModifiedTime(standIn.file).toMillis() != standIn.loaded) {
            try {
               standIn.load();
               standIn.print();
            } catch (Exception e) {
               System.out.println("Inventory file not read again: " + e.getMessage());
            }
         }
      }
   }

   private static String thumbprint(X509Certificate cert, String algorithm) throws Exception {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance(algorithm).digest(cert.getEncoded())) {
         hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      return hex.toString();
   }

   private synchronized void print() {
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> object : objects.entrySet()) {
         if (INVENTORY_TYPES.contains(object.getKey().getType())) {
            System.out.println("  " + object.getKey().getValue() + " " + object.getKey().getType() + " " + object.getValue().get("name"));
         }
      }
   }

   /**
    * Reads the inventory file: lines "user <name> <password>", "about <property>=<value>...",
    * "datacenter <name>", "cluster <name> datacenter=<name>", "host <name> cluster=<name>" and
    * "vm <name> host=<name>", the last three with property paths ("runtime.powerState=poweredOff")
    * and, for a VM, counters with their samples ("cpu.usage.average=1200,1350"); and
    * "event <event type id> [host=<name>] [vm=<name>] [<argument>=<value>...]", an event raised
    * when the line is new or changed; "alarm <name>", an alarm of its own on the root folder.
    */
   synchronized void load() throws Exception {
      long modified = Files.getLastModifiedTime(file).toMillis();
      Map<ManagedObjectReference, Map<String, Object>> read = new LinkedHashMap<>();
      Map<ManagedObjectReference, Map<Integer, long[]>> readSamples = new HashMap<>();
      List<String> eventLines = new ArrayList<>();
      List<EventExImpl> readEvents = new ArrayList<>();
      List<String> alarmNames = new ArrayList<>();
      entity(read, ROOT, "Datacenters", null).put("childType", new String[] { "Folder", "Datacenter" });
      int number = 0;
      for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
         number++;
         String[] words = line.trim().split("\\s+");
         if (words[0].isEmpty() || words[0].startsWith("#")) {
            continue;
         }
         Map<String, String> values = new LinkedHashMap<>();
         for (String word : Arrays.copyOfRange(words, words[0].equals("user") ? 3 : words[0].equals("about") ? 1 : 2, words.length)) {
            String[] pair = word.split("=", 2);
            values.put(pair[0], pair.length > 1 ? pair[1] : "");
         }
         ManagedObjectReference ref;
         switch (words[0]) {
         case "user":
            user = words[1];
            password = words[2];
            continue;
         case "about":
            for (Map.Entry<String, String> value : values.entrySet()) {
               set(objects.get(SERVICE_INSTANCE), SERVICE_INSTANCE, "content.about." + value.getKey(), value.getValue());
            }
            continue;
         case "event":
            int at = number;
            readEvents.add(EventManagerServer.event(words, values, (type, name) -> (ManagedObjectReference) find(read, type, name, at).get("self")));
            eventLines.add(line.trim());
            continue;
         case "alarm":
            alarmNames.add(String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
            continue;
         case "datacenter":
            ref = ref("Datacenter", "datacenter-", words[1]);
            Map<String, Object> dc = entity(read, ref, words[1], ROOT);
            dc.put("hostFolder", folder(read, ref("Folder", "group-h", words[1] + "/host"), "host", ref, "ComputeResource"));
            dc.put("vmFolder", folder(read, ref("Folder", "group-v", words[1] + "/vm"), "vm", ref, "VirtualMachine", "VirtualApp"));
            dc.put("networkFolder", folder(read, ref("Folder", "group-n", words[1] + "/network"), "network", ref, "Network",
                  "DistributedVirtualSwitch"));
            dc.put("datastoreFolder", folder(read, ref("Folder", "group-s", words[1] + "/datastore"), "datastore", ref, "Datastore"));
            dc.put("datastore", new ArrayList<>());
            dc.put("network", new ArrayList<>());
            break;
         case "cluster":
            ref = ref("ClusterComputeResource", "domain-c", words[1]);
            Map<String, Object> cluster = entity(read, ref, words[1], (ManagedObjectReference) find(read, "Datacenter",
                  values.remove("datacenter"), number).get("hostFolder"));
            ManagedObjectReference pool = ref("ResourcePool", "resgroup-", words[1] + "/Resources");
            entity(read, pool, "Resources", ref).put("owner", ref);
            read.get(pool).put("resourcePool", new ArrayList<>());
            read.get(pool).put("vm", new ArrayList<>());
            cluster.put("resourcePool", pool);
            cluster.put("configurationEx", new ConfigInfoExImpl());
            values.putIfAbsent("configurationEx.dasConfig.enabled", "false");
            cluster.put("host", new ArrayList<>());
            cluster.put("datastore", new ArrayList<>());
            cluster.put("network", new ArrayList<>());
            break;
         case "host":
            ref = ref("HostSystem", "host-", words[1]);
            Map<String, Object> owner = find(read, "ClusterComputeResource", values.remove("cluster"), number);
            entity(read, ref, words[1], (ManagedObjectReference) owner.get("self"));
            add(owner, "host", ref);
            read.get(ref).put("vm", new ArrayList<>());
            read.get(ref).put("datastore", new ArrayList<>());
            read.get(ref).put("network", new ArrayList<>());
            values.putIfAbsent("runtime.connectionState", "connected");
            values.putIfAbsent("runtime.powerState", "poweredOn");
            values.putIfAbsent("hardware.systemInfo.uuid", UUID.nameUUIDFromBytes(words[1].getBytes(StandardCharsets.UTF_8)).toString());
            read.get(ref).put("configManager", configManager(ref));
            break;
         case "vm":
            ref = ref("VirtualMachine", "vm-", words[1]);
            Map<String, Object> host = find(read, "HostSystem", values.remove("host"), number);
            Map<String, Object> hostCluster = read.get(host.get("parent"));
            Map<String, Object> datacenter = read.get(read.get(hostCluster.get("parent")).get("parent"));
            entity(read, ref, words[1], (ManagedObjectReference) datacenter.get("vmFolder"));
            add(host, "vm", ref);
            add(read.get(hostCluster.get("resourcePool")), "vm", ref);
            read.get(ref).put("resourcePool", hostCluster.get("resourcePool"));
            set(read.get(ref), ref, "runtime.powerState", "poweredOn");
            ((RuntimeInfo) read.get(ref).get("runtime")).setHost((ManagedObjectReference) host.get("self"));
            values.putIfAbsent("config.uuid", UUID.nameUUIDFromBytes(words[1].getBytes(StandardCharsets.UTF_8)).toString());
            break;
         default:
            throw new IllegalArgumentException("line " + number + ": unknown kind " + words[0]);
         }
         for (Map.Entry<String, String> value : values.entrySet()) {
            String[] counter = value.getKey().split("\\.");
            if (counter.length == 3 && Arrays.stream(PerformanceManager.CounterInfo.RollupType.values())
                  .anyMatch(rollup -> rollup.name().equals(counter[2]))) {
               if (!counters.contains(value.getKey())) {
                  counters.add(value.getKey());
               }
               readSamples.computeIfAbsent(ref, r -> new HashMap<>()).put(counters.indexOf(value.getKey()) + 1,
                     Arrays.stream(value.getValue().split(",")).mapToLong(Long::parseLong).toArray());
            } else {
               set(read.get(ref), ref, value.getKey(), value.getValue());
            }
         }
      }
      objects.keySet().removeIf(ref -> INVENTORY_TYPES.contains(ref.getType()));
      for (ManagedObjectReference ref : read.keySet()) {
         register(ref, ref.getType().equals("VirtualMachine") ? new VirtualMachineServer(ref)
               : ref.getType().equals("ResourcePool") ? deployment.new ResourcePoolServer(ref) : null);
      }
      objects.putAll(read);
      samples.clear();
      samples.putAll(readSamples);
      events.read(eventLines, readEvents);
      alarms.read(ROOT, alarmNames);
      deployment.restore();
      loaded = modified;
      changed();
   }

   /** A host's configuration managers: its advanced settings and auto-start, kept across readings of the file. */
   private ConfigManager configManager(ManagedObjectReference host) {
      ManagedObjectReference options = new ManagedObjectReference("OptionManager", "EsxHostAdvSettings-" + host.getValue().substring(5));
      if (!objects.containsKey(options)) {
         register(options, new OptionManagerServer(options));
         // A host starts with no advanced settings here, where a real host lists many options.
         objects.get(options).put("setting", new OptionValue[0]);
      }
      ManagedObjectReference autoStart = new ManagedObjectReference("HostAutoStartManager",
            "hostAutoStartManager-" + host.getValue().substring(5));
      if (!objects.containsKey(autoStart)) {
         register(autoStart, new AutoStartManagerServer(autoStart, host));
         objects.get(autoStart).put("config", new AutoStartManager_Impl.ConfigImpl(new AutoStartManager_Impl.SystemDefaultsImpl(false,
               120, 120, false, "powerOff"), new AutoStartManager.AutoPowerInfo[0]));
      }
      ConfigManager configManager = (ConfigManager) VmodlContext.getContext().newDataObject(ConfigManager.class);
      configManager.setAdvancedOption(options);
      configManager.setAutoStartManager(autoStart);
      return configManager;
   }

   ManagedObjectReference ref(String type, String prefix, String name) {
      return new ManagedObjectReference(type, ids.computeIfAbsent(type + ":" + name, key -> prefix + nextId++));
   }

   private static Map<String, Object> entity(Map<ManagedObjectReference, Map<String, Object>> read, ManagedObjectReference ref,
                                             String name, ManagedObjectReference parent) {
      Map<String, Object> props = new HashMap<>();
      props.put("self", ref);
      props.put("name", name);
      if (parent != null) {
         props.put("parent", parent);
         if (parent.getType().equals("Folder")) {
            add(read.get(parent), "childEntity", ref);
         }
      }
      if (ref.getType().equals("Folder")) {
         props.put("childEntity", new ArrayList<>());
      }
      read.put(ref, props);
      return props;
   }

   private static ManagedObjectReference folder(Map<ManagedObjectReference, Map<String, Object>> read, ManagedObjectReference ref,
                                                String name, ManagedObjectReference parent, String... childTypes) {
      List<String> types = new ArrayList<>(Arrays.asList(childTypes));
      types.add(0, "Folder");
      entity(read, ref, name, parent).put("childType", types.toArray(new String[0]));
      return ref;
   }

   @SuppressWarnings("unchecked")
   private static void add(Map<String, Object> props, String name, ManagedObjectReference ref) {
      ((List<ManagedObjectReference>) props.get(name)).add(ref);
   }

   private static Map<String, Object> find(Map<ManagedObjectReference, Map<String, Object>> read, String type, String name,
                                           int line) {
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> object : read.entrySet()) {
         if (object.getKey().getType().equals(type) && object.getValue().get("name").equals(name)) {
            return object.getValue();
         }
      }
      throw new IllegalArgumentException("line " + line + ": no " + type + " named " + name + " above");
   }

   /**
    * Sets a property path of an object from its text: the objects on the way are made as the
    * binding types' implementations, the value converted to the type of its setter.
    */
   private static void set(Map<String, Object> props, ManagedObjectReference ref, String path, String text) throws Exception {
      String[] names = path.split("\\.");
      Object owner = null;
      Class<?> type = VmodlContext.getContext().getTypeByWsdlName(ref.getType());
      for (int i = 0; i < names.length; i++) {
         Method getter = getter(owner == null ? type : owner.getClass(), names[i]);
         if (getter == null) {
            throw new IllegalArgumentException(ref.getType() + " has no property " + path);
         }
         Class<?> valueType = getter.getReturnType();
         Object value = owner == null ? props.get(names[i]) : getter.invoke(owner);
         if (i == names.length - 1) {
            value = text == null ? null : convert(text, valueType);
         } else if (value == null) {
            value = VmodlContext.getContext().newDataObject(valueType);
         }
         if (owner == null) {
            props.put(names[i], value);
         } else {
            owner.getClass().getMethod("set" + getter.getName().substring(getter.getName().startsWith("is") ? 2 : 3), valueType)
                  .invoke(owner, value);
         }
         owner = value;
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static Object convert(String text, Class<?> type) {
      if (type == String.class) {
         return text;
      } else if (type == int.class || type == Integer.class) {
         return Integer.valueOf(text);
      } else if (type == long.class || type == Long.class) {
         return Long.valueOf(text);
      } else if (type == boolean.class || type == Boolean.class) {
         return Boolean.valueOf(text);
      } else if (type.isEnum()) {
         return Enum.valueOf((Class) type, text);
      }
      throw new IllegalArgumentException("a value of " + type.getSimpleName() + " is not set from text");
   }

   private static Method getter(Class<?> type, String name) {
      String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (String prefix : new String[] { "get", "is" }) {
         try {
            return type.getMethod(prefix + suffix);
         } catch (NoSuchMethodException e) {
            // the other form
         }
      }
      return null;
   }

   /**
    * The value of a property path of an object, such as "name", "runtime.host",
    * "config.extraConfig[\"key\"]" (the element of that key) or "product[0]"; null when unset.
    */
   synchronized Object read(ManagedObjectReference ref, String path) {
      Map<String, Object> props = ref == null ? null : objects.get(ref);
      Object value = props;
      Matcher part = PATH.matcher(path);
      for (int end = 0; value != null && end < path.length(); end = part.end()) {
         if (!part.find(end) || part.start() != end) {
            return null;
         }
         if (value == props) {
            value = props.get(part.group(1));
            value = value instanceof Supplier ? ((Supplier<?>) value).get() : value;
            value = value instanceof List ? ((List<?>) value).toArray(new ManagedObjectReference[0]) : value;
         } else {
            Method getter = getter(value.getClass(), part.group(1));
            value = getter == null ? null : invoke(getter, value);
         }
         String key = part.group(2) != null ? part.group(2) : part.group(3);
         if (key != null && value instanceof Object[]) {
            Object element = null;
            for (Object item : (Object[]) value) {
               Method getKey = getter(item.getClass(), "key");
               if (getKey != null && key.equals(String.valueOf(invoke(getKey, item)))) {
                  element = item;
               }
            }
            value = element;
         }
      }
      return value;
   }

   private static Object invoke(Method method, Object target, Object... args) {
      try {
         return method.invoke(target, args);
      } catch (InvocationTargetException e) {
         throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The names of an object's properties. */
   synchronized String[] propertyNames(ManagedObjectReference ref) {
      return objects.get(ref).keySet().stream().filter(name -> !name.equals("self")).toArray(String[]::new);
   }

   synchronized boolean exists(ManagedObjectReference ref) {
      return ref != null && objects.containsKey(ref);
   }

   /** Whether an object of the given type is one of type kind (the same type, or one extending it). */
   static boolean isA(String type, String kind) {
      if (type.equals(kind)) {
         return true;
      }
      Class<?> kindClass = VmodlContext.getContext().getTypeByWsdlName(kind);
      Class<?> typeClass = VmodlContext.getContext().getTypeByWsdlName(type);
      return kindClass != null && typeClass != null && kindClass.isAssignableFrom(typeClass);
   }

   /** Tells the waiting property collectors that the inventory changed. */
   synchronized void changed() {
      notifyAll();
   }

   /**
    * Adds an object, served by a proxy of its binding type: a call goes to the method of the same
    * name of behaviour if it has one, else a getter reads the property; calls other than to the
    * service instance and session manager need a logged-in session.
    */
   synchronized ManagedObjectReference register(ManagedObjectReference ref, Object behaviour) {
      objects.computeIfAbsent(ref, r -> new HashMap<>()).putIfAbsent("self", ref);
      Class<?> type = VmodlContext.getContext().getTypeByWsdlName(ref.getType());
      if (type == null) {
         return ref;
      }
      InvocationHandler handler = (proxy, method, args) -> {
         if (!ref.getType().equals("ServiceInstance") && !ref.getType().equals("SessionManager")
               && !loggedIn()) {
            throw new NoPermission();
         } else if (!exists(ref)) {
            ManagedObjectNotFound fault = new ManagedObjectNotFound();
            fault.setObj(ref);
            throw fault;
         }
         if (behaviour != null) {
            try {
               return behaviour.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(behaviour, args);
            } catch (NoSuchMethodException e) {
               // a property
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }
         if (method.getName().startsWith("get") && method.getParameterCount() == 0) {
            return read(ref, Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4));
         }
         throw new NotSupported();
      };
      server.register(ref, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
      return ref;
   }

   /** An object's properties, to be changed in place (OvfDeploymentServer). */
   synchronized Map<String, Object> properties(ManagedObjectReference ref) {
      return objects.get(ref);
   }

   synchronized void unregister(ManagedObjectReference ref) {
      objects.remove(ref);
   }

   private synchronized boolean loggedIn() {
      return sessions.containsKey(LoopbackServer.currentSessionId());
   }

   /** An id for an object of a session (collector, filter, view, task), apart from the inventory's. */
   String newId(String prefix) {
      return prefix + sessionIds.incrementAndGet();
   }

   private synchronized PerformanceManager.CounterInfo[] counterTable() {
      PerformanceManager.CounterInfo[] table = new PerformanceManager.CounterInfo[counters.size()];
      for (int i = 0; i < table.length; i++) {
         String[] name = counters.get(i).split("\\.");
         PerformanceManager_Impl.CounterInfoImpl counter = new PerformanceManager_Impl.CounterInfoImpl();
         counter.setKey(i + 1);
         counter.setGroupInfo(new ElementDescriptionImpl(name[0], name[0], name[0]));
         counter.setNameInfo(new ElementDescriptionImpl(name[1], name[1], name[1]));
         // Every counter gets the unit "number", and its labels and summaries are just the parts
         // of its name, unlike the real counter table, which gives each counter its own unit and
         // description.
         counter.setUnitInfo(new ElementDescriptionImpl("number", "number", "number"));
         counter.setRollupType(PerformanceManager.CounterInfo.RollupType.valueOf(name[2]));
         table[i] = counter;
      }
      return table;
   }

   public final class ServiceInstanceServer {
      public Object retrieveContent() {
         return read(SERVICE_INSTANCE, "content");
      }

      public Object retrieveInternalContent() {
         // The internal content comes back with nothing set, unlike the real service instance,
         // which fills it in.
         return new InternalServiceInstanceContentImpl();
      }
   }

   public final class SessionManagerServer {
      public UserSession login(String userName, String password, String locale) {
         synchronized (HypervisorManagerStandIn.this) {
            // Only the one user named in the inventory file can log in, where the real server
            // checks its own accounts.
            if (!userName.equals(user) || !password.equals(HypervisorManagerStandIn.this.password)) {
               throw new InvalidLogin();
            }
            UserSessionImpl session = new UserSessionImpl();
            session.setKey(LoopbackServer.currentSessionId());
            session.setUserName(userName);
            session.setFullName(userName);
            session.setLoginTime(Calendar.getInstance());
            session.setLastActiveTime(Calendar.getInstance());
            session.setLocale(locale == null ? "en" : locale);
            session.setMessageLocale(session.getLocale());
            sessions.put(session.getKey(), session);
            return session;
         }
      }

      public void logout() {
         synchronized (HypervisorManagerStandIn.this) {
            sessions.remove(LoopbackServer.currentSessionId());
         }
      }

      public boolean sessionIsActive(String sessionID, String userName) {
         synchronized (HypervisorManagerStandIn.this) {
            UserSession session = sessions.get(sessionID);
            return session != null && session.getUserName().equals(userName);
         }
      }

      public UserSession[] getSessionList() {
         synchronized (HypervisorManagerStandIn.this) {
            return sessions.values().toArray(new UserSession[0]);
         }
      }
   }

   public final class ViewManagerServer {
      /** A view of the objects of the given types in the container (or, recursive, below it). */
      public ManagedObjectReference createContainerView(ManagedObjectReference container, com.vmware.vim.binding.vmodl.TypeName[] type,
                                                        boolean recursive) {
         // The view is registered with no behaviour, so DestroyView on it answers NotSupported,
         // and it outlives its session; a real container view is removed by DestroyView or at
         // logout.
         ManagedObjectReference view = register(new ManagedObjectReference("ContainerView", newId("session[view]-")), null);
         synchronized (HypervisorManagerStandIn.this) {
            objects.get(view).put("view", (Supplier<Object>) () -> {
               List<ManagedObjectReference> found = new ArrayList<>();
               for (Map.Entry<ManagedObjectReference, Map<String, Object>> object : objects.entrySet()) {
                  Object parent = object.getValue().get("parent");
                  while (recursive && parent != null && !parent.equals(container)) {
                     parent = objects.containsKey(parent) ? objects.get(parent).get("parent") : null;
                  }
                  if (container.equals(parent) && Arrays.stream(type).anyMatch(t -> isA(object.getKey().getType(), t.toString()))) {
                     found.add(object.getKey());
                  }
               }
               return found;
            });
         }
         return view;
      }
   }

   /** The extensions registered with it, each with its certificate. */
   public final class ExtensionManagerServer {
      public Extension findExtension(String key) {
         synchronized (HypervisorManagerStandIn.this) {
            return extensions.stream().filter(extension -> extension.getKey().equals(key)).findFirst().orElse(null);
         }
      }

      public void registerExtension(Extension extension) {
         synchronized (HypervisorManagerStandIn.this) {
            extensions.removeIf(registered -> registered.getKey().equals(extension.getKey()));
            extensions.add(extension);
            changed();
         }
      }

      public void updateExtension(Extension extension) {
         synchronized (HypervisorManagerStandIn.this) {
            unregisterExtension(extension.getKey());
            registerExtension(extension);
         }
      }

      public void unregisterExtension(String key) {
         synchronized (HypervisorManagerStandIn.this) {
            if (!extensions.removeIf(extension -> extension.getKey().equals(key))) {
               throw new NotFound();
            }
            changed();
         }
      }

      public void setCertificate(String key, String certificatePem) {
         synchronized (HypervisorManagerStandIn.this) {
            if (findExtension(key) == null) {
               throw new NotFound();
            }
            certificates.put(key, certificatePem);
         }
      }
   }

   /** A host's advanced settings: an update sets the values of their keys, which the host reads. */
   public final class OptionManagerServer {
      private final ManagedObjectReference manager;

      OptionManagerServer(ManagedObjectReference manager) {
         this.manager = manager;
      }

      public void updateValues(OptionValue[] changedValue) {
         synchronized (HypervisorManagerStandIn.this) {
            Map<String, OptionValue> settings = new LinkedHashMap<>();
            for (OptionValue value : (OptionValue[]) objects.get(manager).get("setting")) {
               settings.put(value.getKey(), value);
            }
            // Any key is stored as given, where a real host rejects an option name it does not
            // know with InvalidName.
            for (OptionValue value : changedValue) {
               settings.put(value.getKey(), value);
            }
            objects.get(manager).put("setting", settings.values().toArray(new OptionValue[0]));
            changed();
         }
      }
   }

   /** A host's auto-start: a reconfiguration sets the defaults given and the VMs' entries, by VM. */
   public final class AutoStartManagerServer {
      private final ManagedObjectReference manager;
      private final ManagedObjectReference host;

      AutoStartManagerServer(ManagedObjectReference manager, ManagedObjectReference host) {
         this.manager = manager;
         this.host = host;
      }

      public void reconfigure(AutoStartManager.Config spec) {
         synchronized (HypervisorManagerStandIn.this) {
            AutoStartManager.Config config = (AutoStartManager.Config) objects.get(manager).get("config");
            config.setDefaults(spec.getDefaults() != null ? spec.getDefaults() : config.getDefaults());
            Map<ManagedObjectReference, AutoStartManager.AutoPowerInfo> entries = new LinkedHashMap<>();
            for (AutoStartManager.AutoPowerInfo[] infos : new AutoStartManager.AutoPowerInfo[][] { config.getPowerInfo(),
                  spec.getPowerInfo() }) {
               for (AutoStartManager.AutoPowerInfo info : infos == null ? new AutoStartManager.AutoPowerInfo[0] : infos) {
                  entries.put(info.getKey(), info);
               }
            }
            config.setPowerInfo(entries.values().toArray(new AutoStartManager.AutoPowerInfo[0]));
            System.out.println("Auto-start of " + host.getValue() + " enabled " + config.getDefaults().getEnabled() + ":"
                  + Arrays.stream(config.getPowerInfo()).map(info -> " " + info.getKey().getValue() + " " + info.getStartAction()
                  + " order " + info.getStartOrder()).reduce("", String::concat));
            changed();
         }
      }
   }

   /** The methods disabled on entities, each entity's disabledMethod; the answer of an enable lists those left. */
   public final class AuthorizationManagerServer {
      public void disableMethods(ManagedObjectReference[] entity, AuthorizationManager.DisabledMethodRequest[] method, String sourceId,
                                 Boolean sessionScope) {
         // sourceId and sessionScope are ignored, so an enable clears a method whichever source
         // disabled it, unlike the real manager, which keeps each source's disabling apart.
         disabled(entity, Arrays.stream(method).map(request -> request.getMethod().toString()).toArray(String[]::new), true);
      }

      public AuthorizationManager.EntityDisabledMethodInfo[] enableMethods(ManagedObjectReference[] entity, MethodName[] method,
                                                                           String sourceId) {
         return disabled(entity, Arrays.stream(method).map(MethodName::toString).toArray(String[]::new), false);
      }

      private AuthorizationManager.EntityDisabledMethodInfo[] disabled(ManagedObjectReference[] entity, String[] names, boolean disable) {
         synchronized (HypervisorManagerStandIn.this) {
            List<AuthorizationManager.EntityDisabledMethodInfo> left = new ArrayList<>();
            for (ManagedObjectReference ref : entity) {
               if (!exists(ref)) {
                  ManagedObjectNotFound fault = new ManagedObjectNotFound();
                  fault.setObj(ref);
                  throw fault;
               }
               LinkedHashSet<String> methods = new LinkedHashSet<>(Arrays.asList((String[]) objects.get(ref).getOrDefault("disabledMethod",
                     new String[0])));
               if (disable ? methods.addAll(Arrays.asList(names)) : methods.removeAll(Arrays.asList(names))) {
                  objects.get(ref).put("disabledMethod", methods.toArray(new String[0]));
                  System.out.println("Disabled methods of " + ref.getValue() + ": " + String.join(", ", methods));
               }
               left.add(new AuthorizationManager_Impl.EntityDisabledMethodInfoImpl(ref, methods.stream().map(name ->
                     new AuthorizationManager_Impl.DisabledMethodInfoImpl(new MethodNameImpl(name), null))
                     .toArray(AuthorizationManager.DisabledMethodInfo[]::new)));
            }
            changed();
            return left.toArray(new AuthorizationManager.EntityDisabledMethodInfo[0]);
         }
      }
   }

   public final class PerformanceManagerServer {
      /** The latest samples (at most maxSample) of the entities' counters, as CSV. */
      public PerformanceManager.EntityMetricBase[] queryStats(PerformanceManager.QuerySpec[] querySpec) {
         List<PerformanceManager.EntityMetricBase> metrics = new ArrayList<>();
         synchronized (HypervisorManagerStandIn.this) {
            for (PerformanceManager.QuerySpec spec : querySpec) {
               Map<Integer, long[]> entitySamples = samples.getOrDefault(spec.getEntity(), new HashMap<>());
               List<PerformanceManager.MetricSeriesCSV> series = new ArrayList<>();
               int count = 0;
               for (PerformanceManager.MetricId id : spec.getMetricId()) {
                  long[] values = entitySamples.get(id.getCounterId());
                  if (values != null) {
                     values = Arrays.copyOfRange(values, Math.max(0, values.length - (spec.getMaxSample() == null
                           ? values.length : spec.getMaxSample())), values.length);
                     PerformanceManager_Impl.MetricSeriesCSVImpl csv = new PerformanceManager_Impl.MetricSeriesCSVImpl();
                     // The requested instance is dropped, and every series reports the instance
                     // "". The spec's interval, start time and end time are ignored too.
                     csv.setId(new PerformanceManager_Impl.MetricIdImpl(id.getCounterId(), ""));
                     csv.setValue(Arrays.stream(values).mapToObj(String::valueOf).reduce((a, b) -> a + "," + b).orElse(""));
                     series.add(csv);
                     count = Math.max(count, values.length);
                  }
               }
               StringBuilder sampleInfo = new StringBuilder();
               // Sample times are counted back from now at a fixed 20-second spacing, whatever
               // interval the spec asks for.
               long last = Instant.now().getEpochSecond() / INTERVAL * INTERVAL;
               for (int i = count - 1; i >= 0; i--) {
                  sampleInfo.append(sampleInfo.length() == 0 ? "" : ",").append(INTERVAL).append(',')
                        .append(Instant.ofEpochSecond(last - i * INTERVAL));
               }
               PerformanceManager_Impl.EntityMetricCSVImpl metric = new PerformanceManager_Impl.EntityMetricCSVImpl();
               metric.setEntity(spec.getEntity());
               metric.setSampleInfoCSV(sampleInfo.toString());
               metric.setValue(series.toArray(new PerformanceManager.MetricSeriesCSV[0]));
               metrics.add(metric);
            }
         }
         return metrics.toArray(new PerformanceManager.EntityMetricBase[0]);
      }
   }

   public final class VirtualMachineServer {
      private final ManagedObjectReference vm;

      VirtualMachineServer(ManagedObjectReference vm) {
         this.vm = vm;
      }

      public ManagedObjectReference powerOn(ManagedObjectReference host) {
         // The host argument is ignored, and the VM keeps the host it has in the inventory.
         return power(VirtualMachine.PowerState.poweredOn, "powerOn");
      }

      public ManagedObjectReference powerOff() {
         return power(VirtualMachine.PowerState.poweredOff, "powerOff");
      }

      /** A task that sets the VM's power state; it fails when the VM is in that state already. */
      private ManagedObjectReference power(VirtualMachine.PowerState state, String operation) {
         synchronized (HypervisorManagerStandIn.this) {
            // The task is complete before it is returned, with its queue, start and completion
            // times all set at once, where a real power task is normally still queued or running
            // when it is returned.
            ManagedObjectReference task = register(new ManagedObjectReference("Task", newId("task-")), null);
            TaskInfoImpl info = new TaskInfoImpl();
            info.setKey(task.getValue());
            info.setTask(task);
            info.setDescriptionId("VirtualMachine." + operation);
            info.setEntity(vm);
            info.setEntityName((String) read(vm, "name"));
            info.setQueueTime(Calendar.getInstance());
            info.setStartTime(info.getQueueTime());
            RuntimeInfo runtime = (RuntimeInfo) read(vm, "runtime");
            if (runtime.getPowerState() == state) {
               InvalidPowerState fault = new InvalidPowerState();
               fault.setExistingState(state);
               info.setError(fault);
               info.setState(TaskInfo.State.error);
            } else {
               runtime.setPowerState(state);
               info.setState(TaskInfo.State.success);
            }
            info.setCompleteTime(Calendar.getInstance());
            objects.get(task).put("info", info);
            changed();
            return task;
         }
      }
   }
}
