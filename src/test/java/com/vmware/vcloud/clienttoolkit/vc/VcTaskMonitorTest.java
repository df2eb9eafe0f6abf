/*
 * Runs a loopback server that answers as a service instance, a session manager and task objects,
 * and drives VcConnection and its task monitor against it. The service instance content reports a
 * version and names the session manager. The session manager records the session id of each
 * successful login in the shared loggedIn set. Tasks answer only sessions in that set, so every
 * task read also proves that the connection logged in first. The server is started before each
 * test and stopped after it.
 */
package com.vmware.vcloud.clienttoolkit.vc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vim.binding.impl.vim.AboutInfoImpl;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.TaskInfoImpl;
import com.vmware.vim.binding.impl.vim.UserSessionImpl;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.server.LoopbackServer;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Connects to a hypervisor manager stand-in on loopback, logs in and waits for its tasks.
 */
public class VcTaskMonitorTest {

   /**
    * The session manager is registered under this reference and also advertised under it in the
    * service instance content, so the connection's login goes to the object registered here.
    */
   private static final ManagedObjectReference SESSION_MANAGER = new ManagedObjectReference("SessionManager", "SessionManager");

   private final LoopbackServer server = new LoopbackServer();
   /**
    * Written by SessionManagerServer on login and read by each TaskServer; a concurrent set, so
    * server calls on other threads see the ids.
    */
   private final Set<String> loggedIn = ConcurrentHashMap.newKeySet();
   private URI root;

   @Before
   public void startServer() throws Exception {
      // The binding packages are global; another test may have replaced the ones VcConnection set.
      VmodlContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      AboutInfoImpl about = new AboutInfoImpl();
      about.setVersion("7.0.3");
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setAbout(about);
      content.setSessionManager(SESSION_MANAGER);
      server.register(new ManagedObjectReference("ServiceInstance", "ServiceInstance"), new ServiceInstanceServer(content));
      server.register(SESSION_MANAGER, new SessionManagerServer(loggedIn));
      // start returns the root URI that every VcConnection in the tests is opened against.
      root = server.start();
   }

   @After
   public void stopServer() {
      server.stop();
   }

   @Test
   public void waitsForTaskResult() throws Exception {
      ManagedObjectReference vm = new ManagedObjectReference("VirtualMachine", "vm-7");
      // Two running infos and then a success carrying vm, so the monitor has to read the task
      // three times before it gets a result.
      TaskServer task = register("task-1", info(TaskInfo.State.running, null, null),
            info(TaskInfo.State.running, null, null), info(TaskInfo.State.success, vm, null));

      VcConnection connection = new VcConnection(root, "admin", "secret");
      // Object.class or ManagedObjectReference.class is the type the task result is returned as;
      // here the result is the vm reference.
      ManagedObjectReference result = connection.getVcTaskMonitor(new ManagedObjectReference("Task", "task-1"))
            .waitForSuccess(5000, 10, ManagedObjectReference.class);

      assertEquals(vm, result);
      // Exactly three reads: the monitor stops at the first success and does not read the task
      // again.
      assertEquals(3, task.reads.get());
      // Every call went through one session, so a single session id was recorded by login.
      assertEquals(1, loggedIn.size());
      // The version "7.0.3" that the service instance reports must pass the connection's version
      // check.
      assertTrue(VcConnection.isVcVersion2017OrGreater(connection.getVcVersion()));
   }

   @Test
   public void failedTaskRunningTaskAndBadLogin() throws Exception {
      DuplicateName duplicate = new DuplicateName();
      duplicate.setName("web-01");
      // task-2 ends in error at its first read, so the monitor must throw the DuplicateName
      // exception itself, with its name kept.
      register("task-2", info(TaskInfo.State.error, null, duplicate));
      // task-3 stays running on every read, since TaskServer repeats its last info.
      register("task-3", info(TaskInfo.State.running, null, null));
      VcConnection connection = new VcConnection(root, "admin", "secret");

      try {
         connection.getVcTaskMonitor(new ManagedObjectReference("Task", "task-2")).waitForSuccess(5000, 10, Object.class);
         fail("the task failed");
      } catch (DuplicateName expected) {
         assertEquals("web-01", expected.getName());
      }
      try {
         // A 100 ms bound on a task that never leaves running must end in TimeoutException.
         connection.getVcTaskMonitor(new ManagedObjectReference("Task", "task-3")).waitForSuccess(100, 10, Object.class);
         fail("the task is still running");
      } catch (TimeoutException expected) {
      }
      try {
         // A wrong password makes login throw InvalidLogin, which reaches the test from the
         // constructor, so the constructor logs in.
         new VcConnection(root, "admin", "wrong");
         fail("the password is wrong");
      } catch (InvalidLogin expected) {
      }
   }

   /**
    * Each task gets its own TaskServer that shares the login set; the returned server exposes its
    * read count to the test.
    */
   private TaskServer register(String id, TaskInfo... infos) {
      TaskServer task = new TaskServer(loggedIn, infos);
      server.register(new ManagedObjectReference("Task", id), task);
      return task;
   }

   /**
    * Builds a task info with only state, result and error set.
    */
   private static TaskInfo info(TaskInfo.State state, Object result, Exception error) {
      TaskInfoImpl info = new TaskInfoImpl();
      info.setState(state);
      info.setResult(result);
      info.setError(error);
      return info;
   }

   /**
    * Answers both the retrieveContent call and reads of the content property with the same
    * content.
    */
   public static class ServiceInstanceServer {
      private final ServiceInstanceContent content;

      ServiceInstanceServer(ServiceInstanceContent content) {
         this.content = content;
      }

      public ServiceInstanceContent retrieveContent() {
         return content;
      }

      public ServiceInstanceContent getContent() {
         return content;
      }
   }

   public static class SessionManagerServer {
      private final Set<String> loggedIn;

      SessionManagerServer(Set<String> loggedIn) {
         this.loggedIn = loggedIn;
      }

      /**
       * Accepts only admin with secret and ignores the locale; the returned session's key is the
       * loopback session id, the same value recorded in loggedIn.
       */
      public UserSession login(String userName, String password, String locale) {
         if (!"admin".equals(userName) || !"secret".equals(password)) {
            throw new InvalidLogin();
         }
         loggedIn.add(LoopbackServer.currentSessionId());
         UserSessionImpl session = new UserSessionImpl();
         session.setKey(LoopbackServer.currentSessionId());
         session.setUserName(userName);
         return session;
      }
   }

   /** Answers its infos in turn, the last one from then on; only to a logged-in session. */
   public static class TaskServer {
      private final Set<String> loggedIn;
      private final TaskInfo[] infos;
      final AtomicInteger reads = new AtomicInteger();

      TaskServer(Set<String> loggedIn, TaskInfo[] infos) {
         this.loggedIn = loggedIn;
         this.infos = infos;
      }

      public TaskInfo getInfo() {
         if (!loggedIn.contains(LoopbackServer.currentSessionId())) {
            // A read from a session that never logged in is refused.
            throw new SecurityError();
         }
         // getAndIncrement counts every read and Math.min pins the index at the last info: with
         // three infos, reads 0, 1 and 2 return infos 0, 1 and 2, and read 3 returns info 2 again.
         return infos[Math.min(reads.getAndIncrement(), infos.length - 1)];
      }
   }
}
