/*
 * Shows a frame with a combo box of icons, one per line-style name, loaded as GIF resources next
 * to the EdgeCombo class.
 */
package dallevex;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;

public class ComboBoxTest extends JFrame {

    JComboBox comboBox;
    String[] nam = {"SOLID LINE","DASHED LINE 1","DASHED LINE 2","DOTTED LINE 1","DOTTED LINE 2"};
    ImageIcon[] items=new ImageIcon[nam.length];
    URL imgURL;
    
    public ComboBoxTest() {
      super("Combo Box");

       //Create a combo box
       
      for(int i=0; i<nam.length;i++)
       {
           items[i]=new ImageIcon("images/"+nam[i]+".gif");
           // The icon's string form is its file path, "images/<name>.gif", which is then looked up
           // as a resource relative to EdgeCombo.
           imgURL = EdgeCombo.class.getResource(items[i].toString());
           items[i] = new ImageIcon(imgURL, nam[i]);
       }
        
       comboBox = new JComboBox(items);
       // "First" is BorderLayout's top position.
       getContentPane().add(comboBox, "First");
    }
    public static void main(String[] args) {
      JFrame frame = new ComboBoxTest();
      frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
      frame.pack();
      frame.setLocationRelativeTo(null);
      frame.setVisible(true);
    }
}
