/*
 * Runs the app under Robolectric instead of checking it. Steps come from the steps system property
 * as a comma-separated list. After each step it prints the title, the page text, any dialog's
 * title and any new toast, and writes the page HTML to target/pages. At the end it prints every
 * posted notification with its rows.
 */
package ua.velneria.illichivsk.bond.shift_a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches ShiftAActivity under Robolectric, its host here, and runs the steps given in
 * -Dsteps (see the README). Each page's HTML is kept under target/pages/.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftAStart {
    /**
     * Robolectric counts toasts across the whole run. Keeping the last count seen means each toast
     * is printed once, under the step that showed it.
     */
    private int toasts = 0;

    @Test
    public void run() throws Exception {
        UserDriver app = new UserDriver();
        File pages = new File("target/pages");
        pages.mkdirs();
        show(app, 0, "(start)", pages);
        int n = 1;
        // A step is "back", "restart", "alarm", "=text" typed into the open dialog, or else an id
        // to click. An unset property splits to one empty string, and empty pieces are skipped.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.equals("back")) app.back();
            else if (step.equals("restart")) app.restart();
            else if (step.equals("alarm")) app.alarm();
            else if (step.startsWith("=")) app.type(step.substring(1));
            else app.click(step);
            show(app, n++, step, pages);
        }
        System.out.println("==== notifications");
        for (Notification nf : shadowOf(app.activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println(nf.extras.getCharSequence(Notification.EXTRA_TITLE));
            CharSequence[] lines = nf.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
            if (lines != null) for (CharSequence line : lines) System.out.println("  " + line);
        }
    }

    private void show(UserDriver app, int n, String step, File pages) throws Exception {
        // isFinishing flags steps after which the activity has closed.
        System.out.println("==== " + n + ". " + step + (app.activity.isFinishing() ? "   (the app has closed)" : ""));
        System.out.println("title: " + app.activity.getTitle());
        System.out.println(app.text());
        Dialog d = app.dialog();
        if (d != null) System.out.println("dialog: " + shadowOf(d).getTitle());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // %02d names the files 00.html, 01.html and so on, so they sort in step order up to 99.
        Files.write(new File(pages, String.format("%02d.html", n)).toPath(), app.html().getBytes(StandardCharsets.UTF_8));
    }
}
