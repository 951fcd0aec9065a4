package com.beldano.mountainbeast.yeti.apessurvival;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    private String name(int id) {
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        for (Class<?> table : new Class<?>[] {R.class,
                com.beldano.mountainbeast.yeti.apessurvival.resources.R.class}) {
            for (Class<?> type : table.getClasses()) {
                for (Field field : type.getFields()) {
                    if (!type.getSimpleName().equals("styleable")) {
                        assertEquals(type.getSimpleName() + "/" + field.getName(), name(field.getInt(null)));
                    } else if (field.getType() == int.class) {
                        int[] attrs = (int[]) type.getField("LoadingImageView").get(null);
                        assertEquals(field.getName().replace("LoadingImageView_", "attr/"),
                                name(attrs[field.getInt(null)]));
                    }
                }
            }
        }
    }

    @Test
    public void aspectRatioAdjustReadsItsEnumValue() {
        assertEquals(1, RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").build(),
                R.styleable.LoadingImageView).getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
    }
}
