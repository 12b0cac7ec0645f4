package dallevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuItem;

import org.junit.Test;

public class ExitTest {
    /** Run in a child JVM: opens the designer and chooses File > EXIT. */
    public static void main(String[] args) throws Exception {
        Gui.open();
        Gui.run(() -> Gui.<JMenuItem>find("exit_app").doClick());
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitTest.class.getName())
                .inheritIO().start();
        boolean ended = child.waitFor(15, TimeUnit.SECONDS);
        child.destroyForcibly();
        assertTrue("the designer is still running", ended);
        assertEquals(0, child.exitValue());
    }
}
