package app.main;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Test public void ids() {
        assertEquals(ViewIds.ALT, com.ding.galvalin.R.id.ALT);
        assertEquals(ViewIds.wrap_content, com.ding.galvalin.R.id.wrap_content);
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Galvalin", c.getString(com.ding.galvalin.R.string.app_name));
    }
}
