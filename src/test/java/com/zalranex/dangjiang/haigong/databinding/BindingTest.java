/*
 * Checks the generated data-binding classes in two tests that share one LayoutInflater themed with
 * AppTheme. The first walks every R.layout field and keeps those that DataBinderMapper knows under
 * "layout/<name>_0". For each of these it checks the Impl class name, that every view field is
 * non-null, and that rebinding works. The second sets a notification entity on the message-detail
 * binding and reads the bound texts from the root's children.
 */
package com.zalranex.dangjiang.haigong.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.AppTest;
import com.zalranex.dangjiang.haigong.BR;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.zalranex.dangjiang.haigong.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends AppTest {
    /**
     * The themed wrapper lets layouts that refer to theme attributes inflate against the test
     * application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingLayoutInflatesAndBindsToItsImplWithAllViews() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // Skips layouts without a binding: only a registered binding layout maps back to its
            // own id under this tag.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) continue;
            StringBuilder name = new StringBuilder();
            // Builds the binding class prefix from the layout name, for example
            // activity_my_message_detail becomes ActivityMyMessageDetail. Each
            // underscore-separated part is expected to be non-empty.
            for (String part : f.getName().split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // Public fields declared on the generated base class hold the views; each must be set
            // after inflation, and the message names the layout and field.
            for (Field v : binding.getClass().getSuperclass().getDeclaredFields())
                if (Modifier.isPublic(v.getModifiers())) assertNotNull(f.getName() + "." + v.getName(), v.get(binding));
            // Binding an already bound root returns the same object, while binding a fresh
            // inflation yields a new binding of the same class.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            assertEquals(binding.getClass(), DataBindingUtil.bind(inflater.inflate(id, null)).getClass());
            count++;
        }
        // Pins the number of binding layouts found, so adding or dropping one makes this fail.
        assertEquals(50, count);
    }

    @Test
    public void messageShowsAfterPendingBindings() {
        ActivityMyMessageDetailBinding binding = ActivityMyMessageDetailBinding.bind(inflater.inflate(R.layout.activity_my_message_detail, null));
        NotifiEntity entity = new NotifiEntity();
        entity.setPm_title("支部通知");
        entity.setPm_content("周五开会");
        binding.setVariable(BR.mNotifiEntity, entity);
        LinearLayout root = (LinearLayout) binding.getRoot();
        // Values given through setVariable reach the views only once the pending bindings are
        // executed.
        binding.executePendingBindings();
        assertEquals("支部通知", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("周五开会", ((TextView) root.getChildAt(2)).getText().toString());
        // The middle child is the one the binding exposes as textTime.
        assertSame(root.getChildAt(1), binding.textTime);
    }
}
