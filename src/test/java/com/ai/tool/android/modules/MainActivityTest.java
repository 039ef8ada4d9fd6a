/*
 * Opens MainActivity on tab index 1, taps through the tabs checking which fragment is shown, then
 * sends back key presses to check the two-press exit within a 2 s window. Thread.sleep waits real
 * time for that window to lapse between presses.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.fragment.HomeFragment;
import com.ai.tool.android.modules.fragment.MineFragment;
import com.ai.tool.android.modules.fragment.SquareFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Main tabs and leaving by two backs. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsSwitchFragmentsAndBackTwiceWithin2sExits() throws Exception {
        loginUser("13800000003");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class).putExtra("index", 1)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof SquareFragment);
        TabLayout tabs = activity.findViewById(R.id.main_tab);
        // shown[i] is the fragment class expected for tab i; the order 2, 0, 1 makes every tap a
        // real change from the tab before, starting from tab 1.
        Class<?>[] shown = {HomeFragment.class, SquareFragment.class, MineFragment.class};
        for (int i : new int[]{2, 0, 1}) {
            tabs.getTabAt(i).view.performClick();
            // Idling lets the fragment transaction commit before findFragmentById is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getClass());
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the out_app hint in a custom toast view, found through its
        // textItem id.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.textItem);
        assertEquals(activity.getString(R.string.out_app), hint.getText().toString());
        Thread.sleep(2200); // the hint's 2 s run out: this back only hints again
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        // This back comes within 2 s of the previous one, so the activity finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
