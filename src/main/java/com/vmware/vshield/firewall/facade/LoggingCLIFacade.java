package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.firewall.service.impl.LoggingFileUtils;
import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleInterface;
import com.vmware.vshield.vsm.inventory.controller.CLIModuleRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoggingCLIFacade implements CLIModuleInterface{

   private static final Logger logger = Logger.getLogger();
   
   @Autowired
   private CLIModuleRegistry cliModuleRegistry;
   
   @Autowired
   private ICentralizedCLIService cliService;
   
   @Autowired
   private LoggingFileUtils loggingFileUtils;
   
   //Cmd handled by this CLI Module
   private static final String CMD_MODULE = "logging";
   private Map<String, String> loggingCmdMap = new HashMap<String, String>();
   
   public HostCmdDto hostCmdDto = new HostCmdDto();
   
   private static final String NSX_SUPPORT = "nsx-support";
   private static final String NSX_SUPPORT_POST = "post";
   private static final String NSX_SUPPORT_GET = "get";
   private static final String NSX_SUPPORT_DELETE = "delete";   
   private static final String UNSUPPORT_METHOD = "Unsupport Method!!!";
   
   /**
    * Maps the CLI command key to the nsx-support sub-command: post to start, get to getstatus,
    * delete to cleanup.
    */
   public LoggingCLIFacade() {
      logger.debug("CLIModuleRegistration : Instantiation of LoggingCLI Facade");
      loggingCmdMap.put(NSX_SUPPORT_POST, "start");
      loggingCmdMap.put(NSX_SUPPORT_GET, "getstatus");
      loggingCmdMap.put(NSX_SUPPORT_DELETE, "cleanup");
   }

   @PostConstruct
   public void init() {
      // Registration waits for @PostConstruct because the injected registry is still null in the
      // constructor.
      cliModuleRegistry.register(CMD_MODULE, this);
      logger.info("CLIModuleRegistration:Inside init: Logging module registered");
   }
   
   @Override
   public String executeCommand(String commandInfo, CliInputDto cliInput) {
      String methodType = cliInput.getCliCommandKey();
      // The host id is the text after the last '^'; "a^b^host-12" gives "host-12". With no '^',
      // lastIndexOf returns -1 and the whole commandInfo is used.
      String hostId = commandInfo.substring(commandInfo.lastIndexOf("^") + 1);
   
      logger.info("LoggingCLIFacade: Start Executing Command '{}' on Host '{}'",new StringBuilder(NSX_SUPPORT).append(" ").append(loggingCmdMap.get(methodType)).toString(), hostId);

      String result = executeLoggingCommand(hostId, methodType);

      logger.info("LoggingCLIFacade: Command Result '{}' on Host '{}'", result, hostId);
      
      // For post, the host's result is the tar ball path. Older tar files are deleted before the
      // new one is downloaded, so only the fresh one stays registered.
      if(methodType.equals(NSX_SUPPORT_POST)){
         //In this case, result is the path of tar ball in the host
         deleteTarFile(hostId);//Firstly delete all the tar files in the host
         result = downloadTarFile(hostId, result);
         return result;
      }else if(methodType.equals(NSX_SUPPORT_GET)){
         //In this case, result is the tar ball generating status/downloading url
         String tmpResult = getTarFileInfo(hostId, result);
         // A null result means no tar ball is registered for this host yet, so one is fetched
         // using the status result just returned.
         if(tmpResult != null){
            return tmpResult;
         }else{//No tar file exists, we should download a new one
            //First delete all the tar files in the host if exist
            deleteTarFile(hostId);
            //Download the new tar file
            tmpResult = downloadTarFile(hostId, result);
            return tmpResult;
         }
      }else if(methodType.equals(NSX_SUPPORT_DELETE)){
         deleteTarFile(hostId);
         return result; 
      }else{
         // Keys other than post, get and delete end with this fixed message.
         result = UNSUPPORT_METHOD;
         return result;
      }
   }
   
   /**
    * In this method, we first download the tar file of support information
    * to SVM, and then returns a downloading url to CLient for downloading
    * @param hostId
    * @param filePath, path of tar ball already generated on the host
    * @return downloadUrl to Client
    */
   private String downloadTarFile(String hostId, String filePath){
      return loggingFileUtils.downloadTarFile(cliService, hostId, filePath);
   }
   
   /**
    * Check if the tar ball for given host already exists
    * @param hostId
    * @param result
    * @return the downloading url of existing tar ball if exists
    */
   private String getTarFileInfo(String hostId, String result){
      return loggingFileUtils.getTarFileInfo(hostId, result);
   }
   
   /**
    * Delete the registered tar file in the host(No matter what state the
    * file is, started, finished or error)
    * @param hostId
    */
   private void deleteTarFile(String hostId){
      loggingFileUtils.deleteTarFile(hostId);
   }
   
   private String executeLoggingCommand(String hostId, String methodType){
      // A new DTO instance is built on every call. Its arguments are the mapped
      // sub-command followed by the host's datastore names, e.g. ["start", ds1, ds2].
      HostCmdDto hostCmdDto = new HostCmdDto();
      hostCmdDto.setCommandString(NSX_SUPPORT);
      hostCmdDto.setHostId(hostId);
      List<String> argus = new ArrayList<String>();
      argus.add(loggingCmdMap.get(methodType));
      argus.addAll(loggingFileUtils.getDatastoreNames(hostId));//Append the datastore names in the host to logger argu
      hostCmdDto.setLoggingArgus(argus);
      String result = cliService.runHostCommand(hostCmdDto);
      return result;
   }
   
}
