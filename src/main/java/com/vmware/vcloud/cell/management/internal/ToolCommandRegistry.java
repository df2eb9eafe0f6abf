package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.ToolCommand;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.cli.CommandLine;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * {@code ToolCommandRegistry} manages a list of {@code ToolCommand} instances that will be available to a user within
 * the tool itself.
 */
public class ToolCommandRegistry implements BeanPostProcessor {


   /**
    * Represents a dummy command that is used to indicate when a user has entered an invalid tool command
    */
   public static final ToolCommand NO_SUCH_TOOL_COMMAND = new NoSuchToolCommand();
   /**
    * Ordered by compareTo, so lookup and help follow command name order. A command whose help name
    * is already present is not added.
    */
   private final Set<ToolCommand> toolCommandSet = new TreeSet<ToolCommand>();
   private static final Logger log = LoggerHelper.getLogger(ToolCommandRegistry.class.getName());

   /**
    * Adds a tool command to the registry
    *
    * @param toolCommand
    */
   public void add(final ToolCommand toolCommand) {
      toolCommandSet.add(toolCommand);
   }

   /**
    * Returns the appropriate {@code ToolCommand} for the given command line options
    *
    * @param globalCommandLine
    * @return The tool command for the command line options, or
    *         {@link #NO_SUCH_TOOL_COMMAND} if not found
    */
   public ToolCommand getToolCommand( final CommandLine globalCommandLine ) {
      // Throws IllegalArgumentException when no command word is given.
      String toolCommandName = getToolCommandName(globalCommandLine.getArgs());
      log.trace("Tool command name is {0}", toolCommandName);
      ToolCommand requestedCommand = ToolCommandRegistry.NO_SUCH_TOOL_COMMAND;
      // The first command in name order whose handles() accepts the name wins.
      for (ToolCommand toolCommand : toolCommandSet) {
         if (toolCommand.handles(toolCommandName)) {
            requestedCommand = toolCommand;
            break;
         }
      }
      log.trace("RequestedCommand is {0}", requestedCommand);
      return requestedCommand;
   }

   /**
    * Returns the collection of command line options as {@link ToolCommandHelp} instances
    *
    * @return a collection of {@code ToolCommandHelp} instances as a convenience for iterating help
    */
   public Collection<ToolCommandHelp> getToolCommandHelp() {
      // Keeps the name order of the command set and drops equal help objects.
      Collection<ToolCommandHelp> toolCommandHelp = new LinkedHashSet<ToolCommandHelp>();
      for (ToolCommand toolCommand : toolCommandSet) {
         toolCommandHelp.add(toolCommand.getHelp());
      }
      // A read-only view of a fresh collection, so later registry changes do not show in it.
      return Collections.unmodifiableCollection(toolCommandHelp);
   }

   /**
    * Adds all of the given tool commands to the internal collection, replacing the old collection.
    *
    * @param toolCommands
    */
   public void setToolCommands( final Collection<ToolCommand> toolCommands ) {
      // Replaces rather than merges, dropping commands already registered by the post-processor.
      this.toolCommandSet.clear();
      this.toolCommandSet.addAll(toolCommands);
   }

   private String getToolCommandName( final String[] args ) {
      if (args.length == 0) {
         throw new IllegalArgumentException("args.length must be > 0");
      }
      String subCommand = args[0];
      if (subCommand == null) {
         throw new IllegalArgumentException("args must contain a non-null object");
      }
      // Lowercased, so handles() always sees the name in lower case whatever the user typed.
      return subCommand.toLowerCase();
   }

   @Override
   public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
      return bean;
   }

   @Override
   public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
      // Every ToolCommand bean registers itself once initialized, so commands need no explicit
      // wiring into the registry.
      if( bean instanceof ToolCommand ) {
         add((ToolCommand)bean);
      }
      return bean;
   }
}
