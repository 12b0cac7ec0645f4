/*
 * Creates Database.dat in the working directory, or empties it if present. Opening the object
 * stream writes only the stream header, and any exception is printed.
 */
package vgd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class Save {
    public static void main(String args[]){
        File f = new File("Database.dat");
        try{
            f.createNewFile();
            ObjectOutputStream ds = new ObjectOutputStream(new FileOutputStream(f));
        }catch(Exception e){System.out.println("Exception Save: "+e);}
    }
}
