/*
 * Drives the node tool through the real frame. A release on the canvas opens the node form filled
 * for that point, typing is checked field by field as it happens, and Apply either stores a row in
 * DalleVex.nodeProperties or shows a refusal. Every test rebuilds two nodes and one edge with
 * createGraph first, because the tables are static and shared with other tests.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class NodeJobsTest {
    static final String[][] NODES = {{"N1", "Node1", "5", "100", "100", "-16777216"}, {"N2", "Node2", "5", "200", "100", "-16777216"}};
    static final String[][] EDGES = {{"E1", "Edge1", "Node1", "Node2", "1", "0", "-16777216"}};

    @BeforeClass
    public static void openDesigner() throws Exception {
        Gui.open();
    }

    /** Two nodes and an edge, in NODE mode. */
    static void nodeMode() throws Exception {
        // The arrow tool is chosen first, so that forms left open by an earlier test are hidden
        // before the graph is replaced.
        Gui.click("Btn_tool_Arrow");
        Gui.run(() -> DalleVex.createGraph(2, 1, NODES, EDGES));
        Gui.click("Btn_tool_Node");
    }

    /** Two nodes and an edge, with the node form opened by a release at (x, y) in NODE mode. */
    static void nodeFormAt(int x, int y) throws Exception {
        nodeMode();
        Gui.run(Gui.release(x, y));
    }

    static void refused(String message) throws Exception {
        assertEquals(message, Gui.message(Gui.clicking("Btn_Node_Apply")));
        // createGraph leaves two nodes, so a count still at 2 means the refused Apply stored
        // nothing.
        assertEquals(2, DalleVex.nodeCount);
    }

    @Test
    public void releaseFillsTheFormAndApplyAddsTheNode() throws Exception {
        nodeFormAt(150, 200);
        // A release at (150, 200) offers the next name Node3, label N3, radius 5, and the release
        // point as x and y.
        assertArrayEquals(new String[] {"Node3", "N3", "5", "150", "200"}, Gui.texts(PropertiesListTest.NODE_FIELDS));
        // Apply takes its colour from the static nodeColor, which is stored as Color.RED's RGB
        // integer, -65536.
        DalleVex.nodeColor = Color.RED;
        Gui.click("Btn_Node_Apply");
        assertEquals(3, DalleVex.nodeCount);
        assertArrayEquals(new String[] {"N3", "Node3", "5", "150", "200", "-65536"}, Arrays.copyOf(DalleVex.nodeProperties[2], 6));
        assertTrue(Gui.eventually(() -> MyPanel.image.getRGB(150, 200) == Color.RED.getRGB()));
    }

    @Test
    public void formRefusesARadiusOrPointOutOfRangeWhileTyping() throws Exception {
        nodeFormAt(150, 200);
        // Typing "1" after the "5" makes the radius 51, which is refused at once with a dialog.
        assertEquals("Radius 51 is not allowed", Gui.message(Gui.type("Txt_Node_Radius", 1, "1")));
        nodeFormAt(150, 200);
        // Inserting "00" after "150" makes x 15000, a point off the canvas.
        assertEquals("Co-ordinate (15000,200) does not exist", Gui.message(Gui.type("Txt_Node_X", 3, "00")));
    }

    @Test
    public void aFieldClearedAndRetypedIsApplied() throws Exception {
        nodeFormAt(150, 200);
        Gui.run(() -> Gui.<JTextField>find("Txt_Node_Radius").setText(""));
        // Clearing the field and typing "8" into the empty field must still reach the stored row.
        Gui.run(Gui.type("Txt_Node_Radius", 0, "8"));
        Gui.click("Btn_Node_Apply");
        assertEquals(3, DalleVex.nodeCount);
        assertEquals("8", DalleVex.nodeProperties[2][2]);
    }

    @Test
    public void aReleaseOffTheCanvasIsIgnored() throws Exception {
        nodeMode();
        // A negative x lies left of the canvas, so the release opens no form.
        Gui.run(Gui.release(-30, 100));
        assertFalse(DalleVex.node_properties.isVisible());
    }

    @Test
    public void arrowHidesTheFormsAndAddsNothing() throws Exception {
        nodeFormAt(150, 200);
        Gui.click("Btn_tool_Arrow");
        assertFalse(DalleVex.node_properties.isVisible());
        assertFalse(DalleVex.edge_properties.isVisible());
        // Under the arrow tool a release on empty canvas opens no form and adds no node.
        Gui.run(Gui.release(300, 250));
        assertFalse(DalleVex.node_properties.isVisible());
        assertEquals(2, DalleVex.nodeCount);
    }

    @Test
    public void applyRefusesTakenNamesOverlapsAndValuesOutOfRange() throws Exception {
        nodeFormAt(150, 200);
        // Names are compared ignoring case and across nodes and edges, so NODE1 and Edge1 are both
        // taken.
        Gui.run(() -> Gui.<JTextField>find("Txt_Node_Name").setText("NODE1"));
        refused("The name NODE1 already Present");
        Gui.run(() -> Gui.<JTextField>find("Txt_Node_Name").setText("Edge1"));
        refused("The name Edge1 already Present");
        nodeFormAt(100, 120);
        // Typing "1" before "5" makes the radius 15. The new centre (100, 120) is 20 from Node1,
        // which equals 5 + 15, and touching counts as overlapping.
        Gui.run(Gui.type("Txt_Node_Radius", 0, "1"));
        refused("Node is overlapping");
        nodeFormAt(150, 200);
        // Gui.message closes the dialog shown while typing, but the value stays in the field, so
        // Apply refuses it again.
        Gui.message(Gui.type("Txt_Node_X", 3, "00"));
        refused("Co-ordinate (15000,200) does not exist");
        nodeFormAt(150, 200);
        Gui.message(Gui.type("Txt_Node_Radius", 1, "1"));
        refused("Radius 51 not allowed");
    }
}
