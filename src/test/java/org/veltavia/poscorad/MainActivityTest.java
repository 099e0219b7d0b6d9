/*
 * Checks under Robolectric that the launcher intent for this package resolves to MainActivity with
 * the splash theme, app label and icon. It then starts the resolved class and confirms it resumes
 * under a theme whose colorPrimary matches the app color, whose window background is not the
 * splash drawable, and whose title is the app name.
 */
package org.veltavia.poscorad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
    assertEquals(MainActivity.class.getName(), info.name);
    assertEquals(R.style.Theme_App_SplashScreen, info.getThemeResource());
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);

    // Making the intent explicit starts exactly the class the launcher resolved, not a hard-coded
    // one.
    launch.setClassName(info.packageName, info.name);
    // setup() runs the activity lifecycle through resume.
    Activity activity = Robolectric.buildActivity(
        Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
    assertTrue(activity.isResumed());
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // The TypedValue is reused, so resourceId here reflects only the windowBackground lookup.
    assertNotEquals(R.drawable.splashscreen, value.resourceId);
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
  }
}
