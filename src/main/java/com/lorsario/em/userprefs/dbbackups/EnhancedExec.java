/*
 * Runs an external command via Runtime.exec, drains its stdout and stderr on separate threads that
 * log each line, waits for the exit, and compares the exit code with the expected one. Failures of
 * launch, wait or exit code are logged and not thrown, so callers get neither a result nor an
 * exception.
 */
package com.lorsario.em.userprefs.dbbackups;

import com.vmware.nsx.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

public class EnhancedExec {

    private static Logger tracer = Logger.getLogger();

    /** A class to manage the gobbling of data
     */
    private class StreamFlusher extends Thread {
        /**
         * is is read to its end, type prefixes each logged line, and os is an optional copy
         * target; the thread closes both when done.
         */
        private InputStream is;
        private String type;
        private OutputStream os;
        public StreamFlusher(InputStream is, String type) {
            this(is, type, null);
        }
        public StreamFlusher(InputStream is, String type, OutputStream redirect) {
            this.is = is;
            this.type = type;
            this.os = redirect;
        }
        @Override
        public void run() {
            // Draining each pipe on its own thread keeps the child from blocking once an OS pipe
            // buffer fills.
            try {
                PrintWriter pw = null;
                if (os != null)
                    pw = new PrintWriter(os);

                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String line=null;
                while ( (line = br.readLine()) != null) {
                    if (pw != null)
                        pw.println(line);
                    tracer.info(type + "-" + line);
                }
                // The PrintWriter buffers, so it is flushed before the finally block closes os
                // directly.
                if (pw != null)
                    pw.flush();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } finally{
                try{
                    if(is!=null)
                        is.close();
                    if(os!=null)
                        os.close();
                }catch(Exception ioEx){
                    tracer.error("Failed to close the is/os" + ioEx);
                }
            }
        }
    }


    /**
     * Runtime.exec(String) splits the command on whitespace, so an argument that contains spaces
     * can't be passed this way.
     */
    public void exec(String command, int expectedReturnCode){

        Process proc = null;

        try {

            String cmd = command;
            Runtime rt = Runtime.getRuntime();

            proc = rt.exec(cmd);
            processOutput(cmd, expectedReturnCode, proc);

        } catch (Throwable t) {
            tracer.error("EnhancedExec", new Object[]{ "", t });
        }
    }

    private void processOutput(String command,
                               int expectedReturnCode, Process proc) {
        try {
            // any error message?
            StreamFlusher errorGobbler = new
            StreamFlusher(proc.getErrorStream(), "(Error)");

            // any output?
            StreamFlusher outputGobbler = new
            StreamFlusher(proc.getInputStream(), "(Output)");

            // kick them off
            errorGobbler.start();
            outputGobbler.start();

            // wait for the process and check its exit code
            int exitVal = proc.waitFor();
            tracer.info("ExitValue: " + exitVal);
            if (exitVal !=  expectedReturnCode) {
                tracer.error("Returned " + exitVal + ", expecting " + expectedReturnCode);

                // Caught by the handler below and only logged; it never reaches the caller.
                throw new Exception("Error running command " + command);
            }


        } catch (Throwable t) {
            tracer.error("EnhancedExec", new Object[]{ "", t });
        }
    }


    /**
     * The array goes to the process unsplit; the space-joined copy serves only for messages, e.g.
     * {"/d/RunSetNtpServer", "set", "pool"} becomes "/d/RunSetNtpServer set pool".
     */
    public void exec(String[] command, int expectedReturnCode) {
        Process proc = null;
        try {

            Runtime rt = Runtime.getRuntime();

            proc = rt.exec(command);
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < command.length; i++) {
                if (i > 0)
                    buf.append(" ");
                buf.append(command[i]);
            }

            processOutput(buf.toString(), expectedReturnCode, proc);
        } catch (Throwable t) {
            tracer.error("EnhancedExec", new Object[]{ "", t });
        }
    }




}
