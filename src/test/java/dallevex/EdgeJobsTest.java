/*
 * Drives the edge tool through the real frame: releases on the canvas fill the edge form, and
 * Apply either adds a row to DalleVex.edgeProperties or shows a refusal dialog. Every test
 * rebuilds the same three nodes through createGraph, because the tables are static and carry over
 * from earlier tests. Gui.release moves the real pointer before dispatching, so these tests need a
 * display.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class EdgeJobsTest {
    /**
     * Node rows hold label, name, radius, x, y and colour. Node1 and Node2 share y 100, 200 apart,
     * and Node3 lies 150 below Node1.
     */
    static final String[][] NODES = {{"N1", "Node1", "5", "60", "100", "-16777216"}, {"N2", "Node2", "5", "260", "100", "-16777216"},
            {"N3", "Node3", "5", "60", "250", "-16777216"}};
    static final String[][] EDGES = {{"E1", "Edge1", "Node1", "Node2", "1", "0", "-16777216"}};

    @BeforeClass
    public static void openDesigner() throws Exception {
        Gui.open();
    }

    /** Three nodes and the given number of the edges above, in EDGE mode. */
    static void edgeMode(int edges) throws Exception {
        // The arrow tool is chosen first, which hides any form a previous test left open, before
        // the graph is replaced.
        Gui.click("Btn_tool_Arrow");
        Gui.run(() -> DalleVex.createGraph(3, edges, NODES, EDGES));
        Gui.click("Btn_tool_Edge");
    }

    static void refused(String message) throws Exception {
        assertEquals(message, Gui.message(Gui.clicking("Btn_Edge_Apply")));
        // edgeMode(1) starts with one edge, so a count still at 1 shows the refused Apply stored
        // nothing.
        assertEquals(1, DalleVex.edgeCount);
    }

    @Test
    public void releasesOnTwoNodesFillTheFormAndApplyAddsTheEdge() throws Exception {
        edgeMode(0);
        Gui.run(Gui.release(60, 100));
        Gui.run(Gui.release(260, 100));
        // With no edges yet, the form offers Edge1 as the name and E1 as the label.
        assertArrayEquals(new String[] {"Edge1", "E1"}, Gui.texts("Txt_Edge_Name", "Txt_Edge_Label"));
        assertEquals("Node1", Gui.<JComboBox<?>>find("Txt_Edge_Node1").getSelectedItem());
        assertEquals("Node2", Gui.<JComboBox<?>>find("Txt_Edge_Node2").getSelectedItem());
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Thickness").setSelectedItem("3"));
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Style").setSelectedIndex(2));
        Gui.click("Btn_Edge_Apply");
        assertEquals(1, DalleVex.edgeCount);
        // The row is label, name, both ends, thickness, style index and colour; only the first
        // seven columns are compared.
        assertArrayEquals(new String[] {"E1", "Edge1", "Node1", "Node2", "3", "2", "-16777216"}, Arrays.copyOf(DalleVex.edgeProperties[0], 7));
        // (70, 100) lies on the line from Node1 to Node2, just past Node1's radius-5 rim, so a
        // black pixel there shows the edge was painted. The check polls because painting happens
        // later on the event thread.
        assertTrue(Gui.eventually(() -> MyPanel.image.getRGB(70, 100) == 0xFF000000));
    }

    @Test
    public void applyRefusesATakenNameASelfLoopAndAnEdgeAlreadyPresent() throws Exception {
        edgeMode(1);
        Gui.run(Gui.release(60, 100));
        Gui.run(Gui.release(60, 250));
        Gui.run(() -> Gui.<JTextField>find("Txt_Edge_Name").setText("edge1"));
        // "edge1" clashes with Edge1 ignoring case, and "NODE3" clashes with a node name, so nodes
        // and edges share one set of names.
        refused("The name edge1 already Present");
        Gui.run(() -> Gui.<JTextField>find("Txt_Edge_Name").setText("NODE3"));
        refused("The name NODE3 already Present");
        Gui.run(() -> Gui.<JTextField>find("Txt_Edge_Name").setText("Edge2"));
        // Index 0 in the second list is Node1, so both ends are the same node.
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Node2").setSelectedIndex(0));
        refused("Self loop edge is not allowed");
        // Node2 to Node1 is Edge1 in reverse order, and it is refused as already present.
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Node1").setSelectedIndex(1));
        refused("Edge already present");
    }

    @Test
    public void canvasReleasesOffANodeOnATakenSpotOrTwiceOnOneNodeAreRefused() throws Exception {
        edgeMode(0);
        // (160, 180) is on no node, so the first end cannot be picked there.
        assertEquals("Click on a Node", Gui.message(Gui.release(160, 180)));
        Gui.run(Gui.release(60, 100));
        assertEquals("Self loop edge is not allowed", Gui.message(Gui.release(60, 100)));
        Gui.click("Btn_tool_Node");
        // Under the node tool, a node at (62, 100) would lie only 2 from Node1's centre.
        assertEquals("Nodes are overlapping", Gui.message(Gui.release(62, 100)));
    }
}
