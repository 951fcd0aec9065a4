/*
 * Robolectric tests that check two things: each constant in two generated resource tables resolves
 * to the resource its own class and field name describe, and the package's launch intent opens the
 * Unity player activity with the expected title and fullscreen window.
 */
package com.beldano.mountainbeast.yeti.apessurvival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the same "type/entry" form that the constant's class and field names give, such as
     * "string/app_name".
     */
    private String name(int id) {
        Resources resources = context.getResources();
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        for (Class<?> table : new Class<?>[] {R.class,
                com.beldano.mountainbeast.yeti.apessurvival.resources.R.class}) {
            for (Class<?> type : table.getClasses()) {
                for (Field field : type.getFields()) {
                    // In the styleable class, int fields are indexes into the LoadingImageView
                    // array rather than resource ids, and the array field itself is skipped.
                    if (!type.getSimpleName().equals("styleable")) {
                        assertEquals(type.getSimpleName() + "/" + field.getName(), name(field.getInt(null)));
                    } else if (field.getType() == int.class) {
                        int[] attrs = (int[]) type.getField("LoadingImageView").get(null);
                        // For example, a field LoadingImageView_x with value 1 passes only if
                        // attrs[1] names "attr/x".
                        assertEquals(field.getName().replace("LoadingImageView_", "attr/"),
                                name(attrs[field.getInt(null)]));
                    }
                }
            }
        }
    }

    @Test
    public void startsFromItsLauncher() {
        var intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        var activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals("apessurvival", activity.getTitle());
        // A nonzero bitwise AND means FLAG_FULLSCREEN is set among the window flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
