/*
 * Fills the public square with twelve stories from three users and opens `MainActivity` on tab 1.
 * The square list first shows one page of `OtherFinals.pageSize` rows. Dragging up at the bottom
 * loads the next page, and dragging down at the top refreshes back to one page. Tapping the first
 * row opens `ListenStoryActivity` for the newest story, so the list runs newest first.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The square lists public stories a page at a time; a tap opens the story. */
public class SquareFragmentTest extends AppTestBase {

    /** A finger drawn over the view from one height to another. */
    private static void drag(View v, float fromY, float toY) {
        // Sends one down event, ten moves spaced 10 ms apart and an up at 120 ms. From 400 to 100,
        // each move steps 30 px.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        settle();
    }

    /** Lets the list and the refresh layout's animations run to their end. */
    private static void settle() {
        // Two seconds of main-looper time lets scrolling and the refresh layout's bounce finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pageThenNextPageRefreshAndTap() throws Exception {
        // The last story created is the newest, so it is the one the first row must open.
        long newest = 0;
        for (int u = 1; u <= 3; u++) { // the free quota allows four stories per user
            String token = loginUser("1390000900" + u);
            for (int i = 1; i <= 4; i++) {
                newest = newStory(token, "Square " + u + "-" + i, "Once upon a time.");
            }
        }
        // The total is read from the server, so the second page can be checked even when fewer
        // than two full pages exist.
        int total = call("GET", "/app/fairytale/list", loginUser("13900009001"), null).get("total").getAsInt();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class).putExtra("index", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_square_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The first load fills exactly one page.
        waitUntil(() -> list.getAdapter().getItemCount() == OtherFinals.pageSize);

        settle();
        list.scrollToPosition(OtherFinals.pageSize - 1);
        settle();
        drag(refresh, 400, 100); // pulled up at the end: load more
        // After loading more, the count is two pages, or all stories if there are fewer.
        waitUntil(() -> list.getAdapter().getItemCount() == Math.min(total, 2 * OtherFinals.pageSize));

        settle();
        list.scrollToPosition(0);
        settle();
        drag(refresh, 100, 400); // pulled down at the top: refresh
        // A refresh replaces the rows with the first page again rather than adding to them.
        waitUntil(() -> list.getAdapter().getItemCount() == OtherFinals.pageSize);

        settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_story_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenStoryActivity.class.getName(), next.getComponent().getClassName());
        // The first row holds the newest story, so the list is ordered newest first.
        assertEquals("" + newest, next.getStringExtra("storgId"));
    }
}
