package dallevex;

import static org.junit.Assert.assertArrayEquals;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.Test;

public class PropertiesListTest {
    static String[] fields() {
        String[] names = {"Txt_Node_Name", "Txt_Node_Label", "Txt_Node_Radius", "Txt_Node_X", "Txt_Node_Y"};
        String[] texts = new String[names.length];
        for (int i = 0; i < names.length; i++)
            texts[i] = Gui.<JTextField>find(names[i]).getText();
        return texts;
    }

    @Test
    public void choosingANodeShowsItsOwnValues() throws Exception {
        Gui.open();
        String[][] nodes = {{"N1", "Node1", "5", "224", "165", "-16777216"}, {"N2", "Node2", "7", "424", "265", "-16777216"}};
        Gui.run(() -> DalleVex.createGraph(2, 0, nodes, new String[0][]));
        Gui.run(() -> Gui.<JToggleButton>find("btn_properties").doClick());
        JComboBox<?> list = Gui.find("cmb_items_properties");
        Gui.run(() -> list.setSelectedIndex(1));
        assertArrayEquals(new String[] {"Node2", "N2", "7", "424", "265"}, fields());
        Gui.run(() -> list.setSelectedIndex(0));
        assertArrayEquals(new String[] {"Node1", "N1", "5", "224", "165"}, fields());
    }
}
