/*
 * Launches MainActivity against the test server and follows the one activity it starts during
 * setup, if any. For each screen it prints the texts shown and writes a PNG. The PNG comes from
 * Robolectric's canvas when NATIVE_GRAPHICS is true; otherwise paint() walks the view tree and
 * redraws it with AWT. The graphics mode must be chosen before the runner is built, so Runner sets
 * it in a static initializer.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The start command (README, "Start"), not a test: its name keeps it out of the normal test run.
 * Starts the replacement server and the launcher activity, as a first start on a new device, prints
 * what each screen shows and saves screenshots under target/ (start-screen.png: the screen on top,
 * start-home.png: the launcher's home). Robolectric's native graphics draw them where it has them;
 * on Linux Arm, which it lacks, the screenshot is drawn from the laid-out views (backgrounds, texts,
 * image outlines).
 *
 * mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(StartProgram.Runner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartProgram extends AppTestBase {

    /**
     * This is false only on Linux with an aarch64 or arm64 architecture; every other platform
     * takes the native path.
     */
    static final boolean NATIVE_GRAPHICS = !(System.getProperty("os.name").startsWith("Linux")
            && System.getProperty("os.arch").matches("aarch64|arm64"));

    /** Robolectric's runner, in native graphics mode where it has native graphics. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // A static initializer runs before the constructor below, so the property is already
            // set when the superclass constructor runs.
            if (NATIVE_GRAPHICS) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("Replacement marketplace server: " + server.url());
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Activity onTop = launcher;
        // This is the first activity MainActivity started during setup and settle, or null when it
        // started none. Only that one activity is followed.
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        if (next != null) {
            // The activity is built from the captured intent, so it receives the extras the
            // launcher put in it.
            onTop = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle();
        }
        show("The launcher, " + launcher.getClass().getName(), launcher, "start-home.png");
        if (onTop != launcher) {
            show("First screen, on top of it: " + onTop.getClass().getName(), onTop, "start-screen.png");
        }
    }

    private static void show(String title, Activity activity, String fileName) throws Exception {
        View root = activity.getWindow().getDecorView();
        File file = new File("target", fileName);
        if (NATIVE_GRAPHICS) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            // A new AWT image starts black, so it is filled white first; views without a colour
            // background then show as white.
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            paint(root, graphics);
            ImageIO.write(image, "png", file);
        }
        System.out.println(title + " shows:");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static View root(View view) {
        return view.getRootView();
    }

    /** Draws the visible part of the view and its children from their layout. */
    private static void paint(View view, Graphics2D graphics) {
        Rect visible = new Rect();
        // A hidden view, or one wholly off screen, returns here before the recursion, so its
        // children are skipped too.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(visible)) {
            return;
        }
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        Graphics2D clipped = (Graphics2D) graphics.create();
        // Background fills and image shapes are cut to the part of the view that is visible.
        clipped.clipRect(visible.left, visible.top, visible.width(), visible.height());
        Drawable background = view.getBackground();
        // Only plain colour backgrounds are drawn, and other drawables are skipped. The true flag
        // keeps the colour's alpha channel.
        if (background instanceof ColorDrawable) {
            clipped.setColor(new Color(((ColorDrawable) background).getColor(), true));
            clipped.fillRect(visible.left, visible.top, visible.width(), visible.height());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Robolectric's own text measure is narrower than the font drawn here: a text wider
            // than its view is centred on the view (kept on the screen), so it is not cut off.
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            Graphics2D textGraphics = (Graphics2D) graphics.create();
            // The clip covers the view's rows across the full root width. A text may therefore run
            // past its view sideways, but never above or below it.
            textGraphics.clipRect(0, visible.top, root(view).getWidth(), visible.height());
            textGraphics.setColor(new Color(textView.getCurrentTextColor(), true));
            // The text uses the view's pixel text size with a generic sans-serif font, so measured
            // widths differ from Android's.
            textGraphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(textView.getTextSize())));
            int width = textGraphics.getFontMetrics().stringWidth(text);
            // This is the width inside the view's total padding that the text can use.
            int room = view.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
            Layout layout = textView.getLayout();
            // Example: a view 200 wide at x 10 holding a text 260 wide has less room than the
            // text, so left = 10 + (200 - 260) / 2 = -20. The clamp below moves that to 0. A text
            // that fits and is not centred starts after the left padding, at the layout's
            // first-line offset.
            int left = width > room || (textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                    ? origin[0] + (view.getWidth() - width) / 2
                    : origin[0] + textView.getTotalPaddingLeft() + (layout != null ? Math.round(layout.getLineLeft(0)) : 0);
            left = Math.max(0, Math.min(left, root(view).getWidth() - width));
            // getBaseline() is measured from the view's top, so it is added to the view's y in the
            // window.
            textGraphics.drawString(text, left, origin[1] + textView.getBaseline());
            textGraphics.dispose();
        } else if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof ColorDrawable) {
                clipped.setColor(new Color(((ColorDrawable) drawable).getColor(), true));
                clipped.fillRect(origin[0], origin[1], view.getWidth(), view.getHeight());
            } else if (drawable != null) {
                clipped.setColor(Color.LIGHT_GRAY);
                clipped.setStroke(new BasicStroke(1));
                // Any other drawable is marked only by a light grey frame 1 pixel wide. Using
                // width - 1 and height - 1 keeps the right and bottom edges inside the view.
                clipped.drawRect(origin[0], origin[1], view.getWidth() - 1, view.getHeight() - 1);
            }
        }
        clipped.dispose();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the unclipped graphics and are clipped again to their own visible
                // rect.
                paint(group.getChildAt(i), graphics);
            }
        }
    }
}
