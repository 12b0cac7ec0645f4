/*
 * Checks that File > EXIT ends the whole program with status 0. The test starts a child JVM
 * through Gui.java so that the exit cannot end the test run, then gives the child 15 seconds to
 * end.
 */
package dallevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExitTest {
    /** Run in a child JVM: opens the designer and chooses File > EXIT. */
    public static void main(String[] args) throws Exception {
        Gui.open();
        Gui.click("exit_app");
    }

    @Test
    public void exitEndsTheProgram() throws Exception {
        Process child = Gui.java(null, ExitTest.class.getName());
        boolean ended = child.waitFor(15, TimeUnit.SECONDS);
        // destroyForcibly ends a child that hung, before the assertions, so a failure leaves no
        // stray process behind.
        child.destroyForcibly();
        assertTrue("the designer is still running", ended);
        assertEquals(0, child.exitValue());
    }
}
