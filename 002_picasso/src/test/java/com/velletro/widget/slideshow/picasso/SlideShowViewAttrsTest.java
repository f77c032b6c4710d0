/*
 * Verifies under Robolectric that the slideshow view's layout attributes resolve through this
 * module's packaged R class. Raw strings for a drawable reference, two enums, two integers and two
 * booleans are styled against the SlideShowView styleable and read back as typed values. Every
 * attr and id constant is then mapped back to its full resource name.
 */
package com.velletro.widget.slideshow.picasso;

import static com.velletro.widget.slideshow.picasso.R.styleable.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlideShowViewAttrsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void layoutAttributesReadBackThroughThePackagedR() throws Exception {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.selector, "@android:drawable/btn_default")
                .addAttribute(R.attr.playlist, "random")
                .addAttribute(R.attr.slideDuration, "3000")
                .addAttribute(R.attr.loop, "true")
                .addAttribute(R.attr.enableAutoAdvance, "false")
                .addAttribute(R.attr.transition, "flipVertical")
                .addAttribute(R.attr.transitionDuration, "500")
                .build(), SlideShowView);
        // getResourceId returns the id of the referenced framework drawable without loading the
        // drawable itself.
        assertEquals(android.R.drawable.btn_default, a.getResourceId(SlideShowView_selector, 0));
        // Enum names come back as their declared integers, and the -1 fallback keeps a missing
        // value apart from a real 0.
        assertEquals(1, a.getInt(SlideShowView_playlist, -1));
        assertEquals(3000, a.getInt(SlideShowView_slideDuration, 0));
        // Each boolean's fallback is the opposite of the supplied value, so the assertion passes
        // only on a parsed value.
        assertTrue(a.getBoolean(SlideShowView_loop, false));
        assertFalse(a.getBoolean(SlideShowView_enableAutoAdvance, true));
        assertEquals(5, a.getInt(SlideShowView_transition, -1));
        assertEquals(500, a.getInt(SlideShowView_transitionDuration, 0));
        for (Class<?> type : new Class<?>[] {R.attr.class, R.id.class}) {
            for (Field field : type.getFields()) {
                // The expected prefix here is the application context's package name, so
                // R.attr.loop must resolve to that name plus ":attr/loop".
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
