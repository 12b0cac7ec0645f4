/*
 * Covers the File menu, the zoom slider and the status clock, using one designer frame shared by
 * all tests. Dialogs are answered through Gui.answer, which records "chooser" for each file
 * chooser and the text of each message. Saving is checked against real files in a temporary
 * folder. Because DalleVex keeps openFlag, Saved and filePath in static fields, each test sets the
 * ones it depends on.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void openDesigner() throws Exception {
        Gui.open();
    }

    /**
     * Scans every pixel of the swidth by sheight canvas; any pixel that is not opaque white means
     * something is still drawn.
     */
    static boolean canvasIsWhite() {
        for (int x = 0; x < DalleVex.swidth; x++)
            for (int y = 0; y < DalleVex.sheight; y++)
                if (MyPanel.image.getRGB(x, y) != 0xFFFFFFFF)
                    return false;
        return true;
    }

    @Test
    public void newClearsTheGraphAndEnablesZoom() throws Exception {
        String[][] nodes = {{"N1", "Node1", "5", "100", "100", "-65536"}, {"N2", "Node2", "5", "200", "100", "-65536"}};
        String[][] edges = {{"E1", "Edge1", "Node1", "Node2", "1", "0", "-65536"}};
        Gui.run(() -> DalleVex.createGraph(2, 1, nodes, edges));
        // Waits until a red node is painted, so that the clearing checked below is a real change.
        assertTrue(Gui.eventually(() -> MyPanel.image.getRGB(100, 100) == 0xFFFF0000));
        Gui.click("new_file");
        assertEquals(0, DalleVex.nodeCount);
        assertEquals(0, DalleVex.edgeCount);
        assertTrue(Gui.<JSlider>find("slide_zoom").isEnabled());
        assertTrue(Gui.eventually(FileJobsTest::canvasIsWhite));
    }

    @Test
    public void zoomScalesTheCanvas() throws Exception {
        Gui.run(() -> Gui.<JSlider>find("slide_zoom").setValue(150));
        // Slider value 150 gives a zoom factor of 1.5 and the label "150%"; at that zoom the test
        // expects a preferred size of 1800 by 1200.
        assertEquals(1.5, MyPanel.zoom, 0);
        assertEquals("150%", Gui.<JLabel>find("lbl_zoom").getText());
        assertEquals(new Dimension(1800, 1200), DalleVex.main_panel.getPreferredSize());
    }

    @Test
    public void saveWritesTheChosenPathOrSaysItFailed() throws Exception {
        // With openFlag 0 and a path ending in "graph", save_as writes graph.dat and sets Saved to
        // 1.
        DalleVex.openFlag = 0;
        DalleVex.Saved = 0;
        DalleVex.filePath = new File(folder.getRoot(), "graph").getPath();
        assertEquals("File Saved Successfully.", Gui.message(DalleVex::save_as));
        assertTrue(new File(folder.getRoot(), "graph.dat").isFile());
        assertEquals(1, DalleVex.Saved);
        DalleVex.Saved = 0;
        // The directory "missing" does not exist, so the write fails and Saved stays 0.
        DalleVex.filePath = new File(folder.getRoot(), "missing/graph").getPath();
        assertEquals("File Save failed.", Gui.message(DalleVex::save_as));
        assertEquals(0, DalleVex.Saved);
    }

    @Test
    public void cancelledChoosersSaveAndOpenNothingAndSaveWritesOnlyTheGraphsOwnFile() throws Exception {
        List<String> chooser = List.of("chooser");
        File saved = new File(folder.getRoot(), "graph.dat");
        DalleVex.openFlag = 0;
        DalleVex.filePath = new File(folder.getRoot(), "graph").getPath();
        Gui.run(() -> DalleVex.createGraph(2, 1, NodeJobsTest.NODES, NodeJobsTest.EDGES));
        assertEquals("File Saved Successfully.", Gui.message(DalleVex::save_as));
        // The saved bytes are kept, so the file can be shown to be untouched later.
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Gui.click("new_file");
        // After New, Save asks for a path, and cancelling it writes nothing.
        assertEquals(chooser, Gui.answer(Gui.clicking("save_file"), null, false));
        // A file clicked in the list and then cancelled is neither written nor opened.
        assertEquals(chooser, Gui.answer(Gui.clicking("save_as_file"), saved, false));
        assertEquals(chooser, Gui.answer(Gui.clicking("open_file"), saved, false));
        assertEquals(0, DalleVex.nodeCount);
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        // A file that does not load is not written over by the next Save.
        File notes = folder.newFile("notes.dat");
        Files.writeString(notes.toPath(), "notes");
        Gui.run(() -> DalleVex.createGraph(2, 1, NodeJobsTest.NODES, NodeJobsTest.EDGES));
        // notes.dat holds no graph. Approving it shows no message, yet openFlag ends up 1.
        assertEquals(chooser, Gui.answer(Gui.clicking("open_file"), new File(folder.getRoot(), "notes.dat"), true));
        assertEquals(chooser, Gui.answer(Gui.clicking("save_as_file"), null, false));
        assertEquals(1, DalleVex.openFlag);
        // Save still asks for a path, and once cancelled notes.dat keeps its text.
        assertEquals(chooser, Gui.answer(Gui.clicking("save_file"), null, false));
        assertEquals("notes", Files.readString(notes.toPath()));
        Gui.click("new_file");
        // Approving "new" in the Save chooser writes new.dat and then reports success.
        assertEquals(List.of("chooser", "File Saved Successfully."), Gui.answer(Gui.clicking("save_file"), new File(folder.getRoot(), "new"), true));
        assertTrue(new File(folder.getRoot(), "new.dat").isFile());
    }

    @Test
    public void statusBarShowsTheTime() throws Exception {
        // After 1.5 seconds the status clock has had time to replace its starting text.
        Thread.sleep(1500);
        assertNotEquals("Time", Gui.<JLabel>find("status_Time").getText());
    }
}
