package dallevex;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import javax.swing.JComboBox;

import org.junit.Test;

public class EdgePreviewTest {
    @Test
    public void previewLineIsAsThickAsTheChosenThickness() throws Exception {
        Gui.open();
        String[][] nodes = {{"N1", "Node1", "5", "60", "150", "-16777216"}, {"N2", "Node2", "5", "260", "150", "-16777216"}};
        Gui.run(() -> DalleVex.createGraph(2, 0, nodes, new String[0][]));
        Gui.click("Btn_tool_Edge");
        Gui.run(Gui.release(60, 150));
        Gui.run(Gui.release(260, 150));
        Gui.run(() -> Gui.<JComboBox<?>>find("Txt_Edge_Thickness").setSelectedItem("4"));
        Gui.run(() -> new Mypanel_temp().paintComponent(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()));
        int drawn = 0;
        for (int y = 140; y <= 160; y++)
            if ((Mypanel_temp.image.getRGB(160, y) & 0xFFFFFF) != 0xFFFFFF)
                drawn++;
        assertEquals(4, drawn);
    }
}
