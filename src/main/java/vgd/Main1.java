/*
 * Starts DalleVex with the given arguments and reads a file path from standard input. It then
 * records the path in DalleVex and loads the file through Methods.open_file. Any exception is
 * printed.
 */
package vgd;

import dallevex.DalleVex;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Main1 {
    public static void main(String args[]){
        String path ;
        try{
            DalleVex.main(args);
            BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
            System.out.println("\nEnter the path of the file: ");
            path = reader.readLine();
            Methods m = new Methods();
            DalleVex.filePath = path;
            m.open_file(path);
            DalleVex.openFlag = 1;
    }catch(Exception ex){System.out.println("Exception in main:"+ex);}
    
    }
    
    
}
