/*
 * Walks each nested class of R by reflection, taking its simple name as a resource type and each
 * of its fields as an id. Each id must map back to that type and entry name, and is then loaded
 * with the getter for its type. A type without a case fails the test, and the total is pinned so
 * adding or removing any resource forces the expected count to change.
 */
package org.veltavia.poscorad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      String type = kind.getSimpleName();
      for (Field field : kind.getDeclaredFields()) {
        String name = field.getName();
        // getInt(null) reads the static field's value as the id.
        int id = field.getInt(null);
        assertEquals(name, type, res.getResourceTypeName(id));
        // Entry names with dots become underscores in R fields, so Theme.App.SplashScreen is
        // matched as Theme_App_SplashScreen.
        assertEquals(name, res.getResourceEntryName(id).replace('.', '_'));
        switch (type) {
          case "color":
            res.getColor(id, null);
            break;
          case "string":
            assertFalse(name, res.getString(id).isEmpty());
            break;
          case "integer":
            res.getInteger(id);
            break;
          case "drawable":
          case "mipmap":
            assertNotNull(name, res.getDrawable(id, null));
            break;
          case "raw":
            try (InputStream in = res.openRawResource(id)) {
              assertNotNull(name, in);
            }
            break;
          case "style":
            res.newTheme().applyStyle(id, true);
            break;
          default:
            fail("unknown resource type " + type);
        }
        count++;
      }
    }
    assertEquals(267, count);
  }
}
