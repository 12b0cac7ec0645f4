/*
 * Runs two small programs in the package: vgd.Save as a child JVM in a temporary folder, and
 * ComboBoxTest built in place. Each output is checked against a fixed result.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void saveCreatesADatabaseHoldingOnlyTheStreamHeader() throws Exception {
        // The temporary folder is the child's working directory, so Database.dat is written there.
        Process child = Gui.java(folder.getRoot(), "vgd.Save");
        child.waitFor(30, TimeUnit.SECONDS);
        assertEquals(0, child.exitValue());
        // The four bytes are the Java serialization stream header, magic 0xACED and version 5,
        // with nothing after it.
        assertArrayEquals(new byte[] {(byte) 0xAC, (byte) 0xED, 0, 5}, Files.readAllBytes(new File(folder.getRoot(), "Database.dat").toPath()));
    }

    @Test
    public void comboBoxTestListsTheStyleIcons() {
        assertArrayEquals(Gui.STYLES, Gui.descriptions(new ComboBoxTest().comboBox));
    }
}
