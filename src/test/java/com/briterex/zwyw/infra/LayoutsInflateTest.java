package com.briterex.zwyw.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.briterex.zwyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates under the app's theme, custom views built from their XML. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyAppLayoutInflates() throws Exception {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout also names the support libraries' layouts: only the app's own are checked
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            checked++;
            try {
                FrameLayout parent = new FrameLayout(themed);
                inflater.inflate(field.getInt(null), parent, true);
                assertTrue(field.getName(), parent.getChildCount() > 0);
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                t.printStackTrace(new PrintWriter(trace));
                failed.add(field.getName() + ": " + trace.toString().split("\n\tat android.view.LayoutInflater")[0]);
            }
        }
        assertEquals(new File("src/main/res/layout").list().length, checked);
        // the custom views no layout names yet: each is built as the inflater would build it
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        for (String file : new File("src/main/java/com/briterex/zwyw/utils/customview").list()) {
            Class<?> type = Class.forName("com.briterex.zwyw.utils.customview." + file.replaceAll("\\.(java|kt)$", ""));
            if (View.class.isAssignableFrom(type)) {
                try {
                    type.getConstructor(Context.class, AttributeSet.class).newInstance(themed, attrs);
                } catch (Throwable t) {
                    failed.add(type.getSimpleName() + ": " + t);
                }
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
