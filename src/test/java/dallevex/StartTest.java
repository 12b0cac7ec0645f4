package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.ImageIcon;

import org.junit.Test;

public class StartTest {
    @Test
    public void designerOpensWithTheFiveStyleIcons() {
        DalleVex frame = new DalleVex();
        assertEquals("Visual Graph Designer", frame.getTitle());
        String[] names = new String[DalleVex.Txt_Edge_Style.getItemCount()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((ImageIcon) DalleVex.Txt_Edge_Style.getItemAt(i)).getDescription();
        assertArrayEquals(new String[] {"SOLID LINE", "DASHED LINE 1", "DASHED LINE 2", "DOTTED LINE 1", "DOTTED LINE 2"}, names);
    }
}
