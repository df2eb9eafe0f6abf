/*
 * Unchecked exception for a failed RPC call that can also hold a list of underlying throwables,
 * which toString appends after the message.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions;

import java.util.List;

public class NvpRpcCallException extends RuntimeException {
    private static final long serialVersionUID = 873246723428387483L;

    private List<Throwable> causes;

    public NvpRpcCallException(String errorMessage) {
        super(errorMessage);
    }

    /**
     * Stores the given list itself, so later changes to that list appear in toString.
     */
    public void setCauses(List<Throwable> causes){
        this.causes = causes;
    }

    public List<Throwable> getCauses(){
        return causes;
    }

    @Override
    public String toString(){
        StringBuilder bf = new StringBuilder();
        bf.append(getClass().getName()).append(": ").append(getMessage());
        if(causes != null && causes.size() > 0){
            bf.append(" Caused by: ").append(causes.size()).append(" exception(s) when calling NVP RPC API: [");
            for(int i=0; i<causes.size(); i++){
                bf.append(causes.get(i));
                if(i < causes.size() -1){
                    bf.append("; ");
                }
            }
            bf.append("]");
        }

        return bf.toString();
    }
}
