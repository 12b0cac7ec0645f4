/*
 * Checks that choosing an entry in the properties list fills the forms from that entry's own row.
 * The list holds the nodes in order, followed by the edge. The test also checks that choosing the
 * edge again rebuilds its two end lists rather than adding to them.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;

import org.junit.Test;

public class PropertiesListTest {
    /**
     * Fields in the node form's order: name, label, radius, x, y. NodeJobsTest also reads them in
     * this order.
     */
    static final String[] NODE_FIELDS = {"Txt_Node_Name", "Txt_Node_Label", "Txt_Node_Radius", "Txt_Node_X", "Txt_Node_Y"};

    @Test
    public void choosingAnItemShowsItsOwnValues() throws Exception {
        Gui.open();
        String[][] nodes = {{"N1", "Node1", "5", "224", "165", "-16777216"}, {"N2", "Node2", "7", "424", "265", "-16777216"}};
        Gui.run(() -> DalleVex.createGraph(2, 1, nodes, NodeJobsTest.EDGES));
        Gui.click("btn_properties");
        JComboBox<?> list = Gui.find("cmb_items_properties");
        // Index 1 is Node2, whose radius and position differ from Node1, so values carried over
        // from the other node would show.
        Gui.run(() -> list.setSelectedIndex(1));
        assertArrayEquals(new String[] {"Node2", "N2", "7", "424", "265"}, Gui.texts(NODE_FIELDS));
        Gui.run(() -> list.setSelectedIndex(0));
        assertArrayEquals(new String[] {"Node1", "N1", "5", "224", "165"}, Gui.texts(NODE_FIELDS));
        // Choosing the edge again lists each node once.
        for (int index : new int[] {2, 0, 2})
            Gui.run(() -> list.setSelectedIndex(index));
        assertEquals(2, Gui.<JComboBox<?>>find("Txt_Edge_Node1").getItemCount());
        assertEquals(2, Gui.<JComboBox<?>>find("Txt_Edge_Node2").getItemCount());
        assertEquals("Node2", Gui.<JComboBox<?>>find("Txt_Edge_Node2").getSelectedItem());
    }
}
