package com.vmware.vcloud.cell.management;

import com.sun.tools.attach.AgentInitializationException;
import com.sun.tools.attach.AgentLoadException;
import com.sun.tools.attach.AttachNotSupportedException;
import com.sun.tools.attach.VirtualMachine;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Provides a JMX connection to a cell virtual machine. Supports connection via
 * RMI as well as connection via the Attach API. If the VM supports the Attach
 * API, you may also attach directly to it. It is not mandatory to attach in
 * order to get MBeans.
 * <p>
 * Consumers should be aware that the Attach API is dependent on functions
 * available in tools.jar.
 */
public class CellJMXConnection {
   /**
    * Agent property in the target VM that holds its local JMX connector address, once the
    * management agent is running.
    */
   private static final String CONNECTOR_ADDRESS = "com.sun.management.jmxremote.localConnectorAddress";

   static final Logger log = LoggerHelper.getLogger(CellJMXConnection.class.getName());
   public static final int PRODUCT_JMX_PORT = 8999;

   private final JMXServiceURL jmxServiceUrl;

   private volatile JMXConnector jmxConnector;
   private volatile MBeanServerConnection serverConnection;
   private volatile boolean attached;

   /**
    * Constructs a CellJMXConnection object from a host address. This object can
    * be used to make a remote connection via a host address and product port,
    * or a local connection.
    * 
    * @param hostAddress IP address or hostname of the cell
    */
   public CellJMXConnection(String hostAddress) {
      // Rejected up front, since concatenation would otherwise put the text "null" into the URL as
      // the host.
      if (hostAddress == null) throw new NullPointerException("hostAddress");
      try {
         jmxServiceUrl = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hostAddress + ":"
               + PRODUCT_JMX_PORT + "/jmxrmi");
      } catch (MalformedURLException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Connect to JMX server using RMI. Disconnect should always be called after
    * all work is complete. Calling connect twice has no effect.
    *
    * @param username username for jmx connection
    * @param password password for jmx connection
    */
   public synchronized void connect(String username, String password) throws IOException {
      // Also true after attach, so connect then keeps the attach connection and ignores the
      // credentials.
      if (jmxConnector != null) {
         log.trace("JMX connection has already been made");
         return;
      }
      Map<String, Object> env = new HashMap<String, Object>();
      // Credentials go as a two-element String array {username, password}, the form the standard
      // JMX password authenticator reads.
      String[] creds = { username, password };
      env.put(JMXConnector.CREDENTIALS, creds);
      jmxConnector = JMXConnectorFactory.connect(jmxServiceUrl, env);
      serverConnection = jmxConnector.getMBeanServerConnection();
   }

   /**
    * Attach to the JVM directly. This loads the attach API and connects to the
    * VM via the connector address, starting the local management agent if
    * needed.
    * 
    * @param pid PID to attach to.
    * 
    * @throws IOException
    * @throws AttachNotSupportedException
    * @throws AgentLoadException
    * @throws AgentInitializationException
    */
   public final synchronized void attach(String pid) throws IOException, AttachNotSupportedException,
         AgentLoadException, AgentInitializationException {
      // Cleared first, so a failure anywhere below leaves isAttached false.
      attached = false;

      VirtualMachine vm = VirtualMachine.attach(pid);
      Properties props = vm.getAgentProperties();

      String localConnectorAddress = props.getProperty(CONNECTOR_ADDRESS);
      // The address is only published once the agent runs, so start the agent and read the
      // properties again.
      if (localConnectorAddress == null) {
         vm.startLocalManagementAgent();
         localConnectorAddress = vm.getAgentProperties().getProperty(CONNECTOR_ADDRESS);
      }
      JMXServiceURL url = new JMXServiceURL(localConnectorAddress);
      jmxConnector = JMXConnectorFactory.connect(url);
      serverConnection = jmxConnector.getMBeanServerConnection();
      // Set only after a server connection has been obtained.
      attached = true;
   }

   /**
    * Closes a JMX connection and clears the connection state.
    */
   public synchronized void disconnect() {
      try {
         if (jmxConnector != null) jmxConnector.close();
      } catch (IOException e) {
         log.warn(e, "Unable to disconnect from JMX");
      } finally {
         // Cleared in finally, so even a failed close leaves the object ready for a fresh connect
         // or attach.
         jmxConnector = null;
         serverConnection = null;
         attached = false;
      }
   }

   /**
    * Returns <code>true</code> if attached to a JVM by way of the Attach API,
    * otherwise <code>false</code>.
    */
   public boolean isAttached() {
      // Not synchronized; the volatile field keeps the read current.
      return attached;
   }

   /**
    * Returns an instance of a proxy MBean associated with the given object
    * name.
    */
   public synchronized <T> T getMBean(String objectName, Class<T> clazz)
         throws MalformedObjectNameException {
      ObjectName mbeanObjectName = new ObjectName(objectName);
      return getMBean(mbeanObjectName, clazz);
   }

   /**
    * Returns an instance of a proxy MBean associated with the given object
    * name.
    */
   public synchronized <T> T getMBean(ObjectName objectName, Class<T> clazz) {
      if (objectName == null) throw new NullPointerException("objectName");
      if (clazz == null) throw new NullPointerException("clazz");

      // The proxy calls through the connection current at this moment and is not rebound by a
      // later connect or attach. Passing false gives a proxy without notification-broadcaster
      // support.
      return MBeanServerInvocationHandler.newProxyInstance(serverConnection, objectName, clazz,
            false);
   }

   public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature) {
      try {
         // Not synchronized. Every failure, checked JMX exceptions included, comes back as an
         // unchecked RuntimeException.
         return serverConnection.invoke(name, operationName, params, signature);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public Object invoke(String name, String operationName, Object[] params, String[] signature) {
      try {
         // A malformed object name is wrapped into the RuntimeException as well.
         return serverConnection.invoke(new ObjectName(name), operationName, params, signature);
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns whether an MBean with the given object name is registered.
    */
   public synchronized boolean isMBeanAvailable(final String objectName)
         throws MalformedObjectNameException {
      try {
         serverConnection.getObjectInstance(new ObjectName(objectName));
      } catch (InstanceNotFoundException | IOException e) {
         log.trace(e, "MBean not found: {0}", objectName);
         return false;
      }
      return true;
   }

}
