/*
 * Checks the edge preview panel, Mypanel_temp, by painting it once and reading its static image.
 * The first test compares the drawn width against the chosen thickness. The second compares the
 * preview's dash pattern with the same edge as drawn on the main canvas.
 */
package dallevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.JComboBox;

import org.junit.Test;

public class EdgePreviewTest {
    static void paintPreview() throws Exception {
        // The throwaway 1x1 graphics only triggers painting; the test reads the result from
        // Mypanel_temp.image.
        Gui.run(() -> new Mypanel_temp().paintComponent(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()));
    }

    @Test
    public void previewLineIsAsThickAsTheChosenThickness() throws Exception {
        Gui.open();
        String[][] nodes = {{"N1", "Node1", "5", "60", "150", "-16777216"}, {"N2", "Node2", "5", "260", "150", "-16777216"}};
        Gui.run(() -> DalleVex.createGraph(2, 0, nodes, new String[0][]));
        Gui.click("Btn_tool_Edge");
        Gui.run(Gui.release(60, 150));
        Gui.run(Gui.release(260, 150));
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Thickness").setSelectedItem("4"));
        paintPreview();
        // Counts the non-white pixels in column 160 from y 140 to 160, across the horizontal line
        // at y 150; thickness 4 must cover exactly 4 rows.
        int drawn = 0;
        for (int y = 140; y <= 160; y++)
            if ((Mypanel_temp.image.getRGB(160, y) & 0xFFFFFF) != 0xFFFFFF)
                drawn++;
        assertEquals(4, drawn);
    }

    @Test
    public void anEdgeChosenInThePropertiesListIsPreviewedWithTheDashesItIsDrawnWith() throws Exception {
        Gui.open();
        Gui.click("Btn_tool_Arrow");
        String[][] nodes = {{"N1", "Node1", "5", "60", "150", "-16777216"}, {"N2", "Node2", "5", "262", "150", "-16777216"}};
        String[][] edges = {{"E1", "Edge1", "Node1", "Node2", "5", "1", "-16777216"}};
        Gui.run(() -> DalleVex.createGraph(2, 1, nodes, edges));
        // The canvas must show the edge just past Node1's rim at x 66 before it can be compared
        // with the preview.
        assertTrue(Gui.eventually(() -> MyPanel.image.getRGB(66, 150) == 0xFF000000));
        Gui.click("Btn_tool_Edge");
        Gui.click("btn_properties");
        // Index 2 is the edge, listed after the two nodes.
        Gui.run(() -> Gui.<JComboBox<?>>find("cmb_items_properties").setSelectedIndex(2));
        paintPreview();
        // Between the two node rims, every white pixel (-1) on the canvas must be white in the
        // preview and every drawn one drawn, so both use the same dashes.
        for (int x = 66; x < 256; x++)
            assertEquals("gap at x " + x, MyPanel.image.getRGB(x, 150) == -1, Mypanel_temp.image.getRGB(x, 150) == -1);
    }
}
