/*
 * Verifies under Robolectric that the AspectRatioView layout attributes resolve through the
 * packaged R class. A built attribute set of raw strings is styled against the AspectRatioView
 * styleable and read back as typed values. The installed package's version name is matched against
 * BuildConfig, and every attr and id constant is mapped back to its full resource name.
 */
package com.velletro.widget.constrained;

import static com.velletro.widget.constrained.R.styleable.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioViewAttrsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void layoutAttributesReadBackThroughThePackagedR() throws Exception {
        // Each string is parsed by its attribute's declared format, so "16" yields an integer and
        // the enum name "height" yields its numeric value.
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectRatioWidth, "16")
                .addAttribute(R.attr.aspectRatioHeight, "9")
                .addAttribute(R.attr.fixedDimension, "height")
                .build(), AspectRatioView);
        assertEquals(16, a.getInt(AspectRatioView_aspectRatioWidth, 0));
        assertEquals(9, a.getInt(AspectRatioView_aspectRatioHeight, 0));
        // The -1 fallback keeps a missing enum value apart from a real value of 0.
        assertEquals(1, a.getInt(AspectRatioView_fixedDimension, -1));
        assertEquals(BuildConfig.VERSION_NAME, context.getPackageManager()
                .getPackageInfo(BuildConfig.PACKAGE_NAME, 0).versionName);
        for (Class<?> type : new Class<?>[] {R.attr.class, R.id.class}) {
            for (Field field : type.getFields()) {
                // Because getSimpleName gives "attr", the field aspectRatioWidth must resolve to
                // the package name plus ":attr/aspectRatioWidth".
                assertEquals(BuildConfig.PACKAGE_NAME + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
